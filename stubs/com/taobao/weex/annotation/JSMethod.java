// Stand-in for the Weex SDK (a rendering engine, not served): the members the app calls.
package com.taobao.weex.annotation;

public @interface JSMethod {
}
