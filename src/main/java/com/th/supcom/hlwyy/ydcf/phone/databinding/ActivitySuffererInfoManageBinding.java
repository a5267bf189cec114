/*
 * Exposes the views of the activity_sufferer_info_manage layout as typed, final fields, with
 * static factories that inflate the layout or bind to an existing view of it. The overloads
 * without a component pick up DataBindingUtil's default component and delegate to the deprecated
 * overloads, which hand R.layout.activity_sufferer_info_manage to ViewDataBinding. The subclass
 * ActivitySuffererInfoManageBindingImpl supplies the looked-up views to the protected constructor,
 * which sets each field once.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * The class is abstract and has no layout variables, so it serves only as typed access to views.
 * The dirty-flag state and the root view are held by the subclass.
 */
public abstract class ActivitySuffererInfoManageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final LinearLayoutCompat llSuffererInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBaseEdit;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvBirthplace;

  @NonNull
  public final AppCompatTextView tvBlood;

  @NonNull
  public final AppCompatTextView tvCert;

  @NonNull
  public final AppCompatTextView tvContactEdit;

  /**
   * This and several other fields below are plain TextView rather than AppCompatTextView, so
   * AppCompat-specific methods need a cast on them.
   */
  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContactsAddress;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvContactsRelation;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSuffererName;

  @NonNull
  public final AppCompatTextView tvSuffererNamePinyin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final AppCompatTextView tvWorkEdit;

  @NonNull
  public final TextView tvWorkOfficeName;

  @NonNull
  public final TextView tvWorkOfficePhone;

  @NonNull
  public final TextView tvZipcode;

  /**
   * The parameters follow alphabetical field order, and the subclass maps layout slots onto them.
   * A view added to the layout needs a matching field, parameter and assignment here, plus its
   * slot in the subclass. The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected ActivitySuffererInfoManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivPortrait,
      LinearLayoutCompat llSuffererInfo, RelativeLayout rlTitle, AppCompatTextView tvAge,
      AppCompatTextView tvBaseEdit, AppCompatTextView tvBirthday, AppCompatTextView tvBirthplace,
      AppCompatTextView tvBlood, AppCompatTextView tvCert, AppCompatTextView tvContactEdit,
      TextView tvContacts, TextView tvContactsAddress, TextView tvContactsPhone,
      TextView tvContactsRelation, TextView tvHomeAddress, TextView tvOccupation,
      AppCompatTextView tvSave, AppCompatTextView tvSuffererName,
      AppCompatTextView tvSuffererNamePinyin, TextView tvTitle, TextView tvWorkAddress,
      AppCompatTextView tvWorkEdit, TextView tvWorkOfficeName, TextView tvWorkOfficePhone,
      TextView tvZipcode) {
    // The base-class state is set up first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.llSuffererInfo = llSuffererInfo;
    this.rlTitle = rlTitle;
    this.tvAge = tvAge;
    this.tvBaseEdit = tvBaseEdit;
    this.tvBirthday = tvBirthday;
    this.tvBirthplace = tvBirthplace;
    this.tvBlood = tvBlood;
    this.tvCert = tvCert;
    this.tvContactEdit = tvContactEdit;
    this.tvContacts = tvContacts;
    this.tvContactsAddress = tvContactsAddress;
    this.tvContactsPhone = tvContactsPhone;
    this.tvContactsRelation = tvContactsRelation;
    this.tvHomeAddress = tvHomeAddress;
    this.tvOccupation = tvOccupation;
    this.tvSave = tvSave;
    this.tvSuffererName = tvSuffererName;
    this.tvSuffererNamePinyin = tvSuffererNamePinyin;
    this.tvTitle = tvTitle;
    this.tvWorkAddress = tvWorkAddress;
    this.tvWorkEdit = tvWorkEdit;
    this.tvWorkOfficeName = tvWorkOfficeName;
    this.tvWorkOfficePhone = tvWorkOfficePhone;
    this.tvZipcode = tvZipcode;
  }

  /**
   * This overload uses the default component. With attachToRoot false, root only provides layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivitySuffererInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuffererInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so no cast is needed at the call site.
    return ViewDataBinding.<ActivitySuffererInfoManageBinding>inflateInternal(inflater, R.layout.activity_sufferer_info_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuffererInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the caller attaches getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuffererInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached from any parent.
    return ViewDataBinding.<ActivitySuffererInfoManageBinding>inflateInternal(inflater, R.layout.activity_sufferer_info_manage, null, false, component);
  }

  /**
   * This attaches to a view already inflated from this layout, using the default component.
   */
  public static ActivitySuffererInfoManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuffererInfoManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_sufferer_info_manage; the layout id
    // selects the binding type.
    return (ActivitySuffererInfoManageBinding)bind(component, view, R.layout.activity_sufferer_info_manage);
  }
}
