/*
 * Wraps the item_mix_h2 layout, whose root is itself a TextView, so the binding keeps only that
 * root and needs no child lookups; both inflate overloads funnel into bind.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class ItemMixH2Binding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemMixH2Binding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMixH2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMixH2Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached below only when asked; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mix_h2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMixH2Binding bind(@NonNull View rootView) {
        // Checked by hand because @NonNull is not enforced at run time; a null view throws here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException.
        return new ItemMixH2Binding((TextView) rootView);
    }
}
