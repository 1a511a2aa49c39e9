// Stand-in for the Weex SDK, a rendering engine (not served).
package com.taobao.weex.ui.component;

public class WXVContainer {
}
