/*
 * Holds the views of one item_chat_receive_share layout as final fields. Both inflate methods
 * build the view tree and pass it to bind. bind looks up each required child by id and passes them
 * all to the private constructor. bind works the same way on a view that was inflated elsewhere.
 * It either returns a binding with every field set or throws for the first id it cannot find.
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

public final class ItemChatReceiveShareBinding implements ViewBinding {
  /**
   * The root of the layout and the value getRoot returns. llTextSend holds the same object.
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
   * Taken from the root view itself rather than found by id, so it is the same view as rootView.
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
  public final TextView tvTime;

  @NonNull
  public final LinearLayoutCompat viewContent;

  /**
   * Only bind calls this, after every view has been found to be non-null.
   */
  private ItemChatReceiveShareBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout llTextSend,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvReceipt, @NonNull TextView tvTime,
      @NonNull LinearLayoutCompat viewContent) {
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
  public static ItemChatReceiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.item_chat_receive_share, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a break leaves this block it names the missing
    // view. Lookups run in a fixed order, and the first failure ends the search.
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

      // Cast without a lookup. A root of another type throws ClassCastException here.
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

      return new ItemChatReceiveShareBinding((LinearLayout) rootView, flDefaultPortrait, flPortrait,
          ivPortrait, llTextSend, rlContent, tvRealName, tvReceipt, tvTime, viewContent);
    }
    // Reached only after a break. It turns the numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
