/*
 * Binds the item_chat_send_img layout to typed fields, following the same steps as the other item
 * bindings here. inflate creates the tree, and bind looks up eleven children by id, either
 * throwing at the first absent one or building the binding. In this layout view_content is a
 * ShapeableImageView, so viewContent offers image methods rather than those of a container. The
 * root LinearLayout also serves as llTextSend.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemChatSendImgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as llTextSend.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final FrameLayout flPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvReadStatus;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvReceipt;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as ShapeableImageView here, so bind's cast throws ClassCastException if view_content is
   * any other class in this layout.
   */
  @NonNull
  public final ShapeableImageView viewContent;

  /**
   * Only bind calls this, and only after all eleven lookups have returned views, which keeps every
   * field non-null.
   */
  private ItemChatSendImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
      @NonNull ProgressBar chatItemProgress, @NonNull FrameLayout flDefaultPortrait,
      @NonNull FrameLayout flPortrait, @NonNull ShapeableImageView ivPortrait,
      @NonNull LinearLayout llTextSend, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView tvReadStatus, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvReceipt, @NonNull TextView tvTime,
      @NonNull ShapeableImageView viewContent) {
    this.rootView = rootView;
    this.chatItemFail = chatItemFail;
    this.chatItemProgress = chatItemProgress;
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPortrait = flPortrait;
    this.ivPortrait = ivPortrait;
    this.llTextSend = llTextSend;
    this.rlContent = rlContent;
    this.tvReadStatus = tvReadStatus;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching; the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back and can be cast to
    // LinearLayout in bind.
    View root = inflater.inflate(R.layout.item_chat_send_img, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendImgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order decides what is reported: with both chat_item_progress and tv_time absent, the
    // error names chat_item_progress, since it is checked first.
    missingId: {
      id = R.id.chat_item_fail;
      ImageView chatItemFail = (ImageView) rootView.findViewById(id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = (ProgressBar) rootView.findViewById(id);
      if (chatItemProgress == null) {
        break missingId;
      }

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

      // Uses the root itself with no search, so this view never produces a missing-id error, but a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      AppCompatTextView tvReadStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvReadStatus == null) {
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

      id = R.id.view_content;
      // This is the last check; once it passes, every required child has been found.
      ShapeableImageView viewContent = (ShapeableImageView) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemChatSendImgBinding((LinearLayout) rootView, chatItemFail, chatItemProgress,
          flDefaultPortrait, flPortrait, ivPortrait, llTextSend, rlContent, tvReadStatus, tvRealName,
          tvReceipt, tvTime, viewContent);
    }
    // Converts the stored int id to its resource name, such as one ending in ":id/view_content",
    // so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
