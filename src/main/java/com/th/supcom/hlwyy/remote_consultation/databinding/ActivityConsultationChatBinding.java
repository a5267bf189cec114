/*
 * Gives typed, final references to the views of the activity_consultation_chat layout as a data
 * binding class. Every static factory either inflates that layout or wraps a view that is already
 * inflated, and all of them end in a ViewDataBinding helper keyed on
 * R.layout.activity_consultation_chat. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. This abstract class
 * only stores views: a concrete subclass such as ActivityConsultationChatBindingImpl finds them in
 * the inflated tree and hands them to the constructor, which assigns each field exactly once.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.im.audio.RecordButton;
import com.th.supcom.hlwyy.remote_consultation.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public abstract class ActivityConsultationChatBinding extends ViewDataBinding {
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
  public final RelativeLayout rlStartMeeting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoCall;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ShapeableImageView sivPatient;

  @NonNull
  public final SmartRefreshLayout srlChat;

  @NonNull
  public final TextView tvConsultDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMedicalRecord;

  @NonNull
  public final TextView tvMeetingStatus;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvStartMeeting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Receives every view already looked up by the subclass and stores it unchanged. The parameter
   * order must match the order of the casts in the subclass's super call, or a view lands in the
   * wrong field or throws ClassCastException at construction. _localFieldCount goes straight to
   * ViewDataBinding, and ActivityConsultationChatBindingImpl passes 0.
   */
  protected ActivityConsultationChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RecordButton btnAudio, EditText etContent, ImageView ivAdd,
      ImageView ivAudio, AppCompatImageView ivBack, ImageView ivCapture, ImageView ivFile,
      AppCompatImageView ivMore, ImageView ivPhoto, ImageView ivVideoCall, LinearLayout llAdd,
      LinearLayout llChat, LinearLayout llContent, RoundButton rbSubmit, RelativeLayout rlCapture,
      RelativeLayout rlFile, RelativeLayout rlPhoto, RelativeLayout rlStartMeeting,
      RelativeLayout rlTitle, RelativeLayout rlVideoCall, RecyclerView rvChat,
      ShapeableImageView sivPatient, SmartRefreshLayout srlChat, TextView tvConsultDetail,
      TextView tvDesc, TextView tvMedicalRecord, TextView tvMeetingStatus, TextView tvMute,
      TextView tvPatientInfo, TextView tvStartMeeting, TextView tvTitle, View viewPlaceholder) {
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
    this.llContent = llContent;
    this.rbSubmit = rbSubmit;
    this.rlCapture = rlCapture;
    this.rlFile = rlFile;
    this.rlPhoto = rlPhoto;
    this.rlStartMeeting = rlStartMeeting;
    this.rlTitle = rlTitle;
    this.rlVideoCall = rlVideoCall;
    this.rvChat = rvChat;
    this.sivPatient = sivPatient;
    this.srlChat = srlChat;
    this.tvConsultDetail = tvConsultDetail;
    this.tvDesc = tvDesc;
    this.tvMedicalRecord = tvMedicalRecord;
    this.tvMeetingStatus = tvMeetingStatus;
    this.tvMute = tvMute;
    this.tvPatientInfo = tvPatientInfo;
    this.tvStartMeeting = tvStartMeeting;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * Inflates a fresh activity_consultation_chat tree with the default component. root, when given,
   * supplies layout parameters for the new top view, and attachToRoot decides whether that view is
   * also added to root.
   */
  @NonNull
  public static ActivityConsultationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form: the component, typed Object here, goes unchanged to inflateInternal,
   * which inflates the layout resource and returns its binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationChatBinding>inflateInternal(inflater, R.layout.activity_consultation_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters; the caller must add it itself.
   */
  @NonNull
  public static ActivityConsultationChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same detached inflation with an explicit component: root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationChatBinding>inflateInternal(inflater, R.layout.activity_consultation_chat, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout, using the default component,
   * instead of inflating a new tree.
   */
  @NonNull
  public static ActivityConsultationChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to ViewDataBinding.bind selects which binding class is built for view;
   * the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultationChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsultationChatBinding)bind(component, view, R.layout.activity_consultation_chat);
  }
}
