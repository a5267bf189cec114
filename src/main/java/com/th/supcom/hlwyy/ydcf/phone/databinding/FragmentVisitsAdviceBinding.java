/*
 * Exposes the single LinearLayout of the fragment_visits_advice layout as webContainer and creates
 * bindings for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_visits_advice, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The concrete subclass picked for that layout finds the view and hands it to the
 * protected constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class FragmentVisitsAdviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webContainer;

  /**
   * The view arrives already found in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentVisitsAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }

  @NonNull
  public static FragmentVisitsAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component, so callers that have no component
    // reach the same inflateInternal call as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitsAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitsAdviceBinding>inflateInternal(inflater, R.layout.fragment_visits_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitsAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitsAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // params from a parent; the caller must add it to a container itself.
    return ViewDataBinding.<FragmentVisitsAdviceBinding>inflateInternal(inflater, R.layout.fragment_visits_advice, null, false, component);
  }

  public static FragmentVisitsAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitsAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind creates for R.layout.fragment_visits_advice,
    // cast to this type.
    return (FragmentVisitsAdviceBinding)bind(component, view, R.layout.fragment_visits_advice);
  }
}
