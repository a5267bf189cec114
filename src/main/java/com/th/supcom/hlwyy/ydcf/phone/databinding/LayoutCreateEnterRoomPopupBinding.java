/*
 * Binds the layout_create_enter_room_popup layout, a LinearLayout root holding a GifImageView from
 * the pl.droidsonroids.gif package and a TextView. bind looks both up by ID and builds the binding
 * only when both are found; the inflate overloads inflate the layout and then call bind.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutCreateEnterRoomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImg;

  @NonNull
  public final TextView tvTips;

  private LayoutCreateEnterRoomPopupBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCreateEnterRoomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateEnterRoomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_enter_room_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateEnterRoomPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent the exception names gifImg.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutCreateEnterRoomPopupBinding((LinearLayout) rootView, gifImg, tvTips);
    }
    // getResourceName converts the failing ID into a readable name so the NullPointerException
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
