/*
 * Shares content to a WeChat chat. shareType decides how shareInfo becomes a WXMediaMessage, which
 * is then sent through the SDK. Only text ("0") and web page ("3") messages are built; every other
 * type shows a toast and yields null, and then nothing is sent. A web page message is read from a
 * JSON object in shareInfo, while a text message uses shareInfo as is.
 */
package com.th.supcom.hlwyy.oauth.wx;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.oauth.BaseShareHandler;

import java.util.Map;

/**
 * 功能描述：处理微信分享
 */

public class WXShareHandler extends BaseShareHandler {

    public WXShareHandler() {
        super("WX_APP");
    }

    @Override
    protected void doStartShare(Activity activity, String hlwAppId, String shareInfo, String shareType, String shareChannel) {
        //获取要分享的WXMediaMessage对象
        WXMediaMessage msg = getMediaMessage(shareInfo, shareType, shareChannel);
        // A null message, from an unsupported type or an unparsed web page JSON, ends the share
        // before the SDK instance is created.
        if (msg == null) {
            return;
        }
        //创建一个Req
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, hlwAppId, false);
        wxApi.registerApp(hlwAppId);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction prefix is always "text", whatever type is shared.
        req.transaction = buildTransaction("text");
        req.message = msg;
        // The scene is fixed to a chat session, whatever shareChannel holds.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private WXMediaMessage getMediaMessage(String shareInfo, String shareType, String shareChannel) {
        switch (shareType) {
            case "0": //文本

                return getTextMediaMessage(shareInfo, shareChannel);
            case "1": //图片
                ToastUtils.info("暂不支持分享图片");
                return null;
            case "2": //视频
                ToastUtils.info("暂不支持分享视频");
                return null;
            case "3": //网页
                return getWebPageMediaMessage(shareInfo, shareChannel);
            case "4": //小程序
                ToastUtils.info("暂不支持分享小程序");
                return null;
            default:
                ToastUtils.info("未知的分享类型");
                return null;
        }
    }

    /**
     * 获取网页分享对象
     */
    private WXMediaMessage getWebPageMediaMessage(String shareInfo, String shareChannel) {
        //shareInfo = "{"url":"https://share.example", "title":"title", "description":"description"}"
        Map<String, Object> map = CommonUtils.parseDataJson(shareInfo);
        // When parseDataJson returns null, this returns null and doStartShare sends nothing.
        if (map == null) {
            return null;
        }

        //初始化一个WXWebpageObject，填充 URL
        String url = CommonUtils.pickValueInMap(map, "url", "", String.class);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        //用 WXWebpageObject 对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        String title = CommonUtils.pickValueInMap(map, "title", "网页标题", String.class);
        msg.title = title;
        String description = CommonUtils.pickValueInMap(map, "description", "网页描述", String.class);
        msg.description = description;
        return msg;
    }

    /**
     * 获取文本分享对象
     */
    private WXMediaMessage getTextMediaMessage(String text, String description) {

//初始化一个WXTextObject
        WXTextObject textObj = new WXTextObject();
        // The whole shareInfo string becomes the shared text; the message description is fixed
        // text.
        textObj.text = text;

//用 WXTextObject 对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "分享";
        msg.mediaTagName = "分享";

        return msg;
    }

    /**
     * 发送的请求唯一标示
     * @param type 标示的前缀
     */
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the prefix, so "text" and 12345 give
        // "text12345". A null prefix gives the bare number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
