/*
 * Wraps the item_edit_note_record layout: a FrameLayout root with a GifImageView, three
 * AppCompatImageViews and two AppCompatTextViews. inflate builds the tree, attaches it through
 * addView only when asked, and delegates to bind. bind resolves the six ids in a fixed order and
 * throws NullPointerException with the resource name of the first missing one. Each returned
 * binding therefore has all fields non-null.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemEditNoteRecordBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * A GifImageView from the pl.droidsonroids.gif library; the view under giv_recording must be of
   * this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView givRecording;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order matches the lookup order in bind, the only caller.
   */
  private ItemEditNoteRecordBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView givRecording, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.givRecording = givRecording;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPlay = ivPlay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditNoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditNoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_note_record, parent, false);
    // Requires a non-null parent; a null one with attachToParent true throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditNoteRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // giv_recording is checked first and tv_title last; with iv_play and tv_title both absent,
      // the message names iv_play.
      id = R.id.giv_recording;
      GifImageView givRecording = rootView.findViewById(id);
      if (givRecording == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemEditNoteRecordBinding((FrameLayout) rootView, givRecording, ivDelete, ivEdit,
          ivPlay, tvTime, tvTitle);
    }
    // Builds the message from the package:id/entry name of whichever id was assigned just before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
