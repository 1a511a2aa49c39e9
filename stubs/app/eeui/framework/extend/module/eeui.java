// Stand-in for the eeui framework (not served): its start-up does nothing.
package app.eeui.framework.extend.module;

public class eeui {
    public static void init(android.app.Application application) {}
}
