/*
 * Binds one item_chat_receive_text layout. In this layout, rlContent is a ConstraintLayout and
 * viewContent is a plain TextView. The inflate methods create the view tree and pass it to bind.
 * bind finds each child by id and stores it in a final field through the private constructor. A
 * view already inflated from this layout can also be passed straight to bind. Construction fails
 * with an exception that names the first missing id, so no binding exists with a null field.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemChatReceiveTextBinding implements ViewBinding {
  /**
   * The root of the layout and the value getRoot returns. llTextSend is the same object.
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
   * Filled with the root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout llTextSend;

  /**
   * A ConstraintLayout in this layout. The same field name has a different type in the other
   * receive layouts, so casts copied from them will not fit here.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvReceipt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView viewContent;

  /**
   * Private, so the only way to get an instance is through bind's null checks.
   */
  private ItemChatReceiveTextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout llTextSend,
      @NonNull ConstraintLayout rlContent, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvReceipt, @NonNull TextView tvTime,
      @NonNull TextView viewContent) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPortrait = flPortrait;
    this.ivPortrait = ivPortrait;
    this.llTextSend = llTextSend;
    this.rlContent = rlContent;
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
  public static ItemChatReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens in the check below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.item_chat_receive_text, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break leaves it holding the view that was not
    // found. Only the first missing view in this fixed order is reported.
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

      // A cast of the root. A root that is not a LinearLayout throws ClassCastException instead of
      // the missing-view exception.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.rl_content;
      ConstraintLayout rlContent = rootView.findViewById(id);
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_content;
      TextView viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemChatReceiveTextBinding((LinearLayout) rootView, flDefaultPortrait, flPortrait,
          ivPortrait, llTextSend, rlContent, tvRealName, tvReceipt, tvTime, viewContent);
    }
    // Runs only after a break. It looks up the resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
