/*
 * Exposes thirteen views of the activity_group_select layout as public final fields and offers
 * static ways to build the binding. Every inflate overload ends in inflateInternal with that
 * layout id, and every bind overload ends in the base bind with the same id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass finds the views and
 * hands them to the protected constructor, so the fields are set once, when the instance is built.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.R;

public abstract class ActivityGroupSelectBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A second list next to rvContent; each RecyclerView needs its own adapter and layout manager
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvOrganization;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  protected ActivityGroupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty, AppCompatImageView ivArrow, AppCompatImageView ivBack,
      AppCompatImageView ivEmpty, LinearLayoutCompat llBottom, RelativeLayout rlTitle,
      RecyclerView rvContent, RecyclerView rvPerson, AppCompatTextView tvConfirm,
      AppCompatTextView tvEmpty, AppCompatTextView tvOrganization, AppCompatTextView tvSearch,
      TextView tvTitle) {
    // The base class keeps the component, the root and the number of observed fields; the view
    // fields below are final and are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.rvPerson = rvPerson;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvOrganization = tvOrganization;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it when attachToRoot is true. It returns the
    // binding for the inflated views, not for root.
    return ViewDataBinding.<ActivityGroupSelectBinding>inflateInternal(inflater, R.layout.activity_group_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and the caller must
    // add the root view to a container itself.
    return ViewDataBinding.<ActivityGroupSelectBinding>inflateInternal(inflater, R.layout.activity_group_select, null, false, component);
  }

  @NonNull
  public static ActivityGroupSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_group_select, because the base bind
    // picks the binding class by this layout id.
    return (ActivityGroupSelectBinding)bind(component, view, R.layout.activity_group_select);
  }
}
