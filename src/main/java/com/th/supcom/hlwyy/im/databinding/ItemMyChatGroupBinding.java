/*
 * Binds the item_my_chat_group layout to seven typed fields under a ConstraintLayout root: an
 * ImageView, a LinearLayoutCompat, two TextViews and three AppCompatTextViews. Callers get an
 * instance through inflate or bind. bind fetches each child in a fixed order and either builds the
 * binding from all seven or throws for the first id it cannot find. The fields are final and set
 * once in the private constructor, so a binding never switches to other views after creation.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class ItemMyChatGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * Found by the snake_case id ll_label, while the text views below use camelCase ids that match
     * their field names.
     */
    @NonNull
    public final LinearLayoutCompat llLabel;

    /**
     * 大会诊
     */
    @NonNull
    public final AppCompatTextView tvBigConsultation;

    /**
     * 数量
     */
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final AppCompatTextView tvLabelAll;

    /**
     * 名字
     */
    @NonNull
    public final TextView tvName;

    /**
     * 普通会诊
     */
    @NonNull
    public final AppCompatTextView tvNormalConsultation;

    /**
     * Private, so only bind creates instances, and it does so only after every lookup has returned
     * non-null.
     */
    private ItemMyChatGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
                                   @NonNull LinearLayoutCompat llLabel,
                                   @NonNull AppCompatTextView tvBigConsultation,
                                   @NonNull TextView tvCount, @NonNull AppCompatTextView tvLabelAll,
                                   @NonNull TextView tvName,
                                   @NonNull AppCompatTextView tvNormalConsultation) {
        this.rootView = rootView;
        this.iv = iv;
        this.llLabel = llLabel;
        this.tvBigConsultation = tvBigConsultation;
        this.tvCount = tvCount;
        this.tvLabelAll = tvLabelAll;
        this.tvName = tvName;
        this.tvNormalConsultation = tvNormalConsultation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyChatGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached; with attachToParent true the root is added to parent
        // below, which therefore must be non-null.
        View root = inflater.inflate(R.layout.item_my_chat_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyChatGroupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss. If both ll_label and tvName
        // were absent, id would still hold ll_label's id when control leaves the block, so only
        // that name appears in the message.
        missingId:
        {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ll_label;
            LinearLayoutCompat llLabel = rootView.findViewById(id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.tvBigConsultation;
            AppCompatTextView tvBigConsultation = rootView.findViewById(id);
            if (tvBigConsultation == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvLabelAll;
            AppCompatTextView tvLabelAll = rootView.findViewById(id);
            if (tvLabelAll == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNormalConsultation;
            AppCompatTextView tvNormalConsultation = rootView.findViewById(id);
            if (tvNormalConsultation == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ItemMyChatGroupBinding((ConstraintLayout) rootView, iv, llLabel,
                    tvBigConsultation, tvCount, tvLabelAll, tvName, tvNormalConsultation);
        }
        // getResourceName returns a package:type/entry string, so a missing tvCount would be
        // reported with a name ending in id/tvCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
