/*
 * Holds typed references to the seven id'd views of the activity_diagnose_search layout, and
 * static factories that produce an instance either by inflating that layout or by wrapping a view
 * tree already inflated from it. Each short overload forwards to the matching overload that takes
 * a component, passing DataBindingUtil.getDefaultComponent(). Those overloads hand the work to
 * ViewDataBinding, which builds the concrete subclass; the subclass passes the found views into
 * the protected constructor. Once set, the final fields keep pointing at the same views for the
 * life of the binding.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public abstract class ActivityDiagnoseSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowTagLayout ftl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only a subclass calls this, with each view already cast to its declared type. The view
   * arguments are stored in the order given, so their order must match the order in which the
   * subclass reads its binding slots. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields this binding tracks.
   */
  protected ActivityDiagnoseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      FlowTagLayout ftl,
      ImageView ivBack,
      LinearLayout llHistory,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ftl = ftl;
    this.ivBack = ivBack;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies the
   * layout parameters for the tree's top view.
   */
  @NonNull
  public static ActivityDiagnoseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single path that actually inflates through an inflater, always with
    // R.layout.activity_diagnose_search. The other inflate overloads end up here or in the
    // two-argument form below.
    return ViewDataBinding.<ActivityDiagnoseSearchBinding>inflateInternal(inflater, R.layout.activity_diagnose_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnoseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the tree is returned detached and without parent layout
    // parameters. This suits a caller that sets it as a whole screen.
    return ViewDataBinding.<ActivityDiagnoseSearchBinding>inflateInternal(inflater, R.layout.activity_diagnose_search, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityDiagnoseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnoseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_diagnose_search, which is the layout id passed
    // along for the lookup.
    return (ActivityDiagnoseSearchBinding)bind(component, view, R.layout.activity_diagnose_search);
  }
}
