/*
 * Binds the item_contacts_list layout, a contact row, to typed fields: a portrait, its default
 * frame, and five text views. inflate creates the tree and hands its root to bind. bind resolves
 * the seven ids in a fixed order and builds the binding only when all of them are present. The
 * root is held as a LinearLayoutCompat, so the layout's top view must be of that type.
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

public final class ItemContactsListBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the view bind received.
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
    public final AppCompatTextView tvPost;

    @NonNull
    public final AppCompatTextView tvRealName;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    /**
     * Private, so bind, which has already confirmed that each view exists, is the only way to
     * obtain an instance.
     */
    private ItemContactsListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout flDefaultPortrait, @NonNull ShapeableImageView ivPortrait,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPost,
            @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvTitle1,
            @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.flDefaultPortrait = flDefaultPortrait;
        this.ivPortrait = ivPortrait;
        this.tvName = tvName;
        this.tvPost = tvPost;
        this.tvRealName = tvRealName;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * Returns the root typed as LinearLayoutCompat, avoiding casts in callers such as list
     * adapters.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params from a container until one adds it.
     */
    @NonNull
    public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so it returns the row itself.
        // Attaching is then done separately by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_contacts_list, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven ids in a fixed order, so with several missing, the message names
     * fl_default_portrait before any later one.
     */
    @NonNull
    public static ItemContactsListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        // Every failed lookup breaks here with id set to the failing id; a normal exit only
        // happens through the return.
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

            id = R.id.tv_post;
            AppCompatTextView tvPost = rootView.findViewById(id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            AppCompatTextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            AppCompatTextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            AppCompatTextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed. A root of another type
            // therefore throws ClassCastException, not the missing-view error.
            return new ItemContactsListBinding((LinearLayoutCompat) rootView, flDefaultPortrait,
                    ivPortrait, tvName, tvPost, tvRealName, tvTitle1, tvTitle2);
        }
        // The numeric id is mapped to its resource name, so the exception message names the id
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
