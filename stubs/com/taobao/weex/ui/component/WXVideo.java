// Stand-in for the Weex SDK (not served).
package com.taobao.weex.ui.component;

import android.content.Context;
import android.widget.FrameLayout;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.view.WXVideoView;

public class WXVideo {
    private final WXSDKInstance mInstance;

    public WXVideo(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData data) {
        this(instance, parent, isLazy, data);
    }

    public WXVideo(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData data) {
        // Keeps only the instance; Weex's passes parent, lazy flag and data to WXComponent.
        mInstance = instance;
    }

    /** Builds the host view. */
    public FrameLayout createView() { return initComponentHostView(mInstance.getContext()); }

    protected FrameLayout initComponentHostView(Context context) { return new WXVideoView.Wrapper(context); }
}
