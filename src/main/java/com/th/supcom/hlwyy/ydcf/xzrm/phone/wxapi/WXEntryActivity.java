package com.th.supcom.hlwyy.ydcf.xzrm.phone.wxapi;

import com.th.supcom.hlwyy.oauth.wx.BaseWXEntryActivity;

/**
 * 微信回调页：微信 SDK 按应用包名启动 {applicationId}.wxapi.WXEntryActivity
 */
public class WXEntryActivity extends BaseWXEntryActivity {
}
