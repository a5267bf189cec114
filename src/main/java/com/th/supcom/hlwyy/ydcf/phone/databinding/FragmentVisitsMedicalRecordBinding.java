/*
 * Abstract binding for fragment_visits_medical_record. It exposes a ConstraintLayout Group, an
 * image view, a RecyclerView, a SmartRefreshLayout and a text view. The root of this layout is not
 * among these fields. The inflate and bind overloads end in ViewDataBinding calls keyed by
 * R.layout.fragment_visits_medical_record. The subclass for that layout passes the found views to
 * the protected constructor.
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

public abstract class FragmentVisitsMedicalRecordBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group; setting its visibility applies to all the views it references.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Unlike the list layout, this SmartRefreshLayout is a child and not the layout root.
   */
  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Parameter order is groupEmpty, ivEmpty, rvContent, sfRefresh, tvEmpty; the Impl feeds slots 5,
   * 3, 2, 1, 4 in that order.
   */
  protected FragmentVisitsMedicalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupEmpty, AppCompatImageView ivEmpty, RecyclerView rvContent,
      SmartRefreshLayout sfRefresh, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.rvContent = rvContent;
    this.sfRefresh = sfRefresh;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentVisitsMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitsMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitsMedicalRecordBinding>inflateInternal(inflater, R.layout.fragment_visits_medical_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitsMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitsMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no layout params from a parent.
    return ViewDataBinding.<FragmentVisitsMedicalRecordBinding>inflateInternal(inflater, R.layout.fragment_visits_medical_record, null, false, component);
  }

  public static FragmentVisitsMedicalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitsMedicalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind creates for this layout id, cast to this type.
    return (FragmentVisitsMedicalRecordBinding)bind(component, view, R.layout.fragment_visits_medical_record);
  }
}
