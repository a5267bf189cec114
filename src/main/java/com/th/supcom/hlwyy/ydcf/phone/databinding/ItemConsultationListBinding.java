/*
 * Gives typed, non-null references to the fifteen child views of the item_consultation_list
 * layout, whose root is a FrameLayout. inflate builds the tree, optionally adds it to a parent,
 * then calls bind. bind searches the root for each id in a fixed order and breaks out at the first
 * one missing. The binding is built only after all fifteen lookups succeed; otherwise a
 * NullPointerException naming the missing id is thrown. The fields are final and set once, so an
 * instance stays tied to the tree it was bound to.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemConsultationListBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivUrgent is the only image view; the three ll fields are LinearLayoutCompat containers and the
   * rest are AppCompatTextView. A view found under an id but of a different type fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView ivUrgent;

  @NonNull
  public final LinearLayoutCompat llApplyInfo;

  @NonNull
  public final LinearLayoutCompat llInviteDept;

  @NonNull
  public final LinearLayoutCompat llInviteUser;

  @NonNull
  public final AppCompatTextView tvApplyInfo;

  @NonNull
  public final AppCompatTextView tvApplyTime;

  @NonNull
  public final AppCompatTextView tvConsultation;

  @NonNull
  public final AppCompatTextView tvConsultationDetail;

  @NonNull
  public final AppCompatTextView tvConsultationOpinion;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvInviteDept;

  @NonNull
  public final AppCompatTextView tvInviteUser;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPatientInfo;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ItemConsultationListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivUrgent, @NonNull LinearLayoutCompat llApplyInfo,
      @NonNull LinearLayoutCompat llInviteDept, @NonNull LinearLayoutCompat llInviteUser,
      @NonNull AppCompatTextView tvApplyInfo, @NonNull AppCompatTextView tvApplyTime,
      @NonNull AppCompatTextView tvConsultation, @NonNull AppCompatTextView tvConsultationDetail,
      @NonNull AppCompatTextView tvConsultationOpinion, @NonNull AppCompatTextView tvDiagnosis,
      @NonNull AppCompatTextView tvInviteDept, @NonNull AppCompatTextView tvInviteUser,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvPatientInfo,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.ivUrgent = ivUrgent;
    this.llApplyInfo = llApplyInfo;
    this.llInviteDept = llInviteDept;
    this.llInviteUser = llInviteUser;
    this.tvApplyInfo = tvApplyInfo;
    this.tvApplyTime = tvApplyTime;
    this.tvConsultation = tvConsultation;
    this.tvConsultationDetail = tvConsultationDetail;
    this.tvConsultationOpinion = tvConsultationOpinion;
    this.tvDiagnosis = tvDiagnosis;
    this.tvInviteDept = tvInviteDept;
    this.tvInviteUser = tvInviteUser;
    this.tvLabel = tvLabel;
    this.tvPatientInfo = tvPatientInfo;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the FrameLayout root that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false; the caller must add
   * getRoot() to a container.
   */
  @NonNull
  public static ItemConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to get fitting layout parameters; the attach is left to the code below
    // so that root stays the FrameLayout.
    View root = inflater.inflate(R.layout.item_consultation_list, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any FrameLayout root that contains all fifteen ids, so a row view inflated elsewhere
   * can be bound later.
   */
  @NonNull
  public static ItemConsultationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a layout missing both tv_label and tv_status
    // throws for tv_label, the earlier of the two.
    missingId: {
      id = R.id.iv_urgent;
      AppCompatImageView ivUrgent = rootView.findViewById(id);
      if (ivUrgent == null) {
        break missingId;
      }

      id = R.id.ll_apply_info;
      LinearLayoutCompat llApplyInfo = rootView.findViewById(id);
      if (llApplyInfo == null) {
        break missingId;
      }

      id = R.id.ll_invite_dept;
      LinearLayoutCompat llInviteDept = rootView.findViewById(id);
      if (llInviteDept == null) {
        break missingId;
      }

      id = R.id.ll_invite_user;
      LinearLayoutCompat llInviteUser = rootView.findViewById(id);
      if (llInviteUser == null) {
        break missingId;
      }

      id = R.id.tv_apply_info;
      AppCompatTextView tvApplyInfo = rootView.findViewById(id);
      if (tvApplyInfo == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      AppCompatTextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_consultation;
      AppCompatTextView tvConsultation = rootView.findViewById(id);
      if (tvConsultation == null) {
        break missingId;
      }

      id = R.id.tv_consultation_detail;
      AppCompatTextView tvConsultationDetail = rootView.findViewById(id);
      if (tvConsultationDetail == null) {
        break missingId;
      }

      id = R.id.tv_consultation_opinion;
      AppCompatTextView tvConsultationOpinion = rootView.findViewById(id);
      if (tvConsultationOpinion == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatTextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_invite_dept;
      AppCompatTextView tvInviteDept = rootView.findViewById(id);
      if (tvInviteDept == null) {
        break missingId;
      }

      id = R.id.tv_invite_user;
      AppCompatTextView tvInviteUser = rootView.findViewById(id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      AppCompatTextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout, even when every child was
      // found.
      return new ItemConsultationListBinding((FrameLayout) rootView, ivUrgent, llApplyInfo,
          llInviteDept, llInviteUser, tvApplyInfo, tvApplyTime, tvConsultation,
          tvConsultationDetail, tvConsultationOpinion, tvDiagnosis, tvInviteDept, tvInviteUser,
          tvLabel, tvPatientInfo, tvStatus);
    }
    // getResourceName gives the "package:type/entry" form, for example one ending in id/tv_status
    // when that is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here ensures a binding with a null field never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
