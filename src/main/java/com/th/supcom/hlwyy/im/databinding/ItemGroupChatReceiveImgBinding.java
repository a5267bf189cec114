/*
 * Binds the item_group_chat_receive_img layout to typed, final fields. The inflate overloads
 * inflate it and call bind. bind finds nine child views by ID, takes the root as a LinearLayout,
 * and then constructs the instance. The first required ID that cannot be found stops the process
 * with a NullPointerException that names it.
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

public final class ItemGroupChatReceiveImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final FrameLayout flPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same object that getRoot()
   * returns.
   */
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

  /**
   * In this layout, view_content is bound as a ShapeableImageView, so it is an image view here
   * rather than a container or a text view.
   */
  @NonNull
  public final ShapeableImageView viewContent;

  /**
   * Callers cannot build this directly; bind is the only path, and it supplies only views it has
   * found.
   */
  private ItemGroupChatReceiveImgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout llTextSend,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvReceipt, @NonNull TextView tvSenderName, @NonNull TextView tvTime,
      @NonNull ShapeableImageView viewContent) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPortrait = flPortrait;
    this.ivPortrait = ivPortrait;
    this.llTextSend = llTextSend;
    this.rlContent = rlContent;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatReceiveImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips both attaching and parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatReceiveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. That keeps the returned view as the inflated root,
    // which bind requires, while adding it to parent is left to the check below.
    View root = inflater.inflate(R.layout.item_group_chat_receive_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatReceiveImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw. At
    // that point id still holds the ID of the lookup that failed.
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

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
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

      id = R.id.view_content;
      ShapeableImageView viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root is cast once more for the rootView field.
      return new ItemGroupChatReceiveImgBinding((LinearLayout) rootView, flDefaultPortrait,
          flPortrait, ivPortrait, llTextSend, rlContent, tvRealName, tvReceipt, tvSenderName, tvTime,
          viewContent);
    }
    // getResourceName converts the int ID into its full resource name so the exception message is
    // readable, e.g. package:id/view_content when view_content is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
