/*
 * Exposes typed handles to the splash screen's background image, its update-progress area, the
 * progress bar and the progress text, together with the static ways to create them. The
 * three-argument and one-argument inflate overloads look up the default component and delegate to
 * deprecated overloads, which inflate R.layout.activity_splash through inflateInternal. bind wraps
 * a view that has already been inflated. The public final fields are assigned once, in the
 * protected constructor, in parameter order.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * A progress bar from the com.xuexiang.xui widget library, grouped in the layout with
   * tvUpdateProgress under updateProgressArea.
   */
  @NonNull
  public final HorizontalProgressView hpvUpdateProgress;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final LinearLayout updateProgressArea;

  /**
   * The parameter order must match the slot order used by the subclass, because each argument is
   * stored in the field of the same name.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalProgressView hpvUpdateProgress,
      ImageView ivBg,
      TextView tvUpdateProgress,
      LinearLayout updateProgressArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hpvUpdateProgress = hpvUpdateProgress;
    this.ivBg = ivBg;
    this.tvUpdateProgress = tvUpdateProgress;
    this.updateProgressArea = updateProgressArea;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_splash, since the result is cast to
   * this type.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
