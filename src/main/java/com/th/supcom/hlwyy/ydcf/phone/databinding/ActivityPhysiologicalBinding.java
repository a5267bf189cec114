/*
 * Holds typed references to the views of R.layout.activity_physiological and offers the static
 * inflate and bind entry points for that layout. Each entry point passes the layout id to the
 * data-binding library, which returns an instance of a concrete subclass. That subclass hands each
 * view it found to the protected constructor, which stores it in a final field, so every reference
 * stays fixed for the life of the binding. No variables or expressions are declared here, so the
 * class serves as a view holder whose rebinding lifecycle comes from ViewDataBinding.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.lib_base.view.ObservableHorizontalScrollView;
import com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.BottomContentView;
import com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.BottomTitleView;
import com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.TopContentView;
import com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.TopTitleView;
import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Abstract, so an instance only exists as a subclass; callers obtain one through inflate or bind
 * and reach the views through the public fields.
 */
public abstract class ActivityPhysiologicalBinding extends ViewDataBinding {
  /**
   * The four lib_base chart views (bottom and top, title and content) are held with their own
   * types, so any members those classes add can be called without a cast.
   */
  @NonNull
  public final BottomContentView bottomContentView;

  @NonNull
  public final BottomTitleView bottomTitleView;

  @NonNull
  public final FrameLayout flChartInfo;

  @NonNull
  public final FrameLayout flLastPage;

  @NonNull
  public final FrameLayout flNextPage;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides that whole set together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBig;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivPageEnd;

  @NonNull
  public final AppCompatImageView ivPageFirst;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSmall;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llChangePage;

  /**
   * Both horizontal scroll views are held as the lib_base ObservableHorizontalScrollView type
   * rather than a platform class, so whatever that type adds is reachable directly.
   */
  @NonNull
  public final ObservableHorizontalScrollView ohsvCenter;

  @NonNull
  public final ObservableHorizontalScrollView ohsvTop;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TopContentView topContentView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvBedNumber;

  @NonNull
  public final AppCompatTextView tvCurrentPage;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvHospitalNumber;

  @NonNull
  public final AppCompatTextView tvScaleRate;

  @NonNull
  public final AppCompatTextView tvSuffererInfo;

  /**
   * A plain TextView, unlike the AppCompatTextView fields around it; each field's type follows the
   * class of the view it refers to.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalPage;

  @NonNull
  public final LinearLayoutCompat viewChart1;

  @NonNull
  public final ScrollView viewChart2;

  /**
   * Takes the binding component, the root view and the number of observable fields the subclass
   * tracks, then one view per field in declaration order. Many arguments share a type, so two
   * swapped arguments would still compile but would bind the wrong view.
   */
  protected ActivityPhysiologicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomContentView bottomContentView,
      BottomTitleView bottomTitleView,
      FrameLayout flChartInfo,
      FrameLayout flLastPage,
      FrameLayout flNextPage,
      Group groupEmpty,
      AppCompatImageView ivBack,
      AppCompatImageView ivBig,
      AppCompatImageView ivEmpty,
      AppCompatImageView ivPageEnd,
      AppCompatImageView ivPageFirst,
      AppCompatImageView ivPortrait,
      AppCompatImageView ivShare,
      AppCompatImageView ivSmall,
      LinearLayoutCompat llBottom,
      LinearLayoutCompat llChangePage,
      ObservableHorizontalScrollView ohsvCenter,
      ObservableHorizontalScrollView ohsvTop,
      RelativeLayout rlTitle,
      TopContentView topContentView,
      TopTitleView topTitleView,
      AppCompatTextView tvBedNumber,
      AppCompatTextView tvCurrentPage,
      AppCompatTextView tvEmpty,
      AppCompatTextView tvHospitalNumber,
      AppCompatTextView tvScaleRate,
      AppCompatTextView tvSuffererInfo,
      TextView tvTitle,
      AppCompatTextView tvTotalPage,
      LinearLayoutCompat viewChart1,
      ScrollView viewChart2) {
    // The base class is set up first; it keeps the root and the component and sizes its
    // field-listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentView = bottomContentView;
    this.bottomTitleView = bottomTitleView;
    this.flChartInfo = flChartInfo;
    this.flLastPage = flLastPage;
    this.flNextPage = flNextPage;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivBig = ivBig;
    this.ivEmpty = ivEmpty;
    this.ivPageEnd = ivPageEnd;
    this.ivPageFirst = ivPageFirst;
    this.ivPortrait = ivPortrait;
    this.ivShare = ivShare;
    this.ivSmall = ivSmall;
    this.llBottom = llBottom;
    this.llChangePage = llChangePage;
    this.ohsvCenter = ohsvCenter;
    this.ohsvTop = ohsvTop;
    this.rlTitle = rlTitle;
    this.topContentView = topContentView;
    this.topTitleView = topTitleView;
    this.tvBedNumber = tvBedNumber;
    this.tvCurrentPage = tvCurrentPage;
    this.tvEmpty = tvEmpty;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvScaleRate = tvScaleRate;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvTitle = tvTitle;
    this.tvTotalPage = tvTotalPage;
    this.viewChart1 = viewChart1;
    this.viewChart2 = viewChart2;
  }

  /**
   * Uses the process-wide default component, which is null unless the app set one with
   * DataBindingUtil.setDefaultComponent. With attachToRoot true the layout is added to root; with
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityPhysiologicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers with their own component object, which is passed through to the library
   * together with R.layout.activity_physiological.
   */
  @NonNull
  @Deprecated
  public static ActivityPhysiologicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysiologicalBinding>inflateInternal(inflater, R.layout.activity_physiological, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPhysiologicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the binding's root is detached, so the caller still has to place
   * it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  @Deprecated
  public static ActivityPhysiologicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhysiologicalBinding>inflateInternal(inflater, R.layout.activity_physiological, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view is expected to
   * be the root of R.layout.activity_physiological.
   */
  public static ActivityPhysiologicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind helper returns ViewDataBinding, so the result is cast to this class.
   */
  @Deprecated
  public static ActivityPhysiologicalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhysiologicalBinding)bind(component, view, R.layout.activity_physiological);
  }
}
