/*
 * Exposes the views of the activity_modify_phone_number_verify layout as final typed fields and
 * offers static ways to get a binding for it. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, either under a given parent or with no parent. The bind
 * overloads wrap a view already inflated from that layout. Overloads that take no component pass
 * DataBindingUtil's default one. A concrete subclass supplies the views to the protected
 * constructor, which only stores them.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

@SuppressWarnings("unchecked")
public abstract class ActivityModifyPhoneNumberVerifyBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, and is set once by the constructor from the
     * views the subclass has mapped.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSubmit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    /**
     * Referenced here as a text view; any text in it is set by callers, since this binding
     * evaluates no expressions.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhoneNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendCode;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views must arrive in the declared order, because each is stored in the field at the same
     * position. _localFieldCount goes straight to ViewDataBinding as the number of observed
     * fields.
     */
    protected ActivityModifyPhoneNumberVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnSubmit, androidx.appcompat.widget.AppCompatEditText etCode, androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.RelativeLayout rlTitle, androidx.appcompat.widget.AppCompatTextView tvPhoneNumber, androidx.appcompat.widget.AppCompatTextView tvSendCode, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSendCode = tvSendCode;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityModifyPhoneNumberVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPhoneNumberVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the layout id must be the one this class describes.
        return (ActivityModifyPhoneNumberVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone_number_verify, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityModifyPhoneNumberVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModifyPhoneNumberVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attaching, which matches the single-argument overload.
        return (ActivityModifyPhoneNumberVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_phone_number_verify, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as one set with setContentView; no new
     * views are created.
     */
    public static ActivityModifyPhoneNumberVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPhoneNumberVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so that ViewDataBinding can choose the matching binding class for
        // the view.
        return (ActivityModifyPhoneNumberVerifyBinding) bind(component, view, R.layout.activity_modify_phone_number_verify);
    }
}
