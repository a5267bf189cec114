/*
 * Exposes typed references to six views of the fragment_home_page layout: a FrameLayout, three
 * ImageViews, a TextView and a ViewPager2. Static factories either inflate that layout or bind a
 * view already inflated from it, always naming R.layout.fragment_home_page. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * accept one.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSwitchStudio;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivStudio;

  @NonNull
  public final TextView tvStudioName;

  @NonNull
  public final ViewPager2 vp2Content;

  /**
   * The three ImageView parameters share a type, so the order in which a subclass passes them is
   * the only thing that decides which field holds which view.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSwitchStudio,
      ImageView ivMessage,
      ImageView ivScan,
      ImageView ivStudio,
      TextView tvStudioName,
      ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSwitchStudio = flSwitchStudio;
    this.ivMessage = ivMessage;
    this.ivScan = ivScan;
    this.ivStudio = ivStudio;
    this.tvStudioName = tvStudioName;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view joins root only when attachToRoot is true; a non-null root also supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so no layout params are applied and the root is
    // returned unattached.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for a view inflated from this layout, and the
    // cast narrows the returned value to this type.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
