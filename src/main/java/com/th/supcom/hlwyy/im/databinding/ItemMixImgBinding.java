/*
 * Wraps the item_mix_img layout, whose root is itself a RoundCornerImageView, so the binding keeps
 * only that root and needs no child lookups. Both inflate overloads funnel into bind, which checks
 * the view for null and casts it.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.th.supcom.hlwyy.im.R;

public final class ItemMixImgBinding implements ViewBinding {
    @NonNull
    private final RoundCornerImageView rootView;

    private ItemMixImgBinding(@NonNull RoundCornerImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RoundCornerImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMixImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMixImgBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added below only when asked; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_mix_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMixImgBinding bind(@NonNull View rootView) {
        // Checked by hand because @NonNull is not enforced at run time; a null view throws here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException, so the layout root must stay a
        // RoundCornerImageView.
        return new ItemMixImgBinding((RoundCornerImageView) rootView);
    }
}
