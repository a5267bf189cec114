/*
 * Gives typed, non-null references to the child views of the item_accept_plan_list layout, whose
 * root is a LinearLayoutCompat. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up all nineteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. An instance only ever holds views that were found, because
 * bind throws before construction if any is absent. The references are final and never reassigned,
 * so one instance stays tied to one inflated tree.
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

public final class ItemAcceptPlanListBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed only through getRoot, which fixes
   * its type as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llReceive;

  @NonNull
  public final LinearLayoutCompat llWait;

  @NonNull
  public final AppCompatTextView tvCaseType;

  @NonNull
  public final AppCompatTextView tvCause;

  @NonNull
  public final AppCompatTextView tvCauseDescribe;

  @NonNull
  public final AppCompatTextView tvClasses;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvHandShiftTime;

  @NonNull
  public final AppCompatTextView tvHandle;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReceiveDoctor;

  @NonNull
  public final AppCompatTextView tvReceiveShiftTime;

  @NonNull
  public final AppCompatTextView tvReceiveTopDoctor;

  @NonNull
  public final AppCompatTextView tvTopDoctor;

  /**
   * vLineBottom and vLineTop are typed as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Private, so bind is the only way to build an instance; it receives every view already checked
   * for null and only stores them.
   */
  private ItemAcceptPlanListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull LinearLayoutCompat llDetail,
      @NonNull LinearLayoutCompat llReceive, @NonNull LinearLayoutCompat llWait,
      @NonNull AppCompatTextView tvCaseType, @NonNull AppCompatTextView tvCause,
      @NonNull AppCompatTextView tvCauseDescribe, @NonNull AppCompatTextView tvClasses,
      @NonNull AppCompatTextView tvDoctor, @NonNull AppCompatTextView tvHandShiftTime,
      @NonNull AppCompatTextView tvHandle, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvReceiveDoctor,
      @NonNull AppCompatTextView tvReceiveShiftTime, @NonNull AppCompatTextView tvReceiveTopDoctor,
      @NonNull AppCompatTextView tvTopDoctor, @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llDetail = llDetail;
    this.llReceive = llReceive;
    this.llWait = llWait;
    this.tvCaseType = tvCaseType;
    this.tvCause = tvCause;
    this.tvCauseDescribe = tvCauseDescribe;
    this.tvClasses = tvClasses;
    this.tvDoctor = tvDoctor;
    this.tvHandShiftTime = tvHandShiftTime;
    this.tvHandle = tvHandle;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvReceiveDoctor = tvReceiveDoctor;
    this.tvReceiveShiftTime = tvReceiveShiftTime;
    this.tvReceiveTopDoctor = tvReceiveTopDoctor;
    this.tvTopDoctor = tvTopDoctor;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  /**
   * Returns the same root that bind received, narrowed to LinearLayoutCompat from the View that
   * the interface declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters come only from the
   * layout file and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemAcceptPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters that match the parent's type, while
   * attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static ItemAcceptPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below so that root stays the
    // item itself rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_accept_plan_list, parent, false);
    // With attachToParent true and parent null, parent.addView throws a NullPointerException, so
    // that pair of arguments cannot be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayoutCompat holding all nineteen ids, for
   * example a row view inflated elsewhere.
   */
  @NonNull
  public static ItemAcceptPlanListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed; if iv_select is found but ll_detail is not, id still holds
    // R.id.ll_detail at the break and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayoutCompat llReceive = rootView.findViewById(id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      LinearLayoutCompat llWait = rootView.findViewById(id);
      if (llWait == null) {
        break missingId;
      }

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

      id = R.id.tv_cause_describe;
      AppCompatTextView tvCauseDescribe = rootView.findViewById(id);
      if (tvCauseDescribe == null) {
        break missingId;
      }

      id = R.id.tv_classes;
      AppCompatTextView tvClasses = rootView.findViewById(id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      AppCompatTextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_hand_shift_time;
      AppCompatTextView tvHandShiftTime = rootView.findViewById(id);
      if (tvHandShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      AppCompatTextView tvHandle = rootView.findViewById(id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receive_doctor;
      AppCompatTextView tvReceiveDoctor = rootView.findViewById(id);
      if (tvReceiveDoctor == null) {
        break missingId;
      }

      id = R.id.tv_receive_shift_time;
      AppCompatTextView tvReceiveShiftTime = rootView.findViewById(id);
      if (tvReceiveShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_top_doctor;
      AppCompatTextView tvReceiveTopDoctor = rootView.findViewById(id);
      if (tvReceiveTopDoctor == null) {
        break missingId;
      }

      id = R.id.tv_top_doctor;
      AppCompatTextView tvTopDoctor = rootView.findViewById(id);
      if (tvTopDoctor == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = rootView.findViewById(id);
      if (vLineTop == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a LinearLayoutCompat, even if
      // every child id was found.
      return new ItemAcceptPlanListBinding((LinearLayoutCompat) rootView, ivSelect, llDetail,
          llReceive, llWait, tvCaseType, tvCause, tvCauseDescribe, tvClasses, tvDoctor,
          tvHandShiftTime, tvHandle, tvMore, tvName, tvReceiveDoctor, tvReceiveShiftTime,
          tvReceiveTopDoctor, tvTopDoctor, vLineBottom, vLineTop);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // names the missing view, for example one ending in id/ll_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of returning a binding with null fields, which
    // keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
