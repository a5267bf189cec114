/*
 * Exposes the views of the activity_sufferer_info layout as typed, final fields, and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the layout resource id to
 * ViewDataBinding. The concrete subclass ActivitySuffererInfoBindingImpl looks up each view and
 * passes it into the protected constructor. Every field is assigned exactly once there, so callers
 * read the views straight from the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * The class is abstract and declares no layout variables or setters, so callers hold this type
 * only to reach views. The root view and the rebind state live in the subclass.
 */
public abstract class ActivitySuffererInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCareLevel;

  @NonNull
  public final AppCompatImageView ivCollaboration;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final LinearLayoutCompat llJoinInfo;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final LinearLayoutCompat llPath;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvTrends;

  @NonNull
  public final AppCompatTextView tvAllergy;

  @NonNull
  public final AppCompatTextView tvAllergyTip;

  @NonNull
  public final AppCompatTextView tvBedNumber;

  @NonNull
  public final AppCompatTextView tvCaseType;

  @NonNull
  public final AppCompatTextView tvCostType;

  @NonNull
  public final AppCompatTextView tvDays;

  /**
   * This field is typed as plain TextView, unlike most text fields here, so only TextView methods
   * are available on it without a cast.
   */
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvHospitalNumber;

  @NonNull
  public final AppCompatTextView tvJoinTime;

  @NonNull
  public final AppCompatTextView tvPathStatus;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRecordEmpty;

  @NonNull
  public final AppCompatTextView tvSuffererInfo;

  @NonNull
  public final AppCompatTextView tvSymptom;

  @NonNull
  public final AppCompatTextView tvTimes;

  /**
   * This is also a plain TextView, like tvDetail.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTrends;

  @NonNull
  public final AppCompatTextView tvTrendsEmpty;

  /**
   * This field is declared as a bare View, so only generic View operations such as visibility or
   * layout changes apply to it.
   */
  @NonNull
  public final View vBottom;

  /**
   * The parameters come in alphabetical field order, not layout order, and the subclass reorders
   * the mapped views to match. Adding or removing a view means changing this list and the
   * subclass's argument list in step. _localFieldCount goes to ViewDataBinding and tells it how
   * many observable fields to track; the subclass passes 0.
   */
  protected ActivitySuffererInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivCareLevel, AppCompatImageView ivCollaboration,
      AppCompatImageView ivPortrait, AppCompatImageView ivSwitch,
      LinearLayoutCompat llJoinInfo, LinearLayoutCompat llLabel, LinearLayoutCompat llPath,
      NestedScrollView nsvContent, RelativeLayout rlTitle, RecyclerView rvItems,
      RecyclerView rvRecord, RecyclerView rvTrends, AppCompatTextView tvAllergy,
      AppCompatTextView tvAllergyTip, AppCompatTextView tvBedNumber, AppCompatTextView tvCaseType,
      AppCompatTextView tvCostType, AppCompatTextView tvDays, TextView tvDetail,
      AppCompatTextView tvDoctor, AppCompatTextView tvHospitalNumber,
      AppCompatTextView tvJoinTime, AppCompatTextView tvPathStatus, AppCompatTextView tvRecord,
      AppCompatTextView tvRecordEmpty, AppCompatTextView tvSuffererInfo,
      AppCompatTextView tvSymptom, AppCompatTextView tvTimes, TextView tvTitle,
      AppCompatTextView tvTrends, AppCompatTextView tvTrendsEmpty, View vBottom) {
    // The component, root and observed-field count go to ViewDataBinding before any view field is
    // set, as Java requires a super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCareLevel = ivCareLevel;
    this.ivCollaboration = ivCollaboration;
    this.ivPortrait = ivPortrait;
    this.ivSwitch = ivSwitch;
    this.llJoinInfo = llJoinInfo;
    this.llLabel = llLabel;
    this.llPath = llPath;
    this.nsvContent = nsvContent;
    this.rlTitle = rlTitle;
    this.rvItems = rvItems;
    this.rvRecord = rvRecord;
    this.rvTrends = rvTrends;
    this.tvAllergy = tvAllergy;
    this.tvAllergyTip = tvAllergyTip;
    this.tvBedNumber = tvBedNumber;
    this.tvCaseType = tvCaseType;
    this.tvCostType = tvCostType;
    this.tvDays = tvDays;
    this.tvDetail = tvDetail;
    this.tvDoctor = tvDoctor;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvJoinTime = tvJoinTime;
    this.tvPathStatus = tvPathStatus;
    this.tvRecord = tvRecord;
    this.tvRecordEmpty = tvRecordEmpty;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvSymptom = tvSymptom;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.tvTrends = tvTrends;
    this.tvTrendsEmpty = tvTrendsEmpty;
    this.vBottom = vBottom;
  }

  /**
   * This overload uses the default component registered with DataBindingUtil. When attachToRoot is
   * true, the inflated layout is added to root. When it is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySuffererInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuffererInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_sufferer_info selects the layout to inflate. The explicit type argument
    // gives the typed result without a cast.
    return ViewDataBinding.<ActivitySuffererInfoBinding>inflateInternal(inflater, R.layout.activity_sufferer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuffererInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters have no parent to resolve against, so
    // the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuffererInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false means the view is inflated detached.
    return ViewDataBinding.<ActivitySuffererInfoBinding>inflateInternal(inflater, R.layout.activity_sufferer_info, null, false, component);
  }

  /**
   * Use this for a view that is already inflated from this layout, such as content set on an
   * activity. It uses the default component.
   */
  public static ActivitySuffererInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuffererInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_sufferer_info. The layout id tells the
    // base class which binding type to produce.
    return (ActivitySuffererInfoBinding)bind(component, view, R.layout.activity_sufferer_info);
  }
}
