/*
 * Declares typed, non-null handles to fourteen id-bearing views of the activity_hand_over layout,
 * plus the static inflate and bind entry points that return them. Each inflate overload ends in
 * inflateInternal with that layout id, each bind overload ends in ViewDataBinding.bind with it,
 * and the result is cast to this type. The fields are final and assigned once in the constructor,
 * so they refer to the same view objects for the binding's whole life.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityHandOverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivAreaIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilterTypeIcon;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlFilterType;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFilterType;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * ActivityHandOverBindingImpl passes 0. The arguments are stored in the order the subclass pulls
   * them from its bindings array, so reordering parameters here needs the same change there.
   */
  protected ActivityHandOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom,
      Group groupEmpty,
      ImageView ivAreaIcon,
      ImageView ivBack,
      ImageView ivFilterTypeIcon,
      RelativeLayout rlArea,
      RelativeLayout rlFilterType,
      RecyclerView rvContent,
      SmartRefreshLayout sfRefresh,
      TextView tvAdd,
      TextView tvArea,
      TextView tvCount,
      TextView tvDetail,
      TextView tvFilterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.groupEmpty = groupEmpty;
    this.ivAreaIcon = ivAreaIcon;
    this.ivBack = ivBack;
    this.ivFilterTypeIcon = ivFilterTypeIcon;
    this.rlArea = rlArea;
    this.rlFilterType = rlFilterType;
    this.rvContent = rvContent;
    this.sfRefresh = sfRefresh;
    this.tvAdd = tvAdd;
    this.tvArea = tvArea;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvFilterType = tvFilterType;
  }

  /**
   * Supplies the default binding component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandOverBinding>inflateInternal(inflater, R.layout.activity_hand_over, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached and the caller must
   * place it, for example with setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityHandOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHandOverBinding>inflateInternal(inflater, R.layout.activity_hand_over, null, false, component);
  }

  public static ActivityHandOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_hand_over; a binding of another type makes
    // it throw ClassCastException.
    return (ActivityHandOverBinding)bind(component, view, R.layout.activity_hand_over);
  }
}
