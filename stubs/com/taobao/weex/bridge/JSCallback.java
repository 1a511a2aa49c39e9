// Stand-in for the Weex SDK (a rendering engine, not served): the members the app calls.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
