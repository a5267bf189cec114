/*
 * Exposes the editable contact, guardian and address fields of the contact info layout as typed
 * views, plus the static methods that create or attach the binding. Inflation always goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_contact_info, and binding an existing
 * view goes through the superclass bind lookup. A subclass locates the 17 views and passes them to
 * the protected constructor, which fixes them in public final fields.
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

public abstract class ActivityContactInfoBinding extends ViewDataBinding {
  /**
   * These views are NonNull and final, set once in the constructor, so screen code can read and
   * write their text directly without null checks.
   */
  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etContactsAddress;

  @NonNull
  public final EditText etContactsPhone;

  @NonNull
  public final EditText etGuardianCertificateNumber;

  @NonNull
  public final EditText etGuardianName;

  @NonNull
  public final EditText etHomeAddressStreet;

  @NonNull
  public final EditText etMobilePhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRegisterAddressStreet;

  @NonNull
  public final EditText etZipcode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContactRelationship;

  @NonNull
  public final TextView tvGuardianCertificateType;

  @NonNull
  public final TextView tvGuardianRelation;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvSave;

  /**
   * The ten EditTexts, the ImageView and the six TextViews must be passed in this order. Each is
   * assigned to the field of the same name, so a swap between two EditTexts would silently cross
   * their contents.
   */
  protected ActivityContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContacts,
      EditText etContactsAddress,
      EditText etContactsPhone,
      EditText etGuardianCertificateNumber,
      EditText etGuardianName,
      EditText etHomeAddressStreet,
      EditText etMobilePhone,
      EditText etPhone,
      EditText etRegisterAddressStreet,
      EditText etZipcode,
      ImageView ivBack,
      TextView tvContactRelationship,
      TextView tvGuardianCertificateType,
      TextView tvGuardianRelation,
      TextView tvHomeAddress,
      TextView tvRegisterAddress,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContacts = etContacts;
    this.etContactsAddress = etContactsAddress;
    this.etContactsPhone = etContactsPhone;
    this.etGuardianCertificateNumber = etGuardianCertificateNumber;
    this.etGuardianName = etGuardianName;
    this.etHomeAddressStreet = etHomeAddressStreet;
    this.etMobilePhone = etMobilePhone;
    this.etPhone = etPhone;
    this.etRegisterAddressStreet = etRegisterAddressStreet;
    this.etZipcode = etZipcode;
    this.ivBack = ivBack;
    this.tvContactRelationship = tvContactRelationship;
    this.tvGuardianCertificateType = tvGuardianCertificateType;
    this.tvGuardianRelation = tvGuardianRelation;
    this.tvHomeAddress = tvHomeAddress;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvSave = tvSave;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new hierarchy joins root or only
   * borrows its layout parameters.
   */
  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to activity_contact_info, whichever component is supplied.
   */
  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attaches nothing, so the caller places the root view.
   */
  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, null, false, component);
  }

  /**
   * Binds a view that already contains this layout, using the default component.
   */
  public static ActivityContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for activity_contact_info returns this binding type.
    return (ActivityContactInfoBinding)bind(component, view, R.layout.activity_contact_info);
  }
}
