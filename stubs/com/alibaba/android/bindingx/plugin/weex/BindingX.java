// Stand-in for BindingX, a Weex animation plug-in (not served): registers nothing.
package com.alibaba.android.bindingx.plugin.weex;

public class BindingX {
    public static void register() throws com.taobao.weex.common.WXException {}
}
