/*
 * Binds the item_popup_grid layout to an object holding its LinearLayoutCompat root, a
 * LinearLayout container and two text views. The inflate overloads create the tree and pass it to
 * bind, which checks the three ids in order and either returns a fully populated binding or
 * throws. No field is ever null in a returned instance, so callers need no null checks on them.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemPopupGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemPopupGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llContent, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the returned root is not yet in any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_grid, parent, false);
    if (attachToParent) {
      // Attaching by addView after inflating, rather than through the inflater, keeps the returned
      // root equal to the layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // The id here is llContent, not ll_content; the two are separate resources.
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // Lookups run in this order, so when several views are missing the message names only the
      // first of them, here checked after llContent.
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all three
      // lookups have passed.
      return new ItemPopupGridBinding((LinearLayoutCompat) rootView, llContent, tvCount,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
