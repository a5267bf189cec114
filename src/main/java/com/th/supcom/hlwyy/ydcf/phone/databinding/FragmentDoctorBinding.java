/*
 * Declares the typed handle to the doctor fragment layout, with one public final field for each of
 * 25 views that have ids. These are two ConstraintLayouts, a ShapeableImageView, eight
 * LinearLayoutCompat views and fourteen AppCompatTextViews. The protected constructor fills the
 * fields once, by parameter position. The static inflate methods build the tree from
 * R.layout.fragment_doctor and return its binding, while bind wraps a tree already inflated from
 * that layout.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Any subclass must pass all 25 views to the constructor. ViewDataBinding supplies root handling
 * and rebind scheduling.
 */
public abstract class FragmentDoctorBinding extends ViewDataBinding {

    /**
     * The fields are final and set only in the constructor, so they keep pointing at the views of
     * the tree this binding was made for. A newly inflated tree needs a new binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStart;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPortrait;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llArrange;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llClinicalQuality;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llConsultation;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llHospitalization;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llQuality;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSubscribe;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llToday;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llToday1;

    /**
     * tvArrange1 to tvArrange4 are four separate fields with no array over them, so code that
     * treats them alike has to name each one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvArrange1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvArrange2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvArrange3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvArrange4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCriticalCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIll;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLeaveHospital;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMySufferer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNewCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectedDept;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSevere;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWatch;

    /**
     * Parameters arrive by position, and fourteen of them share the AppCompatTextView type. A
     * swapped argument would still compile but point a field at the wrong view.
     */
    protected FragmentDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clCard,
        androidx.constraintlayout.widget.ConstraintLayout clStart,
        com.google.android.material.imageview.ShapeableImageView ivPortrait,
        androidx.appcompat.widget.LinearLayoutCompat llArrange,
        androidx.appcompat.widget.LinearLayoutCompat llClinicalQuality,
        androidx.appcompat.widget.LinearLayoutCompat llConsultation,
        androidx.appcompat.widget.LinearLayoutCompat llHospitalization,
        androidx.appcompat.widget.LinearLayoutCompat llQuality,
        androidx.appcompat.widget.LinearLayoutCompat llSubscribe,
        androidx.appcompat.widget.LinearLayoutCompat llToday,
        androidx.appcompat.widget.LinearLayoutCompat llToday1,
        androidx.appcompat.widget.AppCompatTextView tvArrange1,
        androidx.appcompat.widget.AppCompatTextView tvArrange2,
        androidx.appcompat.widget.AppCompatTextView tvArrange3,
        androidx.appcompat.widget.AppCompatTextView tvArrange4,
        androidx.appcompat.widget.AppCompatTextView tvCriticalCount,
        androidx.appcompat.widget.AppCompatTextView tvIll,
        androidx.appcompat.widget.AppCompatTextView tvLeaveHospital,
        androidx.appcompat.widget.AppCompatTextView tvMySufferer,
        androidx.appcompat.widget.AppCompatTextView tvName,
        androidx.appcompat.widget.AppCompatTextView tvNewCount,
        androidx.appcompat.widget.AppCompatTextView tvSelectedDept,
        androidx.appcompat.widget.AppCompatTextView tvSevere,
        androidx.appcompat.widget.AppCompatTextView tvTitle,
        androidx.appcompat.widget.AppCompatTextView tvWatch
    ) {
        // The base constructor must run before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.clStart = clStart;
        this.ivPortrait = ivPortrait;
        this.llArrange = llArrange;
        this.llClinicalQuality = llClinicalQuality;
        this.llConsultation = llConsultation;
        this.llHospitalization = llHospitalization;
        this.llQuality = llQuality;
        this.llSubscribe = llSubscribe;
        this.llToday = llToday;
        this.llToday1 = llToday1;
        this.tvArrange1 = tvArrange1;
        this.tvArrange2 = tvArrange2;
        this.tvArrange3 = tvArrange3;
        this.tvArrange4 = tvArrange4;
        this.tvCriticalCount = tvCriticalCount;
        this.tvIll = tvIll;
        this.tvLeaveHospital = tvLeaveHospital;
        this.tvMySufferer = tvMySufferer;
        this.tvName = tvName;
        this.tvNewCount = tvNewCount;
        this.tvSelectedDept = tvSelectedDept;
        this.tvSevere = tvSevere;
        this.tvTitle = tvTitle;
        this.tvWatch = tvWatch;
    }

    /**
     * Inflates fragment_doctor under an optional parent using the default component. With
     * attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overload takes an explicit component object. inflateInternal returns the
     * binding for the fragment_doctor layout id, cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDoctorBinding>inflateInternal(inflater, R.layout.fragment_doctor, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the caller to attach the returned root view.
     */
    @NonNull
    public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDoctorBinding>inflateInternal(inflater, R.layout.fragment_doctor, null, false, component);
    }
    /**
     * Wraps an already-inflated fragment_doctor view with the default component.
     */
    public static FragmentDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base lookup for the binding of the fragment_doctor layout id and casts it to
        // this type.
        return (FragmentDoctorBinding)bind(component, view, R.layout.fragment_doctor);
    }
}
