/*
 * Base for Weex modules. sendCallback hands a result to a JS callback, posting it to the handler
 * when called off the main thread, and returns the same value so a JS method can also return it.
 * Static text checks and accessors for the owning instance's context complete it.
 */
package com.zalvolin.ypt.mall.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.Destroyable;
import com.taobao.weex.common.WXCompatModule;

public abstract class AbstractWxModule extends WXCompatModule implements Destroyable {

    /**
     * 主线程Handler
     */
    protected final Handler handler = new Handler();


    /**
     * Keeps the callback alive, so JS can receive later calls through it too.
     */
    protected <T> T sendCallback(JSCallback callback, T data) {
        return sendCallback(callback, false, data);
    }

    /**
     * 回调，非主线程时切换到主线程执行
     * @param callback
     * @param onlyOnce
     * @param data
     * @param <T>
     * @return data
     */
    protected <T> T sendCallback(JSCallback callback, boolean onlyOnce, T data) {
        if (null != callback) {
            // Off the main thread the invocation is deferred, so it runs after data has already
            // been returned.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onlyOnce) {
                            callback.invoke(data);
                        } else {
                            callback.invokeAndKeepAlive(data);
                        }
                    }
                });
            } else {
                if (onlyOnce) {
                    callback.invoke(data);
                } else {
                    callback.invokeAndKeepAlive(data);
                }
            }
        } else {
            // A null callback only logs, and the value is still returned.
            Log.w(getModuleName(), "callback not set , data:" + data);
        }
        return data;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * A null array gives false and no arguments give true; hasTxts("a", " ") is false because " "
     * trims to empty.
     */
    public static boolean hasTxts(String...txts){
        if(txts==null){
            return  false;
        }
        for (String txt : txts) {
            if(!hasTxt(txt)){
                return false;
            }
        }
        return true;
    }

    public static boolean hasTxt(String s){
        return s!=null&&s.trim().length()>0;
    }

    protected Activity getActivity(){
        // The cast throws ClassCastException when the instance context is not an Activity.
        return (Activity) mWXSDKInstance.getContext();
    }
    protected Context getContext(){
       return mWXSDKInstance.getContext();
    }
}
