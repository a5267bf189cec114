/*
 * Holds typed references to the views of the activity_group_chat layout, and creates or attaches
 * such bindings. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind helper, called with R.layout.activity_group_chat. When the caller gives no
 * binding component, the default one is passed. A concrete subclass hands every view to the
 * protected constructor, which stores each in a final field, so after construction no field is
 * reassigned. Callers reach the views through these fields instead of looking them up by id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.audio.RecordButton;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {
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
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayoutCompat llConsultation;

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
  public final AppCompatTextView tvConsultationDetail;

  @NonNull
  public final AppCompatTextView tvConsultationOpinion;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Receives the views in the same order as the fields are declared. Several parameters share a
   * type, such as the six ImageView ones, so a subclass that swaps two of them still compiles but
   * stores views under the wrong names, and the final fields can never be corrected afterwards.
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields from
   * it.
   */
  protected ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RecordButton btnAudio, EditText etContent, ImageView ivAdd,
      ImageView ivAudio, AppCompatImageView ivBack, ImageView ivCapture, ImageView ivFile,
      AppCompatImageView ivMore, ImageView ivPhoto, ImageView ivVideoCall, LinearLayout llAdd,
      LinearLayout llChat, LinearLayoutCompat llConsultation, LinearLayout llContent,
      RoundButton rbSubmit, RelativeLayout rlCapture, RelativeLayout rlFile,
      RelativeLayout rlPhoto, RelativeLayout rlTitle, RelativeLayout rlVideoCall,
      RecyclerView rvChat, SmartRefreshLayout srlChat, AppCompatTextView tvConsultationDetail,
      AppCompatTextView tvConsultationOpinion, TextView tvMute, TextView tvTitle, View vBottom,
      View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnAudio = btnAudio;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivCapture = ivCapture;
    this.ivFile = ivFile;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.ivVideoCall = ivVideoCall;
    this.llAdd = llAdd;
    this.llChat = llChat;
    this.llConsultation = llConsultation;
    this.llContent = llContent;
    this.rbSubmit = rbSubmit;
    this.rlCapture = rlCapture;
    this.rlFile = rlFile;
    this.rlPhoto = rlPhoto;
    this.rlTitle = rlTitle;
    this.rlVideoCall = rlVideoCall;
    this.rvChat = rvChat;
    this.srlChat = srlChat;
    this.tvConsultationDetail = tvConsultationDetail;
    this.tvConsultationOpinion = tvConsultationOpinion;
    this.tvMute = tvMute;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Uses the default component. When attachToRoot is true the new hierarchy is added to root;
   * otherwise root, if not null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form lands here. inflateInternal inflates R.layout.activity_group_chat and
   * builds the binding for it in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component to the two-argument form, which inflates without a
   * parent.
   */
  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false leaves the returned hierarchy unattached. The caller must add
   * getRoot() to a container or window itself.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  /**
   * Binds a hierarchy that was already inflated elsewhere, using the default component.
   */
  public static ActivityGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the inherited static bind with this layout id. The cast holds only when the view
   * is the root of an activity_group_chat hierarchy.
   */
  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
