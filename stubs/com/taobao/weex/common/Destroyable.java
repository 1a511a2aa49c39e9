// Stand-in for the Weex SDK (a rendering engine, not served): the members the app calls.
package com.taobao.weex.common;

public interface Destroyable {
    void destroy();
}
