/*
 * Binds the rm_layout_create_enter_room_popup layout, a LinearLayout holding a GifImageView and a
 * tips TextView, into typed fields. inflate builds the view tree and passes its root to bind,
 * which finds gifImg then tvTips and throws naming the first absent one.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.remote_consultation.R;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("all")
public final class RmLayoutCreateEnterRoomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImg;

  @NonNull
  public final TextView tvTips;

  private RmLayoutCreateEnterRoomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifImg, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.gifImg = gifImg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmLayoutCreateEnterRoomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmLayoutCreateEnterRoomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the layout root itself, which bind casts; attaching
    // is done separately so the returned root is the same either way.
    View root = inflater.inflate(R.layout.rm_layout_create_enter_room_popup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmLayoutCreateEnterRoomPopupBinding bind(@NonNull View rootView) {
    int id;
    // If gifImg is missing, id is still R.id.gifImg when the block is left, and that name goes
    // into the exception message.
    missingId: {
      id = R.id.gifImg;
      GifImageView gifImg = rootView.findViewById(id);
      if (gifImg == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, or the cast throws.
      return new RmLayoutCreateEnterRoomPopupBinding((LinearLayout) rootView, gifImg, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
