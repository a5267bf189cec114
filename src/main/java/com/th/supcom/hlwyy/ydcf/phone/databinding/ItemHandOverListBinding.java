/*
 * Binds a hand-over list row: a LinearLayoutCompat root holding seven AppCompatTextView children
 * for case, cause, doctor, name and visit details. Both inflate overloads inflate the layout and
 * pass it to bind. bind resolves the seven ids in order and calls the private constructor only
 * when every one is found. The fields are final, so one instance always refers to the same row
 * views.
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

public final class ItemHandOverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCaseType;

  @NonNull
  public final AppCompatTextView tvCause;

  @NonNull
  public final AppCompatTextView tvDoctorChief;

  @NonNull
  public final AppCompatTextView tvHandOver;

  @NonNull
  public final AppCompatTextView tvHandOverDoctor;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvVisitTimes;

  /**
   * All seven child parameters have the same type, so the compiler cannot catch a swapped
   * argument. The call in bind has to keep this exact order.
   */
  private ItemHandOverListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCaseType, @NonNull AppCompatTextView tvCause,
      @NonNull AppCompatTextView tvDoctorChief, @NonNull AppCompatTextView tvHandOver,
      @NonNull AppCompatTextView tvHandOverDoctor, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvVisitTimes) {
    this.rootView = rootView;
    this.tvCaseType = tvCaseType;
    this.tvCause = tvCause;
    this.tvDoctorChief = tvDoctorChief;
    this.tvHandOver = tvHandOver;
    this.tvHandOverDoctor = tvHandOverDoctor;
    this.tvName = tvName;
    this.tvVisitTimes = tvVisitTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandOverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, detached and without layout parameters for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandOverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. Passing true for attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hand_over_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandOverListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break jumps past the block with id still set to the lookup that failed. For example, if
    // the first five views exist and tv_name does not, id is R.id.tv_name and tv_visit_times is
    // never looked up.
    missingId: {
      id = R.id.tv_case_type;
      AppCompatTextView tvCaseType = rootView.findViewById(id);
      if (tvCaseType == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      AppCompatTextView tvCause = rootView.findViewById(id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_doctor_chief;
      AppCompatTextView tvDoctorChief = rootView.findViewById(id);
      if (tvDoctorChief == null) {
        break missingId;
      }

      id = R.id.tv_hand_over;
      AppCompatTextView tvHandOver = rootView.findViewById(id);
      if (tvHandOver == null) {
        break missingId;
      }

      id = R.id.tv_hand_over_doctor;
      AppCompatTextView tvHandOverDoctor = rootView.findViewById(id);
      if (tvHandOverDoctor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // A view with this id that is not an AppCompatTextView throws ClassCastException here
      // instead of being reported as missing.
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_visit_times;
      AppCompatTextView tvVisitTimes = rootView.findViewById(id);
      if (tvVisitTimes == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new ItemHandOverListBinding((LinearLayoutCompat) rootView, tvCaseType, tvCause,
          tvDoctorChief, tvHandOver, tvHandOverDoctor, tvName, tvVisitTimes);
    }
    // The resource name is in package:id/entry form, which makes the message identify the absent
    // view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
