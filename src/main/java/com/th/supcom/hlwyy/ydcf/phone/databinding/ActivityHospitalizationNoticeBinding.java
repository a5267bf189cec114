/*
 * Exposes typed, non-null handles to twenty-eight views of the activity_hospitalization_notice
 * layout: four EditText inputs, two ImageViews and twenty-two TextViews. Callers obtain an
 * instance through the inflate overloads, which all reach inflateInternal with that layout id, or
 * through bind, which reaches ViewDataBinding.bind with it. Either way the base class returns the
 * binding and it is cast here. The constructor stores each view once in a final field, so code
 * holding this binding can read etContacts or tvSave directly without findViewById.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityHospitalizationNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etContactsAddress;

  @NonNull
  public final EditText etContactsPhone;

  @NonNull
  public final EditText etPrepaid;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvAdmissionCaseName;

  @NonNull
  public final TextView tvAdmissionDate;

  @NonNull
  public final TextView tvAdmissionDept;

  @NonNull
  public final TextView tvAdmissionEmpName;

  @NonNull
  public final TextView tvAdmissionMethod;

  @NonNull
  public final TextView tvAdmissionWard;

  @NonNull
  public final TextView tvBaseEdit;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBorrowBedDept;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvCostType;

  @NonNull
  public final TextView tvDecubitus;

  @NonNull
  public final TextView tvHospitalWay;

  @NonNull
  public final TextView tvIcd;

  @NonNull
  public final TextView tvIsolated;

  @NonNull
  public final TextView tvMovedMethod;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSuffererAge;

  @NonNull
  public final TextView tvSuffererId;

  @NonNull
  public final TextView tvSuffererName;

  @NonNull
  public final TextView tvTeam;

  /**
   * The twenty-eight view parameters follow alphabetical id order, matching bindings[1] to
   * bindings[28] in ActivityHospitalizationNoticeBindingImpl. Swapping two parameters of the same
   * type, such as two TextViews, would still compile but would wire the wrong view to a field.
   */
  protected ActivityHospitalizationNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContacts,
      EditText etContactsAddress,
      EditText etContactsPhone,
      EditText etPrepaid,
      ImageView ivBack,
      ImageView ivPortrait,
      TextView tvAdmissionCaseName,
      TextView tvAdmissionDate,
      TextView tvAdmissionDept,
      TextView tvAdmissionEmpName,
      TextView tvAdmissionMethod,
      TextView tvAdmissionWard,
      TextView tvBaseEdit,
      TextView tvBirthday,
      TextView tvBorrowBedDept,
      TextView tvCancel,
      TextView tvCert,
      TextView tvCostType,
      TextView tvDecubitus,
      TextView tvHospitalWay,
      TextView tvIcd,
      TextView tvIsolated,
      TextView tvMovedMethod,
      TextView tvSave,
      TextView tvSuffererAge,
      TextView tvSuffererId,
      TextView tvSuffererName,
      TextView tvTeam) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContacts = etContacts;
    this.etContactsAddress = etContactsAddress;
    this.etContactsPhone = etContactsPhone;
    this.etPrepaid = etPrepaid;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.tvAdmissionCaseName = tvAdmissionCaseName;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAdmissionDept = tvAdmissionDept;
    this.tvAdmissionEmpName = tvAdmissionEmpName;
    this.tvAdmissionMethod = tvAdmissionMethod;
    this.tvAdmissionWard = tvAdmissionWard;
    this.tvBaseEdit = tvBaseEdit;
    this.tvBirthday = tvBirthday;
    this.tvBorrowBedDept = tvBorrowBedDept;
    this.tvCancel = tvCancel;
    this.tvCert = tvCert;
    this.tvCostType = tvCostType;
    this.tvDecubitus = tvDecubitus;
    this.tvHospitalWay = tvHospitalWay;
    this.tvIcd = tvIcd;
    this.tvIsolated = tvIsolated;
    this.tvMovedMethod = tvMovedMethod;
    this.tvSave = tvSave;
    this.tvSuffererAge = tvSuffererAge;
    this.tvSuffererId = tvSuffererId;
    this.tvSuffererName = tvSuffererName;
    this.tvTeam = tvTeam;
  }

  /**
   * Default-component form; attachToRoot true adds the inflated tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityHospitalizationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates it and returns the matching binding
   * typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityHospitalizationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalizationNoticeBinding>inflateInternal(inflater, R.layout.activity_hospitalization_notice, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached; an activity can pass getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityHospitalizationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHospitalizationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHospitalizationNoticeBinding>inflateInternal(inflater, R.layout.activity_hospitalization_notice, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityHospitalizationNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHospitalizationNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast assumes the view's binding belongs to activity_hospitalization_notice;
    // another binding type raises ClassCastException.
    return (ActivityHospitalizationNoticeBinding)bind(component, view, R.layout.activity_hospitalization_notice);
  }
}
