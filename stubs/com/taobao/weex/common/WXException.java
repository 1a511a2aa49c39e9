// Stand-in for the Weex SDK, a rendering engine (not served).
package com.taobao.weex.common;

public class WXException extends Exception {
}
