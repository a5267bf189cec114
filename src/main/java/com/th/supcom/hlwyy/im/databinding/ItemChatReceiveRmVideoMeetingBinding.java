/*
 * Wraps one inflated item_chat_receive_rm_video_meeting layout and exposes its child views as
 * final fields, so callers can reach them without repeated lookups. Both inflate methods build the
 * view tree and pass it to bind. bind finds each required child by id and hands them to the
 * private constructor. bind can also be called on a view that was inflated elsewhere. If any view
 * is missing, bind throws an exception that names the first missing id, so a returned binding
 * always holds every view.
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

public final class ItemChatReceiveRmVideoMeetingBinding implements ViewBinding {
  /**
   * The root of the layout and the value getRoot returns. llTextSend points to this same object.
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
   * bind does not find this by id. It is the root view itself, so any change made through it
   * affects the whole item.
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

  @NonNull
  public final LinearLayoutCompat viewContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemChatReceiveRmVideoMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout llTextSend,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvRealName,
      @NonNull AppCompatTextView tvReceipt, @NonNull TextView tvSenderName, @NonNull TextView tvTime,
      @NonNull LinearLayoutCompat viewContent) {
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemChatReceiveRmVideoMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveRmVideoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done below instead, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_chat_receive_rm_video_meeting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveRmVideoMeetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so after a break id still holds the view that was
    // missing. Views are checked in a fixed order, and only the first missing one is reported.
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

      // A cast rather than a lookup. If the root is not a LinearLayout, this throws
      // ClassCastException instead of the missing-view exception.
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
      LinearLayoutCompat viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemChatReceiveRmVideoMeetingBinding((LinearLayout) rootView, flDefaultPortrait,
          flPortrait, ivPortrait, llTextSend, rlContent, tvRealName, tvReceipt, tvSenderName,
          tvTime, viewContent);
    }
    // This line is reached only through a break. It turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
