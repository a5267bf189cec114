/*
 * Wraps the popup_manage_session layout in a holder of three text views, name, remove and top,
 * under a LinearLayoutCompat root. Inflation goes through the three-argument inflate overload and
 * then bind, which finds each child by ID or throws before the holder is built.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class PopupManageSessionBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, whose return type is narrowed to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvTop;

  private PopupManageSessionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRemove,
      @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupManageSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupManageSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns this layout's root rather than
    // parent; parent only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_manage_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupManageSessionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_remove and tv_top are absent, only tv_remove is
      // reported.
      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new PopupManageSessionBinding((LinearLayoutCompat) rootView, tvName, tvRemove, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
