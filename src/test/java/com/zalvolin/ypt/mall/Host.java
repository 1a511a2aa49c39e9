/*
 * Plays the parts Robolectric cannot: eeui running plug-in entries, Weex creating modules and
 * components, and the system answering AndPermission's bridge and dialogs. require and toSetting
 * both go through bridge, which binds AndPermission's BridgeService, runs the request, then waits
 * on the main looper until either the callback answers or a BridgeActivity is started. require
 * then answers the permission dialog through Robolectric's shadows and waits again for the
 * callback. Every wait goes through idleUntil, which gives up quietly after five seconds, so
 * callers read the outcome rather than trust it arrived.
 */
package com.zalvolin.ypt.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.component.WXVideo;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;
import com.zalvolin.ypt.mall.plugins.permissions.RxPermissionsModule;

import app.eeui.framework.extend.annotation.ModuleEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowApplication;

/** Plays the app's host under Robolectric: eeui, Weex and the system's part for AndPermission. */
public final class Host {
    /** Keeps every value that reaches it. */
    public static final class Callback implements JSCallback {
        /**
         * Answers in the order they arrive; require reads only the first.
         */
        public final List<Object> values = new ArrayList<>();
        public boolean keptAlive;
        public void invoke(Object data) { values.add(data); }
        /**
         * ArrayList.add always returns true, so keptAlive turns true on the first kept-alive
         * answer and stays true.
         */
        public void invokeAndKeepAlive(Object data) { keptAlive = values.add(data); }
    }

    /** Runs init(Context) of a class marked @ModuleEntry, as eeui does at app start. */
    public static void runEntry(Class<?> entry) throws Exception {
        // Classes without the mark are skipped without error; marked ones need a public
        // no-argument constructor and a public init(Context), and anything thrown inside init
        // arrives wrapped in InvocationTargetException.
        if (entry.isAnnotationPresent(ModuleEntry.class)) {
            entry.getMethod("init", Context.class).invoke(entry.getConstructor().newInstance(), RuntimeEnvironment.getApplication());
        }
    }

    /** The module registered as eeuiPermissions, created for a page as Weex does. */
    public static RxPermissionsModule permissions(Activity page) throws Exception {
        // The class is read from the registry at call time, so it must already be registered, at
        // app start or by runEntry.
        RxPermissionsModule module = (RxPermissionsModule) WXSDKEngine.REGISTERED.get("eeuiPermissions").getConstructor().newInstance();
        // The module reaches its page only through this instance, for instance as the context for
        // permission checks.
        module.mWXSDKInstance = new WXSDKInstance(page);
        module.setModuleName("eeuiPermissions");
        return module;
    }

    /** Idles the main looper until done, five seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms give the five-second cap; each round runs whatever other threads
        // posted to the main looper. On timeout it just returns, so callers must check the
        // condition themselves.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Binds AndPermission's bridge as Android would, makes the request, runs the BridgeActivity it starts. */
    static BridgeActivity bridge(Runnable request, Callback callback) throws InterruptedException {
        ShadowApplication system = shadowOf(RuntimeEnvironment.getApplication());
        Intent bind = new Intent("com.zalvolin.ypt.mall.andpermission.bridge").setPackage("com.zalvolin.ypt.mall");
        // Without a binder registered for this action and package, AndPermission's bindService
        // would find no service and the request would never reach BridgeActivity.
        system.setComponentNameAndServiceForBindServiceForIntent(bind, null, Robolectric.setupService(BridgeService.class).onBind(bind));
        request.run();
        // A one-slot array because the lambda below may only capture effectively final locals, yet
        // must hand back the started intent.
        Intent[] started = {null};
        // Stops when the module answered without needing the system, or as soon as an activity was
        // started; the first case leaves the slot null.
        idleUntil(() -> !callback.values.isEmpty() || (started[0] = system.getNextStartedActivity()) != null);
        // Null tells the caller no bridge was needed; otherwise the started intent is run through
        // create, start and resume.
        return started[0] == null ? null : Robolectric.buildActivity(BridgeActivity.class, started[0]).setup().get();
    }

    /** Calls requirePermissions, answers the system's dialog if one shows; returns the callback's value. */
    public static Object require(RxPermissionsModule module, String[] permissions, boolean grant) throws InterruptedException {
        Callback callback = new Callback();
        BridgeActivity bridge = bridge(() -> module.requirePermissions(permissions, callback), callback);
        if (bridge != null) {
            PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
            ShadowApplication system = shadowOf(bridge.getApplication());
            // Popping this intent keeps the dialog from showing up to later getNextStartedActivity
            // checks, such as the one after a repeat request.
            system.getNextStartedActivity(); // the system's dialog, answered here
            if (grant) {
                system.grantPermissions(asked.requestedPermissions);
            } else {
                system.denyPermissions(asked.requestedPermissions);
            }
            // grantResults is empty, so the answer travels only through the granted or denied
            // state set just above.
            bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[0]);
            idleUntil(() -> !callback.values.isEmpty());
        }
        // Throws IndexOutOfBoundsException if no answer came within the waits.
        return callback.values.get(0);
    }

    /** Calls toSetting while the app may not write settings; returns the page it starts. */
    public static Intent toSetting(RxPermissionsModule module) throws InterruptedException {
        // Errors the write-settings op for this app's uid and package, so the app counts as unable
        // to write settings.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class))
                .setMode(23 /* OP_WRITE_SETTINGS */, android.os.Process.myUid(), "com.zalvolin.ypt.mall", AppOpsManager.MODE_ERRORED);
        // The callback stays empty, so bridge waits for the BridgeActivity, and the activity that
        // one starts is the settings page returned.
        return shadowOf(bridge(module::toSetting, new Callback())).getNextStartedActivity();
    }

    /** The component registered as video, created as Weex does, with its host view built. */
    public static FrameLayout video(Activity page) throws Exception {
        // Needs the four-argument public constructor; the class comes from the registry, so
        // whatever replaced WXVideo under video is the one built.
        return ((WXVideo) WXSDKEngine.REGISTERED.get("video")
                .getConstructor(WXSDKInstance.class, WXVContainer.class, boolean.class, BasicComponentData.class)
                .newInstance(new WXSDKInstance(page), new WXVContainer(), false, new BasicComponentData())).createView();
    }

    /** Starts the pay entry by its exact name, as WeChat does; another app starts only what is exported. */
    public static Activity wechatPay() throws Exception {
        Intent intent = new Intent().setClassName("com.zalvolin.ypt.mall", "com.zalvolin.ypt.mall.wxapi.WXPayEntryActivity");
        // resolveActivity gives null for an activity missing from the manifest, which ends here in
        // a NullPointerException.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        // Another app may start only exported activities, so an unexported pay entry fails here as
        // it would for WeChat.
        if (!info.exported) {
            throw new SecurityException(info.name + " is not exported");
        }
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
    }
}
