/*
 * Inflates the item_group_chat_receive_video layout and wraps its root LinearLayout together with
 * twelve typed view references, one of which, llTextSend, is the root itself. Both inflate
 * overloads end in bind, which looks up each required id in a fixed order. It either builds the
 * holder or throws an exception naming the first id it could not find. Callers keep the returned
 * object and read its final fields instead of calling findViewById again; instances share no
 * state.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemGroupChatReceiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final FrameLayout flPortrait;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivPortrait;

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
  public final AppCompatTextView tvVideoLength;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemGroupChatReceiveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivCover, @NonNull ShapeableImageView ivPortrait,
      @NonNull LinearLayout llTextSend, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvReceipt,
      @NonNull TextView tvSenderName, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvVideoLength, @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPortrait = flPortrait;
    this.ivCover = ivCover;
    this.ivPortrait = ivPortrait;
    this.llTextSend = llTextSend;
    this.rlContent = rlContent;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
    this.tvVideoLength = tvVideoLength;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatReceiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's XML layout_ attributes into
    // LayoutParams, so a caller that adds this view to a container later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatReceiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching. The parent only supplies LayoutParams, and
    // attachment happens through addView below, so the view handed to bind is the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_group_chat_receive_video, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatReceiveVideoBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing id is reported by name.
    int id;
    // Each lookup writes its id into id before the null test, so a break leaves id holding exactly
    // the id that came back null. For example, if iv_cover is absent, fl_default_portrait and
    // fl_portrait resolve, id becomes R.id.iv_cover, the test breaks, and the remaining ids are
    // never looked up.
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

      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The root is itself the llTextSend element, so no lookup is done and id is left unchanged.
      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-id message.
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

      id = R.id.tv_video_length;
      AppCompatTextView tvVideoLength = rootView.findViewById(id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ItemGroupChatReceiveVideoBinding((LinearLayout) rootView, flDefaultPortrait,
          flPortrait, ivCover, ivPortrait, llTextSend, rlContent, tvRealName, tvReceipt,
          tvSenderName, tvTime, tvVideoLength, viewContent);
    }
    // getResourceName returns the package:type/entry form, so the message names the layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
