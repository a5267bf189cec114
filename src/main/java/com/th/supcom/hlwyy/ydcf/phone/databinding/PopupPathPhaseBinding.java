/*
 * Holds the three text views of the path phase popup on a LinearLayoutCompat root: a title, a
 * cancel view and a confirm view. inflate loads R.layout.popup_path_phase and passes the root to
 * bind. bind checks the views in the order cancel, confirm, title and builds the binding only when
 * all three exist.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class PopupPathPhaseBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Fields are public final and set once in the private constructor, so callers attach listeners
     * and text to these same view objects for as long as the binding is kept.
     */
    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvConfirm;

    public final AppCompatTextView tvTitle;

    private PopupPathPhaseBinding(LinearLayoutCompat rootView, AppCompatTextView tvCancel,
            AppCompatTextView tvConfirm, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PopupPathPhaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupPathPhaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_path_phase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupPathPhaseBinding bind(View rootView) {
        int id;
        // The labeled block exits on the first null lookup; if both tv_confirm and tv_title are
        // missing, only tv_confirm is named because the search stops there.
        missingId: {
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopupPathPhaseBinding((LinearLayoutCompat) rootView, tvCancel, tvConfirm,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
