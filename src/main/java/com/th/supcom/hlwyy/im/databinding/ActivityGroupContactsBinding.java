/*
 * Holds typed references to the seven views of the activity_group_contacts layout, including a
 * ShapeableImageView and a RecyclerView. Every inflate and bind overload ends in inflateInternal
 * or the inherited bind, called with R.layout.activity_group_contacts. When no binding component
 * is given, the default one is supplied. A subclass passes each view once to the protected
 * constructor, and the final fields keep them for the binding's lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public abstract class ActivityGroupContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCompany;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvOrganization;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views by position. tvCompany and tvSearch are both AppCompatTextView, so swapping them
   * would still compile but bind the wrong views.
   */
  protected ActivityGroupContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, ShapeableImageView ivCompany,
      RelativeLayout rlTitle, RecyclerView rvOrganization, AppCompatTextView tvCompany,
      AppCompatTextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompany = ivCompany;
    this.rlTitle = rlTitle;
    this.rvOrganization = rvOrganization;
    this.tvCompany = tvCompany;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated hierarchy is added to root.
   */
  @NonNull
  public static ActivityGroupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_group_contacts and builds its binding in one call.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupContactsBinding>inflateInternal(inflater, R.layout.activity_group_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return a detached hierarchy that the caller must attach.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupContactsBinding>inflateInternal(inflater, R.layout.activity_group_contacts, null, false, component);
  }

  /**
   * Wraps a hierarchy that is already inflated, using the default component.
   */
  public static ActivityGroupContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an activity_group_contacts hierarchy.
   */
  @Deprecated
  public static ActivityGroupContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupContactsBinding)bind(component, view, R.layout.activity_group_contacts);
  }
}
