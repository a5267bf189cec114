/*
 * Exposes the six id'd views of the activity_doctor_search layout as final fields, and static
 * factories that create the binding by inflating that layout or by wrapping a tree inflated from
 * it. The short factories forward to their counterparts that take a component, supplying the
 * default component from DataBindingUtil. Those counterparts delegate to ViewDataBinding, which
 * builds the concrete subclass. The subclass fills the fields once, through the protected
 * constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityDoctorSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only a subclass calls this, with each view already cast to its type. The view arguments are
   * stored in the order given, so their order must match the order in which the subclass reads its
   * slots. groupEmpty is a ConstraintLayout Group, which controls the visibility of the views it
   * refers to rather than drawing anything itself.
   */
  protected ActivityDoctorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      Group groupEmpty,
      ImageView ivBack,
      RecyclerView rvContent,
      SmartRefreshLayout sfRefresh,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.sfRefresh = sfRefresh;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot false, root is used only to compute layout parameters. With true, the new
   * tree is also added as a child of root.
   */
  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only overload that inflates with a parent argument; it always uses
    // R.layout.activity_doctor_search.
    return ViewDataBinding.<ActivityDoctorSearchBinding>inflateInternal(inflater, R.layout.activity_doctor_search, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree, going through the default component.
   */
  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters come from a parent and nothing is
    // attached.
    return ViewDataBinding.<ActivityDoctorSearchBinding>inflateInternal(inflater, R.layout.activity_doctor_search, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated, for example by setContentView, instead of
   * inflating again.
   */
  public static ActivityDoctorSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_doctor_search, the layout id passed to the
    // lookup.
    return (ActivityDoctorSearchBinding)bind(component, view, R.layout.activity_doctor_search);
  }
}
