/*
 * Binds the item_recent_chat_list layout, whose root is a LinearLayoutCompat, to four typed
 * children: a FrameLayout, a Material ShapeableImageView and two AppCompatTextViews. Both inflate
 * overloads inflate detached, optionally add the root to the parent and hand it to bind. bind
 * looks the children up in declaration order and builds the binding only when all four exist.
 * Otherwise it throws NullPointerException naming the first id it could not find, so callers never
 * receive a binding with a null field.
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

public final class ItemRecentChatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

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
     * 名字
     */
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * 姓名
     */
    @NonNull
    public final AppCompatTextView tvRealName;

    /**
     * Private, so instances come only from bind, after all four lookups have returned non-null.
     */
    private ItemRecentChatListBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull FrameLayout flDefaultPortrait,
                                      @NonNull ShapeableImageView ivPortrait,
                                      @NonNull AppCompatTextView tvName,
                                      @NonNull AppCompatTextView tvRealName) {
        this.rootView = rootView;
        this.flDefaultPortrait = flDefaultPortrait;
        this.ivPortrait = ivPortrait;
        this.tvName = tvName;
        this.tvRealName = tvRealName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentChatListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachToParent true needs a non-null
        // parent, since addView is called on it below.
        View root = inflater.inflate(R.layout.item_recent_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentChatListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run fl_default_portrait, iv_portrait, tv_name, tv_real_name and stop at the
        // first miss. If iv_portrait and tv_real_name were both absent, id would hold
        // iv_portrait's id on leaving the block, and only that name would be reported.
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

            // The cast requires the layout root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException.
            return new ItemRecentChatListBinding((LinearLayoutCompat) rootView, flDefaultPortrait,
                    ivPortrait, tvName, tvRealName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, giving a readable
        // message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
