/*
 * Abstract binding for fragment_watch. It exposes a RadioGroup holding two RadioButtons and a
 * ViewPager2. The inflate and bind overloads end in ViewDataBinding calls keyed by
 * R.layout.fragment_watch. The subclass for that layout finds the four views and passes them to
 * the protected constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class FragmentWatchBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbOut;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final ViewPager2 vp2Main;

  /**
   * Parameter order is rbIn, rbOut, rgTitle, vp2Main, and the Impl supplies slots 2, 3, 1 and 4 in
   * that order.
   */
  protected FragmentWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbIn, RadioButton rbOut, RadioGroup rgTitle, ViewPager2 vp2Main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbIn = rbIn;
    this.rbOut = rbOut;
    this.rgTitle = rgTitle;
    this.vp2Main = vp2Main;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that has no parent layout
    // params.
    return ViewDataBinding.<FragmentWatchBinding>inflateInternal(inflater, R.layout.fragment_watch, null, false, component);
  }

  public static FragmentWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind creates for R.layout.fragment_watch, cast to
    // this type.
    return (FragmentWatchBinding)bind(component, view, R.layout.fragment_watch);
  }
}
