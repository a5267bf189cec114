/*
 * Holds direct references to the views of the mixed-content received chat item layout, whose root
 * is a LinearLayout. inflate builds the layout, optionally adds it to the parent, and passes the
 * root to bind. bind finds eight required children by id in a fixed order and throws
 * NullPointerException naming the first one not found. In this item rlContent is a
 * ConstraintLayout and viewContent is a LinearLayout, and the root is also stored as llTextSend.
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

public final class ItemChatReceiveMixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDefaultPortrait;

  @NonNull
  public final FrameLayout flPortrait;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final LinearLayout llTextSend;

  /**
   * Despite the rl prefix, this field is a ConstraintLayout, and bind looks it up with that type.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvReceipt;

  @NonNull
  public final TextView tvTime;

  /**
   * A LinearLayout container, unlike the image item where the same id is an image view.
   */
  @NonNull
  public final LinearLayout viewContent;

  private ItemChatReceiveMixBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout llTextSend,
      @NonNull ConstraintLayout rlContent, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvReceipt, @NonNull TextView tvTime,
      @NonNull LinearLayout viewContent) {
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
  public static ItemChatReceiveMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root lacks parent layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this item's root, which bind needs; the parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.item_chat_receive_mix, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveMixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Storing each id before its lookup means a break from this block leaves id pointing at the
    // missing view for the message below.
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

      // The root is reused as llTextSend with no lookup, which fails with ClassCastException if
      // the root is not a LinearLayout.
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
      LinearLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups found its view.
      return new ItemChatReceiveMixBinding((LinearLayout) rootView, flDefaultPortrait, flPortrait,
          ivPortrait, llTextSend, rlContent, tvRealName, tvReceipt, tvTime, viewContent);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
