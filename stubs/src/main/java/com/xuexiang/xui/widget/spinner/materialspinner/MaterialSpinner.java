/* Stand-in for XUI's MaterialSpinner (com.github.xuexiangjys:XUI, not served here): a text view that shows the
   selected item and opens a choice dialog when clicked. */
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialSpinner extends TextView {

    private final List<Object> mItems = new ArrayList<>();
    private int mSelectedIndex = -1;
    private OnItemSelectedListener mListener;

    public MaterialSpinner(Context context) {
        super(context);
        init(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int pad = DensityUtils.dp2px(context, 10);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        setOnClickListener(v -> showChoices());
    }

    private void showChoices() {
        if (mItems.isEmpty()) {
            return;
        }
        CharSequence[] labels = new CharSequence[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(labels, mSelectedIndex, (dialog, which) -> {
                    dialog.dismiss();
                    select(which);
                    if (mListener != null) {
                        mListener.onItemSelected(this, which, which, mItems.get(which));
                    }
                })
                .show();
    }

    private void select(int index) {
        mSelectedIndex = index;
        setText(index >= 0 && index < mItems.size() ? String.valueOf(mItems.get(index)) : "");
    }

    public <T> void setItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        select(mItems.isEmpty() ? -1 : 0);
    }

    public void setSelectedItem(Object item) {
        int index = mItems.indexOf(item);
        if (index >= 0) {
            select(index);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }
}
