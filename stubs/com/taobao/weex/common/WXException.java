// Stand-in for the Weex SDK (not served).
package com.taobao.weex.common;

public class WXException extends Exception {
}
