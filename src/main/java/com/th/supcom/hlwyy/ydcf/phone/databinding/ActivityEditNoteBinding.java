/*
 * Holds typed references to the many views of the activity_edit_note layout. These include a
 * patient header of text views, a scroll container with a table, three RecyclerView lists and
 * their box views, and a row of image views. The static inflate methods build this layout, and
 * bind attaches to a view already inflated from it. The short overloads fill in DataBindingUtil's
 * default component and delegate to deprecated ones, which pass the layout id to ViewDataBinding.
 * The constructor only stores the views it is handed, and the subclass decides which inflated view
 * goes into each field.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivityEditNoteBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor. The non-null mark is not enforced
     * here.
     */
    @NonNull
    public final FrameLayout flPhoto;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivMic;

    @NonNull
    public final AppCompatImageView ivPhoto;

    @NonNull
    public final AppCompatImageView ivPortrait;

    @NonNull
    public final AppCompatImageView ivText;

    @NonNull
    public final LinearLayoutCompat llLabel;

    /**
     * nslContent is a NestedScrollView, and like any scroll view it can host only one direct
     * child.
     */
    @NonNull
    public final NestedScrollView nslContent;

    /**
     * rvPhoto, rvRecord and rvText are bare lists. Each needs its own adapter and layout manager
     * from the caller before it shows items.
     */
    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final RecyclerView rvText;

    /**
     * table is a TableLayout, so any rows the caller adds to it are laid out as table rows.
     */
    @NonNull
    public final TableLayout table;

    @NonNull
    public final AppCompatTextView tvAllergy;

    @NonNull
    public final AppCompatTextView tvAllergyTip;

    @NonNull
    public final AppCompatTextView tvBedNumber;

    @NonNull
    public final AppCompatTextView tvCaseType;

    @NonNull
    public final AppCompatTextView tvCostType;

    @NonNull
    public final AppCompatTextView tvHospitalNumber;

    @NonNull
    public final AppCompatTextView tvJoinTime;

    @NonNull
    public final AppCompatTextView tvNoteName;

    @NonNull
    public final AppCompatTextView tvSuffererInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * vBottom, vLine and the three box fields are typed only as View. Anything beyond View methods
     * needs a cast by the caller.
     */
    @NonNull
    public final View vBottom;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vPhotoBox;

    @NonNull
    public final View vRecordBox;

    @NonNull
    public final View vTextBox;

    /**
     * Twenty-eight views follow the three base arguments and are stored one to one in field order.
     * Many arguments share a type: there are six image views and nine AppCompatTextViews. A
     * subclass that passes them out of order would compile but fill the wrong fields.
     */
    protected ActivityEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flPhoto, AppCompatImageView ivBack, AppCompatImageView ivEdit,
            AppCompatImageView ivMic, AppCompatImageView ivPhoto, AppCompatImageView ivPortrait,
            AppCompatImageView ivText, LinearLayoutCompat llLabel, NestedScrollView nslContent,
            RecyclerView rvPhoto, RecyclerView rvRecord, RecyclerView rvText, TableLayout table,
            AppCompatTextView tvAllergy, AppCompatTextView tvAllergyTip,
            AppCompatTextView tvBedNumber, AppCompatTextView tvCaseType,
            AppCompatTextView tvCostType, AppCompatTextView tvHospitalNumber,
            AppCompatTextView tvJoinTime, AppCompatTextView tvNoteName,
            AppCompatTextView tvSuffererInfo, TextView tvTitle, View vBottom, View vLine,
            View vPhotoBox, View vRecordBox, View vTextBox) {
        // _localFieldCount sizes the table of watched observable fields in ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flPhoto = flPhoto;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivMic = ivMic;
        this.ivPhoto = ivPhoto;
        this.ivPortrait = ivPortrait;
        this.ivText = ivText;
        this.llLabel = llLabel;
        this.nslContent = nslContent;
        this.rvPhoto = rvPhoto;
        this.rvRecord = rvRecord;
        this.rvText = rvText;
        this.table = table;
        this.tvAllergy = tvAllergy;
        this.tvAllergyTip = tvAllergyTip;
        this.tvBedNumber = tvBedNumber;
        this.tvCaseType = tvCaseType;
        this.tvCostType = tvCostType;
        this.tvHospitalNumber = tvHospitalNumber;
        this.tvJoinTime = tvJoinTime;
        this.tvNoteName = tvNoteName;
        this.tvSuffererInfo = tvSuffererInfo;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
        this.vLine = vLine;
        this.vPhotoBox = vPhotoBox;
        this.vRecordBox = vRecordBox;
        this.vTextBox = vTextBox;
    }

    @NonNull
    public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has installed one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. Otherwise root only shapes its
        // layout parameters.
        return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with no parent leaves the layout attributes of the root view unresolved. The
        // caller sets layout parameters when it adds the view.
        return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, null, false, component);
    }

    public static ActivityEditNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or finds the binding for a view inflated from activity_edit_note. The cast relies
        // on that layout.
        return (ActivityEditNoteBinding)bind(component, view, R.layout.activity_edit_note);
    }
}
