/*
 * Runs the app's start once end to end and prints each result instead of asserting it, for reading
 * by hand. It goes the same way as AppTest: registrations from start, the permissions entry, the
 * module's checks and requests through Host, the settings page, the video host view and the pay
 * entry. The permissions and the answer to the dialog come from system properties, so one run can
 * show either the granted or the denied path.
 */
package com.zalvolin.ypt.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.taobao.weex.WXSDKEngine;
import com.zalvolin.ypt.mall.plugins.permissions.RxPermissionsEntry;
import com.zalvolin.ypt.mall.plugins.permissions.RxPermissionsModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (see README): Robolectric creates the app, this plays its host and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static void print(String what, Object value) { System.out.println(what + ": " + value); }

    @Test
    public void start() throws Exception {
        print("appName", WXSDKEngine.OPTIONS.get("appName"));
        print("appGroup", WXSDKEngine.OPTIONS.get("appGroup"));
        Host.runEntry(RxPermissionsEntry.class);
        print("video", WXSDKEngine.REGISTERED.get("video").getName());
        print("eeuiPermissions", WXSDKEngine.REGISTERED.get("eeuiPermissions").getName());

        // Comma-separated names from -Dpermissions, or the camera and microphone pair when unset.
        String[] permissions = System.getProperty("permissions", "android.permission.CAMERA,android.permission.RECORD_AUDIO").split(",");
        // Any answer other than grant, or none given, means deny only when set to something else;
        // unset means grant.
        boolean grant = "grant".equals(System.getProperty("answer", "grant"));
        Activity page = Robolectric.setupActivity(Activity.class); // a page: it has the app's theme
        RxPermissionsModule module = Host.permissions(page);
        Host.Callback callback = new Host.Callback();
        // Both calls share one callback, so the callback line below lists their answers in call
        // order.
        print("hasPermissions", module.hasPermissions(permissions, callback));
        print("hasAlwaysDenied", module.hasAlwaysDenied(permissions, callback));
        print("callback", callback.values);
        print("requirePermissions", Host.require(module, permissions, grant));
        if (!grant) {
            // Asked a second time after a denial, the module may send the user to settings, which
            // shows here as "toSetting".
            print("requirePermissions again", Host.require(module, permissions, grant));
        }
        // A null callback, so only the returned value is printed.
        print("hasPermissions", module.hasPermissions(permissions, null));
        print("toSetting starts", Host.toSetting(module).toUri(0));
        FrameLayout video = Host.video(page);
        print("video host view", video + " holding " + video.getChildAt(0));
        // VideoView extends SurfaceView, so the cast holds for the WXVideoView child.
        print("video zOrderedOnTop", ((SurfaceView) video.getChildAt(0)).isZOrderedOnTop());
        Activity pay = Host.wechatPay();
        print("pay entry finished", pay.isFinishing() + ", result " + shadowOf(pay).getResultCode() + " (canceled: unpaid)");
    }
}
