/*
 * Holds typed references to the ten views of the activity_question_search layout and offers static
 * factories that either inflate that layout or bind a view tree already inflated from it. Every
 * factory ends in ViewDataBinding with R.layout.activity_question_search, so the object returned
 * is the concrete subclass the data binding framework maps to that layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants that take one. The protected constructor only stores view references that a subclass
 * has already located.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityQuestionSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view the layout lists
   * for it, such as the empty-state image and text together.
   */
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
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from a subclass constructor with the views already found; _localFieldCount tells
   * the base class how many observable local fields to track, and the implementation passes 0.
   */
  protected ActivityQuestionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, Group groupEmpty, AppCompatImageView ivBack,
      AppCompatImageView ivEmpty, RelativeLayout rlTitle, RecyclerView rvContent,
      SmartRefreshLayout sfRefresh, AppCompatTextView tvEmpty, AppCompatTextView tvSearch,
      TextView tvTitle) {
    // Java requires the base constructor to run before any field is assigned; it records the root
    // and component that later rebinds use.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.sfRefresh = sfRefresh;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; root also supplies layout params
   * even when it is not attached.
   */
  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks DataBindingUtil for the binding class
    // registered for that layout id; the type argument fixes the returned type.
    return ViewDataBinding.<ActivityQuestionSearchBinding>inflateInternal(inflater, R.layout.activity_question_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied; the
   * caller places binding.getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionSearchBinding>inflateInternal(inflater, R.layout.activity_question_search, null, false, component);
  }

  /**
   * For a view already inflated from activity_question_search, such as an activity's content view;
   * no inflation happens here.
   */
  public static ActivityQuestionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the framework can pick the binding registered for this layout.
    return (ActivityQuestionSearchBinding)bind(component, view, R.layout.activity_question_search);
  }
}
