/*
 * Holds direct references to the views of the received-file chat item layout, whose root is a
 * LinearLayout. inflate builds the layout, adds it to the parent only on request, and hands the
 * root to bind. bind finds each required child by id and builds the holder, or throws
 * NullPointerException naming the first id it cannot find. The root is stored twice, as rootView
 * for getRoot and as llTextSend.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemChatReceiveFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvReceipt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayoutCompat viewContent;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ItemChatReceiveFileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultPortrait, @NonNull FrameLayout flPortrait,
      @NonNull AppCompatImageView ivFileIcon, @NonNull ShapeableImageView ivPortrait,
      @NonNull LinearLayout llTextSend, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileSize,
      @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvReceipt,
      @NonNull TextView tvTime, @NonNull LinearLayoutCompat viewContent) {
    this.rootView = rootView;
    this.flDefaultPortrait = flDefaultPortrait;
    this.flPortrait = flPortrait;
    this.ivFileIcon = ivFileIcon;
    this.ivPortrait = ivPortrait;
    this.llTextSend = llTextSend;
    this.rlContent = rlContent;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvTime = tvTime;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that the llTextSend field holds.
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToRoot is false so that inflate
    // returns the item's root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.item_chat_receive_file, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. Breaking out of this labelled block therefore
    // leaves id holding the missing view's id for the error below. For example, if tv_file_size is
    // absent, the message names tv_file_size.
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

      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = rootView.findViewById(id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      // There is no lookup for llTextSend: the root itself is cast, so rootView must be a
      // LinearLayout or a ClassCastException is thrown here.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      AppCompatTextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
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
      // findViewById searches the root and its descendants; if an id occurs more than once, the
      // first match in that search is used.
      LinearLayoutCompat viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ItemChatReceiveFileBinding((LinearLayout) rootView, flDefaultPortrait, flPortrait,
          ivFileIcon, ivPortrait, llTextSend, rlContent, tvFileName, tvFileSize, tvRealName,
          tvReceipt, tvTime, viewContent);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
