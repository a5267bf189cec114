/*
 * Exposes the one video view of the activity_im_video_play layout and the static ways to build its
 * binding. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with this layout id. The bind
 * overloads end in the base bind with the same id. A subclass supplies the view to the protected
 * constructor.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.widget.video.ImVideoPlayView;

public abstract class ActivityImVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImVideoPlayView vvContent;

  protected ActivityImVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImVideoPlayView vvContent) {
    // The base class keeps the component, the root and the count of observed fields. vvContent is
    // final, so this is its only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.vvContent = vvContent;
  }

  @NonNull
  public static ActivityImVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, and returns the binding
    // for the inflated views either way.
    return ViewDataBinding.<ActivityImVideoPlayBinding>inflateInternal(inflater, R.layout.activity_im_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the root view to a container.
    return ViewDataBinding.<ActivityImVideoPlayBinding>inflateInternal(inflater, R.layout.activity_im_video_play, null, false, component);
  }

  @NonNull
  public static ActivityImVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_im_video_play.
    return (ActivityImVideoPlayBinding)bind(component, view, R.layout.activity_im_video_play);
  }
}
