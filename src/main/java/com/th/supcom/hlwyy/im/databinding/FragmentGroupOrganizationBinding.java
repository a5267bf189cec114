/*
 * Binds eight views of the fragment_group_organization layout: an arrow icon, a bottom bar, three
 * lists, two labels and a plain View. Static factories produce the binding by inflating that
 * layout or by wrapping an inflated view. The overloads without a component supply
 * DataBindingUtil's default component and then call the deprecated overloads, which fix the layout
 * id and delegate to ViewDataBinding.
 */
package com.th.supcom.hlwyy.im.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.th.supcom.hlwyy.im.R;

/**
 * Abstract, so callers see only the view fields while a subclass handles rebinding. Each field is
 * final and assigned once.
 */
public abstract class FragmentGroupOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View viewAll;

  protected FragmentGroupOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      LinearLayout llBottom,
      RecyclerView rvContent,
      RecyclerView rvPerson,
      RecyclerView rvTop,
      TextView tvAllSelected,
      TextView tvConfirm,
      View viewAll) {
    // The base class gets the observed-field count. The eight views follow in parameter order, and
    // a subclass must supply them in exactly that sequence, or the three RecyclerView fields could
    // be filled from the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.rvPerson = rvPerson;
    this.rvTop = rvTop;
    this.tvAllSelected = tvAllSelected;
    this.tvConfirm = tvConfirm;
    this.viewAll = viewAll;
  }

  @NonNull
  public static FragmentGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_group_organization, which suits a fragment's onCreateView with its
    // container as root. The view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route ends here or in the null-root call below, with the layout id
    // fragment_group_organization.
    return ViewDataBinding.<FragmentGroupOrganizationBinding>inflateInternal(inflater, R.layout.fragment_group_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied to the top view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupOrganizationBinding>inflateInternal(inflater, R.layout.fragment_group_organization, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_group_organization.
   */
  public static FragmentGroupOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_group_organization.
    return (FragmentGroupOrganizationBinding)bind(component, view, R.layout.fragment_group_organization);
  }
}
