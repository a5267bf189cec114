/*
 * Holds typed references to four views of the activity_group_organization layout: a FrameLayout,
 * an AppCompatImageView, a RelativeLayout and an AppCompatTextView. Every inflate and bind
 * overload ends in inflateInternal or the inherited bind, called with
 * R.layout.activity_group_organization. When no binding component is given, the default one is
 * used. The subclass fills the final fields once through the protected constructor.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.im.R;

public abstract class ActivityGroupOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Stores each view as passed, in field order. The local field count is handed to the base class.
   */
  protected ActivityGroupOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, AppCompatImageView ivBack,
      RelativeLayout rlTitle, AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result joins root.
   */
  @NonNull
  public static ActivityGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_group_organization and creates the binding for it in the same step.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupOrganizationBinding>inflateInternal(inflater, R.layout.activity_group_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return the hierarchy unattached, so the caller must add the root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupOrganizationBinding>inflateInternal(inflater, R.layout.activity_group_organization, null, false, component);
  }

  /**
   * Binds an already inflated hierarchy with the default component.
   */
  public static ActivityGroupOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an activity_group_organization hierarchy.
   */
  @Deprecated
  public static ActivityGroupOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupOrganizationBinding)bind(component, view, R.layout.activity_group_organization);
  }
}
