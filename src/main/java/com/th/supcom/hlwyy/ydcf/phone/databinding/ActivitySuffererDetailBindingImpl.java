/*
 * Concrete binding for the activity_sufferer_detail layout, with no variables and no observable
 * fields. Its public constructor has mapBindings walk the root view into a 58-slot array, using
 * sViewsWithIds to turn each view id into a slot index. The private constructor then casts chosen
 * slots into the parent's parameter order and tags the root with this binding. The dirty-flag
 * methods keep the rebind cycle running, but executeBindings only clears the flag, so view
 * contents are set by code that writes to the public fields.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Holds no bound variables, so the only per-instance state beyond the parent's view fields is the
 * root view and the dirty flags.
 */
public class ActivitySuffererDetailBindingImpl extends ActivitySuffererDetailBinding {

  /**
   * Null tells mapBindings that there are no included layouts to bind as separate child bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view's R.id to its index in the bindings array. For example, R.id.cpv_expense_total
   * maps to 20, so bindings[20] is cast to JoslynCircleProgressView and becomes the first view
   * argument, cpvExpenseTotal. Indices 1 to 57 are used and 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Runs once when the class loads. Each index here must agree with the cast and argument
    // position in the private constructor, and the largest index must stay below the array size 58
    // passed to mapBindings.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.iv_portrait, 3);
    sViewsWithIds.put(R.id.tv_bed_number, 4);
    sViewsWithIds.put(R.id.tv_sufferer_info, 5);
    sViewsWithIds.put(R.id.tv_hospital_number, 6);
    sViewsWithIds.put(R.id.tv_symptom, 7);
    sViewsWithIds.put(R.id.tv_allergy_tip, 8);
    sViewsWithIds.put(R.id.tv_allergy, 9);
    sViewsWithIds.put(R.id.ll_label, 10);
    sViewsWithIds.put(R.id.tv_case_type, 11);
    sViewsWithIds.put(R.id.tv_cost_type, 12);
    sViewsWithIds.put(R.id.tv_days_tips, 13);
    sViewsWithIds.put(R.id.tv_days, 14);
    sViewsWithIds.put(R.id.tv_balance_tips, 15);
    sViewsWithIds.put(R.id.tv_monetary_unit, 16);
    sViewsWithIds.put(R.id.tv_balance, 17);
    sViewsWithIds.put(R.id.tv_cost, 18);
    sViewsWithIds.put(R.id.ll_expense_details, 19);
    sViewsWithIds.put(R.id.cpv_expense_total, 20);
    sViewsWithIds.put(R.id.tv_expense_total, 21);
    sViewsWithIds.put(R.id.tv_amount_tip, 22);
    sViewsWithIds.put(R.id.tv_amount, 23);
    sViewsWithIds.put(R.id.tv_medical_details, 24);
    sViewsWithIds.put(R.id.tv_medical_tip, 25);
    sViewsWithIds.put(R.id.tv_medical, 26);
    sViewsWithIds.put(R.id.ll_amount, 27);
    sViewsWithIds.put(R.id.tv_had_pay_money, 28);
    sViewsWithIds.put(R.id.tv_no_pay_money, 29);
    sViewsWithIds.put(R.id.llFees, 30);
    sViewsWithIds.put(R.id.tv_hospitalization_info, 31);
    sViewsWithIds.put(R.id.tv_join_time_tips, 32);
    sViewsWithIds.put(R.id.tv_join_time, 33);
    sViewsWithIds.put(R.id.tv_department_tips, 34);
    sViewsWithIds.put(R.id.tv_department, 35);
    sViewsWithIds.put(R.id.tv_hospitalization_doctor_tips, 36);
    sViewsWithIds.put(R.id.tv_hospitalization_doctor, 37);
    sViewsWithIds.put(R.id.tv_attending_doctor_tips, 38);
    sViewsWithIds.put(R.id.tv_attending_doctor, 39);
    sViewsWithIds.put(R.id.tv_director_tips, 40);
    sViewsWithIds.put(R.id.tv_director, 41);
    sViewsWithIds.put(R.id.tv_diagnosis_tips, 42);
    sViewsWithIds.put(R.id.tv_diagnosis, 43);
    sViewsWithIds.put(R.id.tv_diagnosis_group_tips, 44);
    sViewsWithIds.put(R.id.tv_diagnosis_group, 45);
    sViewsWithIds.put(R.id.tv_nurse_tips, 46);
    sViewsWithIds.put(R.id.tv_nurse, 47);
    sViewsWithIds.put(R.id.tv_care_level_tips, 48);
    sViewsWithIds.put(R.id.tv_care_level, 49);
    sViewsWithIds.put(R.id.tv_contact_information, 50);
    sViewsWithIds.put(R.id.tv_patient_telephone_tips, 51);
    sViewsWithIds.put(R.id.tv_patient_telephone, 52);
    sViewsWithIds.put(R.id.tv_contacts_tips, 53);
    sViewsWithIds.put(R.id.tv_contacts, 54);
    sViewsWithIds.put(R.id.tv_contacts_telephone_tips, 55);
    sViewsWithIds.put(R.id.tv_contacts_telephone, 56);
    sViewsWithIds.put(R.id.tv_sufferer_info_edit, 57);
  }

  /**
   * Root of the layout, taken from slot 0. The parent class exposes no field for it.
   */
  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * The size 58 is 57 id-mapped slots plus slot 0 for the root. If an entry is added to
   * sViewsWithIds with index 58, this size must grow with it.
   */
  public ActivitySuffererDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 as the local field count because no observables are tracked. Each slot is cast to the
   * type the parent expects at that position, for example bindings[1] (iv_back) becomes ivBack and
   * bindings[2] (tvTitle) becomes the last argument.
   */
  private ActivitySuffererDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.th.supcom.hlwyy.ydcf.lib_base.view.JoslynCircleProgressView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's view tag after mapping has read it. setRootTag then stores this binding on
    // the root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  /**
   * Sets a single bit, since no variable needs its own flag. requestRebind then schedules
   * executeBindings rather than running it at once.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The read is made under the same lock as the writes in invalidateAll and executeBindings, so a
   * flag set on another thread is seen here. It returns true while any bit remains set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any variableId and value without storing either, since this binding declares no
   * variables to assign.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With a local field count of 0, no observable is registered, so this is never asked to mark
   * anything dirty. Returning false requests no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flags under the lock, because there are no expressions to evaluate or views to
   * update. After this, hasPendingBindings returns false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
