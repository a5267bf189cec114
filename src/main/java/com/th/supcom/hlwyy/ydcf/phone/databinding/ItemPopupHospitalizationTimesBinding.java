/*
 * Binds the item_popup_hospitalization_times layout to an object whose root is a FrameLayout
 * holding a LinearLayoutCompat and two text views. Callers obtain an instance through inflate or
 * bind; both paths resolve the same three ids and throw on the first one absent. The root stays
 * private and is exposed only through getRoot, while the children are public final fields.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemPopupHospitalizationTimesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvLabel;

  private ItemPopupHospitalizationTimesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvItemName,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvItemName = tvItemName;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupHospitalizationTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout width and height from the root element are not turned into
    // layout parameters until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupHospitalizationTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing attachToParent through would make the inflater return
    // the parent instead of the root.
    View root = inflater.inflate(R.layout.item_popup_hospitalization_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupHospitalizationTimesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // This layout uses the ll_content id, and the view must be a LinearLayoutCompat, or the
      // assignment throws ClassCastException.
      id = R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a FrameLayout.
      return new ItemPopupHospitalizationTimesBinding((FrameLayout) rootView, llContent, tvItemName,
          tvLabel);
    }
    // The id still holds the value of the lookup that failed, e.g. tv_label if only the third view
    // is absent, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
