// Stand-in for the Weex SDK (not served).
package com.taobao.weex.ui.view;

import android.content.Context;

public class WXVideoView extends android.widget.VideoView {
    public WXVideoView(Context context) { super(context); }

    public static class Wrapper extends android.widget.FrameLayout {
        private WXVideoView mVideoView;

        /**
         * No children at first; Weex's Wrapper adds a progress bar.
         */
        public Wrapper(Context context) { super(context); }

        public WXVideoView createIfNotExist() {
            if (mVideoView == null) {
                mVideoView = new WXVideoView(getContext());
                addView(mVideoView);
            }
            return mVideoView;
        }
    }
}
