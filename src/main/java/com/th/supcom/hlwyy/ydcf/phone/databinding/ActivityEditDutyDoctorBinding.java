/*
 * Holds typed references to the views of the activity_edit_duty_doctor layout and gives static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * binding. The constructor only stores the views it receives, so the subclass that calls it
 * decides which inflated view lands in which field.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * <pre>
 *   desc   : 值班医生编辑页
 * </pre>
 */
public abstract class ActivityEditDutyDoctorBinding extends ViewDataBinding {

    /**
     * Every view field is assigned exactly once, in the constructor. The non-null mark is a
     * promise to callers; nothing here checks it.
     */
    @NonNull
    public final AppCompatEditText etHandle;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final AppCompatTextView tvDept;

    @NonNull
    public final AppCompatTextView tvDoctor;

    @NonNull
    public final AppCompatTextView tvDutyInfo;

    @NonNull
    public final AppCompatTextView tvNursingUnit;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of watched
     * observable fields from it. The views are stored in parameter order, so a subclass must pass
     * them in exactly this order. Two text views swapped would still compile but would fill the
     * wrong fields.
     */
    protected ActivityEditDutyDoctorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText etHandle, AppCompatImageView ivBack,
            RelativeLayout rlTitle, AppCompatTextView tvDept, AppCompatTextView tvDoctor,
            AppCompatTextView tvDutyInfo, AppCompatTextView tvNursingUnit,
            AppCompatTextView tvPhone, AppCompatTextView tvSave, AppCompatTextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etHandle = etHandle;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvDept = tvDept;
        this.tvDoctor = tvDoctor;
        this.tvDutyInfo = tvDutyInfo;
        this.tvNursingUnit = tvNursingUnit;
        this.tvPhone = tvPhone;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityEditDutyDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless the app has set one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditDutyDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root is only
        // used to build the layout parameters of the new view.
        return ViewDataBinding.<ActivityEditDutyDoctorBinding>inflateInternal(inflater,
                R.layout.activity_edit_duty_doctor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditDutyDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditDutyDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent container, the layout attributes of the top view cannot be resolved, so
        // the caller supplies layout parameters when it adds the view.
        return ViewDataBinding.<ActivityEditDutyDoctorBinding>inflateInternal(inflater,
                R.layout.activity_edit_duty_doctor, null, false, component);
    }

    public static ActivityEditDutyDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditDutyDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding to build for a view inflated from
        // this layout.
        return (ActivityEditDutyDoctorBinding)bind(component, view, R.layout.activity_edit_duty_doctor);
    }
}
