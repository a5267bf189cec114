/*
 * Exposes the four views of the activity_system_message layout as public final fields, set once by
 * a subclass constructor, and offers static factories. Each inflate overload without a component
 * fetches DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * inflates the layout through inflateInternal. The bind overloads take the same route for a view
 * that is already inflated, then cast the result.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  /**
   * _localFieldCount counts the observable fields the subclass watches.
   * ActivitySystemMessageBindingImpl passes 0.
   */
  protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty,
      ImageView ivBack,
      RecyclerView rvMsg,
      SmartRefreshLayout sfRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.rvMsg = rvMsg;
    this.sfRefresh = sfRefresh;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached: root is null and attachToRoot is
    // false. The caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMessageBinding>inflateInternal(inflater, R.layout.activity_system_message, null, false, component);
  }

  public static ActivitySystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class. So view must be the root of an inflated
    // activity_system_message layout for the cast to hold.
    return (ActivitySystemMessageBinding)bind(component, view, R.layout.activity_system_message);
  }
}
