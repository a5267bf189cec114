/*
 * Declares the typed handle for the web fragment layout: a RelativeLayout root, a
 * SmartRefreshLayout with a MaterialHeader, and a LinearLayout held as webContainer. The
 * constructor stores the four views a subclass has resolved. The static inflate and bind overloads
 * resolve fragment_base_web through ViewDataBinding, filling in the default binding component
 * where none is passed.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.remote_consultation.R;

public abstract class FragmentBaseWebBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The implementing subclass fills this from slot 0, so rlRoot is the layout's root view itself,
   * not a child of it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LinearLayout webContainer;

  protected FragmentBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader materialHeader, SmartRefreshLayout refreshLayout, RelativeLayout rlRoot,
      LinearLayout webContainer) {
    // The shown subclass passes zero observable fields, so ViewDataBinding tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialHeader = materialHeader;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters. The inflated view is also added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseWebBinding>inflateInternal(inflater, R.layout.fragment_base_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the views get no parent layout parameters until the caller adds
    // them somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseWebBinding>inflateInternal(inflater, R.layout.fragment_base_web, null, false, component);
  }

  public static FragmentBaseWebBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_base_web. The result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseWebBinding)bind(component, view, R.layout.fragment_base_web);
  }
}
