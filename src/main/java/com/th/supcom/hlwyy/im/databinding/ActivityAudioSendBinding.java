/*
 * Holds references to the fourteen named views of the audio-send layout, each found once by id so
 * callers avoid repeated lookups. Instances come only from inflate or bind. bind checks every
 * view, and if one is missing it fails at once with that view's resource name. getRoot returns the
 * ConstraintLayout at the top of the layout.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Final, with a private constructor, so the static factories are the only way to get an instance.
 */
public final class ActivityAudioSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bgBottom;

  @NonNull
  public final GifImageView imgVoiceStatus;

  @NonNull
  public final ImageView ivPageClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutActionBtn;

  @NonNull
  public final ConstraintLayout layoutVoiceStatus;

  @NonNull
  public final TextView tvActionTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTriangle;

  @NonNull
  public final TextView tvVoiceBtn;

  @NonNull
  public final TextView tvVoiceLength;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Only stores views that bind has already checked as non-null; it does no lookups of its own.
   */
  private ActivityAudioSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bgBottom, @NonNull GifImageView imgVoiceStatus,
      @NonNull ImageView ivPageClose, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout layoutActionBtn, @NonNull ConstraintLayout layoutVoiceStatus,
      @NonNull TextView tvActionTip, @NonNull TextView tvCancel, @NonNull TextView tvSecond,
      @NonNull TextView tvSend, @NonNull TextView tvTriangle, @NonNull TextView tvVoiceBtn,
      @NonNull TextView tvVoiceLength, @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.imgVoiceStatus = imgVoiceStatus;
    this.ivPageClose = ivPageClose;
    this.ivPlay = ivPlay;
    this.layoutActionBtn = layoutActionBtn;
    this.layoutVoiceStatus = layoutVoiceStatus;
    this.tvActionTip = tvActionTip;
    this.tvCancel = tvCancel;
    this.tvSecond = tvSecond;
    this.tvSend = tvSend;
    this.tvTriangle = tvTriangle;
    this.tvVoiceBtn = tvVoiceBtn;
    this.tvVoiceLength = tvVoiceLength;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The top view of the layout, which is what a caller attaches to the window or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so root is the layout's own top view
    // rather than the parent, and it is then added by hand. If attachToParent is true and parent
    // is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root still goes through bind, so a layout missing a view fails here as
    // well.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: each break skips the return and goes to the error path, with id still
    // holding the id that failed. Example: if tv_send is absent, the lookups up to tv_second
    // succeed, id is left at R.id.tv_send, and the exception names that resource.
    missingId: {
      id = R.id.bg_bottom;
      RelativeLayout bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.img_voice_status;
      GifImageView imgVoiceStatus = rootView.findViewById(id);
      if (imgVoiceStatus == null) {
        break missingId;
      }

      id = R.id.iv_page_close;
      ImageView ivPageClose = rootView.findViewById(id);
      if (ivPageClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_action_btn;
      RelativeLayout layoutActionBtn = rootView.findViewById(id);
      if (layoutActionBtn == null) {
        break missingId;
      }

      id = R.id.layout_voice_status;
      ConstraintLayout layoutVoiceStatus = rootView.findViewById(id);
      if (layoutVoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_action_tip;
      TextView tvActionTip = rootView.findViewById(id);
      if (tvActionTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_triangle;
      TextView tvTriangle = rootView.findViewById(id);
      if (tvTriangle == null) {
        break missingId;
      }

      id = R.id.tv_voice_btn;
      TextView tvVoiceBtn = rootView.findViewById(id);
      if (tvVoiceBtn == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.web_container;
      LinearLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityAudioSendBinding((ConstraintLayout) rootView, bgBottom, imgVoiceStatus,
          ivPageClose, ivPlay, layoutActionBtn, layoutVoiceStatus, tvActionTip, tvCancel, tvSecond,
          tvSend, tvTriangle, tvVoiceBtn, tvVoiceLength, webContainer);
    }
    // Turns the numeric id into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
