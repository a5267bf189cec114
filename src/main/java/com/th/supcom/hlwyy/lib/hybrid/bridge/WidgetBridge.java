/*
 * Lets the web page open native dialogs and pickers through WidgetController and receive the
 * user's choice back via callbackToJS. Each method takes a JSON options string and reads its
 * fields with defaults through CommonUtils. It then passes a listener that reports "UI_CONFIRM" or
 * "UI_CANCEL" to the callbackId the page supplied, adding a result map where a value was chosen.
 * Methods that reject their input log an error and return without calling back, so the page's
 * callback is never invoked.
 */
package com.th.supcom.hlwyy.lib.hybrid.bridge;

import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.WidgetController;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class WidgetBridge extends BaseBridge {

    /**
     * Looked up once per bridge instance from Controllers and shared by every method.
     */
    private final WidgetController widgetController = Controllers.get(WidgetController.class);

    public WidgetBridge(AgentWeb agentWeb) {
        super(agentWeb);
    }

    /**
     * 吐司提示
     *
     * @param msg      消息文字
     * @param duration 显示时长（毫秒）
     */
    @JavascriptInterface
    public void toast(String msg, int duration) {
        // Duration is forwarded in milliseconds as given; no bounds are applied here.
        widgetController.toast(msg, duration);
    }

    /**
     * 显示加载条
     *
     * @param content
     * @param timeout             超时时间（单位：毫秒）
     * @param cancelOutsideEnable 是否允许点击外部取消
     * @return 总是返回-1
     */
    @JavascriptInterface
    public int loading(String content, int timeout, boolean cancelOutsideEnable) {
        widgetController.loading(content, timeout, cancelOutsideEnable);
        // Returns -1 regardless of what the controller does; the timeout and outside-cancel flag
        // are passed through unchanged.
        return -1;
    }

    /**
     * 关闭加载条
     */
    @JavascriptInterface
    public void closeLoading() {
        widgetController.closeLoading();
    }

    /**
     * alert弹窗
     *
     * @param optionsStr
     * @param callbackId
     */
    @JavascriptInterface
    public void alert(String optionsStr, String callbackId) {
        Map<String, Object> options = CommonUtils.parseDataJson(optionsStr);
        String title = CommonUtils.pickValueInMap(options, "title", String.class);
        String content = CommonUtils.pickValueInMap(options, "content", String.class);
        String okLabel = CommonUtils.pickValueInMap(options, "okLabel", "确定", String.class);
        // The alert listener ignores its arguments, so any invocation by the controller is
        // reported as "UI_CONFIRM".
        widgetController.alert(title, content, okLabel,
                (dialog, which, input) -> callbackToJS(callbackId, "UI_CONFIRM"));
    }

    /**
     * confirm弹窗
     *
     * @param optionsStr
     * @param callbackId
     */
    @JavascriptInterface
    public void confirm(String optionsStr, String callbackId) {
        Map<String, Object> options = CommonUtils.parseDataJson(optionsStr);
        String title = CommonUtils.pickValueInMap(options, "title", String.class);
        String content = CommonUtils.pickValueInMap(options, "content", String.class);
        String okLabel = CommonUtils.pickValueInMap(options, "okLabel", "确定", String.class);
        String cancelLabel = CommonUtils.pickValueInMap(options, "cancelLabel", "取消", String.class);
        // A code of "0" from the controller means the confirm button; any other code maps to
        // "UI_CANCEL".
        widgetController.confirm(title, content, okLabel, cancelLabel,
                (code, msg, input) -> callbackToJS(callbackId, "0".equals(code) ? "UI_CONFIRM" : "UI_CANCEL"));
    }

    /**
     * 输入框弹窗
     *
     * @param optionsStr
     * @param callbackId
     */
    @JavascriptInterface
    public void prompt(String optionsStr, String callbackId) {
        Map<String, Object> options = CommonUtils.parseDataJson(optionsStr);
        String title = CommonUtils.pickValueInMap(options, "title", String.class);
        String content = CommonUtils.pickValueInMap(options, "content", String.class);
        String hint = CommonUtils.pickValueInMap(options, "hint", String.class);
        String oriValue = CommonUtils.pickValueInMap(options, "oriValue", String.class);
        // Only isPassword gets a default (false); the other fields use the lookup without one.
        Boolean isPassword = CommonUtils.pickValueInMap(options, "isPassword", false, Boolean.class);
        // The entered text is returned under "result" for both confirm and cancel, so the page
        // must check the event type before using it.
        widgetController.prompt(title, content, hint, oriValue, isPassword,
                (code, msg, input) -> callbackToJS(callbackId, "0".equals(code) ? "UI_CONFIRM" : "UI_CANCEL",
                        CommonUtils.generateMapQuickly("result", input)));
    }

    /**
     * 日期选择器
     */
    @JavascriptInterface
    public void showDatePicker(String optionsStr, String callbackId) {
        Map<String, Object> options = CommonUtils.parseDataJson(optionsStr);
        // Null options abort the call before the controller is reached, and no callback is sent.
        if (options == null) {
            Logger.eTag("HLWYY-LIB", "未向指定 DataPicker 参数信息，无法执行");
            return;
        }
        widgetController.showDatePicker(options, (code, msg, date) -> {
            // Only code "0" carries the picked date under "result"; every other code sends a bare
            // cancel.
            if ("0".equals(code)) {
                callbackToJS(callbackId, "UI_CONFIRM", CommonUtils.generateMapQuickly("result", date));
            } else {
                callbackToJS(callbackId, "UI_CANCEL");
            }
        });
    }

    /**
     * 底部弹起的选择框
     * 该方法推荐改用 {@link WidgetBridge#showPicker(String, String, int)} 替代
     *
     * @param optionStr 见 {@link WidgetController.BottomPayload}
     * @param callbackId
     */
    @JavascriptInterface
    public void showBottomSheet(String optionStr, String callbackId) {
        // Same as showPicker with index 0 preselected.
        showPicker(optionStr, callbackId, 0);
    }

    /**
     * 底部弹起的选择框
     *
     * @param optionStr 见 {@link WidgetController.BottomPayload}
     * @param callbackId
     * @param defIndex 默认选中项（下标）
     */
    @JavascriptInterface
    public void showPicker(String optionStr, String callbackId, int defIndex) {
        WidgetController.BottomPayload payload = CommonUtils.fromJson(optionStr, WidgetController.BottomPayload.class);
        // A payload without items is rejected here because the listener indexes into
        // payload.items.
        if (payload == null || CollectionUtils.isEmpty(payload.items)) {
            Logger.eTag("HLWYY-LIB", "未向指定 BottomSheet 参数信息，无法执行");
            return;
        }

        // Negative indexes are clamped, e.g. -3 becomes 0; values past the end of the list are
        // passed on unchanged.
        int defaultIndex = defIndex < 0 ? 0 : defIndex;
        widgetController.showPicker(payload.title, payload.items, defaultIndex, (view, position, integer) -> {
            // The third listener argument is treated as the chosen position; the reply carries
            // that item's code and name plus the index, e.g. {code, name, index:2}.
            WidgetController.BottomActionItem actionItem = payload.items.get(integer);
            Map<String, Object> map = new HashMap<>();
            map.put("code", actionItem.code);
            map.put("name", actionItem.name);
            map.put("index", integer);

            callbackToJS(callbackId, "UI_CONFIRM", map);
        });
    }

    /**
     * 数字选择器
     *
     * @param optionStr
     * @param callbackId
     */
    @JavascriptInterface
    public void showNumberPicker(String optionStr, String callbackId) {
        Map<String, Object> options = CommonUtils.parseDataJson(optionStr);
        String title = CommonUtils.pickValueInMap(options, "title", String.class);
        // Missing bounds default to the full int range and the start value to 0; all three go to
        // the controller as decimal strings, e.g. "-2147483648" for an absent minValue.
        Integer oriValue = CommonUtils.pickValueInMap(options, "oriValue", new Integer(0), Integer.class);
        Integer minValue = CommonUtils.pickValueInMap(options, "minValue", Integer.MIN_VALUE, Integer.class);
        Integer maxValue = CommonUtils.pickValueInMap(options, "maxValue", Integer.MAX_VALUE, Integer.class);
        widgetController.showNumberPicker(title, oriValue.toString(), minValue.toString(), maxValue.toString(), (code, msg, number) -> {
            if ("0".equals(code)) {
                callbackToJS(callbackId, "UI_CONFIRM", CommonUtils.generateMapQuickly("result", number));
            } else {
                callbackToJS(callbackId, "UI_CANCEL");
            }
        });
    }

    /**
     * 时间选择器
     * @param type
     * @param oriValue
     * @param minValue
     * @param maxValue
     * @param callbackId
     */
    @JavascriptInterface
    public void showBottomDateTimePicker(int type, String oriValue, String minValue, String maxValue, String callbackId) {
        // Arguments pass straight through without parsing or validation; the picked value comes
        // back under "result" only on confirm.
        widgetController.showBottomDateTimePicker(type, oriValue, minValue, maxValue, (code, msg, dateTime) -> {
            if ("0".equals(code)) {
                callbackToJS(callbackId, "UI_CONFIRM", CommonUtils.generateMapQuickly("result", dateTime));
            } else {
                callbackToJS(callbackId, "UI_CANCEL");
            }
        });
    }

    /**
     * 第三方应用分享
     * @param optionStr
     * @param callbackId
     */
    @JavascriptInterface
    public void thirdShare(String optionStr, String callbackId){
        Map<String, Object> options = CommonUtils.parseDataJson(optionStr);
        String data = CommonUtils.pickValueInMap(options, "data", String.class);
        Integer type = CommonUtils.pickValueInMap(options, "type", Integer.class);
        String extra = CommonUtils.pickValueInMap(options, "extra", String.class);
        // The type is turned into text with String.valueOf, so a null type reaches the controller
        // as the string "null".
        widgetController.thirdShare(data,String.valueOf(type),extra);
    }

    @Override
    @JavascriptInterface
    public int getNativeVersion() {
        return 1;
    }
}
