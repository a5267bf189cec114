/*
 * Holds typed references to the six views of the activity_group_chat_history layout: a
 * RecordButton, an image view, a RelativeLayout, a RecyclerView, a SmartRefreshLayout and a
 * TextView. Every inflate and bind overload ends in inflateInternal or the inherited bind, called
 * with R.layout.activity_group_chat_history, using the default component when none is given. The
 * subclass fills the final fields once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.audio.RecordButton;

public abstract class ActivityGroupChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SmartRefreshLayout srlChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as received, so the subclass's argument order decides which view
   * lands in which field. The local field count goes to the base class.
   */
  protected ActivityGroupChatHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecordButton btnAudio, AppCompatImageView ivBack,
      RelativeLayout rlTitle, RecyclerView rvChat, SmartRefreshLayout srlChat, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvChat = rvChat;
    this.srlChat = srlChat;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static ActivityGroupChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation of R.layout.activity_group_chat_history and creates the binding
   * in the same step.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatHistoryBinding>inflateInternal(inflater, R.layout.activity_group_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the returned root detached, so the caller must place it.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatHistoryBinding>inflateInternal(inflater, R.layout.activity_group_chat_history, null, false, component);
  }

  public static ActivityGroupChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the inherited bind with this layout id. The cast holds only for a root of this
   * layout.
   */
  @Deprecated
  public static ActivityGroupChatHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupChatHistoryBinding)bind(component, view, R.layout.activity_group_chat_history);
  }
}
