/*
 * Binds five views of the activity_select_contacts layout: the back and company icons, the
 * organization list, and the company and search labels. Static factories inflate the layout or
 * wrap an inflated view. The component-free forms supply DataBindingUtil's default component and
 * delegate to the deprecated forms, which name the layout id activity_select_contacts.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.th.supcom.hlwyy.im.R;

/**
 * Abstract holder whose final view fields are filled once, through the protected constructor.
 */
public abstract class ActivitySelectContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final RecyclerView rvOrganization;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSearch;

  protected ActivitySelectContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivCompany,
      RecyclerView rvOrganization,
      TextView tvCompany,
      TextView tvSearch) {
    // The superclass gets the observed-field count first. The five views are stored in parameter
    // order, which a subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompany = ivCompany;
    this.rvOrganization = rvOrganization;
    this.tvCompany = tvCompany;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_select_contacts with root giving layout parameters. It is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the null-root call below, each with the layout id
    // activity_select_contacts.
    return ViewDataBinding.<ActivitySelectContactsBinding>inflateInternal(inflater, R.layout.activity_select_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent. Root is null, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactsBinding>inflateInternal(inflater, R.layout.activity_select_contacts, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_contacts instead of inflating a new one.
   */
  public static ActivitySelectContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from activity_select_contacts.
    return (ActivitySelectContactsBinding)bind(component, view, R.layout.activity_select_contacts);
  }
}
