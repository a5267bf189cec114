/*
 * Exposes four views of the activity_share_organization layout: a content FrameLayout, the back
 * icon, the title bar and the search label. Static factories create the binding either by
 * inflating that layout or by wrapping an already inflated view. The overloads without a component
 * add DataBindingUtil's default component and call the deprecated overloads, which pass the layout
 * id activity_share_organization to the ViewDataBinding base class.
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

/**
 * Abstract view holder. Its final fields are set once, from the protected constructor.
 */
public abstract class ActivityShareOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvSearch;

  protected ActivityShareOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      AppCompatImageView ivBack,
      RelativeLayout rlTitle,
      AppCompatTextView tvSearch) {
    // The observed-field count goes to the base class. The four views are then stored in the order
    // given, flContent, ivBack, rlTitle, tvSearch, which a subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityShareOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_share_organization with root providing layout parameters. It is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call ends here or in the null-root overload below, always for
    // activity_share_organization.
    return ViewDataBinding.<ActivityShareOrganizationBinding>inflateInternal(inflater, R.layout.activity_share_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when no parent exists yet. The top view receives no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityShareOrganizationBinding>inflateInternal(inflater, R.layout.activity_share_organization, null, false, component);
  }

  public static ActivityShareOrganizationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_share_organization without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_share_organization.
    return (ActivityShareOrganizationBinding)bind(component, view, R.layout.activity_share_organization);
  }
}
