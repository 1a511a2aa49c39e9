// Stand-in for the Weex SDK, a rendering engine (not served).
package com.taobao.weex.common;

public interface Destroyable {
    void destroy();
}
