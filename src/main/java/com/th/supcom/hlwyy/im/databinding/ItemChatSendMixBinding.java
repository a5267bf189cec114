/*
 * Binds the item_chat_send_mix layout to typed fields. inflate creates the tree and passes its
 * root to bind, which finds eleven children by id and throws at the first one that is absent. In
 * this layout rl_content is a ConstraintLayout and view_content is a LinearLayout, so casts that
 * match the other item bindings would fail here. Every field is final and non-null once
 * construction succeeds.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemChatSendMixBinding implements ViewBinding {
  /**
   * Same LinearLayout as llTextSend; getRoot returns it.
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

  /**
   * Declared as ConstraintLayout here despite the field name, so bind's cast requires rl_content
   * to be that class in this layout.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final AppCompatTextView tvReadStatus;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvReceipt;

  @NonNull
  public final TextView tvTime;

  /**
   * A LinearLayout here; bind throws ClassCastException if view_content is declared as another
   * class.
   */
  @NonNull
  public final LinearLayout viewContent;

  /**
   * Private, and reached only from bind once all lookups succeed, so callers never see a partly
   * filled binding.
   */
  private ItemChatSendMixBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
      @NonNull ProgressBar chatItemProgress, @NonNull FrameLayout flDefaultPortrait,
      @NonNull FrameLayout flPortrait, @NonNull ShapeableImageView ivPortrait,
      @NonNull LinearLayout llTextSend, @NonNull ConstraintLayout rlContent,
      @NonNull AppCompatTextView tvReadStatus, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvReceipt, @NonNull TextView tvTime,
      @NonNull LinearLayout viewContent) {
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
    // Returns the root passed to bind, the same view that is attached to parent when inflate is
    // asked to attach.
    return rootView;
  }

  @NonNull
  public static ItemChatSendMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, not parent, for bind
    // to search.
    View root = inflater.inflate(R.layout.item_chat_send_mix, parent, false);
    // parent.addView throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendMixBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each assignment to id happens before its search, so a break leaves id naming the first
    // absent view in this order.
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

      // Taken from the root with no search or id, so it cannot trigger the missing-view branch.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.rl_content;
      ConstraintLayout rlContent = (ConstraintLayout) rootView.findViewById(id);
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
      LinearLayout viewContent = (LinearLayout) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all eleven searched views were found.
      return new ItemChatSendMixBinding((LinearLayout) rootView, chatItemFail, chatItemProgress,
          flDefaultPortrait, flPortrait, ivPortrait, llTextSend, rlContent, tvReadStatus, tvRealName,
          tvReceipt, tvTime, viewContent);
    }
    // For an absent tv_read_status, id is R.id.tv_read_status here, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
