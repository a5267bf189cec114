/*
 * Holds typed references to the five views of the fragment_all_watch layout: an empty-state Group
 * with its image and text, a RecyclerView, and a SmartRefreshLayout. Static factories either
 * inflate that layout or bind a view already inflated from it, always naming
 * R.layout.fragment_all_watch. The overloads without a component use the default component from
 * DataBindingUtil and delegate to the deprecated overloads that accept one.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class FragmentAllWatchBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so a single
   * setVisibility call on it shows or hides the empty-state views together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvSufferer;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * The protected constructor stores the views in the order a subclass passes them; the parameter
   * order is the contract that subclass must follow.
   */
  protected FragmentAllWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty,
      AppCompatImageView ivEmpty,
      RecyclerView rvSufferer,
      SmartRefreshLayout sfRefresh,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.rvSufferer = rvSufferer;
    this.sfRefresh = sfRefresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentAllWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params, and the view is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllWatchBinding>inflateInternal(inflater, R.layout.fragment_all_watch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view receives no layout params from a
    // container.
    return ViewDataBinding.<FragmentAllWatchBinding>inflateInternal(inflater, R.layout.fragment_all_watch, null, false, component);
  }

  public static FragmentAllWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the library associates with a view inflated from this layout; the
    // cast narrows that result to this type.
    return (FragmentAllWatchBinding)bind(component, view, R.layout.fragment_all_watch);
  }
}
