// Stand-in for the Weex SDK, a rendering engine (not served).
package com.taobao.weex;

public class WXEnvironment {
    public static boolean sLogOpen, sApkDebugable;

    public static void setOpenDebugLog(boolean open) { sLogOpen = open; }

    public static void setApkDebugable(boolean debugable) { sApkDebugable = debugable; }
}
