/*
 * Declares the binding type for the share-organization fragment layout and exposes its two
 * RecyclerViews as final fields, which the subclass constructor sets. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate R.layout.fragment_share_organization through ViewDataBinding.inflateInternal.
 * bind follows the same split for a view that is already inflated.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.R;

public abstract class FragmentShareOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks;
   * FragmentShareOrganizationBindingImpl passes 0.
   */
  protected FragmentShareOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, RecyclerView rvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.rvTop = rvTop;
  }

  @NonNull
  public static FragmentShareOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this one layout.
    return ViewDataBinding.<FragmentShareOrganizationBinding>inflateInternal(inflater, R.layout.fragment_share_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root gets no layout params from a parent
    // until a caller adds it somewhere.
    return ViewDataBinding.<FragmentShareOrganizationBinding>inflateInternal(inflater, R.layout.fragment_share_organization, null, false, component);
  }

  public static FragmentShareOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and casts the result to this
    // type.
    return (FragmentShareOrganizationBinding)bind(component, view, R.layout.fragment_share_organization);
  }
}
