/*
 * Gives typed access to the views of the item_chat_send_file layout, whose children include an
 * ImageView, a ProgressBar, an AppCompatImageView and several AppCompatTextViews. inflate builds
 * the tree and passes its root to bind. bind resolves fourteen children by id in a fixed order and
 * throws at the first one that is absent. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null once a binding exists.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemChatSendFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; llTextSend refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Under chat_item_fail, the first id bind checks, so it is the one reported when several views
   * are missing.
   */
  @NonNull
  public final ImageView chatItemFail;

  /**
   * Looked up as a ProgressBar; any other class under chat_item_progress makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final FrameLayout flPortrait;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvReadStatus;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvReceipt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayoutCompat viewContent;

  /**
   * Sets all sixteen references once; since they are final, a binding cannot be pointed at another
   * tree, and a new tree needs a new call to bind.
   */
  private ItemChatSendFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
      @NonNull ProgressBar chatItemProgress, @NonNull FrameLayout flDefaultPortrait,
      @NonNull FrameLayout flPortrait, @NonNull AppCompatImageView ivFileIcon,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout llTextSend,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvFileSize, @NonNull AppCompatTextView tvReadStatus,
      @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvReceipt,
      @NonNull TextView tvTime, @NonNull LinearLayoutCompat viewContent) {
    this.rootView = rootView;
    this.chatItemFail = chatItemFail;
    this.chatItemProgress = chatItemProgress;
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPortrait = flPortrait;
    this.ivFileIcon = ivFileIcon;
    this.ivPortrait = ivPortrait;
    this.llTextSend = llTextSend;
    this.rlContent = rlContent;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvReadStatus = tvReadStatus;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, which is also the view added to parent when inflate
    // attaches.
    return rootView;
  }

  @NonNull
  public static ItemChatSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that never
    // reaches parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; passing true would return
    // parent instead, and bind would then receive parent.
    View root = inflater.inflate(R.layout.item_chat_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as bind's NullPointerException, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatSendFileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks run from chat_item_fail through view_content, so if several views are absent only the
    // earliest in this order is reported.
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

      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = (ShapeableImageView) rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // Taken straight from the root rather than searched, so it needs no id and can never take
      // the missing-view branch.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = (AppCompatTextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      AppCompatTextView tvFileSize = (AppCompatTextView) rootView.findViewById(id);
      if (tvFileSize == null) {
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
      LinearLayoutCompat viewContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded.
      return new ItemChatSendFileBinding((LinearLayout) rootView, chatItemFail, chatItemProgress,
          flDefaultPortrait, flPortrait, ivFileIcon, ivPortrait, llTextSend, rlContent, tvFileName,
          tvFileSize, tvReadStatus, tvRealName, tvReceipt, tvTime, viewContent);
    }
    // id still holds the value set just before the failed lookup; for example, with tv_file_size
    // absent it is R.id.tv_file_size, and the message names tv_file_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
