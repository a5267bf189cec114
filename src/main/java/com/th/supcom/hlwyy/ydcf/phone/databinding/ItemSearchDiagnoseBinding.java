/*
 * Binds a diagnosis search row whose root is a RelativeLayout, exposing two text views,
 * tvDiagnoseCode and tvDiagnoseName. inflate builds the row from item_search_diagnose, optionally
 * adds it to a parent, then calls bind. bind looks up both children by id and returns a binding
 * holding them, or throws an exception naming the first id not found.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemSearchDiagnoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDiagnoseCode;

  @NonNull
  public final TextView tvDiagnoseName;

  /**
   * Only bind constructs instances, after confirming both text views are non-null.
   */
  private ItemSearchDiagnoseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDiagnoseCode, @NonNull TextView tvDiagnoseName) {
    this.rootView = rootView;
    this.tvDiagnoseCode = tvDiagnoseCode;
    this.tvDiagnoseName = tvDiagnoseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself, so bind always gets the row's root;
    // parent, when given, only supplies layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_search_diagnose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDiagnoseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These ids are camel-case resource names, unlike the snake-case ids in the other row
      // layouts; they must match the names in item_search_diagnose exactly.
      id = R.id.tvDiagnoseCode;
      TextView tvDiagnoseCode = rootView.findViewById(id);
      if (tvDiagnoseCode == null) {
        break missingId;
      }

      id = R.id.tvDiagnoseName;
      TextView tvDiagnoseName = rootView.findViewById(id);
      if (tvDiagnoseName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSearchDiagnoseBinding((RelativeLayout) rootView, tvDiagnoseCode,
          tvDiagnoseName);
    }
    // Converts the integer id of the failed lookup into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
