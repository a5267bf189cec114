/*
 * Holds typed references to the twenty-two identified views of the activity_login layout and
 * offers static ways to obtain them. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. Either
 * way, the constructor stores each view once in a public final field. Callers that omit the
 * component get DataBindingUtil.getDefaultComponent(), passed on to the deprecated overloads that
 * accept one.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Abstract; a subclass locates the views and passes them up, and this class only keeps them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbUserAgreement;

  /**
   * clAccount through clPhone share the ConstraintLayout type, so only their constructor position
   * tells them apart.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * The four EditText fields are likewise indistinguishable by type; etAccount must be the seventh
   * view argument and etPhone the tenth.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView iconFingerprint;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llFastLogin;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginWay;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Arguments arrive in the same order as slots 1 to 22 of the subclass's id table, with btnLogin
   * from slot 1 and tvUserAgreement from slot 22. Reordering parameters of equal type would
   * compile silently and bind the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      CheckBox cbUserAgreement,
      ConstraintLayout clAccount,
      ConstraintLayout clCode,
      ConstraintLayout clPassword,
      ConstraintLayout clPhone,
      EditText etAccount,
      EditText etCode,
      EditText etPassword,
      EditText etPhone,
      ImageView iconFingerprint,
      ImageView ivAccountClear,
      ImageView ivHide,
      ImageView ivPhoneClear,
      LinearLayout llFastLogin,
      TextView tvHelp,
      TextView tvLoginTitle,
      TextView tvLoginWay,
      TextView tvPrivatePolicy,
      TextView tvSendCode,
      TextView tvSwitchAccount,
      TextView tvUserAgreement) {
    // The subclass passes 0 for _localFieldCount because nothing observable is bound in this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbUserAgreement = cbUserAgreement;
    this.clAccount = clAccount;
    this.clCode = clCode;
    this.clPassword = clPassword;
    this.clPhone = clPhone;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.iconFingerprint = iconFingerprint;
    this.ivAccountClear = ivAccountClear;
    this.ivHide = ivHide;
    this.ivPhoneClear = ivPhoneClear;
    this.llFastLogin = llFastLogin;
    this.tvHelp = tvHelp;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginWay = tvLoginWay;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvSendCode = tvSendCode;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Attachment follows LayoutInflater: the view joins root only when attachToRoot is true. A null
   * root leaves parent layout params unapplied.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal builds; changing it would break the cast to
    // ActivityLoginBinding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which in turn inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is unattached and has to be added to a window
    // or parent by the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login instead of creating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
