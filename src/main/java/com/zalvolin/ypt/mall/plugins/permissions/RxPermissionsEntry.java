/*
 * Registers RxPermissionsModule with the Weex engine under the JS module name "eeuiPermissions"
 * when the @ModuleEntry init hook runs.
 */
package com.zalvolin.ypt.mall.plugins.permissions;

import android.content.Context;
import android.util.Log;

import app.eeui.framework.extend.annotation.ModuleEntry;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

@ModuleEntry
public class RxPermissionsEntry {
    public void init(Context context){
        Log.i("ModuleEntry", "register " + getClass().getName());
        try{
            WXSDKEngine.registerModule("eeuiPermissions", RxPermissionsModule.class);
        } catch (WXException e) {
            // A registration failure is only printed, so init still returns normally.
            e.printStackTrace();
        }
    }
}
