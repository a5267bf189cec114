/*
 * Wraps the view_im_video_play layout, a RelativeLayout root, in a holder of its video player
 * parts: a SmartVideoView, cover, centre and play-or-pause images, a controller row, a seek bar
 * and two time text views. inflate creates the view and calls bind. bind looks up all eight
 * children in order and builds the holder only when each one is found, throwing for the first that
 * is not.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.widget.video.SmartVideoView;

public final class ViewImVideoPlayBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final LinearLayoutCompat llController;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final TextView tvAllDate;

  @NonNull
  public final TextView tvProcessTime;

  @NonNull
  public final SmartVideoView videoView;

  private ViewImVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlayOrPause,
      @NonNull LinearLayoutCompat llController, @NonNull SeekBar sb, @NonNull TextView tvAllDate,
      @NonNull TextView tvProcessTime, @NonNull SmartVideoView videoView) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivCover = ivCover;
    this.ivPlayOrPause = ivPlayOrPause;
    this.llController = llController;
    this.sb = sb;
    this.tvAllDate = tvAllDate;
    this.tvProcessTime = tvProcessTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the result is the layout root, which bind casts; addView attaches
    // it afterwards only when asked.
    View root = inflater.inflate(R.layout.view_im_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImVideoPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    missingId: {
      // The eight lookups run in this order, each setting id first; for example, if sb is missing,
      // the four views before it were found, id is R.id.sb and the message names it.
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_or_pause;
      ImageView ivPlayOrPause = rootView.findViewById(id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayoutCompat llController = rootView.findViewById(id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = rootView.findViewById(id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv_all_date;
      TextView tvAllDate = rootView.findViewById(id);
      if (tvAllDate == null) {
        break missingId;
      }

      id = R.id.tv_process_time;
      TextView tvProcessTime = rootView.findViewById(id);
      if (tvProcessTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findViewById's generic result is cast to SmartVideoView on assignment, so a view with this
      // ID of another type throws ClassCastException.
      SmartVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, else the cast throws ClassCastException.
      return new ViewImVideoPlayBinding((RelativeLayout) rootView, ivCenter, ivCover, ivPlayOrPause,
          llController, sb, tvAllDate, tvProcessTime, videoView);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
