/*
 * Gives typed access to the ten views of the activity_area_search layout: a title bar with a back
 * icon, a search field with its search text, a list inside a SmartRefreshLayout, and an
 * empty-state image and text. The inflate and bind entry points forward to one another with
 * DataBindingUtil.getDefaultComponent() when no component is given. They all end in
 * inflateInternal or the base bind with R.layout.activity_area_search. The view fields are final
 * and set once by the protected constructor, which the concrete subclass calls with views found in
 * the inflated tree.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class ActivityAreaSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group applies one visibility change to every view it references, so the
   * empty-state views can be shown or hidden together through this field.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Pull-to-refresh container from the smartrefresh library that holds rvContent.
   */
  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not the order of the views on screen. ivBack and ivEmpty
   * share a type, as do tvSearch and tvTitle, so swapped arguments would still compile.
   */
  protected ActivityAreaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, Group groupEmpty, AppCompatImageView ivBack, AppCompatImageView ivEmpty,
      RelativeLayout rlTitle, RecyclerView rvContent, SmartRefreshLayout sfRefresh,
      AppCompatTextView tvEmpty, TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.sfRefresh = sfRefresh;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaSearchBinding>inflateInternal(inflater, R.layout.activity_area_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must attach,
    // for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAreaSearchBinding>inflateInternal(inflater, R.layout.activity_area_search, null, false, component);
  }

  public static ActivityAreaSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (ActivityAreaSearchBinding)bind(component, view, R.layout.activity_area_search);
  }
}
