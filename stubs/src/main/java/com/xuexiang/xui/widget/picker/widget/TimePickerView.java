/* Stand-in for XUI's TimePickerView (com.github.xuexiangjys:XUI, not served here): a bottom dialog with year, month,
   day, hour, minute and second NumberPicker columns (as chosen by the type); confirm reports the date. */
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * In this stub the date columns are NumberPicker widgets, and each value carries a fixed Chinese
 * unit suffix. XUI's TimePickerView uses WheelView columns with labels configured through its
 * builder.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener mListener;
    private final OnTimeSelectChangeListener mChangeListener;
    private final boolean[] mType;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mDate = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private boolean mUpdating;

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar start, Calendar end, Calendar date, CharSequence title,
                          boolean outSideCancelable) {
        super(context);
        mListener = listener;
        mChangeListener = changeListener;
        mType = type != null && type.length == 6 ? type.clone() : new boolean[]{true, true, true, false, false, false};
        mStart = Calendar.getInstance();
        mEnd = Calendar.getInstance();
        if (start != null && end != null && !start.after(end)) {
            mStart.setTimeInMillis(start.getTimeInMillis());
            mEnd.setTimeInMillis(end.getTimeInMillis());
        } else {
            mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            mStart.set(Calendar.MILLISECOND, 0);
            mEnd.set(Calendar.MILLISECOND, 0);
        }
        if (date != null) {
            mDate.setTimeInMillis(date.getTimeInMillis());
        }
        clampDate();
        mTitle = title;
        mOutSideCancelable = outSideCancelable;
    }

    public void setDate(Calendar date) {
        if (date != null) {
            mDate.setTimeInMillis(date.getTimeInMillis());
            clampDate();
            updatePickers();
        }
    }

    private void clampDate() {
        mDate.set(Calendar.MILLISECOND, 0);
        if (mDate.before(mStart)) {
            mDate.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mDate.after(mEnd)) {
            mDate.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        for (int i = 0; i < 6; i++) {
            final int index = i;
            final String suffix = SUFFIXES[i];
            NumberPicker picker = newColumn(columns);
            picker.setFormatter(value -> (index == 0 ? String.valueOf(value)
                    : String.format(Locale.getDefault(), "%02d", value)) + suffix);
            picker.setVisibility(mType[i] ? View.VISIBLE : View.GONE);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(index, newVal));
            mPickers[i] = picker;
        }
        updatePickers();
    }

    private void onWheelChanged(int index, int value) {
        if (mUpdating) {
            return;
        }
        if (index == 1) {
            value -= 1;
        }
        if (index <= 1) {
            // Keep the day valid when the year or month changes (e.g. 31 -> February).
            Calendar probe = (Calendar) mDate.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(FIELDS[index], value);
            int maxDay = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
            probe.set(Calendar.DAY_OF_MONTH, Math.min(mDate.get(Calendar.DAY_OF_MONTH), maxDay));
            mDate.setTimeInMillis(probe.getTimeInMillis());
        } else {
            mDate.set(FIELDS[index], value);
        }
        clampDate();
        updatePickers();
        if (mChangeListener != null) {
            mChangeListener.onTimeSelectChanged(mDate.getTime());
        }
    }

    private void updatePickers() {
        if (mPickers[0] == null) {
            return;
        }
        mUpdating = true;
        setRange(0, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), mDate.get(Calendar.YEAR));
        setRange(1, 1, 12, mDate.get(Calendar.MONTH) + 1);
        setRange(2, 1, mDate.getActualMaximum(Calendar.DAY_OF_MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, mDate.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, mDate.get(Calendar.MINUTE));
        setRange(5, 0, 59, mDate.get(Calendar.SECOND));
        mUpdating = false;
    }

    private void setRange(int index, int min, int max, int value) {
        NumberPicker picker = mPickers[index];
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    @Override
    protected void onConfirm(View confirmView) {
        if (mListener != null) {
            mListener.onTimeSelected(mDate.getTime(), confirmView);
        }
        dismiss();
    }
}
