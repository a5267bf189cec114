/* Stand-in for XUI's SuperTextView (com.github.xuexiangjys:XUI, not served here): a settings row with a left text,
   a right text, a right icon and an optional switch. */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

public class SuperTextView extends LinearLayout {

    private TextView mLeftView;
    private TextView mRightView;
    private ImageView mRightIconView;
    private Switch mSwitch;
    private CompoundButton.OnCheckedChangeListener mSwitchListener;

    public SuperTextView(Context context) {
        super(context);
        init(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        readLeftText(attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        readLeftText(attrs);
    }

    /** The row's title, the layout's app:sLeftTextString. */
    private void readLeftText(AttributeSet attrs) {
        // Of the layout's attributes only sLeftTextString is read in this stub; XUI's
        // SuperTextView also reads its right text, icons and switch settings from XML.
        mLeftView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "sLeftTextString"));
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtils.dp2px(context, 15);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(DensityUtils.dp2px(context, 48));

        mLeftView = new TextView(context);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mLeftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightView = new TextView(context);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightIconView = new ImageView(context);
        mRightIconView.setVisibility(GONE);
        addView(mRightIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSwitch = new Switch(context);
        // The switch type comes from XML attributes, which are not read here: it shows once switch API is used.
        mSwitch.setVisibility(GONE);
        mSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (mSwitchListener != null) {
                mSwitchListener.onCheckedChanged(button, isChecked);
            }
        });
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SuperTextView setRightString(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        if (resId == 0) {
            mRightIconView.setImageDrawable(null);
            mRightIconView.setVisibility(GONE);
        } else {
            mRightIconView.setImageResource(resId);
            mRightIconView.setVisibility(VISIBLE);
        }
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        mSwitch.setVisibility(VISIBLE);
        mSwitch.setChecked(checked);
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked, boolean isSilent) {
        if (!isSilent) {
            return setSwitchIsChecked(checked);
        }
        CompoundButton.OnCheckedChangeListener listener = mSwitchListener;
        mSwitchListener = null;
        setSwitchIsChecked(checked);
        mSwitchListener = listener;
        return this;
    }

    public boolean getSwitchIsChecked() {
        return mSwitch.isChecked();
    }

    public SuperTextView setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setVisibility(VISIBLE);
        mSwitchListener = listener;
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        if (listener == null) {
            setOnClickListener(null);
        } else {
            setOnClickListener(v -> listener.onClick(SuperTextView.this));
        }
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }
}
