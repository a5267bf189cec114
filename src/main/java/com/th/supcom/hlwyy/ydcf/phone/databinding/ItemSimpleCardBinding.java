/*
 * Binds a simple card row with a LinearLayoutCompat root to three text views: tvSuffererBedNo,
 * tvSuffererName and tvType. inflate builds the card from item_simple_card, adds it to a parent if
 * asked, and passes it to bind. bind checks the three ids in turn. On success it returns a binding
 * whose final fields point at those views; on the first null it throws an exception that names the
 * missing id.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemSimpleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSuffererBedNo;

  @NonNull
  public final AppCompatTextView tvSuffererName;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private; only bind creates bindings, so every field is known to be non-null once set.
   */
  private ItemSimpleCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSuffererBedNo, @NonNull AppCompatTextView tvSuffererName,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvSuffererBedNo = tvSuffererBedNo;
    this.tvSuffererName = tvSuffererName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that root is the card, not parent; adding it happens separately
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The three lookups run in this order, and id is reassigned each time, so a break always
      // leaves the id that just failed.
      id = R.id.tv_sufferer_bed_no;
      AppCompatTextView tvSuffererBedNo = rootView.findViewById(id);
      if (tvSuffererBedNo == null) {
        break missingId;
      }

      id = R.id.tv_sufferer_name;
      AppCompatTextView tvSuffererName = rootView.findViewById(id);
      if (tvSuffererName == null) {
        break missingId;
      }

      // If bed number and name both resolve but tv_type does not, control jumps past the return
      // and the message names tv_type.
      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // ClassCastException follows if the card's root is not a LinearLayoutCompat.
      return new ItemSimpleCardBinding((LinearLayoutCompat) rootView, tvSuffererBedNo,
          tvSuffererName, tvType);
    }
    // getResourceName gives the package:type/entry form of id, which makes the missing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
