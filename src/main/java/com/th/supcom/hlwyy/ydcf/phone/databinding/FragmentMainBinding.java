/*
 * Declares the typed view fields of the fragment_main layout and the static entry points that
 * create them: each inflate overload ends in inflateInternal with R.layout.fragment_main, and each
 * bind overload wraps an existing view, both returning a subclass that fills these fields. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones that take it explicitly.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Subclasses fill every field through the constructor, and the fields are final, so each keeps
 * pointing at the same view for the binding's whole life.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final FrameLayout flSwitchStudio;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Group fields are ConstraintLayout Group helpers, which apply visibility to a set of referenced
   * views rather than showing content of their own.
   */
  @NonNull
  public final Group groupDoctor;

  @NonNull
  public final Group groupMedicalMatters;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivStudio;

  @NonNull
  public final LinearLayout llConsultation;

  @NonNull
  public final LinearLayout llHospitalization;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llSubscribe;

  /**
   * Nothing here sets an adapter on the two RecyclerViews; whoever uses the binding must supply
   * one.
   */
  @NonNull
  public final RecyclerView rvExamine;

  @NonNull
  public final RecyclerView rvManage;

  @NonNull
  public final TextView tvAreaInfo;

  @NonNull
  public final TextView tvArrange1;

  @NonNull
  public final TextView tvArrange2;

  @NonNull
  public final TextView tvArrange3;

  @NonNull
  public final TextView tvArrange4;

  @NonNull
  public final TextView tvCriticalCount;

  @NonNull
  public final TextView tvIll;

  @NonNull
  public final TextView tvLeaveHospital;

  @NonNull
  public final TextView tvMySufferer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCenter;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final TextView tvSelectedDept;

  @NonNull
  public final TextView tvSevere;

  @NonNull
  public final TextView tvStudioName;

  @NonNull
  public final TextView tvSwitchArea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments must
   * arrive in the same order as the fields are declared.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStart,
      FrameLayout flSwitchStudio,
      FrameLayout fragmentContainer,
      Group groupDoctor,
      Group groupMedicalMatters,
      ImageView ivMessage,
      ImageView ivPortrait,
      ImageView ivScan,
      ImageView ivStudio,
      LinearLayout llConsultation,
      LinearLayout llHospitalization,
      LinearLayout llQuality,
      LinearLayout llSubscribe,
      RecyclerView rvExamine,
      RecyclerView rvManage,
      TextView tvAreaInfo,
      TextView tvArrange1,
      TextView tvArrange2,
      TextView tvArrange3,
      TextView tvArrange4,
      TextView tvCriticalCount,
      TextView tvIll,
      TextView tvLeaveHospital,
      TextView tvMySufferer,
      TextView tvName,
      TextView tvNameCenter,
      TextView tvNewCount,
      TextView tvSelectedDept,
      TextView tvSevere,
      TextView tvStudioName,
      TextView tvSwitchArea,
      TextView tvTitle,
      TextView tvWatch) {
    // The parent takes the component, root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clStart = clStart;
    this.flSwitchStudio = flSwitchStudio;
    this.fragmentContainer = fragmentContainer;
    this.groupDoctor = groupDoctor;
    this.groupMedicalMatters = groupMedicalMatters;
    this.ivMessage = ivMessage;
    this.ivPortrait = ivPortrait;
    this.ivScan = ivScan;
    this.ivStudio = ivStudio;
    this.llConsultation = llConsultation;
    this.llHospitalization = llHospitalization;
    this.llQuality = llQuality;
    this.llSubscribe = llSubscribe;
    this.rvExamine = rvExamine;
    this.rvManage = rvManage;
    this.tvAreaInfo = tvAreaInfo;
    this.tvArrange1 = tvArrange1;
    this.tvArrange2 = tvArrange2;
    this.tvArrange3 = tvArrange3;
    this.tvArrange4 = tvArrange4;
    this.tvCriticalCount = tvCriticalCount;
    this.tvIll = tvIll;
    this.tvLeaveHospital = tvLeaveHospital;
    this.tvMySufferer = tvMySufferer;
    this.tvName = tvName;
    this.tvNameCenter = tvNameCenter;
    this.tvNewCount = tvNewCount;
    this.tvSelectedDept = tvSelectedDept;
    this.tvSevere = tvSevere;
    this.tvStudioName = tvStudioName;
    this.tvSwitchArea = tvSwitchArea;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  /**
   * Uses the default component; attachToRoot decides, as with LayoutInflater, whether the new view
   * is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main through data binding and returns its binding
    // cast to this type.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent, so the returned root is left
    // detached for the caller to place.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_main; a view from another layout does not fit this
   * binding.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for the given layout ID; the cast
    // assumes it is this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
