/*
 * Gives typed access to the views of the item_chat_send_share layout. inflate inflates that layout
 * and passes its root to bind, and bind can also be called directly on an existing root. bind
 * resolves eleven child ids one after another and creates the binding only when none is missing.
 * If one is missing, bind throws a NullPointerException carrying that id's resource name. The
 * fields are final references into the single view tree that was bound.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemChatSendShareBinding implements ViewBinding {
  /**
   * The bound root that getRoot returns; bind stores the same object in llTextSend.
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

  /**
   * Set by casting the root rather than by an id lookup, so it aliases getRoot.
   */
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
   * Typed as LinearLayoutCompat in this layout. A view of a different class at view_content makes
   * the assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat viewContent;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemChatSendShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatItemFail, @NonNull ProgressBar chatItemProgress,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout llTextSend,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvReadStatus,
      @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvReceipt,
      @NonNull TextView tvTime, @NonNull LinearLayoutCompat viewContent) {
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

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ItemChatSendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, while a non-null parent still supplies the
    // root's layout params. Attaching by hand below keeps root as the item view, since attaching
    // inside inflate would return the parent.
    View root = inflater.inflate(R.layout.item_chat_send_share, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws from bind when the layout is missing any required id.
    return bind(root);
  }

  @NonNull
  public static ItemChatSendShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before looking it up, so a break leaves id naming the view that was not
    // found under rootView or its descendants.
    missingId: {
      id = R.id.chat_item_fail;
      ImageView chatItemFail = rootView.findViewById(id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = rootView.findViewById(id);
      if (chatItemProgress == null) {
        break missingId;
      }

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

      // Cast, not lookup: a root that is not a LinearLayout throws ClassCastException here, after
      // the first five lookups.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      AppCompatTextView tvReadStatus = rootView.findViewById(id);
      if (tvReadStatus == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayoutCompat viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Runs only once all eleven views were found.
      return new ItemChatSendShareBinding((LinearLayout) rootView, chatItemFail, chatItemProgress,
          flDefaultPortrait, flPortrait, ivPortrait, llTextSend, rlContent, tvReadStatus, tvRealName,
          tvReceipt, tvTime, viewContent);
    }
    // Example: a layout without view_content leaves id at R.id.view_content, and the message reads
    // "Missing required view with ID: " plus a name like "<package>:id/view_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
