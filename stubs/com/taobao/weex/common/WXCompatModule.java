// Stand-in for the Weex SDK (not served).
package com.taobao.weex.common;

public abstract class WXCompatModule extends WXModule implements Destroyable {
    @Override
    public void destroy() {}
}
