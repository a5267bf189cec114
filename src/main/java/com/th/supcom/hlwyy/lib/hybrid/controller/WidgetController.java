/*
 * Turns requests into native Android UI: toasts, a loading dialog, alert, confirm and input
 * dialogs, date and option pickers, a bottom action list and a share popup. Most dialogs attach to
 * getOwnActivity(), while the share popup uses AppManager's current activity. The two bottom time
 * pickers and showPicker build their views inside CommonUtils.runInUIThread. Results go back
 * through ICallback with code "0" for a confirmed choice and "-1" for a reported cancel. The only
 * shared state is loadingDialog: loading replaces it, and closeLoading and the delayed auto-close
 * dismiss it.
 */
package com.th.supcom.hlwyy.lib.hybrid.controller;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.adapter.ThirdShareAdapter;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.bean.ShareItem;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.ui.popup.ThirdSharePopupView;
import com.th.supcom.hlwyy.oauth.OShareFactory;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WidgetController extends BaseController {
  private final String TAG = "WidgetController";
  /**
   * Upper bound and fallback, in seconds, for the loading dialog's auto-close delay.
   */
  private final static int MAX_AUTO_CLOSE_SECONDS = 10;
  /**
   * The one loading dialog this controller tracks. Each loading call replaces it, and closeLoading
   * dismisses it without clearing the field.
   */
  private MiniLoadingDialog loadingDialog = null;

  /**
   * The type string selects the toast style, and any other value, including an empty one, falls
   * back to a plain toast. A null type makes the string switch throw NullPointerException.
   */
  public void toast(String msg, String type) {
    switch (type) {
      case "info":
        ToastUtils.info(msg);
        break;
      case "success":
        ToastUtils.success(msg);
        break;
      case "warn":
        ToastUtils.warning(msg);
        break;
      case "error":
        ToastUtils.error(msg);
        break;
      default:
        ToastUtils.toast(msg);
        break;
    }
  }

  /**
   * 展示Toast消息
   *
   * @param msg
   * @param iconType
   */
  public void toast(String msg, int iconType) {
    // Numeric variant: 1 is success, 2 warning, 3 error, and anything else a plain toast; unlike
    // the string overload there is no info style.
    switch (iconType) {
      case 3:
        ToastUtils.error(msg);
        break;
      case 1:
        ToastUtils.success(msg);
        break;
      case 2:
        ToastUtils.warning(msg);
        break;
      default:
        ToastUtils.toast(msg);
        break;
    }
  }


  /**
   * 展示Loading框
   *
   * @param msg              提示文字
   * @param autoCloseSeconds 自动关闭时间
   * @param canClose         是否可手动取消
   */
  public void loading(String msg, int autoCloseSeconds, boolean canClose) {
    // A previous dialog that is still showing is dismissed first, so two loading dialogs are not
    // left stacked.
    if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
      this.loadingDialog.dismiss();
      this.loadingDialog = null;
    }
    this.loadingDialog = WidgetUtils.showLoadingDialog(this.getOwnActivity(), msg, canClose);
    // The new dialog's hash code is captured so the delayed close acts only on this dialog. If
    // another loading call replaces it before the timer fires, the old timer sees a different hash
    // code and does nothing.
    this.autoCloseLoading(this.loadingDialog.hashCode(), autoCloseSeconds);
  }

  /**
   * 关闭正在展示的Loading框
   */
  public void closeLoading() {
    // The showing check runs on the caller's thread, and the dismiss is posted to the UI thread.
    // The field keeps the dismissed dialog, so a pending auto-close later sees isShowing false and
    // skips it.
    if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
      CommonUtils.runInUIThread(() -> {
        this.loadingDialog.dismiss();
      });
    }
  }

  /**
   * 展示提醒框
   *
   * @param title    标题
   * @param content  提示内容
   * @param okText   按钮文字
   * @param callback 回调函数
   */
  public void alert(String title, String content, String okText, ICallback<Void> callback) {
    // The button listener dismisses the dialog and, when a callback is given, reports "0"/"ok"
    // with no data.
    WidgetUtils.showAlertDialog(this.getOwnActivity(), null, title, content, okText, (dialog, which) -> {
      dialog.dismiss();
      if (callback != null) {
        callback.callback("0", "ok", null);
      }
    });
  }

  /**
   * 展示确认框
   *
   * @param title      标题
   * @param content    内容
   * @param okText     ok文字
   * @param cancelText cancel文字
   * @param callback   回调函数
   */
  public void confirm(String title, String content, String okText, String cancelText, ICallback<Void> callback) {
    WidgetUtils.showConfirmDialog(this.getOwnActivity(), null, title, content, okText, cancelText, (dialog, which) -> {
      dialog.dismiss();
      if (callback != null) {
        // Only the positive and negative buttons answer: positive gives "0"/"ok" and negative
        // gives "-1"/"Canceled". Any other action dismisses without calling back.
        if (which == DialogAction.POSITIVE) {
          callback.callback("0", "ok", null);
        } else if (which == DialogAction.NEGATIVE) {
          callback.callback("-1", "Canceled", null);
        }
      }
    });
  }

  /**
   * 展示提示框
   *
   * @param title                  标题
   * @param content                内容
   * @param defaultValue           默认值
   * @param okText                 ok文字
   * @param canceledOnTouchOutside 点击外部是否可取消
   * @param callback               回调函数
   */
  public void prompt(String title, String content, String defaultValue, String okText, boolean canceledOnTouchOutside, ICallback<String> callback) {
    WidgetUtils.showSimpleInputDialog(this.getOwnActivity(), title, content, defaultValue, okText, canceledOnTouchOutside, (dialog, action) -> {
      // The typed text is passed on both paths, or an empty string when the field has no text, so
      // a cancel still delivers what was entered. Unlike alert and confirm, callback must not be
      // null here.
      Editable text = dialog.getInputEditText().getText();
      String inputText = text == null ? "" : text.toString();
      if (action == DialogAction.POSITIVE) {
        callback.callback("0", "ok", inputText);
      } else {
        callback.callback("-1", "cancel", inputText);
      }
    });
  }

  /**
   * 展示数字选择器
   *
   * @param title        标题
   * @param minValue     最小值
   * @param maxValue     最大值
   * @param defaultValue 默认值
   * @param callback     回调
   */
  public void showNumberPicker(String title, String minValue, String maxValue, String defaultValue, ICallback<Integer> callback) {
    // The bounds and default are passed as strings; parsing them and calling back are left to
    // WidgetUtils.showNumberPicker.
    WidgetUtils.showNumberPicker(this.getOwnActivity(), title, minValue, maxValue, defaultValue, callback);
  }

  /**
   * 展示日期选择
   *
   * @param valueMap 配置参数Map 可配置项如下：title 标题  maxDate 最大可选 minDate 最小可选  oriValue 初始值
   * @param callback 回调
   */
  public void showDatePicker(Map<String, Object> valueMap, ICallback<Long> callback) {
    // The dialog opens on today's date unless oriValue overrides it below, and this same Calendar
    // is reused for that conversion.
    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR),
      mMonth = calendar.get(Calendar.MONTH),
      mDay = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog datePicker = new DatePickerDialog(this.getOwnActivity(), R.style.dialog_date, (view, year, month, day) -> {
      // A fresh Calendar is used and the time of day is set to 00:00:00.000 in the device's time
      // zone. The result is therefore the epoch millisecond of local midnight on the picked day,
      // whatever time oriValue held.
      Calendar instance = Calendar.getInstance();
      instance.set(Calendar.YEAR, year);
      instance.set(Calendar.MONTH, month);
      instance.set(Calendar.DAY_OF_MONTH, day);
      instance.set(Calendar.HOUR_OF_DAY, 0);
      instance.set(Calendar.MINUTE, 0);
      instance.set(Calendar.SECOND, 0);
      instance.set(Calendar.MILLISECOND, 0);
      callback.callback("0", "ok", instance.getTime().getTime());
    }, mYear, mMonth, mDay);
    String title = CommonUtils.pickValueInMap(valueMap, "title", "请选择", String.class);
    // Map values fall back to the given defaults, and an oriValue of zero or less keeps today's
    // date.
    Long oriValue = CommonUtils.pickValueInMap(valueMap, "oriValue", 0L, Long.class);
    if (oriValue > 0) {
      calendar.setTimeInMillis(oriValue);
      datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
    Long maxDate = CommonUtils.pickValueInMap(valueMap, "maxDate", 0L, Long.class);
    Long minDate = CommonUtils.pickValueInMap(valueMap, "minDate", 0L, Long.class);
    datePicker.setTitle(title);
    // The check applies only when both bounds are positive. With an inverted range the dialog is
    // never shown and the callback is never invoked.
    if (minDate > maxDate && minDate > 0 && maxDate > 0) {
      Logger.eTag("HLWYY-LIB", "minDate 不能大于 maxDate");
      return;
    }
    // A bound of zero or less leaves that side of the picker unrestricted.
    if (minDate > 0) {
      datePicker.getDatePicker().setMinDate(minDate);
    }
    if (maxDate > 0) {
      datePicker.getDatePicker().setMaxDate(maxDate);
    }
    // Cancel button, outside tap or back: the page is answered with a non-"0" code.
    datePicker.setOnCancelListener(dialog -> callback.callback("-1", "cancel", null));
    datePicker.show();
  }

  /**
   * 展示原生底部日期时间选择器
   *
   * @param type        选择类型年月 或 年月日时分秒
   * @param currentDate 默认展示年月日
   * @param startDate   开始时间
   * @param endDate     结束时间
   * @param callback    回调
   */
  public void showBottomDateTimePicker(int type, String currentDate, String startDate, String endDate, ICallback<String> callback) {
    TimePickerType timeType;
    // 1 shows every field, 2 the date and 4 the time; every other value, including 3, uses the
    // picker's default layout.
    switch (type) {
      case 1:
        timeType = TimePickerType.ALL;
        break;
      case 2:
        timeType = TimePickerType.DATE;
        break;
      case 4:
        timeType = TimePickerType.TIME;
        break;
      default:
        timeType = TimePickerType.DEFAULT;
        break;
    }
    Calendar selectedDate = Calendar.getInstance();//系统当前时间
    Calendar startDt = Calendar.getInstance();
    Calendar endDt = Calendar.getInstance();
    // All three inputs are epoch milliseconds written as decimal strings, and a non-numeric value
    // makes Long.parseLong throw NumberFormatException before any UI is built. Empty strings fall
    // back to now and to the fixed default range bounds.
    if (TextUtils.isEmpty(currentDate)) {
      selectedDate.setTime(new Date());
    } else {
      selectedDate.setTime(DateUtils.millis2Date(Long.parseLong(currentDate)));
    }

    if (TextUtils.isEmpty(startDate)) {
      startDt.setTime(DateUtils.string2Date("2001-01-01", DateUtils.yyyyMMdd.get()));
    } else {
      startDt.setTime(DateUtils.millis2Date(Long.parseLong(startDate)));
    }


    //结束时间
    if (TextUtils.isEmpty(endDate)) {
      endDt.setTime(DateUtils.string2Date("2099-12-31", DateUtils.yyyyMMdd.get()));
    } else {
      endDt.setTime(DateUtils.millis2Date(Long.parseLong(endDate)));
    }
    CommonUtils.runInUIThread(() -> {
      // A one-element array lets both listener lambdas share a mutable flag. It is set on
      // selection, so the dismiss listener sends "-1" only when the picker closes without a
      // choice.
      final boolean[] picked = {false};
      //时间选择器
      TimePickerView pvTime = new TimePickerBuilder(this.getOwnActivity(), (date, v) -> {
        Logger.iTag("pvTime", "onTimeSelect" + date.getTime());
        picked[0] = true;
        // The chosen time is returned as its epoch milliseconds in decimal text.
        callback.callback("0", "ok", String.valueOf(date.getTime()));
      }).setTimeSelectChangeListener(date -> Logger.iTag("pvTime", "onTimeSelectChanged" + date.getTime()))//时间改变监听
        .setType(timeType)
        .setRangDate(startDt, endDt)
        .setTitleText("时间选择")
        .setDecorView((ViewGroup) this.getOwnActivity().getWindow().findViewById(android.R.id.content))
        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示  是
        .setDate(selectedDate)
        .build();
      // Cancel button, outside tap or back: answer the page once with a non-"0" code.
      pvTime.setOnDismissListener(o -> {
        if (!picked[0]) {
          callback.callback("-1", "cancel", null);
        }
      });
      pvTime.show();
    });
  }

  /**
   * 展示原生底部日期时间选择器
   *
   * @param timeType    选择类型 all 所有选项 datetime年月日时分 hms 时分秒 time 时分 其他 年月日
   * @param currentDate 默认展示年月日
   * @param startDate   开始时间
   * @param endDate     结束时间
   * @param callback    回调
   */
  public void showFlutterBottomDateTimePicker(String timeType, String currentDate, String startDate, String endDate, ICallback<String> callback) {
    boolean[] type;
    // Each array enables, in order, the year, month, day, hour, minute and second columns. Unknown
    // names give year, month and day only, and a null timeType throws from the string switch.
    switch (timeType) {
      case "all":
        type = new boolean[]{true, true, true, true, true, true};
        break;
      case "datetime":
        type = new boolean[]{true, true, true, true, true, false};
        break;
      case "hms":
        type = new boolean[]{false, false, false, true, true, true};
        break;
      case "time":
        type = new boolean[]{false, false, false, true, true, false};
        break;
      default:
        type = new boolean[]{true, true, true, false, false, false};
        break;
    }
    Calendar selectedDate = Calendar.getInstance();//系统当前时间
    Calendar startDt = Calendar.getInstance();
    Calendar endDt = Calendar.getInstance();
    if (TextUtils.isEmpty(currentDate)) {
      selectedDate.setTime(new Date());
    } else {
      // Unlike showBottomDateTimePicker, these dates arrive as formatted text parsed with
      // DateUtils.yyyyMMdd, not as milliseconds.
      selectedDate.setTime(DateUtils.string2Date(currentDate, DateUtils.yyyyMMdd.get()));
    }

    if (TextUtils.isEmpty(startDate)) {
      startDt.setTime(DateUtils.string2Date("2001-01-01", DateUtils.yyyyMMdd.get()));
    } else {
      startDt.setTime(DateUtils.string2Date(startDate, DateUtils.yyyyMMdd.get()));
    }


    //结束时间
    if (TextUtils.isEmpty(endDate)) {
      endDt.setTime(DateUtils.string2Date("2099-12-31", DateUtils.yyyyMMdd.get()));
    } else {
      endDt.setTime(DateUtils.string2Date(endDate, DateUtils.yyyyMMdd.get()));
    }
    CommonUtils.runInUIThread(() -> {
      //时间选择器
      TimePickerView pvTime = new TimePickerBuilder(this.getOwnActivity(), (date, v) -> {
        Logger.iTag("pvTime", "onTimeSelect" + date.getTime());
        // The result is Date.toString() text, not milliseconds. Only a confirmed selection calls
        // back, because outside taps are disabled and no dismiss listener is set.
        callback.callback("0", "ok", date.toString());
      }).setTimeSelectChangeListener(date -> Logger.iTag("pvTime", "onTimeSelectChanged" + date.getTime()))//时间改变监听
        .setType(type)
        .setRangDate(startDt, endDt)
        .setTitleText("时间选择")
        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示  否
        .setDate(selectedDate)
        .build();
      pvTime.show();
    });
  }

  /**
   * 展示底部操作列表 ActionSheet
   *
   * @param title
   * @param actionItems
   * @param callback
   */
  public void showBottomSheetList(String title, List<BottomActionItem> actionItems, ICallback<Integer> callback) {
    BottomSheet.BottomListSheetBuilder builder = new BottomSheet.BottomListSheetBuilder(this.getOwnActivity());
    builder.setTitle(title).setIsCenter(true);
    // The click position indexes actionItems directly, which holds because items are added below
    // in list order. The item's name goes back as the message and its index as the data.
    builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
      dialog.dismiss();
      callback.callback("0", actionItems.get(position).name, position);
    });
    for (BottomActionItem bottomActionItem : actionItems) {
      builder.addItem(bottomActionItem.name);
    }
    builder.build().show();
  }

  /**
   * 原生滚轮选择
   *
   * @param title
   * @param actionItems
   * @param selectedIndex
   * @param callback
   */
  public void showPicker(String title, List<BottomActionItem> actionItems, int selectedIndex, ICallback<Integer> callback) {
    List<String> innerItems = new ArrayList<>();
    for (BottomActionItem item : actionItems) {
      innerItems.add(item.name);
    }
    // An index at or past the end shows an error toast and returns without a picker or callback.
    // For three items, index 3 is rejected while 2 is accepted.
    if (selectedIndex >= innerItems.size()) {
      ToastUtils.error("选中的索引为" + selectedIndex + ";数据长度为" + innerItems.size());
      return;
    }

    CommonUtils.runInUIThread(() -> {
      // Only the first wheel is used: options1 indexes innerItems, and the callback gets that
      // item's name as the message and its index as the data.
      OptionsPickerView pvOptions = new OptionsPickerBuilder(this.getOwnActivity(), (v, options1, option2, options3) -> {
        String text = innerItems.get(options1);
        callback.callback("0", text, options1);
        return false;
      }).setTitleText(title)
        .setDecorView((ViewGroup) this.getOwnActivity().getWindow().findViewById(android.R.id.content))
        .setSelectOptions(selectedIndex)
        .build();
      pvOptions.setPicker(innerItems);
      pvOptions.show();
    });

  }

  /**
   * 自动关闭Loading
   *
   * @param closeAfter
   */
  private void autoCloseLoading(int dialogHashCode, int closeAfter) {
    // 默认自动关闭时间为10秒
    CommonUtils.runInUIThreadDelayed(() -> {
      // The delay is clamped to at most 10 seconds: zero, negative values and anything above 10
      // become 10, so 30 closes after 10 seconds while 5 closes after 5. When the timer fires, the
      // dialog is dismissed only if it is still the one scheduled here and still showing.
      if (this.loadingDialog != null && this.loadingDialog.hashCode() == dialogHashCode && this.loadingDialog.isShowing()) {
        this.loadingDialog.dismiss();
      }
    }, closeAfter <= 0 || closeAfter > MAX_AUTO_CLOSE_SECONDS ? MAX_AUTO_CLOSE_SECONDS : closeAfter, TimeUnit.SECONDS);
  }

  /**
   * 第三方分享
   *
   * @param title
   * @param content
   * @param url
   */
  public void thirdShare(String title, String content, String url) {
    // Sharing requires the package checked here. Without it, or with an empty title, an info toast
    // is shown and no popup opens.
    if (!AppUtils.isInstallApp("com.tencent.mm")) {
      ToastUtils.info("您没有安装微信");
      return;
    }
    if (TextUtils.isEmpty(title)) {
      ToastUtils.info("分享内容不能为空");
      return;
    }
    ThirdShareAdapter adapter = new ThirdShareAdapter();
    adapter.add(new ShareItem("微信", R.mipmap.ic_wx_share));
    // The popup lists a single share item and attaches to AppManager's current activity rather
    // than getOwnActivity().
    BasePopupView popupView = new XPopup.Builder(AppManager.getInstance().currentActivity()).asCustom(new ThirdSharePopupView(AppManager.getInstance().currentActivity(), adapter));
    popupView.show();
    adapter.setOnItemClickListener((view, item, pos) -> {
      // Tapping the item closes the popup after 300 ms and starts the share with the original
      // title, content and url.
      popupView.delayDismiss(300L);
      this.share(title, content, url);
    });
  }

  private void share(String title, String content, String url) {
    // Hands the share to the handler that OShareFactory returns for this key, using the current
    // activity.
    OShareFactory.getHandler("WX_APP").startShare(AppManager.getInstance().currentActivity(), title, content, url);
  }

  /**
   * 底部按钮项
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class BottomActionItem implements Serializable {
    /**
     * 选项名称
     */
    public String name;
    /**
     * 选项代码
     */
    public String code;
    /**
     * 禁用（默认 false）
     */
    public boolean disabled = false;
    /**
     * 文本是否加粗（默认 false）
     */
    public boolean weightBold = false;
    /**
     * 文本颜色（如 #000000）
     */
    public String color;
  }

  /**
   * Groups a title, a cancel label and a list of action items into one serializable value.
   */
  public static class BottomPayload implements Serializable {
    public List<BottomActionItem> items;
    public String cancelText;
    public String title;
  }
}
