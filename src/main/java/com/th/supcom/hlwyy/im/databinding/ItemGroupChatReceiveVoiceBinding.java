/*
 * Inflates the item_group_chat_receive_voice layout and wraps its root LinearLayout with twelve
 * typed view references, where llTextSend is the root again. The inflate overloads feed the new
 * view to bind. bind resolves each required id in order and either returns the finished holder or
 * throws an exception naming the first missing id. The voice icon is a GifImageView and the
 * content container is a LinearLayoutCompat, so both ids must carry those view types in the XML.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemGroupChatReceiveVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final FrameLayout flPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final GifImageView ivVoice;

  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvReceipt;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvVoiceLength;

  @NonNull
  public final LinearLayoutCompat viewContent;

  /**
   * Only bind calls this, after confirming that every view was found.
   */
  private ItemGroupChatReceiveVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull GifImageView ivVoice,
      @NonNull LinearLayout llTextSend, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvReceipt,
      @NonNull TextView tvSenderName, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvVoiceLength, @NonNull LinearLayoutCompat viewContent) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPortrait = flPortrait;
    this.ivPortrait = ivPortrait;
    this.ivVoice = ivVoice;
    this.llTextSend = llTextSend;
    this.rlContent = rlContent;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
    this.tvVoiceLength = tvVoiceLength;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no LayoutParams from its XML
    // layout_ attributes until some container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false keeps the inflated layout
    // root as the return value while the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_group_chat_receive_voice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatReceiveVoiceBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing id is reported by name.
    int id;
    // A break from this block jumps straight to the error path. The id last written is the one
    // whose view was not found, so the error report comes from this ordering.
    missingId: {
      id = R.id.fl_default_portrait;
      FrameLayout flDefaultPortrait = rootView.findViewById(id);
      if (flDefaultPortrait == null) {
        break missingId;
      }

      id = R.id.fl_portrait;
      FrameLayout flPortrait = rootView.findViewById(id);
      if (flPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      // findViewById is generic and the assignment casts, so a view with this id of a type other
      // than GifImageView throws ClassCastException here instead of breaking.
      GifImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      // No lookup: the root doubles as llTextSend, so id keeps its previous value, and a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      AppCompatTextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      AppCompatTextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      AppCompatTextView tvVoiceLength = rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.view_content;
      // Unlike the video item, view_content must be a LinearLayoutCompat here.
      LinearLayoutCompat viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to LinearLayout a second time for the private
      // field.
      return new ItemGroupChatReceiveVoiceBinding((LinearLayout) rootView, flDefaultPortrait,
          flPortrait, ivPortrait, ivVoice, llTextSend, rlContent, tvRealName, tvReceipt,
          tvSenderName, tvTime, tvVoiceLength, viewContent);
    }
    // Turns the integer id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
