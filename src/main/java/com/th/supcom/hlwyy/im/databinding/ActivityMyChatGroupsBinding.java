/*
 * Exposes nine views of the activity_my_chat_groups layout as public final fields, along with
 * static inflate and bind helpers. The inflate overloads end in inflateInternal and the bind
 * overloads end in the base bind, both with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * protected constructor in the declared field order.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.th.supcom.hlwyy.im.R;

public abstract class ActivityMyChatGroupsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RadioButton rbMyCreate;

  @NonNull
  public final RadioButton rbMyJoined;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvStartChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewPager2 shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 vp2Main;

  protected ActivityMyChatGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, AppCompatImageView ivBack, RadioButton rbMyCreate,
      RadioButton rbMyJoined, RadioGroup rgTitle, RelativeLayout rlTitle, TextView tvStartChat,
      TextView tvTitle, ViewPager2 vp2Main) {
    // The base class keeps the component, the root and the count of observed fields. Each view
    // field is final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rbMyCreate = rbMyCreate;
    this.rbMyJoined = rbMyJoined;
    this.rgTitle = rgTitle;
    this.rlTitle = rlTitle;
    this.tvStartChat = tvStartChat;
    this.tvTitle = tvTitle;
    this.vp2Main = vp2Main;
  }

  @NonNull
  public static ActivityMyChatGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChatGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching when attachToRoot is true. It returns the binding of the
    // inflated views, not of root.
    return ViewDataBinding.<ActivityMyChatGroupsBinding>inflateInternal(inflater, R.layout.activity_my_chat_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChatGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChatGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ActivityMyChatGroupsBinding>inflateInternal(inflater, R.layout.activity_my_chat_groups, null, false, component);
  }

  @NonNull
  public static ActivityMyChatGroupsBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyChatGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_chat_groups, since the base bind
    // chooses the binding class by that id.
    return (ActivityMyChatGroupsBinding)bind(component, view, R.layout.activity_my_chat_groups);
  }
}
