/*
 * Weex module exposing AndPermission checks and runtime requests to JS. requirePermissions chooses
 * between an immediate answer, a "toSetting" hint and a system request. It uses a private
 * SharedPreferences file, keyed by permission name, to remember which permissions have been asked
 * for. Callbacks stay alive and receive either a boolean or that string.
 */
package com.zalvolin.ypt.mall.plugins.permissions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.zalvolin.ypt.mall.plugins.AbstractWxModule;
import com.yanzhenjie.permission.AndPermission;

public class RxPermissionsModule extends AbstractWxModule {


    @JSMethod
    public boolean hasAlwaysDenied(String[] permissions,JSCallback callback){
        return sendCallback(callback,AndPermission.hasAlwaysDeniedPermission(mWXSDKInstance.getContext(),permissions));
    }

    @JSMethod
    public boolean hasPermissions(String[] permissions,JSCallback callback){
        // True only when every permission is granted; an always-denied one is never granted.
        return sendCallback(callback,AndPermission.hasPermissions(mWXSDKInstance.getContext(),permissions));
    }

    @JSMethod
    public void toSetting(){
        // Fire-and-forget: nothing is reported back to JS.
        AndPermission.with(mWXSDKInstance.getContext()).setting().write().start();
    }

    @JSMethod
    public void requirePermissions(String[] permissions,JSCallback callback){
        Log.d(getModuleName(),"requirePermissions "+permissions);
        Context context = mWXSDKInstance.getContext();
        // Below Android M, or with a null array, no request is made and true is reported.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions!=null){
            if(AndPermission.hasPermissions(context,permissions)){
                sendCallback(callback,true);
            }else if(AndPermission.hasAlwaysDeniedPermission(context,permissions)&&hasRequired(permissions)){
                // 已请求过且被永久拒绝，需前往设置页
                sendCallback(callback,"toSetting");
            }else{
                // Every permission that comes back, granted or denied, is marked as requested. The
                // granted branch re-checks the full array rather than assuming success.
                AndPermission.with(context).runtime().permission(permissions)
                        .onGranted(it->{
                            it.forEach(s->updateRequireStatus(s));
                            sendCallback(callback,AndPermission.hasPermissions(context,permissions));
                        }).onDenied(it->{
                    it.forEach(s->updateRequireStatus(s));
                    sendCallback(callback,false);
                }).start();
            }
        }else{
            sendCallback(callback,true);
        }
    }

    /**
     * True when at least one of the permissions was recorded by updateRequireStatus; a null array
     * gives false.
     */
    boolean hasRequired(String...permissions){
        if(permissions==null){
            return false;
        }
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
        for (String permission : permissions) {
            if(sharedPreferences.getBoolean(permission,false)){
                  return true;
              }
        }
        return false;
    }

    void updateRequireStatus(String permission){
        // commit() writes synchronously, so the flag is stored before the callback is sent.
        getActivity().getSharedPreferences(getClass().getName(),Context.MODE_PRIVATE).edit().putBoolean(permission,true).commit();
    }
}
