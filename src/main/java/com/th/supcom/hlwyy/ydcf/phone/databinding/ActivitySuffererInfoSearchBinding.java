/*
 * Holds typed handles to the patient search screen: a key input, a search trigger, a back icon, a
 * confirm action and a block of detail text views. It also provides the static ways to obtain
 * these handles. The inflate overloads without a component fetch the default one and delegate to
 * deprecated overloads that inflate R.layout.activity_sufferer_info_search through
 * inflateInternal. The bind methods wrap a view already inflated from that layout. All eleven view
 * fields are public and final, and they are set once, in the protected constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivitySuffererInfoSearchBinding extends ViewDataBinding {
  /**
   * The text input the search runs against; tvSearch is the matching trigger.
   */
  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivBack;

  /**
   * Container for the detail text views tvName, tvSex, tvAge, tvBirthday, tvCertType and tvNumber.
   */
  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSex;

  /**
   * There are eleven view parameters, and their order must match the subclass's slot order 1–11,
   * because each argument is assigned by position to the field of the same name.
   */
  protected ActivitySuffererInfoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey,
      ImageView ivBack,
      LinearLayout llPatientInfo,
      TextView tvAge,
      TextView tvBirthday,
      TextView tvCertType,
      TextView tvConfirm,
      TextView tvName,
      TextView tvNumber,
      TextView tvSearch,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivBack = ivBack;
    this.llPatientInfo = llPatientInfo;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvCertType = tvCertType;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSearch = tvSearch;
    this.tvSex = tvSex;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivitySuffererInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuffererInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the one-argument variant below, so all of them use the
    // same layout resource.
    return ViewDataBinding.<ActivitySuffererInfoSearchBinding>inflateInternal(inflater, R.layout.activity_sufferer_info_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root before it is laid out.
   */
  @NonNull
  public static ActivitySuffererInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuffererInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuffererInfoSearchBinding>inflateInternal(inflater, R.layout.activity_sufferer_info_search, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_sufferer_info_search, since the overload below casts
   * the binding it finds to this type.
   */
  public static ActivitySuffererInfoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuffererInfoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast throw ClassCastException.
    return (ActivitySuffererInfoSearchBinding)bind(component, view, R.layout.activity_sufferer_info_search);
  }
}
