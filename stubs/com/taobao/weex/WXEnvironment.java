// Stand-in for the Weex SDK (not served).
package com.taobao.weex;

public class WXEnvironment {
    public static void setOpenDebugLog(boolean open) {}

    public static void setApkDebugable(boolean debugable) {}
}
