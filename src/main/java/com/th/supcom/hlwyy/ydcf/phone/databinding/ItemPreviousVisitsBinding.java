/*
 * Binds the item_previous_visits layout to an object holding its LinearLayoutCompat root and
 * thirteen child views: one image view, three LinearLayoutCompat containers, eight text views and
 * one plain View. The inflate overloads create the tree and hand it to bind, which checks the
 * thirteen ids in a fixed order and stops at the first one that is absent. Only a tree that
 * contains every id yields a binding, so each public field in a returned instance is non-null.
 * Field order in the constructor matches the lookup order in bind, which keeps the long argument
 * list aligned.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Holds one reference per required view so callers can fill a row without repeated findViewById
 * calls.
 */
public final class ItemPreviousVisitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivVisitsLabel;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llOut;

  @NonNull
  public final LinearLayoutCompat llOutTip;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDeptName;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDischargeStatus;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvOutDoctor;

  @NonNull
  public final AppCompatTextView tvOutTime;

  /**
   * Typed as a plain View, so any widget carrying v_line_bottom in the layout satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View vLineBottom;

  /**
   * Private, so instances come only from bind, which guarantees that all thirteen children were
   * found first.
   */
  private ItemPreviousVisitsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivVisitsLabel, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llOut, @NonNull LinearLayoutCompat llOutTip,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDeptName,
      @NonNull AppCompatTextView tvDiagnosis, @NonNull AppCompatTextView tvDischargeStatus,
      @NonNull AppCompatTextView tvDoctor, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvOutDoctor, @NonNull AppCompatTextView tvOutTime,
      @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.ivVisitsLabel = ivVisitsLabel;
    this.llContent = llContent;
    this.llOut = llOut;
    this.llOutTip = llOutTip;
    this.tvDay = tvDay;
    this.tvDeptName = tvDeptName;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDischargeStatus = tvDischargeStatus;
    this.tvDoctor = tvDoctor;
    this.tvMonth = tvMonth;
    this.tvOutDoctor = tvOutDoctor;
    this.tvOutTime = tvOutTime;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves adding the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.item_previous_visits, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousVisitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break reports the missing view.
    int id;
    missingId: {
      // The checks run from iv_visits_label down to v_line_bottom, so if several views are missing
      // the message names the earliest in this sequence, e.g. ll_out when both ll_out and tv_day
      // are absent.
      id = R.id.iv_visits_label;
      AppCompatImageView ivVisitsLabel = rootView.findViewById(id);
      if (ivVisitsLabel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // Each typed assignment casts the found view, so a view with this id that is not a
      // LinearLayoutCompat throws ClassCastException rather than taking the break.
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayoutCompat llOut = rootView.findViewById(id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.ll_out_tip;
      LinearLayoutCompat llOutTip = rootView.findViewById(id);
      if (llOutTip == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // This lookup uses the mixed-form id tv_deptName; the layout must declare exactly that
      // entry.
      id = R.id.tv_deptName;
      AppCompatTextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_discharge_status;
      AppCompatTextView tvDischargeStatus = rootView.findViewById(id);
      if (tvDischargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      AppCompatTextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_out_doctor;
      AppCompatTextView tvOutDoctor = rootView.findViewById(id);
      if (tvOutDoctor == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      AppCompatTextView tvOutTime = rootView.findViewById(id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      // Because the type is View, only a missing id can trigger a break here, never a type
      // mismatch.
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      // After all thirteen lookups succeed, the root is cast to LinearLayoutCompat, and the
      // arguments follow the constructor's parameter order one for one.
      return new ItemPreviousVisitsBinding((LinearLayoutCompat) rootView, ivVisitsLabel, llContent,
          llOut, llOutTip, tvDay, tvDeptName, tvDiagnosis, tvDischargeStatus, tvDoctor, tvMonth,
          tvOutDoctor, tvOutTime, vLineBottom);
    }
    // Resolving the name turns the saved int into a package:type/name string, e.g. ending in
    // id/tv_out_time when that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
