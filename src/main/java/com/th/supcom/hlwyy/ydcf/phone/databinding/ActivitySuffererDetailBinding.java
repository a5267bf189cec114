/*
 * Holds typed references to the views of the activity_sufferer_detail layout and offers static
 * factories that either inflate that layout or attach to a view tree already built from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. Those overloads reach ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_sufferer_detail and return the result as this type. All view fields are
 * final and assigned once in the protected constructor, so a binding keeps the same views for its
 * whole life.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.lib_base.view.JoslynCircleProgressView;
import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Abstract, so instances come only from a subclass calling the protected constructor. The static
 * factories hand such an instance back typed as this class, and callers reach the views through
 * the public fields.
 */
public abstract class ActivitySuffererDetailBinding extends ViewDataBinding {
  @NonNull
  public final JoslynCircleProgressView cpvExpenseTotal;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayoutCompat llExpenseDetails;

  @NonNull
  public final LinearLayoutCompat llFees;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final AppCompatTextView tvAllergy;

  @NonNull
  public final AppCompatTextView tvAllergyTip;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountTip;

  @NonNull
  public final AppCompatTextView tvAttendingDoctor;

  @NonNull
  public final AppCompatTextView tvAttendingDoctorTips;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceTips;

  @NonNull
  public final AppCompatTextView tvBedNumber;

  @NonNull
  public final AppCompatTextView tvCareLevel;

  @NonNull
  public final AppCompatTextView tvCareLevelTips;

  @NonNull
  public final AppCompatTextView tvCaseType;

  @NonNull
  public final AppCompatTextView tvContactInformation;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatTextView tvContactsTelephone;

  @NonNull
  public final AppCompatTextView tvContactsTelephoneTips;

  @NonNull
  public final AppCompatTextView tvContactsTips;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostType;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDaysTips;

  @NonNull
  public final AppCompatTextView tvDepartment;

  @NonNull
  public final AppCompatTextView tvDepartmentTips;

  @NonNull
  public final AppCompatTextView tvDiagnosis;

  @NonNull
  public final AppCompatTextView tvDiagnosisGroup;

  @NonNull
  public final AppCompatTextView tvDiagnosisGroupTips;

  @NonNull
  public final AppCompatTextView tvDiagnosisTips;

  @NonNull
  public final AppCompatTextView tvDirector;

  @NonNull
  public final AppCompatTextView tvDirectorTips;

  @NonNull
  public final AppCompatTextView tvExpenseTotal;

  @NonNull
  public final AppCompatTextView tvHadPayMoney;

  @NonNull
  public final AppCompatTextView tvHospitalNumber;

  @NonNull
  public final AppCompatTextView tvHospitalizationDoctor;

  @NonNull
  public final AppCompatTextView tvHospitalizationDoctorTips;

  @NonNull
  public final AppCompatTextView tvHospitalizationInfo;

  @NonNull
  public final AppCompatTextView tvJoinTime;

  @NonNull
  public final AppCompatTextView tvJoinTimeTips;

  @NonNull
  public final AppCompatTextView tvMedical;

  @NonNull
  public final AppCompatTextView tvMedicalDetails;

  @NonNull
  public final AppCompatTextView tvMedicalTip;

  @NonNull
  public final AppCompatTextView tvMonetaryUnit;

  @NonNull
  public final AppCompatTextView tvNoPayMoney;

  @NonNull
  public final AppCompatTextView tvNurse;

  @NonNull
  public final AppCompatTextView tvNurseTips;

  @NonNull
  public final AppCompatTextView tvPatientTelephone;

  @NonNull
  public final AppCompatTextView tvPatientTelephoneTips;

  @NonNull
  public final AppCompatTextView tvSuffererInfo;

  @NonNull
  public final AppCompatTextView tvSuffererInfoEdit;

  @NonNull
  public final AppCompatTextView tvSymptom;

  /**
   * This field is typed as plain TextView, unlike the other text fields, which are
   * AppCompatTextView. Code reading it gets only TextView methods without a cast.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments are matched to fields purely by position. Many share the type
   * AppCompatTextView, so swapping two of them, for example tvAllergy and tvAllergyTip, still
   * compiles but makes each field point at the other view. _localFieldCount goes to the superclass
   * as the number of observable fields the subclass tracks.
   */
  protected ActivitySuffererDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JoslynCircleProgressView cpvExpenseTotal, AppCompatImageView ivBack,
      AppCompatImageView ivPortrait, LinearLayoutCompat llAmount,
      LinearLayoutCompat llExpenseDetails, LinearLayoutCompat llFees, LinearLayoutCompat llLabel,
      AppCompatTextView tvAllergy, AppCompatTextView tvAllergyTip, AppCompatTextView tvAmount,
      AppCompatTextView tvAmountTip, AppCompatTextView tvAttendingDoctor,
      AppCompatTextView tvAttendingDoctorTips, AppCompatTextView tvBalance,
      AppCompatTextView tvBalanceTips, AppCompatTextView tvBedNumber,
      AppCompatTextView tvCareLevel, AppCompatTextView tvCareLevelTips,
      AppCompatTextView tvCaseType, AppCompatTextView tvContactInformation,
      AppCompatTextView tvContacts, AppCompatTextView tvContactsTelephone,
      AppCompatTextView tvContactsTelephoneTips, AppCompatTextView tvContactsTips,
      AppCompatTextView tvCost, AppCompatTextView tvCostType, AppCompatTextView tvDays,
      AppCompatTextView tvDaysTips, AppCompatTextView tvDepartment,
      AppCompatTextView tvDepartmentTips, AppCompatTextView tvDiagnosis,
      AppCompatTextView tvDiagnosisGroup, AppCompatTextView tvDiagnosisGroupTips,
      AppCompatTextView tvDiagnosisTips, AppCompatTextView tvDirector,
      AppCompatTextView tvDirectorTips, AppCompatTextView tvExpenseTotal,
      AppCompatTextView tvHadPayMoney, AppCompatTextView tvHospitalNumber,
      AppCompatTextView tvHospitalizationDoctor, AppCompatTextView tvHospitalizationDoctorTips,
      AppCompatTextView tvHospitalizationInfo, AppCompatTextView tvJoinTime,
      AppCompatTextView tvJoinTimeTips, AppCompatTextView tvMedical,
      AppCompatTextView tvMedicalDetails, AppCompatTextView tvMedicalTip,
      AppCompatTextView tvMonetaryUnit, AppCompatTextView tvNoPayMoney,
      AppCompatTextView tvNurse, AppCompatTextView tvNurseTips,
      AppCompatTextView tvPatientTelephone, AppCompatTextView tvPatientTelephoneTips,
      AppCompatTextView tvSuffererInfo, AppCompatTextView tvSuffererInfoEdit,
      AppCompatTextView tvSymptom, TextView tvTitle) {
    // Java requires the superclass constructor to run first. It receives the binding component,
    // the root view and the observable-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each must be assigned exactly once here. The order mirrors the
    // parameter list so a missing or doubled line is easy to spot.
    this.cpvExpenseTotal = cpvExpenseTotal;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.llAmount = llAmount;
    this.llExpenseDetails = llExpenseDetails;
    this.llFees = llFees;
    this.llLabel = llLabel;
    this.tvAllergy = tvAllergy;
    this.tvAllergyTip = tvAllergyTip;
    this.tvAmount = tvAmount;
    this.tvAmountTip = tvAmountTip;
    this.tvAttendingDoctor = tvAttendingDoctor;
    this.tvAttendingDoctorTips = tvAttendingDoctorTips;
    this.tvBalance = tvBalance;
    this.tvBalanceTips = tvBalanceTips;
    this.tvBedNumber = tvBedNumber;
    this.tvCareLevel = tvCareLevel;
    this.tvCareLevelTips = tvCareLevelTips;
    this.tvCaseType = tvCaseType;
    this.tvContactInformation = tvContactInformation;
    this.tvContacts = tvContacts;
    this.tvContactsTelephone = tvContactsTelephone;
    this.tvContactsTelephoneTips = tvContactsTelephoneTips;
    this.tvContactsTips = tvContactsTips;
    this.tvCost = tvCost;
    this.tvCostType = tvCostType;
    this.tvDays = tvDays;
    this.tvDaysTips = tvDaysTips;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentTips = tvDepartmentTips;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiagnosisGroup = tvDiagnosisGroup;
    this.tvDiagnosisGroupTips = tvDiagnosisGroupTips;
    this.tvDiagnosisTips = tvDiagnosisTips;
    this.tvDirector = tvDirector;
    this.tvDirectorTips = tvDirectorTips;
    this.tvExpenseTotal = tvExpenseTotal;
    this.tvHadPayMoney = tvHadPayMoney;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvHospitalizationDoctor = tvHospitalizationDoctor;
    this.tvHospitalizationDoctorTips = tvHospitalizationDoctorTips;
    this.tvHospitalizationInfo = tvHospitalizationInfo;
    this.tvJoinTime = tvJoinTime;
    this.tvJoinTimeTips = tvJoinTimeTips;
    this.tvMedical = tvMedical;
    this.tvMedicalDetails = tvMedicalDetails;
    this.tvMedicalTip = tvMedicalTip;
    this.tvMonetaryUnit = tvMonetaryUnit;
    this.tvNoPayMoney = tvNoPayMoney;
    this.tvNurse = tvNurse;
    this.tvNurseTips = tvNurseTips;
    this.tvPatientTelephone = tvPatientTelephone;
    this.tvPatientTelephoneTips = tvPatientTelephoneTips;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvSuffererInfoEdit = tvSuffererInfoEdit;
    this.tvSymptom = tvSymptom;
    this.tvTitle = tvTitle;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: with attachToRoot true the inflated tree
   * is added to root, and root may be null. The call forwards to the four-argument overload with
   * the default component.
   */
  @NonNull
  public static ActivitySuffererDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is the overload the three-argument form relies on. It passes this class's
   * layout id together with the given parent, attach flag and component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySuffererDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuffererDetailBinding>inflateInternal(inflater, R.layout.activity_sufferer_detail, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent. It forwards to the two-argument overload with the default
   * component, which fixes the parent to null and attach to false.
   */
  @NonNull
  public static ActivitySuffererDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false builds the tree detached. The caller must then place the binding's root
   * view, for example with setContentView or by adding it to a parent, before it is shown.
   */
  @NonNull
  @Deprecated
  public static ActivitySuffererDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuffererDetailBinding>inflateInternal(inflater, R.layout.activity_sufferer_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_sufferer_detail; it delegates with the default
   * component instead of inflating anything.
   */
  public static ActivitySuffererDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls ViewDataBinding's static bind with this class's layout id and casts the result. The cast
   * succeeds only when the object returned for that layout id is a subclass of this type.
   */
  @Deprecated
  public static ActivitySuffererDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySuffererDetailBinding)bind(component, view, R.layout.activity_sufferer_detail);
  }
}
