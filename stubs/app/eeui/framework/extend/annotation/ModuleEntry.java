// Stand-in for eeui's mark on a plug-in's entry class, whose init(Context) eeui runs at app start.
package app.eeui.framework.extend.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ModuleEntry {
}
