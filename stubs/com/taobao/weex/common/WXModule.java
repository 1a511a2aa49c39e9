// Stand-in for the Weex SDK (not served).
package com.taobao.weex.common;

public abstract class WXModule {
    public com.taobao.weex.WXSDKInstance mWXSDKInstance;
    private String mModuleName;

    public String getModuleName() { return mModuleName; }

    public void setModuleName(String name) { mModuleName = name; }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {}
}
