/*
 * Binds the item_person_portrait layout, whose root is a FrameLayout, to three typed children: a
 * nested FrameLayout, a Material ShapeableImageView and an AppCompatTextView. Both inflate
 * overloads inflate detached, optionally add the root to the parent and pass it to bind. bind
 * looks the children up in a fixed order and builds the binding only when all three exist.
 * Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemPersonPortraitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * 默认头像
     */
    @NonNull
    public final FrameLayout flDefaultPortrait;

    /**
     * 头像
     */
    @NonNull
    public final ShapeableImageView ivPortrait;

    /**
     * 姓名
     */
    @NonNull
    public final AppCompatTextView tvRealName;

    /**
     * Private, so instances come only from bind, after all three lookups have returned non-null.
     */
    private ItemPersonPortraitBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout flDefaultPortrait,
                                      @NonNull ShapeableImageView ivPortrait,
                                      @NonNull AppCompatTextView tvRealName) {
        this.rootView = rootView;
        this.flDefaultPortrait = flDefaultPortrait;
        this.ivPortrait = ivPortrait;
        this.tvRealName = tvRealName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonPortraitBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachToParent true needs a non-null
        // parent, since addView is called on it below.
        View root = inflater.inflate(R.layout.item_person_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonPortraitBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run fl_default_portrait, iv_portrait, tv_real_name and stop at the first
        // miss. With only tv_real_name absent, the first two succeed, id ends as tv_real_name's
        // id, and the message names tv_real_name.
        missingId:
        {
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

            id = R.id.tv_real_name;
            AppCompatTextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new ItemPersonPortraitBinding((FrameLayout) rootView, flDefaultPortrait,
                    ivPortrait, tvRealName);
        }
        // getResourceName yields a package:type/entry string, so the message ends in id/ followed
        // by the missing entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
