/*
 * Binds the item__create_group_contacts_list layout to typed fields: a portrait, its default
 * frame, an image view with id iv_selector, and two text views. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up five ids in a fixed order and builds the
 * binding only when every one is present. The root must be a LinearLayoutCompat, since bind casts
 * it to that type before constructing.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemCreateGroupContactsListBinding implements ViewBinding {
    /**
     * Private, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout flDefaultPortrait;

    @NonNull
    public final ShapeableImageView ivPortrait;

    @NonNull
    public final AppCompatImageView ivSelector;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvRealName;

    /**
     * Private, so every instance comes from bind with all five views already resolved.
     */
    private ItemCreateGroupContactsListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout flDefaultPortrait, @NonNull ShapeableImageView ivPortrait,
            @NonNull AppCompatImageView ivSelector, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvRealName) {
        this.rootView = rootView;
        this.flDefaultPortrait = flDefaultPortrait;
        this.ivPortrait = ivPortrait;
        this.ivSelector = ivSelector;
        this.tvName = tvName;
        this.tvRealName = tvRealName;
    }

    /**
     * Returns the root as LinearLayoutCompat, the same object given to bind.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateGroupContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateGroupContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name is used exactly as written, so the resource must carry that name.
        // Inflation is unattached so that the row root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item__create_group_contacts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in the order fl_default_portrait, iv_portrait, iv_selector, tv_name,
     * tv_real_name, and the first one missing is the one reported.
     */
    @NonNull
    public static ItemCreateGroupContactsListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        // A break from any check skips the return and leaves id holding the failing id.
        missingId: {
            id = R.id.fl_default_portrait;
            FrameLayout flDefaultPortrait = rootView.findViewById(id);
            if (flDefaultPortrait == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            ShapeableImageView ivPortrait = rootView.findViewById(id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.iv_selector;
            AppCompatImageView ivSelector = rootView.findViewById(id);
            if (ivSelector == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            AppCompatTextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed; the root cast can still throw
            // ClassCastException if the root has another type.
            return new ItemCreateGroupContactsListBinding((LinearLayoutCompat) rootView,
                    flDefaultPortrait, ivPortrait, ivSelector, tvName, tvRealName);
        }
        // The stored id becomes its resource name for the message, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
