package com.zalvolin.ypt.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKEngine;
import com.zalvolin.ypt.mall.plugins.permissions.RxPermissionsModule;
import com.zalvolin.ypt.mall.plugins.ui.WXVideo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startSetsUpWeex() {
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertFalse(WXEnvironment.sLogOpen);
        assertEquals(BuildConfig.DEBUG, WXEnvironment.sApkDebugable);
        assertEquals("Mall", WXSDKEngine.OPTIONS.get("appName"));
        assertEquals("com.zalvolin.ypt.mall", WXSDKEngine.OPTIONS.get("appGroup"));
        assertEquals(WXVideo2.class, WXSDKEngine.REGISTERED.get("video"));
        assertEquals(RxPermissionsModule.class, WXSDKEngine.REGISTERED.get("eeuiPermissions"));
    }
}
