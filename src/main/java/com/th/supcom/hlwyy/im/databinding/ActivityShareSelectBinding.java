/*
 * Exposes the views of the share-select layout as public final fields and offers static factories
 * that inflate or bind that layout. The factories that take no component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. A subclass supplies the concrete views through the protected constructor, which
 * stores them in the order given.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.R;

public abstract class ActivityShareSelectBinding extends ViewDataBinding {
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvOrganization;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order, and several neighbours share a
   * type, so a swap would still compile. _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected ActivityShareSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty, AppCompatImageView ivBack, AppCompatImageView ivEmpty,
      RelativeLayout rlTitle, RecyclerView rvContent, AppCompatTextView tvEmpty,
      AppCompatTextView tvGroup, AppCompatTextView tvOrganization, AppCompatTextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.tvGroup = tvGroup;
    this.tvOrganization = tvOrganization;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates with the given parent and attach flag; the base class returns the binding made for
    // this layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityShareSelectBinding>inflateInternal(inflater, R.layout.activity_share_select, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root gets no layout parameters from a container
    // until the caller adds it to one.
    return ViewDataBinding.<ActivityShareSelectBinding>inflateInternal(inflater, R.layout.activity_share_select, null, false, component);
  }

  public static ActivityShareSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast is needed because the inherited bind returns
    // the general binding type.
    return (ActivityShareSelectBinding)bind(component, view, R.layout.activity_share_select);
  }
}
