/*
 * Abstract binding for fragment_visits_list. It exposes five views: the SmartRefreshLayout root, a
 * RecyclerView, an image view, a text view and a ConstraintLayout Group. All static inflate and
 * bind overloads end in ViewDataBinding calls keyed by R.layout.fragment_visits_list. The subclass
 * chosen for that layout passes the found views to the protected constructor in a fixed parameter
 * order.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class FragmentVisitsListBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group; a visibility change on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Parameters come in the order groupEmpty, ivEmpty, rvContent, sfRefresh, tvEmpty. The Impl
   * passes array slots 4, 2, 1, 0, 3 in that order, so reordering one side without the other makes
   * the casts fail.
   */
  protected FragmentVisitsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty, AppCompatImageView ivEmpty, RecyclerView rvContent,
      SmartRefreshLayout sfRefresh, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.rvContent = rvContent;
    this.sfRefresh = sfRefresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentVisitsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitsListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitsListBinding>inflateInternal(inflater, R.layout.fragment_visits_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the SmartRefreshLayout root detached and
    // without parent layout params.
    return ViewDataBinding.<FragmentVisitsListBinding>inflateInternal(inflater, R.layout.fragment_visits_list, null, false, component);
  }

  public static FragmentVisitsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind creates for R.layout.fragment_visits_list,
    // cast to this type.
    return (FragmentVisitsListBinding)bind(component, view, R.layout.fragment_visits_list);
  }
}
