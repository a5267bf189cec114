/*
 * Binds the item_mix_click layout, whose root is a ConstraintLayout, to typed fields. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and hand it to bind.
 * bind requires the tv_click_title child and throws NullPointerException naming that id when it is
 * absent.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class ItemMixClickBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvClickTitle;

    private ItemMixClickBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatTextView tvClickTitle) {
        this.rootView = rootView;
        this.tvClickTitle = tvClickTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMixClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMixClickBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here for layout parameters only; with attachToParent true it must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_mix_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMixClickBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_click_title;
            AppCompatTextView tvClickTitle = rootView.findViewById(id);
            if (tvClickTitle == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemMixClickBinding((ConstraintLayout) rootView, tvClickTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // ends in id/tv_click_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
