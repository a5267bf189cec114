/*
 * Gives typed, final references to the three views of the activity_remote_consultation_home
 * layout: a BottomNavigationView, a title TextView and a ViewPager2. The static factories inflate
 * that layout or wrap a view that already exists. The short overloads add
 * DataBindingUtil.getDefaultComponent(), and all of them end in a ViewDataBinding helper keyed on
 * R.layout.activity_remote_consultation_home.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.th.supcom.hlwyy.remote_consultation.R;

public abstract class ActivityRemoteConsultationHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2Main;

  /**
   * Stores the three views supplied by a concrete subclass that has already found them in the
   * inflated tree.
   */
  protected ActivityRemoteConsultationHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bnvMain, TextView tvTitle, ViewPager2 vp2Main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMain = bnvMain;
    this.tvTitle = tvTitle;
    this.vp2Main = vp2Main;
  }

  /**
   * root, if given, sets layout parameters for the top view, and attachToRoot decides whether that
   * view is also added to root.
   */
  @NonNull
  public static ActivityRemoteConsultationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteConsultationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteConsultationHomeBinding>inflateInternal(inflater, R.layout.activity_remote_consultation_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteConsultationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityRemoteConsultationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteConsultationHomeBinding>inflateInternal(inflater, R.layout.activity_remote_consultation_home, null, false, component);
  }

  @NonNull
  public static ActivityRemoteConsultationHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding class to build for view, and the result
   * is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityRemoteConsultationHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRemoteConsultationHomeBinding)bind(component, view, R.layout.activity_remote_consultation_home);
  }
}
