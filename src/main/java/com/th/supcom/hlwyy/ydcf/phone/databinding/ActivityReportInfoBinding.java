/*
 * Holds typed references to the twenty-two views of the activity_report_info layout, from the
 * title bar and patient details to two FrameLayouts with their image and text, a report list, an
 * empty state and a bottom view. Static factories inflate that layout or bind an already inflated
 * view, and every path ends in ViewDataBinding with R.layout.activity_report_info, so the returned
 * object is the concrete subclass registered for that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. The protected
 * constructor only stores views a subclass has already located.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityReportInfoBinding extends ViewDataBinding {
  /**
   * flReport and flTest are FrameLayouts with matching image and text views (ivReport/tvReport and
   * ivTest/tvTest); the binding itself sets no state on them.
   */
  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final FrameLayout flTest;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view the layout assigns to
   * it, such as the empty-state image and text at once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivTest;

  @NonNull
  public final LinearLayoutCompat llReportStatus;

  @NonNull
  public final LinearLayoutCompat llReportTime;

  /**
   * Shows nothing until the caller sets a layout manager and an adapter; the binding only supplies
   * the view.
   */
  @NonNull
  public final RecyclerView rvReport;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvHospitalNumber;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvReportStatus;

  @NonNull
  public final AppCompatTextView tvSuffererInfo;

  @NonNull
  public final AppCompatTextView tvSuffererName;

  @NonNull
  public final AppCompatTextView tvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * A subclass must pass all twenty-two views in this exact order; two same-typed neighbours, such
   * as tvReport and tvReportStatus, would compile when swapped and bind to the wrong fields.
   */
  protected ActivityReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReport, FrameLayout flTest, Group groupEmpty, AppCompatImageView ivBack,
      AppCompatImageView ivEmpty, AppCompatImageView ivPortrait, AppCompatImageView ivReport,
      AppCompatImageView ivTest, LinearLayoutCompat llReportStatus,
      LinearLayoutCompat llReportTime, RecyclerView rvReport, AppCompatTextView tvArea,
      AppCompatTextView tvCreateTime, AppCompatTextView tvEmpty,
      AppCompatTextView tvHospitalNumber, AppCompatTextView tvReport,
      AppCompatTextView tvReportStatus, AppCompatTextView tvSuffererInfo,
      AppCompatTextView tvSuffererName, AppCompatTextView tvTest, TextView tvTitle, View vBottom) {
    // The base constructor must run first; it records the root and component used by later
    // rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.flReport = flReport;
    this.flTest = flTest;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivPortrait = ivPortrait;
    this.ivReport = ivReport;
    this.ivTest = ivTest;
    this.llReportStatus = llReportStatus;
    this.llReportTime = llReportTime;
    this.rvReport = rvReport;
    this.tvArea = tvArea;
    this.tvCreateTime = tvCreateTime;
    this.tvEmpty = tvEmpty;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvReport = tvReport;
    this.tvReportStatus = tvReportStatus;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvSuffererName = tvSuffererName;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  /**
   * With attachToRoot true the new root is added to root; a non-null root also supplies layout
   * params.
   */
  @NonNull
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks DataBindingUtil for the binding class
    // registered for its id.
    return ViewDataBinding.<ActivityReportInfoBinding>inflateInternal(inflater, R.layout.activity_report_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller places binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with root null and attachToRoot false.
    return ViewDataBinding.<ActivityReportInfoBinding>inflateInternal(inflater, R.layout.activity_report_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_report_info instead of inflating one.
   */
  public static ActivityReportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the binding registered for this layout.
    return (ActivityReportInfoBinding)bind(component, view, R.layout.activity_report_info);
  }
}
