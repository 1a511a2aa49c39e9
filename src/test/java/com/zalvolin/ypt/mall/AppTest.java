/*
 * Checks what the app sets up at start and how its eeuiPermissions module, video component and pay
 * entry behave, with Host playing Weex, eeui and the system. Robolectric creates the manifest's
 * application before each test, so registrations done at start are already in WXSDKEngine when the
 * fields are built. JUnit makes a new AppTest for every test method, so each test gets its own
 * page, callback and module. The permission tests lean on Robolectric's defaults: nothing granted
 * and no rationale shown until a test changes it.
 */
package com.zalvolin.ypt.mall;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.ui.view.WXVideoView;
import com.zalvolin.ypt.mall.plugins.AbstractWxModule;
import com.zalvolin.ypt.mall.plugins.permissions.RxPermissionsEntry;
import com.zalvolin.ypt.mall.plugins.permissions.RxPermissionsModule;
import com.zalvolin.ypt.mall.plugins.ui.WXVideo2;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's jobs, from its start through the host's part in Host. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The pair every permission test asks about; Set.of at 85 relies on the two being distinct.
     */
    static final String[] PERMISSIONS = {CAMERA, RECORD_AUDIO};
    /**
     * Shared by the direct hasPermissions calls of one test; Host.require uses its own callback,
     * so values here hold only those direct answers.
     */
    final Host.Callback callback = new Host.Callback();
    /**
     * Field initializers run before the constructor body, so the page already exists when the
     * module is built for it.
     */
    final Activity page = Robolectric.setupActivity(Activity.class);
    final RxPermissionsModule module;

    public AppTest() throws Exception {
        // Host.permissions looks the module class up in WXSDKEngine.REGISTERED, so this relies on
        // app start having registered eeuiPermissions; otherwise the lookup gives null and the
        // constructor throws.
        module = Host.permissions(page);
    }

    @Test
    public void startSetsUpWeex() {
        // Robolectric builds the application named in the manifest, so this proves MyApplication
        // is the one declared.
        assertEquals(MyApplication.class, page.getApplication().getClass());
        assertEquals("Mall", WXSDKEngine.OPTIONS.get("appName"));
        assertEquals("com.zalvolin.ypt.mall", WXSDKEngine.OPTIONS.get("appGroup"));
        assertEquals(WXVideo2.class, WXSDKEngine.REGISTERED.get("video"));
        assertEquals(RxPermissionsModule.class, WXSDKEngine.REGISTERED.get("eeuiPermissions"));
    }

    @Test
    public void videoHostViewHoldsItsVideoView() throws Exception {
        // The Wrapper adds its WXVideoView only through createIfNotExist, so a child at index 0
        // shows that the registered class's host view asked for it.
        FrameLayout video = Host.video(page);
        assertTrue(video instanceof WXVideoView.Wrapper && video.getChildAt(0) instanceof WXVideoView);
    }

    @Test
    public void payEntryFinishesUnpaid() throws Exception {
        Activity pay = Host.wechatPay();
        // A canceled result from a finished entry is how an unpaid payment shows.
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }

    @Test
    public void entryRegistersTheModule() throws Exception {
        // Removing the entry first means the assertion below can only pass if init of
        // RxPermissionsEntry registered it again.
        WXSDKEngine.REGISTERED.remove("eeuiPermissions");
        Host.runEntry(RxPermissionsEntry.class);
        assertEquals(RxPermissionsModule.class, WXSDKEngine.REGISTERED.get("eeuiPermissions"));
    }

    @Test
    public void alwaysDeniedWhenNoRationaleShows() {
        // Robolectric shows no rationale by default, so both permissions count as always denied;
        // once rationale is on for them, they no longer do.
        assertTrue(module.hasAlwaysDenied(PERMISSIONS, null));
        for (String permission : PERMISSIONS) {
            shadowOf(page.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        assertFalse(module.hasAlwaysDenied(PERMISSIONS, null));
    }

    @Test
    public void requireGrantedFlagsThePermissionsThenAsksNoMore() throws Exception {
        // With null permissions the module answers true, though nothing is granted, as the next
        // line shows.
        assertEquals(true, Host.require(module, null, false));
        assertFalse(module.hasPermissions(PERMISSIONS, callback));
        assertEquals(true, Host.require(module, PERMISSIONS, true));
        assertTrue(module.hasPermissions(PERMISSIONS, callback));
        // One answer per direct hasPermissions call, in order: false before the grant at 81, true
        // after it.
        assertEquals(List.of(false, true), callback.values);
        // Set only through invokeAndKeepAlive, so the module kept the callback alive for at least
        // one answer.
        assertTrue(callback.keptAlive);
        // The module records granted permissions as keys of preferences named after its class.
        assertEquals(Set.of(PERMISSIONS), page.getSharedPreferences(RxPermissionsModule.class.getName(), 0).getAll().keySet());
        // Once granted and recorded, asking again yields true with no activity started, neither
        // bridge nor dialog.
        assertEquals(true, Host.require(module, PERMISSIONS, false));
        assertNull(shadowOf(page.getApplication()).getNextStartedActivity());
    }

    @Test
    public void requireDeniedThenSendsToSettings() throws Exception {
        // First denial gives false; with no rationale shown, the second ask turns to settings and
        // answers "toSetting".
        assertEquals(false, Host.require(module, PERMISSIONS, false));
        assertEquals("toSetting", Host.require(module, PERMISSIONS, false));
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", Host.toSetting(module).getAction());
    }

    @Test
    public void callbackOffTheMainThreadComesAfterTheValue() throws Exception {
        Object[] returned = {null};
        // Called off the main thread, the value comes back at once while the callback is posted to
        // the main looper.
        Thread thread = new Thread(() -> returned[0] = module.hasPermissions(PERMISSIONS, callback));
        thread.start();
        thread.join();
        assertEquals(false, returned[0]);
        // Nothing reaches the callback until the main looper runs, which Host.idleUntil does
        // below.
        assertTrue(callback.values.isEmpty());
        Host.idleUntil(() -> !callback.values.isEmpty());
        assertEquals(List.of(false), callback.values);
    }

    @Test
    public void textRules() {
        // Null and whitespace-only text both count as no text.
        assertFalse(AbstractWxModule.hasTxt(null) || AbstractWxModule.hasTxt(" "));
        // No arguments at all counts as all present.
        assertTrue(AbstractWxModule.hasTxts());
        // A null array fails, and so does one blank entry among others.
        assertFalse(AbstractWxModule.hasTxts((String[]) null) || AbstractWxModule.hasTxts("a", " "));
        assertTrue(AbstractWxModule.hasTxts("a", "b"));
    }
}
