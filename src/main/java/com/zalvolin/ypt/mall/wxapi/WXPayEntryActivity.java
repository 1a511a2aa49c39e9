/*
 * Declares no members; all behaviour comes from the inherited WXPayEntry.
 */
package com.zalvolin.ypt.mall.wxapi;

import app.eeui.pay.ui.module.WXPayEntry;

public class WXPayEntryActivity extends WXPayEntry {
}
