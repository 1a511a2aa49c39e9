// Stand-in for the Weex SDK (not served).
package com.taobao.weex;

import android.content.Context;

public class WXSDKInstance {
    private final Context mContext;

    public WXSDKInstance(Context context) { mContext = context; }

    public Context getContext() { return mContext; }
}
