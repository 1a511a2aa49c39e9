// Stand-in for the Weex plug-in loader (not served): no plug-in lists to load.
package com.alibaba.weex.plugin.loader;

public class WeexPluginContainer {
    public static void loadAll(android.content.Context context) {}
}
