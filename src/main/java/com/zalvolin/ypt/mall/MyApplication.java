/*
 * Sets up the app process: MultiDex is installed when the base context is attached, then onCreate
 * configures the Weex environment, initializes eeui, registers BindingX, preloads Weex plugins,
 * replaces the video component and adds a permissions module. Registration failures are logged or
 * printed, and startup continues.
 */
package com.zalvolin.ypt.mall;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.eeui.framework.extend.module.eeui;

import com.alibaba.android.bindingx.plugin.weex.BindingX;
import com.alibaba.weex.plugin.loader.WeexPluginContainer;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;
import com.zalvolin.ypt.mall.plugins.permissions.RxPermissionsModule;
import com.zalvolin.ypt.mall.plugins.ui.WXVideo2;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        // The base context has to be attached before MultiDex.install can use it to load the
        // secondary dex files.
        super.attachBaseContext(base);
        //Google官方提供的MultiDex框架
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
//\\\//\\//\///\///////\\\/\/\\\\\/\///\\/\\///\\\//
//////应用标题与包名
//\\////\\\///\///\////////\\//\//\\//\\/\\\///////
        WXEnvironment.setOpenDebugLog(false);
        // This follows the build config, so the release build runs with Weex debugging off.
        WXEnvironment.setApkDebugable(BuildConfig.DEBUG);
        // The app name and package name become custom options in the Weex environment.
        WXSDKEngine.addCustomOptions("appName", getString(R.string.app_name));
        WXSDKEngine.addCustomOptions("appGroup", getPackageName());


        eeui.init(this);


//\\\//\\//\///\///////\\\/\/\\\\\/\///\\/\\///\\\//
//////注册动画插件
//\\////\\\///\///\////////\\//\//\\//\\/\\\///////
        try {
            BindingX.register();
        } catch (WXException e) {
            // If BindingX fails, startup goes on without the animation plugin.
            e.printStackTrace();
        }


        //插件预加载
        WeexPluginContainer.loadAll(this);


        // 这里继续register你的module或者component

        try {
            //覆盖原有的视频组件
            WXSDKEngine.registerComponent("video", WXVideo2.class, false);
        } catch (WXException e) {
            Log.e(this.getPackageName(), "覆盖原有的视频组件出错", e);
        }

        // Each registration has its own try block, so one failure does not skip the steps after
        // it.
        try {
            //注册权限模块
            WXSDKEngine.registerModule("eeuiPermissions", RxPermissionsModule.class);
        } catch (WXException e) {
            Log.e(this.getPackageName(), "增加权限模块出错", e);
        }

    }


}
