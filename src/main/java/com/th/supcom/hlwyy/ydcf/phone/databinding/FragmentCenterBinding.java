/*
 * Declares the typed handle to the center fragment layout. It has one public final field per view
 * that has an id, and the protected constructor fills each field once, by parameter position. The
 * static inflate methods build the tree from R.layout.fragment_center and return its binding,
 * while the bind methods wrap a view already inflated from that layout. A concrete subclass
 * decides which view goes into which field; this class only holds them.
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

/**
 * Extends ViewDataBinding, which supplies the root view, rebind scheduling, and the
 * inflateInternal and bind helpers used below. Instances come only through a subclass constructor.
 */
public abstract class FragmentCenterBinding extends ViewDataBinding {

    /**
     * Every field is final and set once from the subclass's cast array slot. It refers to the live
     * view in the inflated tree, so changes made through it show on screen.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFocus;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clModifyPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFocusArrow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoneArrow;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPortrait;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llResetPsw;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llVersion;

    @NonNull
    public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView stAutoLogin;

    @NonNull
    public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView stFeedback;

    @NonNull
    public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView stLoginDeviceManage;

    @NonNull
    public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView stMultiDeviceLogin;

    @NonNull
    public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView stQuestion;

    @NonNull
    public final com.xuexiang.xui.widget.textview.supertextview.SuperTextView stSwitchFinger;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDept;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDoctorTitle;

    @NonNull
    public final android.widget.TextView tvFocus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvModifyPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhoneBind;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVersion;

    /**
     * Declared as a plain View, so only the base View API is reachable through this field.
     */
    @NonNull
    public final android.view.View vNewVersion;

    /**
     * _localFieldCount tells the base class how many observable objects this binding may watch;
     * the shown subclass passes 0. The views are matched by position, not by name, so swapping two
     * arguments of the same type would still compile but wire the wrong view.
     */
    protected FragmentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clFocus,
        androidx.constraintlayout.widget.ConstraintLayout clModifyPhone,
        androidx.appcompat.widget.AppCompatImageView ivFocusArrow,
        androidx.appcompat.widget.AppCompatImageView ivPhone,
        androidx.appcompat.widget.AppCompatImageView ivPhoneArrow,
        com.google.android.material.imageview.ShapeableImageView ivPortrait,
        androidx.appcompat.widget.LinearLayoutCompat llResetPsw,
        androidx.appcompat.widget.LinearLayoutCompat llVersion,
        com.xuexiang.xui.widget.textview.supertextview.SuperTextView stAutoLogin,
        com.xuexiang.xui.widget.textview.supertextview.SuperTextView stFeedback,
        com.xuexiang.xui.widget.textview.supertextview.SuperTextView stLoginDeviceManage,
        com.xuexiang.xui.widget.textview.supertextview.SuperTextView stMultiDeviceLogin,
        com.xuexiang.xui.widget.textview.supertextview.SuperTextView stQuestion,
        com.xuexiang.xui.widget.textview.supertextview.SuperTextView stSwitchFinger,
        androidx.appcompat.widget.AppCompatTextView tvDept,
        androidx.appcompat.widget.AppCompatTextView tvDoctorTitle,
        android.widget.TextView tvFocus,
        androidx.appcompat.widget.AppCompatTextView tvModifyPhone,
        androidx.appcompat.widget.AppCompatTextView tvName,
        androidx.appcompat.widget.AppCompatTextView tvPhone,
        androidx.appcompat.widget.AppCompatTextView tvPhoneBind,
        androidx.appcompat.widget.AppCompatTextView tvTitle,
        androidx.appcompat.widget.AppCompatTextView tvVersion,
        android.view.View vNewVersion
    ) {
        // Java requires the base constructor to run first; it records the component and root that
        // later rebinding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFocus = clFocus;
        this.clModifyPhone = clModifyPhone;
        this.ivFocusArrow = ivFocusArrow;
        this.ivPhone = ivPhone;
        this.ivPhoneArrow = ivPhoneArrow;
        this.ivPortrait = ivPortrait;
        this.llResetPsw = llResetPsw;
        this.llVersion = llVersion;
        this.stAutoLogin = stAutoLogin;
        this.stFeedback = stFeedback;
        this.stLoginDeviceManage = stLoginDeviceManage;
        this.stMultiDeviceLogin = stMultiDeviceLogin;
        this.stQuestion = stQuestion;
        this.stSwitchFinger = stSwitchFinger;
        this.tvDept = tvDept;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvFocus = tvFocus;
        this.tvModifyPhone = tvModifyPhone;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhoneBind = tvPhoneBind;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.vNewVersion = vNewVersion;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters and may be null. This overload uses the app-wide default component.
     */
    @NonNull
    public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated form takes an explicit component. inflateInternal inflates the
     * fragment_center layout id and returns its binding, cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCenterBinding>inflateInternal(inflater, R.layout.fragment_center, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, through the deprecated overload with the
     * default component.
     */
    @NonNull
    public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCenterBinding>inflateInternal(inflater, R.layout.fragment_center, null, false, component);
    }
    /**
     * Wraps a view that already holds the inflated fragment_center tree, using the default
     * component.
     */
    public static FragmentCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base lookup for the fragment_center layout id. The cast assumes the
        // returned binding belongs to that layout.
        return (FragmentCenterBinding)bind(component, view, R.layout.fragment_center);
    }
}
