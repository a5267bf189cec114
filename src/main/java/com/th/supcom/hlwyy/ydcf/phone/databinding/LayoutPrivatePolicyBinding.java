/*
 * Binds the layout_private_policy layout: a LinearLayout root, a nested LinearLayout and five
 * TextViews. Callers inflate through one of the inflate overloads or wrap an inflated view with
 * bind, and either way bind checks all six children before the private constructor runs. Any
 * missing child aborts with a NullPointerException naming it, so a returned binding never has a
 * null field.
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

public final class LayoutPrivatePolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root LinearLayout; bind finds it with a subtree search, so its
   * nesting depth does not matter.
   */
  @NonNull
  public final LinearLayout layoutBottomBtn;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPpTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvReject;

  private LayoutPrivatePolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottomBtn, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreement, @NonNull TextView tvPpTitle, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.layoutBottomBtn = layoutBottomBtn;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvPpTitle = tvPpTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching; the returned root must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView below, which requires parent
    // to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_private_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivatePolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block early and drops to the throw, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.layout_bottom_btn;
      LinearLayout layoutBottomBtn = rootView.findViewById(id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pp_title;
      TextView tvPpTitle = rootView.findViewById(id);
      if (tvPpTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; another root type would throw ClassCastException.
      return new LayoutPrivatePolicyBinding((LinearLayout) rootView, layoutBottomBtn, tvAgree,
          tvAgreement, tvPpTitle, tvPrivacyPolicy, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
