/*
 * Wraps the popup_im_consultation_opinion layout in a holder of typed references to its cause edit
 * text, close image and save and submit text views. The inflate overloads build the layout and end
 * in bind, which can also take an already inflated view. bind finds each child or throws, then
 * builds the holder.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class PopupImConsultationOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etCause;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private PopupImConsultationOpinionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etCause, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etCause = etCause;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImConsultationOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImConsultationOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the inflater returns the layout's own root, which
    // bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_im_consultation_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImConsultationOpinionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the failed ID; if tv_save is
      // absent, et_cause and iv_close were already found and the message names tv_save.
      id = R.id.et_cause;
      AppCompatEditText etCause = rootView.findViewById(id);
      if (etCause == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat, else it throws
      // ClassCastException.
      return new PopupImConsultationOpinionBinding((LinearLayoutCompat) rootView, etCause, ivClose,
          tvSave, tvSubmit);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
