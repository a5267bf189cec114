/*
 * Wraps the popup_start_meeting layout and keeps typed references to its root and five child
 * views, so callers reach them without repeated lookups. An instance comes either from inflate,
 * which inflates the layout and passes the root to bind, or from bind on a view inflated
 * elsewhere. bind looks up each child by ID in a fixed order and throws on the first one that is
 * absent, so a returned binding has every field non-null.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.remote_consultation.R;

@SuppressWarnings("all")
public final class PopupStartMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llEnterRoom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyMeetingLink;

  @NonNull
  public final TextView tvEnterMeeting;

  private PopupStartMeetingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llEnterRoom,
      @NonNull TextView tvCancel, @NonNull TextView tvCopyMeetingLink,
      @NonNull TextView tvEnterMeeting) {
    this.rootView = rootView;
    this.llCopyLink = llCopyLink;
    this.llEnterRoom = llEnterRoom;
    this.tvCancel = tvCancel;
    this.tvCopyMeetingLink = tvCopyMeetingLink;
    this.tvEnterMeeting = tvEnterMeeting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStartMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStartMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.popup_start_meeting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStartMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing ID. For example, if
    // llCopyLink is found but llEnterRoom is not, id equals R.id.llEnterRoom when the exception is
    // built.
    missingId: {
      id = R.id.llCopyLink;
      LinearLayout llCopyLink = rootView.findViewById(id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.llEnterRoom;
      LinearLayout llEnterRoom = rootView.findViewById(id);
      if (llEnterRoom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopyMeetingLink;
      TextView tvCopyMeetingLink = rootView.findViewById(id);
      if (tvCopyMeetingLink == null) {
        break missingId;
      }

      id = R.id.tvEnterMeeting;
      TextView tvEnterMeeting = rootView.findViewById(id);
      if (tvEnterMeeting == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown here.
      return new PopupStartMeetingBinding((LinearLayoutCompat) rootView, llCopyLink, llEnterRoom,
          tvCancel, tvCopyMeetingLink, tvEnterMeeting);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
