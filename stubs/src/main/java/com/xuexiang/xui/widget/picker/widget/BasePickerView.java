/* Stand-in for XUI's BasePickerView (com.github.xuexiangjys:XUI, not served here): the bottom dialog shared by the
   pickers, with a cancel / title / confirm header above the wheel columns. */
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.picker.widget.listener.OnDismissListener;

public abstract class BasePickerView {

    protected final Context mContext;
    private Dialog mDialog;
    protected CharSequence mTitle;
    protected boolean mOutSideCancelable = true;
    protected int mTextColorCenter;
    protected int mContentTextSize;
    private OnDismissListener mOnDismissListener;

    protected BasePickerView(Context context) {
        mContext = context;
    }

    protected abstract void addColumns(LinearLayout columns);

    protected abstract void onConfirm(View confirmView);

    /**
     * This stub builds the whole picker in code and shows it in a plain Dialog, with
     * android.widget.NumberPicker columns. XUI's pickers use the library's own WheelView columns
     * instead.
     */
    private Dialog createDialog() {
        int pad = DensityUtils.dp2px(mContext, 15);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(mContext);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = headerText("取消", pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = headerText(mTitle, pad);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        TextView confirm = headerText("确定", pad);
        confirm.setOnClickListener(this::onConfirm);
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm);
        root.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(mContext);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        addColumns(columns);
        root.addView(columns, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        dialog.setOnDismissListener(d -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(this);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView headerText(CharSequence text, int pad) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF299EE3);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /**
     * Each column is a platform NumberPicker, not XUI's WheelView. So wheel styling options from
     * the library, such as divider, line spacing or cyclic settings, have no effect in this stub;
     * only the centre text colour and the text size are applied.
     */
    protected NumberPicker newColumn(LinearLayout columns) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (mTextColorCenter != 0) {
            picker.setTextColor(mTextColorCenter);
        }
        if (mContentTextSize > 0) {
            picker.setTextSize(DensityUtils.dp2px(mContext, mContentTextSize));
        }
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
