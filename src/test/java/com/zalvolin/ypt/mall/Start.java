package com.zalvolin.ypt.mall;

import com.taobao.weex.WXSDKEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (see README): Robolectric creates the app from its manifest, this plays its host and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static void print(String what, Object value) { System.out.println(what + ": " + value); }

    @Test
    public void start() throws Exception {
        print("appName", WXSDKEngine.OPTIONS.get("appName"));
        print("appGroup", WXSDKEngine.OPTIONS.get("appGroup"));
        print("video", WXSDKEngine.REGISTERED.get("video").getName());
        print("eeuiPermissions", WXSDKEngine.REGISTERED.get("eeuiPermissions").getName());
    }
}
