/*
 * Holds typed references to the sixteen views of the activity_person_info layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory fixes the layout id to activity_person_info and passes the work to the ViewDataBinding
 * base class, which returns the binding object. The protected constructor is what fills the
 * fields. The shorter overloads only add DataBindingUtil's default component, so all six factories
 * end in inflateInternal or the base bind call.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.th.supcom.hlwyy.im.R;

/**
 * Abstract, so callers get a type that exposes the view fields while a subclass supplies the
 * rebind logic. Each field is final, marked as never null, and assigned exactly once, in the
 * constructor.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flSendMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOfficePhone;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDefaultPortrait,
      FrameLayout flPhone,
      FrameLayout flSendMessage,
      ImageView ivBack,
      ImageView ivPortrait,
      RecyclerView rvDepartment,
      TextView tvCompany,
      TextView tvEmail,
      TextView tvName,
      TextView tvNumber,
      TextView tvOfficePhone,
      TextView tvPersonName,
      TextView tvPhone,
      TextView tvRealName,
      TextView tvTitle1,
      TextView tvTitle2) {
    // _localFieldCount tells the base class how many observable fields to track. Views are
    // assigned in parameter order, so a subclass must pass them in exactly this order or a view
    // lands in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPhone = flPhone;
    this.flSendMessage = flSendMessage;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.rvDepartment = rvDepartment;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOfficePhone = tvOfficePhone;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Inflates activity_person_info using root for layout parameters. The inflated view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches this call or the one at the next overload pair, always with the
   * layout id activity_person_info.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  /**
   * For use when there is no parent, for example before setContentView. Root is null here, so the
   * top view gets no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_person_info, so nothing is inflated a
   * second time.
   */
  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id. The cast assumes view really came from this
    // layout.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
