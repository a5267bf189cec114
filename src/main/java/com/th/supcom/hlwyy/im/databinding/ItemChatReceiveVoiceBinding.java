/*
 * Holds typed references to the views of the item_chat_receive_voice layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind finds each required child by id, throws at the first one that is absent, and
 * otherwise passes them all to the private constructor. Because the fields are final and set once,
 * a binding belongs to exactly one inflated tree.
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

public final class ItemChatReceiveVoiceBinding implements ViewBinding {
  /**
   * Same object as llTextSend, because bind casts the root once for this field and once for that
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final FrameLayout flPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  /**
   * Looked up with a cast to GifImageView, so the view under iv_voice must be that class or bind
   * throws ClassCastException.
   */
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
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvVoiceLength;

  @NonNull
  public final LinearLayoutCompat viewContent;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned
   * non-null.
   */
  private ItemChatReceiveVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull GifImageView ivVoice,
      @NonNull LinearLayout llTextSend, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvReceipt,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvVoiceLength,
      @NonNull LinearLayoutCompat viewContent) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPortrait = flPortrait;
    this.ivPortrait = ivPortrait;
    this.ivVoice = ivVoice;
    this.llTextSend = llTextSend;
    this.rlContent = rlContent;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvTime = tvTime;
    this.tvVoiceLength = tvVoiceLength;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root itself.
   */
  @NonNull
  public static ItemChatReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout's
    // own root rather than parent, and bind searches the right tree; the parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.item_chat_receive_voice, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveVoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step writes id before it searches, so after a break id names the view that failed; the
    // block can end only by that break or by the return at its end.
    missingId: {
      id = R.id.fl_default_portrait;
      FrameLayout flDefaultPortrait = (FrameLayout) rootView.findViewById(id);
      if (flDefaultPortrait == null) {
        break missingId;
      }

      id = R.id.fl_portrait;
      FrameLayout flPortrait = (FrameLayout) rootView.findViewById(id);
      if (flPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = (ShapeableImageView) rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      GifImageView ivVoice = (GifImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is not searched and has no id check; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      AppCompatTextView tvRealName = (AppCompatTextView) rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      AppCompatTextView tvReceipt = (AppCompatTextView) rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      AppCompatTextView tvVoiceLength = (AppCompatTextView) rootView.findViewById(id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayoutCompat viewContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemChatReceiveVoiceBinding((LinearLayout) rootView, flDefaultPortrait, flPortrait,
          ivPortrait, ivVoice, llTextSend, rlContent, tvRealName, tvReceipt, tvTime, tvVoiceLength,
          viewContent);
    }
    // getResourceName turns the int id into its full name, so with tv_time absent the message ends
    // in ":id/tv_time" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
