/*
 * Binds the popup_consultation_opinion layout, a LinearLayoutCompat root with an AppCompatEditText
 * and two AppCompatTextViews. Both inflate overloads end in bind, which finds the three children
 * by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class PopupConsultationOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etCause;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  private PopupConsultationOpinionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etCause, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etCause = etCause;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConsultationOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConsultationOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_consultation_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConsultationOpinionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id already set to
    // the missing view's ID.
    missingId: {
      id = R.id.et_cause;
      AppCompatEditText etCause = rootView.findViewById(id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only after all three lookups returned views; the root must be a LinearLayoutCompat or
      // the cast throws ClassCastException.
      return new PopupConsultationOpinionBinding((LinearLayoutCompat) rootView, etCause, tvCancel,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
