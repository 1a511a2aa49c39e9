// Stand-in for the Weex SDK (not served).
package com.taobao.weex.annotation;

/**
 * No runtime retention or elements; Weex's has alias and uiThread.
 */
public @interface JSMethod {
}
