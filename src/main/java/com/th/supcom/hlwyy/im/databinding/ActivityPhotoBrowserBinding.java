/*
 * Exposes the page label and the ViewPager of the activity_photo_browser layout as final fields.
 * It offers static factories that inflate that layout or bind an existing view, all fixed to that
 * one layout id. The overloads without a component fill in DataBindingUtil's default component and
 * then delegate to the deprecated forms.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.th.supcom.hlwyy.im.R;

/**
 * Abstract holder of the two views. A subclass passes them through the protected constructor.
 */
public abstract class ActivityPhotoBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager vpContent;

  protected ActivityPhotoBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPage,
      ViewPager vpContent) {
    // The base class receives the observed-field count first. The two views follow in parameter
    // order, tvPage then vpContent.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPage = tvPage;
    this.vpContent = vpContent;
  }

  /**
   * Inflates activity_photo_browser with root supplying layout parameters. It is added to root
   * only if attachToRoot is true.
   */
  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call or the null-root one below, both with the layout id
    // activity_photo_browser.
    return ViewDataBinding.<ActivityPhotoBrowserBinding>inflateInternal(inflater, R.layout.activity_photo_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // For use with no parent view. The top view gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBrowserBinding>inflateInternal(inflater, R.layout.activity_photo_browser, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_photo_browser instead of inflating again.
   */
  public static ActivityPhotoBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_photo_browser.
    return (ActivityPhotoBrowserBinding)bind(component, view, R.layout.activity_photo_browser);
  }
}
