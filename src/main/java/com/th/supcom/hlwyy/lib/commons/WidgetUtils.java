/*
 * Builds and shows MaterialDialog alerts, confirmations, text inputs and a number picker, and also
 * a mini loading dialog. Each public show method gets a preconfigured builder from one of three
 * private build overloads: resource ids, plain strings, or a number range. It then adds what it
 * needs, such as a negative button or an input field, shows the dialog, and stores it in the
 * shared static dialog field. setDialogTextSize then enlarges text on tablets. dismiss closes
 * whatever that field holds, so only the most recently shown dialog can be closed through this
 * class.
 */
package com.th.supcom.hlwyy.lib.commons;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.widget.NumberPickHandler;
import com.xuexiang.xui.utils.DeviceUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.GravityEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.internal.MDButton;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.resource.ResUtils;

public class WidgetUtils {

    /**
     * Holds the most recently shown dialog from any show method. Each show overwrites it, so an
     * earlier dialog still on screen can no longer be reached by dismiss. setDialogTextSize reads
     * this field, so it must be assigned before that call.
     */
    private static MaterialDialog dialog;

    public static void showAlertDialog(Activity context, @DrawableRes int icon, @StringRes int title, @StringRes int content, final MaterialDialog.SingleButtonCallback callback) {
        showAlertDialog(context, icon, title, content, R.string.tag_confirm, callback);
    }

    public static void showAlertDialog(Activity context, @DrawableRes int icon, @StringRes int title, @StringRes int content, @StringRes int positiveText, final MaterialDialog.SingleButtonCallback callback) {
        // Building, showing, storing and sizing all happen in one lambda handed to
        // CommonUtils.runInUIThread. This way setDialogTextSize runs right after the assignment it
        // reads.
        CommonUtils.runInUIThread(() -> {
            dialog = build(context, icon, title, content, positiveText, callback)
                    .show();
            setDialogTextSize();
        });
    }

    public static void showAlertDialog(Activity context, String content, final MaterialDialog.SingleButtonCallback callback) {
        CommonUtils.runInUIThread(() -> {
            // The fixed tip title and confirm label come from string resources, and no icon is
            // set.
            String positiveText = ResUtils.getString(R.string.tag_confirm);
            dialog = build(context, null, ResUtils.getString(R.string.tag_tip), content, positiveText, callback)
                    .show();
            setDialogTextSize();
        });
    }

    public static void showAlertDialog(Activity context, Drawable icon, String title, String content, String positiveText, final MaterialDialog.SingleButtonCallback callback) {
        // An empty or null positiveText falls back to the confirm string.
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = ResUtils.getString(R.string.tag_confirm);
        }
        // This copy is needed because positiveText is reassigned above, and the lambda can only
        // capture an effectively final local.
        String finalPositiveText = positiveText;
        CommonUtils.runInUIThread(() -> {
            dialog = build(context, icon, title, content, finalPositiveText, callback)
                    .show();
            setDialogTextSize();
        });
    }

    public static void showConfirmDialog(Activity context, @StringRes int content, final MaterialDialog.SingleButtonCallback callback) {
        // Passes -1 for icon and title. The resource build only applies ids greater than zero, so
        // this yields a dialog with just content, confirm and cancel.
        showConfirmDialog(context, -1, -1, content, R.string.tag_confirm, R.string.tag_cancel, callback);
    }

    public static void showConfirmDialog(Activity context, @DrawableRes int icon, @StringRes int title, @StringRes int content, final MaterialDialog.SingleButtonCallback callback) {
        showConfirmDialog(context, icon, title, content, R.string.tag_confirm, R.string.tag_cancel, callback);
    }

    public static void showConfirmDialog(Activity context, @DrawableRes int icon, @StringRes int title, @StringRes int content, @StringRes int positiveText, @StringRes int negativeText, final MaterialDialog.SingleButtonCallback callback) {
        CommonUtils.runInUIThread(() -> {
            // The callback is attached with onAny inside build, so it receives both positive and
            // negative presses and must check which action fired.
            dialog = build(context, icon, title, content, positiveText, callback)
                    .negativeText(negativeText)
                    .show();
            setDialogTextSize();
        });
    }

    public static void showConfirmDialog(Activity context, String content, final MaterialDialog.SingleButtonCallback callback) {
        // The string resources are resolved here. The null icon and title are then skipped by the
        // String build.
        showConfirmDialog(context, null, null, content, ResUtils.getString(R.string.tag_confirm), ResUtils.getString(R.string.tag_cancel), callback);
    }

    public static void showConfirmDialog(Activity context, Drawable icon, String title, String content, String positiveText, String negativeText, final MaterialDialog.SingleButtonCallback callback) {
        CommonUtils.runInUIThread(() -> {
            dialog = build(context, icon, title, content, positiveText, callback)
                    .negativeText(negativeText)
                    .show();
            setDialogTextSize();
        });
    }

    /**
     * Unlike the alert and confirm methods, this one builds and shows on the calling thread, with
     * no runInUIThread wrapper. The input listener below is empty, so the caller must read the
     * typed text in its onAny callback from the dialog it is handed.
     */
    public static void showSimpleInputDialog(Activity context, String title, String content, String hint, String prefill, boolean password, int maxLength, final MaterialDialog.SingleButtonCallback callback) {
        MaterialDialog.Builder builder = build(context, null, title, content, ResUtils.getString(R.string.tag_confirm), callback)
                .negativeText(R.string.tag_cancel);

        // Plain text with sentence capitalisation. When password is true, the password variation
        // bit is OR-ed in, giving TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES |
        // TYPE_TEXT_VARIATION_PASSWORD.
        int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

        if (password) {
            inputType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        // inputRange(0, maxLength) bounds the input length between 0 and maxLength.
        builder.inputType(inputType)
                .inputRange(0, maxLength)
                .input(hint, prefill, true, (dialog, input) -> {
                });

        dialog = builder.show();
        setDialogTextSize();
    }

    /**
     * Same as the overload above, but with no length limit.
     */
    public static void showSimpleInputDialog(Activity context, String title, String content, String hint, String prefill, boolean password, final MaterialDialog.SingleButtonCallback callback) {
        MaterialDialog.Builder builder = build(context, null, title, content, ResUtils.getString(R.string.tag_confirm), callback)
                .negativeText(R.string.tag_cancel);

        int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

        if (password) {
            inputType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        builder.inputType(inputType)
                .input(hint, prefill, true, (dialog, input) -> {
                });

        dialog = builder.show();
        setDialogTextSize();
    }

    /**
     * Also shown on the calling thread. The picked integer is delivered through ICallback rather
     * than through a dialog callback.
     */
    public static void showNumberPicker(Activity context, String title, String value, String minValue, String maxValue, final ICallback<Integer> callback) {
        dialog = build(context, title, value, minValue, maxValue, ResUtils.getString(R.string.tag_confirm), callback)
                .negativeText(R.string.tag_cancel)
                .show();
        setDialogTextSize();
    }

    /**
     * Builds a dialog with a centered title and a NumberPickHandler as its custom view. Each
     * string argument is parsed on its own, and any parse failure keeps that value's default: 0
     * for the start, Integer.MIN_VALUE for the minimum and Integer.MAX_VALUE for the maximum. For
     * example, value "12", minValue "" and maxValue "x" give a picker that starts at 12 and spans
     * the whole int range.
     */
    private static MaterialDialog.Builder build(Activity context, String title, String value, String minValue, String maxValue, String positiveText, final ICallback<Integer> callback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

        builder.title(title)
                .titleGravity(GravityEnum.CENTER);

        int initValue = 0;
        try {
            initValue = Integer.parseInt(value);
        } catch (Exception e) {

        }

        int minV = Integer.MIN_VALUE;
        try {
            minV = Integer.parseInt(minValue);
        } catch (Exception e) {

        }

        int maxV = Integer.MAX_VALUE;
        try {
            maxV = Integer.parseInt(maxValue);
        } catch (Exception e) {

        }

        // The lambda below keeps the handler so it can read the current value when the positive
        // button is pressed.
        NumberPickHandler handler = new NumberPickHandler(context, initValue, minV, maxV);
        builder.customView(handler.getRootView(), true);

        builder.positiveText(positiveText)
                .cancelable(false);

        builder.positiveColorRes(R.color.radius_button_color_blue);
        builder.negativeColorRes(R.color.swb_md_solid_checked_disable);


        // Only the positive button reports back, passing code "0", message "ok" and the picker
        // value. The negative button triggers no callback.
        if (callback != null) {
            builder.onAny((dialog, which) -> {
                if (which == DialogAction.POSITIVE) {
                    callback.callback("0", "ok", handler.getValue());
                }
            });
        }

        return builder;

    }

    public static void showSimpleInputDialog(Activity context, @StringRes int title, @StringRes int content, @StringRes int hint, final MaterialDialog.SingleButtonCallback callback) {
        // Passes -1 as the icon, so no icon is set, and false for password.
        showSimpleInputDialog(context, -1, title, content, hint, false, callback);
    }

    public static void showSimpleInputDialog(Activity context, @DrawableRes int icon, @StringRes int title, @StringRes int content, @StringRes int hint, boolean password, final MaterialDialog.SingleButtonCallback callback) {
        // Runs through runInUIThread like the alert methods. Here title, content and hint are
        // string resource ids.
        CommonUtils.runInUIThread(() -> {
            MaterialDialog.Builder builder = build(context, icon, title, content, R.string.tag_confirm, callback)
                    .negativeText(R.string.tag_cancel);

            int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

            if (password) {
                inputType |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
            // A hint id of zero or less gives an empty hint, and the prefill is empty. The third
            // argument is false, where the String overloads pass true.
            builder.inputType(inputType)
                    .input(hint > 0 ? ResUtils.getString(hint) : "", "", false, (dialog, input) -> {
                    });

            dialog = builder.show();
            setDialogTextSize();
        });
    }

    /**
     * Shared base for resource-id dialogs. Icon and title are applied only for ids greater than
     * zero, so -1 leaves them out. Content and positiveText are applied unchecked and must be real
     * ids.
     */
    private static MaterialDialog.Builder build(Activity context, @DrawableRes int icon, @StringRes int title, @StringRes int content, @StringRes int positiveText, final MaterialDialog.SingleButtonCallback callback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

        if (icon > 0) {
            builder.icon(ResUtils.getDrawable(icon));
        }

        if (title > 0) {
            builder.title(title);
        }

        // cancelable(false) stops back presses and outside touches from closing the dialog, so it
        // ends only through a button or dismiss.
        builder.content(content)
                .positiveText(positiveText)
                .cancelable(false);

        // The negative color is set for every dialog, so the confirm and input methods only need
        // to add negativeText.
        builder.positiveColorRes(R.color.radius_button_color_blue);
        builder.negativeColorRes(R.color.swb_md_solid_checked_disable);

        if (callback != null) {
            builder.onAny(callback);
        }

        return builder;
    }

    /**
     * String counterpart of the resource build. A null icon and a null or empty title are skipped,
     * while content and positiveText are passed through as given.
     */
    private static MaterialDialog.Builder build(Activity context, Drawable icon, String title, String content, String positiveText, final MaterialDialog.SingleButtonCallback callback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

        builder.content(content)
                .positiveText(positiveText)
                .cancelable(false);

        if (icon != null) {
            builder.icon(icon);
        }

        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }

        builder.positiveColorRes(R.color.radius_button_color_blue);
        builder.negativeColorRes(R.color.swb_md_solid_checked_disable);

        if (callback != null) {
            builder.onAny(callback);
        }

        return builder;
    }

    /**
     * This dialog is not stored in the shared field, so dismiss cannot close it. The caller owns
     * the returned dialog and must dismiss it. A null context returns null instead, so callers
     * need a null check.
     */
    public static MiniLoadingDialog showLoadingDialog(Activity context, String tip, boolean cancelable) {
        if (context == null) {
            return null;
        }

        MiniLoadingDialog loadingDialog = new MiniLoadingDialog(context);
        loadingDialog.updateMessage(tip);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void dismiss() {
        // Does nothing when no dialog has been shown or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                // The field is cleared only after a successful dismiss. If dismiss throws, the
                // error is logged and the reference stays.
                dialog = null;
            } catch (Exception e) {
                Logger.eTag("HLWYY-LIB", "dismiss dialog error");
                e.printStackTrace();
            }
        }
    }

    private static void setDialogTextSize() {
        // Enlarges text only on tablets: 20sp for the title and buttons, 18sp for the input and
        // content. Each view is null-checked because a given dialog may lack some of them, such as
        // an alert with no input field. The dialog field itself must be non-null here.
        if (DeviceUtils.isTablet(dialog.getContext())) {
            TextView title = dialog.getTitleView();
            if (title != null) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            }

            EditText input = dialog.getInputEditText();
            if (input != null) {
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            }

            TextView content = dialog.getContentView();
            if (content != null) {
                content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            }

            MDButton positive = dialog.getActionButton(DialogAction.POSITIVE);
            if (positive != null) {
                positive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            }

            MDButton negative = dialog.getActionButton(DialogAction.NEGATIVE);
            if (negative != null) {
                negative.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            }
        }
    }
}
