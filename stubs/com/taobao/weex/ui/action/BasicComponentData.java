// Stand-in for the Weex SDK (not served).
package com.taobao.weex.ui.action;

public class BasicComponentData {
}
