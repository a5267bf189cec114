/*
 * Declares typed references to the views of the activity_accept_plan layout, plus static entry
 * points that either inflate that layout or wrap an already inflated view tree. Every entry point
 * ends in ViewDataBinding, which creates the concrete subclass and passes the views it found into
 * the protected constructor, where each field is set once. Overloads that take no binding
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that do.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityAcceptPlanBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting this
   * one field changes all of those views at once.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivFilterType1Icon;

  @NonNull
  public final AppCompatImageView ivFilterType2Icon;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final RelativeLayout rlFilterType1;

  @NonNull
  public final RelativeLayout rlFilterType2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvFilterType1;

  @NonNull
  public final AppCompatTextView tvFilterType2;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order as the fields are declared, and the concrete class must
   * cast its slots in that order; _localFieldCount is the number of observable fields
   * ViewDataBinding tracks, and the concrete class passes 0.
   */
  protected ActivityAcceptPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty, AppCompatImageView ivBack, AppCompatImageView ivEmpty,
      AppCompatImageView ivFilterType1Icon, AppCompatImageView ivFilterType2Icon,
      LinearLayoutCompat llFilter, RelativeLayout rlFilterType1, RelativeLayout rlFilterType2,
      RelativeLayout rlTitle, RecyclerView rvContent, SmartRefreshLayout sfRefresh,
      AppCompatTextView tvAccept, AppCompatTextView tvArea, AppCompatTextView tvDate,
      AppCompatTextView tvEmpty, AppCompatTextView tvFilterType1, AppCompatTextView tvFilterType2,
      AppCompatTextView tvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivFilterType1Icon = ivFilterType1Icon;
    this.ivFilterType2Icon = ivFilterType2Icon;
    this.llFilter = llFilter;
    this.rlFilterType1 = rlFilterType1;
    this.rlFilterType2 = rlFilterType2;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.sfRefresh = sfRefresh;
    this.tvAccept = tvAccept;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvFilterType1 = tvFilterType1;
    this.tvFilterType2 = tvFilterType2;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAcceptPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; apart from the component, it behaves
   * like the one-argument overload.
   */
  @NonNull
  @Deprecated
  public static ActivityAcceptPlanBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_accept_plan, null, false, bindingComponent);
  }

  /**
   * A non-null parent supplies layout params for the root, and with attachToParent true the root
   * is also added to that parent.
   */
  @NonNull
  public static ActivityAcceptPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAcceptPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ActivityAcceptPlanBinding>inflateInternal(inflater, R.layout.activity_accept_plan, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view tree that already holds this layout instead of inflating new views, using the
   * default component.
   */
  public static ActivityAcceptPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityAcceptPlanBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityAcceptPlanBinding)bind(bindingComponent, view, R.layout.activity_accept_plan);
  }
}
