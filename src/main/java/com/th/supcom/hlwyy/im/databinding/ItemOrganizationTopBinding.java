/*
 * Binds the item_organization_top layout, a LinearLayoutCompat root with an arrow image and a name
 * text, to typed fields. The inflate overloads inflate the layout detached, attach it when asked
 * and pass the root to bind. bind looks up iv_arrow and then tv_name. It builds the binding only
 * when both are found and otherwise throws NullPointerException naming the first missing id.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class ItemOrganizationTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * 名字
     */
    @NonNull
    public final AppCompatTextView tvName;

    private ItemOrganizationTopBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull AppCompatImageView ivArrow,
                                       @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrganizationTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrganizationTopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachToParent true needs a non-null
        // parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_organization_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrganizationTopBinding bind(@NonNull View rootView) {
        int id;
        // Because lookups stop at the first miss, an absent iv_arrow means the tv_name lookup
        // never runs and the message names iv_arrow, even if tv_name is missing too.
        missingId:
        {
            id = R.id.iv_arrow;
            AppCompatImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
            // ClassCastException.
            return new ItemOrganizationTopBinding((LinearLayoutCompat) rootView, ivArrow, tvName);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
