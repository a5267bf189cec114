/* Stand-in for XUI's OptionsPickerView (com.github.xuexiangjys:XUI, not served here): a bottom dialog with up to
   three linked NumberPicker columns; confirm reports the selected indexes. */
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import java.util.Arrays;
import java.util.List;

/**
 * The three option columns are NumberPicker widgets in this stub. XUI's OptionsPickerView draws
 * them with its WheelView, so scrolling feel and item appearance differ from the library.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final boolean mRestoreItem;

    private List<? extends T> mItems1;
    private List<? extends List<? extends T>> mItems2;
    private List<? extends List<? extends List<? extends T>>> mItems3;
    private int mOption1;
    private int mOption2;
    private int mOption3;

    private NumberPicker mPicker1;
    private NumberPicker mPicker2;
    private NumberPicker mPicker3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, CharSequence title,
                             boolean restoreItem, int textColorCenter, int contentTextSize,
                             int option1, int option2, int option3) {
        super(context);
        mListener = listener;
        mTitle = title;
        mRestoreItem = restoreItem;
        mTextColorCenter = textColorCenter;
        mContentTextSize = contentTextSize;
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
    }

    public void setPicker(T[] items) {
        setPicker(items == null ? null : Arrays.asList(items));
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        fillColumns();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
        fillColumns();
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        mPicker1 = newColumn(columns);
        mPicker2 = newColumn(columns);
        mPicker3 = newColumn(columns);
        mPicker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mOption1 = newVal;
            if (mRestoreItem) {
                mOption2 = 0;
                mOption3 = 0;
            }
            fillColumns();
        });
        mPicker2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mOption2 = newVal;
            if (mRestoreItem) {
                mOption3 = 0;
            }
            fillColumns();
        });
        mPicker3.setOnValueChangedListener((picker, oldVal, newVal) -> mOption3 = newVal);
        fillColumns();
    }

    private void fillColumns() {
        if (mPicker1 == null) {
            return;
        }
        mOption1 = fill(mPicker1, mItems1, mOption1);
        List<? extends T> second = mItems2 != null && mOption1 >= 0 && mOption1 < mItems2.size()
                ? mItems2.get(mOption1) : null;
        mOption2 = fill(mPicker2, second, mOption2);
        List<? extends T> third = null;
        if (mItems3 != null && mOption1 >= 0 && mOption1 < mItems3.size()) {
            List<? extends List<? extends T>> level = mItems3.get(mOption1);
            if (level != null && mOption2 >= 0 && mOption2 < level.size()) {
                third = level.get(mOption2);
            }
        }
        mOption3 = fill(mPicker3, third, mOption3);
    }

    private int fill(NumberPicker picker, List<? extends T> items, int selected) {
        picker.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setVisibility(View.GONE);
            return 0;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        int value = Math.max(0, Math.min(selected, labels.length - 1));
        picker.setValue(value);
        picker.setVisibility(View.VISIBLE);
        return value;
    }

    private static String label(Object item) {
        if (item instanceof IPickerViewItem) {
            String text = ((IPickerViewItem) item).getPickerViewText();
            return text == null ? "" : text;
        }
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onConfirm(View confirmView) {
        boolean keepOpen = false;
        if (mListener != null) {
            keepOpen = mListener.onOptionsSelect(confirmView, mOption1, mOption2, mOption3);
        }
        if (!keepOpen) {
            dismiss();
        }
    }
}
