/*
 * Binds the item_contacts_list_recent layout, a shorter contact row with a portrait, its default
 * frame, a name and a real name. inflate creates the tree and passes its root to bind, which
 * checks four ids in order. bind returns a binding only when all four are found, and otherwise
 * throws with the first missing id's resource name. The root is kept as a LinearLayoutCompat.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemContactsListRecentBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout flDefaultPortrait;

    @NonNull
    public final ShapeableImageView ivPortrait;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvRealName;

    /**
     * Called only from bind once all four views are known to be non-null.
     */
    private ItemContactsListRecentBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout flDefaultPortrait, @NonNull ShapeableImageView ivPortrait,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRealName) {
        this.rootView = rootView;
        this.flDefaultPortrait = flDefaultPortrait;
        this.ivPortrait = ivPortrait;
        this.tvName = tvName;
        this.tvRealName = tvRealName;
    }

    /**
     * Returns the LinearLayoutCompat given to bind, without creating anything.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactsListRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactsListRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the return value is the row root, not the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.item_contacts_list_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which id is reported if more than one is missing; tv_name, for
     * example, is reported ahead of tv_real_name.
     */
    @NonNull
    public static ItemContactsListRecentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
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

            // Casting the root is the last step; a root of another type fails with
            // ClassCastException.
            return new ItemContactsListRecentBinding((LinearLayoutCompat) rootView, flDefaultPortrait,
                    ivPortrait, tvName, tvRealName);
        }
        // A failed lookup lands here, and the resource name of the stored id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
