/*
 * Gives typed access to the 22 views of the activity_base_info layout. These are a title bar, four
 * editable fields (birthplace street, certificate number, height and weight), a save text, and
 * sixteen read-only text views for the other personal details. The inflate overloads build the
 * layout, and bind wraps an existing view. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards, so all paths reach inflateInternal or the
 * base bind with R.layout.activity_base_info. The concrete subclass supplies the views through the
 * protected constructor, and they never change afterwards.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityBaseInfoBinding extends ViewDataBinding {
  /**
   * The four fields of type AppCompatEditText are the only views here that take typed input. The
   * rest are image, layout or text views, whose contents are set from code.
   */
  @NonNull
  public final AppCompatEditText etBirthplaceStreet;

  @NonNull
  public final AppCompatEditText etCertificateNumber;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Sixteen AppCompatTextView fields follow in name order, running from tvAge through tvReligion
   * and ending with tvSave.
   */
  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvBirthplace;

  @NonNull
  public final AppCompatTextView tvBlood;

  @NonNull
  public final AppCompatTextView tvCertType;

  @NonNull
  public final AppCompatTextView tvCitizenship;

  @NonNull
  public final AppCompatTextView tvEducationName;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvMarital;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNamePinyin;

  @NonNull
  public final AppCompatTextView tvNation;

  @NonNull
  public final AppCompatTextView tvNative;

  @NonNull
  public final AppCompatTextView tvReligion;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 22 views in the alphabetical order of the fields. Most share the AppCompatTextView type,
   * so a caller that swaps two of them still compiles and fills the wrong fields.
   */
  protected ActivityBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etBirthplaceStreet, AppCompatEditText etCertificateNumber,
      AppCompatEditText etHeight, AppCompatEditText etWeight, AppCompatImageView ivBack,
      RelativeLayout rlTitle, AppCompatTextView tvAge, AppCompatTextView tvBirthday,
      AppCompatTextView tvBirthplace, AppCompatTextView tvBlood, AppCompatTextView tvCertType,
      AppCompatTextView tvCitizenship, AppCompatTextView tvEducationName, AppCompatTextView tvGender,
      AppCompatTextView tvMarital, AppCompatTextView tvName, AppCompatTextView tvNamePinyin,
      AppCompatTextView tvNation, AppCompatTextView tvNative, AppCompatTextView tvReligion,
      AppCompatTextView tvSave, TextView tvTitle) {
    // The base constructor receives the component, the root and the count of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirthplaceStreet = etBirthplaceStreet;
    this.etCertificateNumber = etCertificateNumber;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvBirthplace = tvBirthplace;
    this.tvBlood = tvBlood;
    this.tvCertType = tvCertType;
    this.tvCitizenship = tvCitizenship;
    this.tvEducationName = tvEducationName;
    this.tvGender = tvGender;
    this.tvMarital = tvMarital;
    this.tvName = tvName;
    this.tvNamePinyin = tvNamePinyin;
    this.tvNation = tvNation;
    this.tvNative = tvNative;
    this.tvReligion = tvReligion;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseInfoBinding>inflateInternal(inflater, R.layout.activity_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached, and the
    // caller must place it.
    return ViewDataBinding.<ActivityBaseInfoBinding>inflateInternal(inflater, R.layout.activity_base_info, null, false, component);
  }

  public static ActivityBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this layout's binding type.
    return (ActivityBaseInfoBinding)bind(component, view, R.layout.activity_base_info);
  }
}
