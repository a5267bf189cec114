/*
 * Wraps the dialog_record layout: its root FrameLayout plus nine child views, among them a
 * GifImageView, looked up by id and kept as public final fields. Both inflate overloads inflate
 * detached and then call bind. bind checks the ids one at a time and stops at the first missing
 * view; id is updated before each lookup so the exception names exactly that view.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final GifImageView gifImg;

  @NonNull
  public final ImageView imgCancelBg;

  @NonNull
  public final ImageView imgNotCancel;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivReleaseStatus;

  @NonNull
  public final TextView rvReleaseCancel;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvReleaseSend;

  private DialogRecordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull GifImageView gifImg, @NonNull ImageView imgCancelBg, @NonNull ImageView imgNotCancel,
      @NonNull ImageView ivBtnBg, @NonNull ImageView ivReleaseStatus,
      @NonNull TextView rvReleaseCancel, @NonNull TextView tvCloseTime,
      @NonNull TextView tvReleaseSend) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.gifImg = gifImg;
    this.imgCancelBg = imgCancelBg;
    this.imgNotCancel = imgNotCancel;
    this.ivBtnBg = ivBtnBg;
    this.ivReleaseStatus = ivReleaseStatus;
    this.rvReleaseCancel = rvReleaseCancel;
    this.tvCloseTime = tvCloseTime;
    this.tvReleaseSend = tvReleaseSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root with no layout parameters from a container and nothing
    // to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    // Attaching happens only after a detached inflate, so bind sees the FrameLayout root rather
    // than the parent; parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below with id
    // still holding the id that failed. For example, if only tvCloseTime is absent, the first
    // seven lookups succeed, id ends as R.id.tvCloseTime, and its resource name goes into the
    // message.
    missingId: {
      id = R.id.flBg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.gifImg;
      GifImageView gifImg = rootView.findViewById(id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.imgCancelBg;
      ImageView imgCancelBg = rootView.findViewById(id);
      if (imgCancelBg == null) {
        break missingId;
      }

      id = R.id.imgNotCancel;
      ImageView imgNotCancel = rootView.findViewById(id);
      if (imgNotCancel == null) {
        break missingId;
      }

      id = R.id.ivBtnBg;
      ImageView ivBtnBg = rootView.findViewById(id);
      if (ivBtnBg == null) {
        break missingId;
      }

      id = R.id.ivReleaseStatus;
      ImageView ivReleaseStatus = rootView.findViewById(id);
      if (ivReleaseStatus == null) {
        break missingId;
      }

      id = R.id.rvReleaseCancel;
      TextView rvReleaseCancel = rootView.findViewById(id);
      if (rvReleaseCancel == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = rootView.findViewById(id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvReleaseSend;
      TextView tvReleaseSend = rootView.findViewById(id);
      if (tvReleaseSend == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast needs the root itself to be a
      // FrameLayout.
      return new DialogRecordBinding((FrameLayout) rootView, flBg, gifImg, imgCancelBg,
          imgNotCancel, ivBtnBg, ivReleaseStatus, rvReleaseCancel, tvCloseTime, tvReleaseSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
