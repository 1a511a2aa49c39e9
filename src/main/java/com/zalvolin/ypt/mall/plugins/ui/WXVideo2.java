/*
 * Weex video component whose only change is to the host view. After the base class builds it, the
 * inner video view is created if needed and its surface is raised in z-order.
 */
package com.zalvolin.ypt.mall.plugins.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.Component;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.component.WXVideo;
import com.taobao.weex.ui.view.WXVideoView;

@Component(lazyload = false)
public class WXVideo2 extends WXVideo {
    public WXVideo2(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, isLazy, basicComponentData);
    }

    public WXVideo2(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected FrameLayout initComponentHostView(Context context) {
        FrameLayout inner = super.initComponentHostView(context);
        // Assumes the base host view is a WXVideoView.Wrapper. createIfNotExist makes the video
        // view now, so its z-order flags are set before it is attached.
        WXVideoView videoView = ((WXVideoView.Wrapper) inner).createIfNotExist();
        videoView.setZOrderOnTop(true);
        videoView.setZOrderMediaOverlay(true);
        return inner;
    }
}
