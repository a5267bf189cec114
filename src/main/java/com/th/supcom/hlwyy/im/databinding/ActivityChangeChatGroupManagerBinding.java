/*
 * Exposes the back image, the RecyclerView and the edit text view of
 * activity_change_chat_group_manager as final fields. It also supplies factories that inflate the
 * layout or bind an existing root view. Each overload without a component takes the default one
 * from DataBindingUtil and forwards to its deprecated counterpart, which calls ViewDataBinding
 * with this layout's resource id. The concrete binding then casts the located views and passes
 * them to the protected constructor in field order.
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

public abstract class ActivityChangeChatGroupManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  /**
   * The order of the view arguments is fixed and must match the order the subclass uses when it
   * casts its binding array.
   */
  protected ActivityChangeChatGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView recyclerView,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
  }

  /**
   * When attachToRoot is true, the inflated layout is added as a child of root.
   */
  @NonNull
  public static ActivityChangeChatGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeChatGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of this binding resolves here, keyed by
    // R.layout.activity_change_chat_group_manager.
    return ViewDataBinding.<ActivityChangeChatGroupManagerBinding>inflateInternal(inflater, R.layout.activity_change_chat_group_manager, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root carries no container layout parameters until it is added.
   */
  @NonNull
  public static ActivityChangeChatGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeChatGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view tree.
    return ViewDataBinding.<ActivityChangeChatGroupManagerBinding>inflateInternal(inflater, R.layout.activity_change_chat_group_manager, null, false, component);
  }

  /**
   * The view passed in must be the root of an activity_change_chat_group_manager layout.
   */
  public static ActivityChangeChatGroupManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeChatGroupManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from ViewDataBinding to this layout's type.
    return (ActivityChangeChatGroupManagerBinding)bind(component, view, R.layout.activity_change_chat_group_manager);
  }
}
