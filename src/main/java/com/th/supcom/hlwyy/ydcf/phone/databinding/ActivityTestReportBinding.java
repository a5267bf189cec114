/*
 * Gives typed access to the seventeen views of the activity_test_report layout. These include the
 * rgTab radio group with rbReport and rbAntibacterial, the rvTest list, several text views and the
 * PDFView vPdf. A subclass constructor sets the fields once. The static inflate overloads inflate
 * the layout through inflateInternal, and overloads without a component argument supply
 * DataBindingUtil's default one. bind wraps a view tree that is already inflated and casts the
 * result to this type.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.barteksc.pdfviewer.PDFView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityTestReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RadioButton rbAntibacterial;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvHospitalNumber;

  @NonNull
  public final TextView tvInspectionItem;

  @NonNull
  public final TextView tvReportCause;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvSuffererInfo;

  @NonNull
  public final TextView tvSuffererName;

  /**
   * vPdf is a PDFView from the pdfviewer library. The binding only holds the reference and does
   * not configure it.
   */
  @NonNull
  public final PDFView vPdf;

  /**
   * Parameters follow the alphabetical order of the field names, the same order the subclass uses
   * for slots 1 to 17. clData is slot 1 and vPdf is slot 17, so a parameter out of step with its
   * slot would pass the wrong view.
   */
  protected ActivityTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clData,
      ImageView ivBack,
      ImageView ivData,
      ImageView ivPdf,
      ImageView ivPortrait,
      RadioButton rbAntibacterial,
      RadioButton rbReport,
      RadioGroup rgTab,
      RecyclerView rvTest,
      TextView tvDiagnosis,
      TextView tvHospitalNumber,
      TextView tvInspectionItem,
      TextView tvReportCause,
      TextView tvReportTime,
      TextView tvSuffererInfo,
      TextView tvSuffererName,
      PDFView vPdf) {
    // _localFieldCount comes from the subclass, which passes 0 because the layout watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.ivBack = ivBack;
    this.ivData = ivData;
    this.ivPdf = ivPdf;
    this.ivPortrait = ivPortrait;
    this.rbAntibacterial = rbAntibacterial;
    this.rbReport = rbReport;
    this.rgTab = rgTab;
    this.rvTest = rvTest;
    this.tvDiagnosis = tvDiagnosis;
    this.tvHospitalNumber = tvHospitalNumber;
    this.tvInspectionItem = tvInspectionItem;
    this.tvReportCause = tvReportCause;
    this.tvReportTime = tvReportTime;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvSuffererName = tvSuffererName;
    this.vPdf = vPdf;
  }

  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root may be null, and then attachToRoot has no
    // parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestReportBinding>inflateInternal(inflater, R.layout.activity_test_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestReportBinding>inflateInternal(inflater, R.layout.activity_test_report, null, false, component);
  }

  public static ActivityTestReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view must be the root of an inflated
    // activity_test_report layout for this cast to hold.
    return (ActivityTestReportBinding)bind(component, view, R.layout.activity_test_report);
  }
}
