/* Stand-in for XUI's MaterialDialog (com.github.xuexiangjys:XUI, not served here): an android Dialog built in code
   with title, icon, content, custom view, input field and positive/negative buttons. */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.internal.MDButton;

public class MaterialDialog extends Dialog implements View.OnClickListener {

    protected final Builder builder;

    private TextView titleView;
    private TextView contentView;
    private EditText inputEditText;
    private MDButton positiveButton;
    private MDButton negativeButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createLayout());
        setCancelable(builder.cancelable);
        if (builder.cancelable) {
            setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }
    }

    private View createLayout() {
        Context context = builder.context;
        int pad = DensityUtils.dp2px(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        if (builder.title != null || builder.icon != null) {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setOrientation(LinearLayout.HORIZONTAL);
            titleRow.setGravity(Gravity.CENTER_VERTICAL | builder.titleGravity.getGravityInt());
            if (builder.icon != null) {
                ImageView iconView = new ImageView(context);
                iconView.setImageDrawable(builder.icon);
                int size = DensityUtils.dp2px(context, 32);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMarginEnd(DensityUtils.dp2px(context, 12));
                titleRow.addView(iconView, lp);
            }
            titleView = new TextView(context);
            titleView.setText(builder.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setGravity(builder.titleGravity.getGravityInt());
            titleRow.addView(titleView, new LinearLayout.LayoutParams(
                    builder.titleGravity == GravityEnum.CENTER ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, builder.titleGravity == GravityEnum.CENTER ? 0 : 1));
            root.addView(titleRow, matchWrap(0, pad / 2));
        }

        if (builder.content != null) {
            contentView = new TextView(context);
            contentView.setText(builder.content);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            root.addView(contentView, matchWrap(0, pad / 2));
        }

        if (builder.customView != null) {
            View custom = builder.customView;
            if (custom.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            if (builder.wrapCustomViewInScroll) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(custom);
                root.addView(scrollView, matchWrap(0, 0));
            } else {
                root.addView(custom, matchWrap(0, 0));
            }
        }

        if (builder.inputCallback != null) {
            inputEditText = new EditText(context);
            inputEditText.setHint(builder.inputHint);
            if (builder.inputType != -1) {
                inputEditText.setInputType(builder.inputType);
                if ((builder.inputType & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    inputEditText.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
                }
            }
            if (builder.inputMaxLength > 0) {
                // Input past the maximum is cut off by a length filter here. MaterialDialog
                // instead lets the text run past the limit, shows a count and disables the
                // positive button.
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.inputMaxLength)});
            }
            if (builder.inputPrefill != null) {
                inputEditText.setText(builder.inputPrefill);
                inputEditText.setSelection(inputEditText.length());
            }
            root.addView(inputEditText, matchWrap(0, pad / 2));
        }

        if (builder.positiveText != null || builder.negativeText != null) {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            if (builder.negativeText != null) {
                negativeButton = createButton(builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE);
                buttons.addView(negativeButton);
            }
            if (builder.positiveText != null) {
                positiveButton = createButton(builder.positiveText, builder.positiveColor, DialogAction.POSITIVE);
                buttons.addView(positiveButton);
            }
            root.addView(buttons, matchWrap(0, 0));
        }

        if (inputEditText != null && positiveButton != null) {
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updatePositiveEnabled();
                }
            });
            updatePositiveEnabled();
        }
        return root;
    }

    private void updatePositiveEnabled() {
        int length = inputEditText.length();
        boolean valid = (length > 0 || builder.inputAllowEmpty) && length >= builder.inputMinLength;
        positiveButton.setEnabled(valid);
    }

    private MDButton createButton(CharSequence text, Integer color, DialogAction action) {
        MDButton button = new MDButton(builder.context);
        button.setText(text);
        button.setTag(action);
        button.setBackground(null);
        button.setAllCaps(false);
        if (color != null) {
            button.setTextColor(color);
        }
        button.setOnClickListener(this);
        return button;
    }

    private static LinearLayout.LayoutParams matchWrap(int top, int bottom) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = top;
        lp.bottomMargin = bottom;
        return lp;
    }

    @Override
    public void onClick(View v) {
        DialogAction which = (DialogAction) v.getTag();
        if (which == DialogAction.POSITIVE) {
            if (builder.onPositiveCallback != null) {
                builder.onPositiveCallback.onClick(this, which);
            }
            if (builder.inputCallback != null && inputEditText != null) {
                builder.inputCallback.onInput(this, inputEditText.getText());
            }
        }
        if (builder.onAnyCallback != null) {
            builder.onAnyCallback.onClick(this, which);
        }
        dismiss();
    }

    public final MDButton getActionButton(@NonNull DialogAction which) {
        switch (which) {
            case POSITIVE:
                return positiveButton;
            case NEGATIVE:
                return negativeButton;
            // NEUTRAL always gives null here because no neutral button is built, whereas
            // MaterialDialog returns its neutral button.
            default:
                return null;
        }
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final TextView getContentView() {
        return contentView;
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {

        protected final Context context;
        protected CharSequence title;
        protected GravityEnum titleGravity = GravityEnum.START;
        protected CharSequence content;
        protected Drawable icon;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected Integer positiveColor;
        protected Integer negativeColor;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected View customView;
        protected boolean wrapCustomViewInScroll;
        protected int inputType = -1;
        protected int inputMinLength = -1;
        protected int inputMaxLength = -1;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        protected boolean inputAllowEmpty = true;
        protected InputCallback inputCallback;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onAnyCallback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder titleGravity(GravityEnum gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder positiveColorRes(int colorRes) {
            this.positiveColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            this.negativeColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            // Content and input set on this builder still show alongside the custom view here,
            // whereas MaterialDialog's builder throws IllegalStateException when customView is
            // combined with content.
            this.customView = view;
            this.wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder inputRange(int minLength, int maxLength) {
            this.inputMinLength = minLength;
            this.inputMaxLength = maxLength;
            if (minLength > 0) {
                this.inputAllowEmpty = false;
            }
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, @NonNull InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onAny(@NonNull SingleButtonCallback callback) {
            this.onAnyCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
