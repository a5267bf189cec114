/*
 * Holds typed references to the views of the consultation detail layout and offers the static
 * entry points that inflate that layout or attach to a view where it is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_consultation_detail. Each bind overload ends in the superclass bind lookup, so
 * the library's lookup for that layout id picks the concrete object returned. Only subclasses can
 * call the constructor: they locate the 28 views and pass them in, and the public final fields
 * then stay fixed for the life of the binding.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityConsultationDetailBinding extends ViewDataBinding {
  /**
   * Each view field is NonNull and final, assigned exactly once in the constructor, so callers can
   * use it without null checks as long as subclasses pass real views.
   */
  @NonNull
  public final ConstraintLayout clConsultation;

  @NonNull
  public final ExpandableTextView etvSummary;

  @NonNull
  public final FrameLayout flChatHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RecyclerView rvInvitedDept;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyDoctor;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBedNumber;

  @NonNull
  public final TextView tvConsultationCause;

  @NonNull
  public final TextView tvConsultationDoctor;

  @NonNull
  public final TextView tvConsultationOpinion;

  @NonNull
  public final TextView tvConsultationTime;

  @NonNull
  public final TextView tvConsultationTip;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHistoryVisit;

  @NonNull
  public final TextView tvHospitalNumber;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNeedMedical;

  @NonNull
  public final TextView tvNeedMedicalTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottom;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The rest must
   * arrive in exactly this order, because each is stored into the field of the same name; two
   * swapped TextViews would still compile but point the fields at the wrong widgets.
   */
  protected ActivityConsultationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConsultation,
      ExpandableTextView etvSummary,
      FrameLayout flChatHistory,
      ImageView ivBack,
      ImageView ivPortrait,
      RecyclerView rvInvitedDept,
      TextView tvAddress,
      TextView tvApplyDoctor,
      TextView tvApplyTime,
      TextView tvBedNumber,
      TextView tvConsultationCause,
      TextView tvConsultationDoctor,
      TextView tvConsultationOpinion,
      TextView tvConsultationTime,
      TextView tvConsultationTip,
      TextView tvDept,
      TextView tvDiagnosis,
      TextView tvEdit,
      TextView tvHistoryVisit,
      TextView tvHospitalNumber,
      TextView tvLabel,
      TextView tvNeedMedical,
      TextView tvNeedMedicalTip,
      TextView tvStatus,
      TextView tvSubmit,
      TextView tvSubmitTip,
      TextView tvTime,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConsultation = clConsultation;
    this.etvSummary = etvSummary;
    this.flChatHistory = flChatHistory;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.rvInvitedDept = rvInvitedDept;
    this.tvAddress = tvAddress;
    this.tvApplyDoctor = tvApplyDoctor;
    this.tvApplyTime = tvApplyTime;
    this.tvBedNumber = tvBedNumber;
    this.tvConsultationCause = tvConsultationCause;
    this.tvConsultationDoctor = tvConsultationDoctor;
    this.tvConsultationOpinion = tvConsultationOpinion;
    this.tvConsultationTime = tvConsultationTime;
    this.tvConsultationTip = tvConsultationTip;
    this.tvDept = tvDept;
    this.tvDiagnosis = tvDiagnosis;
    this.tvEdit = tvEdit;
    this.tvHistoryVisit = tvHistoryVisit;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvLabel = tvLabel;
    this.tvNeedMedical = tvNeedMedical;
    this.tvNeedMedicalTip = tvNeedMedicalTip;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTip = tvSubmitTip;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated hierarchy
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so whatever component is passed, the binding returned describes
   * activity_consultation_detail.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationDetailBinding>inflateInternal(inflater, R.layout.activity_consultation_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityConsultationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationDetailBinding>inflateInternal(inflater, R.layout.activity_consultation_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated layout, using the default component.
   */
  public static ActivityConsultationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for activity_consultation_detail yields this binding type.
    return (ActivityConsultationDetailBinding)bind(component, view, R.layout.activity_consultation_detail);
  }
}
