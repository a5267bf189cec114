/*
 * Holds the twenty-three views of the single-chat layout as public final fields, among them an
 * EditText, a RecordButton, a RoundButton, a SmartRefreshLayout and a RecyclerView. Static
 * factories inflate or bind that layout. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. A subclass builds the instance and supplies every view through the protected
 * constructor.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public abstract class ActivitySingleChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundButton rbSubmit;

  @NonNull
  public final RelativeLayout rlCapture;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoCall;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SmartRefreshLayout srlChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget the layout places under this id can be stored.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must keep that order. Six
   * are RelativeLayout, six are ImageView and three are LinearLayout, so a swap among same-typed
   * neighbours still compiles but stores the wrong view.
   */
  protected ActivitySingleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RecordButton btnAudio, EditText etContent, ImageView ivAdd,
      ImageView ivAudio, AppCompatImageView ivBack, ImageView ivCapture, ImageView ivFile,
      ImageView ivPhoto, ImageView ivVideoCall, LinearLayout llAdd, LinearLayout llChat,
      LinearLayout llContent, RoundButton rbSubmit, RelativeLayout rlCapture, RelativeLayout rlFile,
      RelativeLayout rlPhoto, RelativeLayout rlTitle, RelativeLayout rlVideoCall,
      RecyclerView rvChat, SmartRefreshLayout srlChat, TextView tvTitle, View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnAudio = btnAudio;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivCapture = ivCapture;
    this.ivFile = ivFile;
    this.ivPhoto = ivPhoto;
    this.ivVideoCall = ivVideoCall;
    this.llAdd = llAdd;
    this.llChat = llChat;
    this.llContent = llContent;
    this.rbSubmit = rbSubmit;
    this.rlCapture = rlCapture;
    this.rlFile = rlFile;
    this.rlPhoto = rlPhoto;
    this.rlTitle = rlTitle;
    this.rlVideoCall = rlVideoCall;
    this.rvChat = rvChat;
    this.srlChat = srlChat;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates with the given parent and attach flag; the base class returns the binding created
    // for the chat layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivitySingleChatBinding>inflateInternal(inflater, R.layout.activity_single_chat, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ActivitySingleChatBinding>inflateInternal(inflater, R.layout.activity_single_chat, null, false, component);
  }

  public static ActivitySingleChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general binding type for the given
    // layout id.
    return (ActivitySingleChatBinding)bind(component, view, R.layout.activity_single_chat);
  }
}
