/*
 * Holds the consultation list fragment's views as typed fields: a SmartRefreshLayout, a
 * RecyclerView, an image view, a text view and a ConstraintLayout Group. The static inflate
 * methods build the tree from R.layout.fragment_consultation_list and return its binding. The bind
 * methods wrap a tree already inflated from that layout.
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

public abstract class FragmentConsultationListBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group controls the visibility of the views it references, so changing its
     * visibility shows or hides them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupEmpty;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout sfRefresh;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

    /**
     * Views are matched by position. The shown subclass supplies them in this order and passes 0
     * as the local field count.
     */
    protected FragmentConsultationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Group groupEmpty,
        androidx.appcompat.widget.AppCompatImageView ivEmpty,
        androidx.recyclerview.widget.RecyclerView rvContent,
        com.scwang.smartrefresh.layout.SmartRefreshLayout sfRefresh,
        androidx.appcompat.widget.AppCompatTextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupEmpty = groupEmpty;
        this.ivEmpty = ivEmpty;
        this.rvContent = rvContent;
        this.sfRefresh = sfRefresh;
        this.tvEmpty = tvEmpty;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only takes root's layout
     * parameters. The default component is used.
     */
    @NonNull
    public static FragmentConsultationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConsultationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConsultationListBinding>inflateInternal(inflater, R.layout.fragment_consultation_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConsultationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<FragmentConsultationListBinding>inflateInternal(inflater, R.layout.fragment_consultation_list, null, false, component);
    }
    /**
     * Use this for a view already inflated from fragment_consultation_list; it relies on the
     * default component.
     */
    public static FragmentConsultationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConsultationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConsultationListBinding)bind(component, view, R.layout.fragment_consultation_list);
    }
}
