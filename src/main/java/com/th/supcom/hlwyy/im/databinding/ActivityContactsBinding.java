/*
 * Holds typed references to the ten views of the activity_contacts layout, including two
 * RecyclerViews and a ShapeableImageView. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind hands an existing view to
 * ViewDataBinding.bind. The subclass created there sets every final field once through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that carry a component.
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

public abstract class ActivityContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivCompany;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvOrganization;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvMyGroup;

  @NonNull
  public final AppCompatTextView tvRecentContacts;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must follow this parameter order exactly. rvContent and rvOrganization are both
   * RecyclerView, and four parameters are AppCompatTextView, so swapped arguments would compile
   * but bind the wrong list or label.
   */
  protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ShapeableImageView ivCompany, RelativeLayout rlTitle,
      RecyclerView rvContent, RecyclerView rvOrganization, AppCompatTextView tvCompany,
      AppCompatTextView tvMyGroup, AppCompatTextView tvRecentContacts, AppCompatTextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompany = ivCompany;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.rvOrganization = rvOrganization;
    this.tvCompany = tvCompany;
    this.tvMyGroup = tvMyGroup;
    this.tvRecentContacts = tvRecentContacts;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Root, when given, supplies layout params for the inflated view, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given and may be null.
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout params.
   */
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
  }

  /**
   * The view must be one inflated from activity_contacts.
   */
  public static ActivityContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind resolves the binding by this layout id.
    return (ActivityContactsBinding)bind(component, view, R.layout.activity_contacts);
  }
}
