/*
 * Exposes typed handles to the patient list screen: a title bar with icons, two filter rows for
 * order type and patient type, a search box, a pull-to-refresh container around a RecyclerView, an
 * empty-state group, a count text and a bottom frame. It also provides the static ways to create
 * the binding. The inflate overloads without a component look up the default component and
 * delegate to deprecated overloads that inflate R.layout.activity_sufferer_list through
 * inflateInternal. bind wraps a view that has already been inflated. All eighteen fields are
 * public and final, and they are set once, in the protected constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivitySuffererListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * A ConstraintLayout Group: setting its visibility applies the same visibility to every view it
   * references, so one call shows or hides the empty state.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderTypeIcon;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSuffererTypeIcon;

  /**
   * Icon in the title row rlTitle, next to tvTitle.
   */
  @NonNull
  public final ImageView ivTitleIcon;

  /**
   * Clickable row whose text is tvOrderType and whose icon is ivOrderTypeIcon; rlSuffererType
   * pairs tvSuffererType and ivSuffererTypeIcon in the same way.
   */
  @NonNull
  public final RelativeLayout rlOrderType;

  @NonNull
  public final RelativeLayout rlSuffererType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The list of patients, held inside sfRefresh, which is a SmartRefreshLayout from the
   * com.scwang.smartrefresh library.
   */
  @NonNull
  public final RecyclerView rvSufferer;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  /**
   * Shows a count next to the list; tvDetail sits beside it.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvSuffererType;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are eighteen view parameters, and their order must match the subclass's slots 1–18. Each
   * argument is stored by position into the field of the same name, so a reordering would swap
   * views of the same type without any error.
   */
  protected ActivitySuffererListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      FrameLayout flBottom,
      Group groupEmpty,
      ImageView ivBack,
      ImageView ivOrderTypeIcon,
      ImageView ivSettings,
      ImageView ivSuffererTypeIcon,
      ImageView ivTitleIcon,
      RelativeLayout rlOrderType,
      RelativeLayout rlSuffererType,
      RelativeLayout rlTitle,
      RecyclerView rvSufferer,
      SmartRefreshLayout sfRefresh,
      TextView tvCount,
      TextView tvDetail,
      TextView tvOrderType,
      TextView tvSuffererType,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivOrderTypeIcon = ivOrderTypeIcon;
    this.ivSettings = ivSettings;
    this.ivSuffererTypeIcon = ivSuffererTypeIcon;
    this.ivTitleIcon = ivTitleIcon;
    this.rlOrderType = rlOrderType;
    this.rlSuffererType = rlSuffererType;
    this.rlTitle = rlTitle;
    this.rvSufferer = rvSufferer;
    this.sfRefresh = sfRefresh;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvOrderType = tvOrderType;
    this.tvSuffererType = tvSuffererType;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivitySuffererListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuffererListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate the same layout resource, so every path yields the
    // same view tree.
    return ViewDataBinding.<ActivitySuffererListBinding>inflateInternal(inflater, R.layout.activity_sufferer_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivitySuffererListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuffererListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuffererListBinding>inflateInternal(inflater, R.layout.activity_sufferer_list, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_sufferer_list, because the result is cast to this
   * type.
   */
  public static ActivitySuffererListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuffererListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view belongs to a different layout.
    return (ActivitySuffererListBinding)bind(component, view, R.layout.activity_sufferer_list);
  }
}
