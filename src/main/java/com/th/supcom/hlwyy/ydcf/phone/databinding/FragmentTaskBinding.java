/*
 * Holds typed references to the six views of the task fragment layout and offers static ways to
 * create a binding for it. The inflate overloads that take a parent pass it and attachToRoot
 * through; the others use a null parent and false, which leaves the caller to attach the root.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it. Every path ends in inflateInternal or bind with
 * R.layout.fragment_task.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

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
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RecyclerView rvExamine;

  @NonNull
  public final RecyclerView rvManage;

  @NonNull
  public final TextView tvAreaInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitchArea;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPortrait,
      RecyclerView rvExamine,
      RecyclerView rvManage,
      TextView tvAreaInfo,
      TextView tvName,
      TextView tvSwitchArea) {
    // _localFieldCount is how many observable fields the subclass tracks; FragmentTaskBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPortrait = ivPortrait;
    this.rvExamine = rvExamine;
    this.rvManage = rvManage;
    this.tvAreaInfo = tvAreaInfo;
    this.tvName = tvName;
    this.tvSwitchArea = tvSwitchArea;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view against fragment_task before the result is
    // cast to this type.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
