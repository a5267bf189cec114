/*
 * Exposes the eleven views of the activity_visits_detail layout as final fields for typed access.
 * These include the rgTab radio group with rbTab1 inside the svTab scroll view, the vpContent
 * ViewPager2 and several text views. A subclass constructor assigns the fields once. The static
 * inflate overloads inflate the layout through inflateInternal, and overloads without a component
 * argument fill in DataBindingUtil's default component. bind wraps a view tree that is already
 * inflated and casts the result to this type.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityVisitsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RadioButton rbTab1;

  /**
   * Only rbTab1 has its own field. Any other buttons inside rgTab must be found through the group
   * itself.
   */
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final HorizontalScrollView svTab;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuffererId;

  @NonNull
  public final TextView tvSuffererInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * vpContent is a ViewPager2, whose pages come from an adapter set elsewhere. The binding only
   * holds the reference.
   */
  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Parameters follow the alphabetical order of the field names, from ivBack to vpContent. A
   * subclass passes the views in that same order, so a misordered argument would put a view in the
   * wrong field.
   */
  protected ActivityVisitsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivPortrait,
      RadioButton rbTab1,
      RadioGroup rgTab,
      HorizontalScrollView svTab,
      TextView tvDetail,
      TextView tvName,
      TextView tvSuffererId,
      TextView tvSuffererInfo,
      TextView tvTitle,
      ViewPager2 vpContent) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.rbTab1 = rbTab1;
    this.rgTab = rgTab;
    this.svTab = svTab;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvSuffererId = tvSuffererId;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With attachToRoot true, the inflated
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitsDetailBinding>inflateInternal(inflater, R.layout.activity_visits_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The caller is responsible for attaching the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through to inflateInternal and may be null.
    return ViewDataBinding.<ActivityVisitsDetailBinding>inflateInternal(inflater, R.layout.activity_visits_detail, null, false, component);
  }

  public static ActivityVisitsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an inflated
    // activity_visits_detail layout for this cast to succeed.
    return (ActivityVisitsDetailBinding)bind(component, view, R.layout.activity_visits_detail);
  }
}
