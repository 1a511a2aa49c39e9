// Stand-in for the Weex SDK (not served).
package com.taobao.weex.ui.component;

/**
 * Concrete here, so Host can build one; Weex's is abstract.
 */
public class WXVContainer {
}
