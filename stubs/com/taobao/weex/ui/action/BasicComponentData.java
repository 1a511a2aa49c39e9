// Stand-in for the Weex SDK, a rendering engine (not served).
package com.taobao.weex.ui.action;

public class BasicComponentData {
}
