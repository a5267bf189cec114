/*
 * Gives typed access to the item_rm_video_meeting layout: a RelativeLayout root, an ImageView, a
 * plain View held as line, and two AppCompatTextViews for the meeting name and time. inflate
 * always inflates detached, attaches the view itself when asked, and then hands it to bind. bind
 * finds the four views in a fixed order and builds the holder only when all four are present;
 * otherwise it throws naming the first one missing.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.remote_consultation.R;

public final class ItemRmVideoMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Held as a plain View, so any view type under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvMeetingName;

  @NonNull
  public final AppCompatTextView tvMeetingTime;

  private ItemRmVideoMeetingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideo,
      @NonNull View line, @NonNull AppCompatTextView tvMeetingName,
      @NonNull AppCompatTextView tvMeetingTime) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.line = line;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingTime = tvMeetingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmVideoMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters stay unused until the view is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmVideoMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rm_video_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmVideoMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if ivVideo and line are found but tvMeetingName is not, id is R.id.tvMeetingName.
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvMeetingName;
      AppCompatTextView tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      AppCompatTextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ItemRmVideoMeetingBinding((RelativeLayout) rootView, ivVideo, line, tvMeetingName,
          tvMeetingTime);
    }
    // Reached only by a break. getResourceName turns the missing numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
