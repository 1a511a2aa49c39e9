// Stand-in for the Weex SDK, a rendering engine (not served).
package com.taobao.weex;

public class WXSDKInstance {
    private final android.content.Context mContext;

    public WXSDKInstance(android.content.Context context) { mContext = context; }

    public android.content.Context getContext() { return mContext; }
}
