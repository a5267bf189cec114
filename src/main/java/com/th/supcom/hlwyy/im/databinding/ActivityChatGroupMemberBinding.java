/*
 * Exposes the six id'd views of activity_chat_group_member as final fields: a search input, a back
 * image, a RecyclerView, a RightIndexBar and two text views. It also provides factories that
 * inflate that layout or bind a root view that already exists. Overloads without a component
 * obtain the default from DataBindingUtil and forward to the deprecated ones. Those call
 * ViewDataBinding with this layout id, which creates the concrete binding and passes the found
 * views into the protected constructor.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.widget.RightIndexBar;

public abstract class ActivityChatGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RightIndexBar rightIndexBar;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvOverlay;

  /**
   * The views must arrive in the same order that the subclass casts its binding array slots,
   * because each one is assigned positionally.
   */
  protected ActivityChatGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivBack,
      RecyclerView recyclerview,
      RightIndexBar rightIndexBar,
      TextView tvAddMember,
      TextView tvOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.rightIndexBar = rightIndexBar;
    this.tvAddMember = tvAddMember;
    this.tvOverlay = tvOverlay;
  }

  /**
   * When attachToRoot is true the layout becomes a child of root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation route for this binding reaches this call with
    // R.layout.activity_chat_group_member.
    return ViewDataBinding.<ActivityChatGroupMemberBinding>inflateInternal(inflater, R.layout.activity_chat_group_member, root, attachToRoot, component);
  }

  /**
   * The result has no parent; the caller is responsible for attaching it.
   */
  @NonNull
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false together return a detached view tree.
    return ViewDataBinding.<ActivityChatGroupMemberBinding>inflateInternal(inflater, R.layout.activity_chat_group_member, null, false, component);
  }

  /**
   * The argument must be the root view of an inflated activity_chat_group_member layout.
   */
  public static ActivityChatGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding returns to this layout's type.
    return (ActivityChatGroupMemberBinding)bind(component, view, R.layout.activity_chat_group_member);
  }
}
