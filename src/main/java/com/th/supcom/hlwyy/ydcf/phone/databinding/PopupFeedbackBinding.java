/*
 * Finds the four child views of the feedback popup and holds them in final fields together with
 * the root. The one-argument inflate passes a null parent to the three-argument one, which
 * inflates R.layout.popup_feedback and passes the root to bind. bind can also wrap a view that was
 * inflated elsewhere. A binding only comes out of bind, so its fields are never null.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * 问题反馈
 */
public final class PopupFeedbackBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatEditText etCause;

    public final AppCompatImageView ivClose;

    public final RecyclerView rvContent;

    public final AppCompatTextView tvSubmit;

    private PopupFeedbackBinding(LinearLayoutCompat rootView, AppCompatEditText etCause,
            AppCompatImageView ivClose, RecyclerView rvContent, AppCompatTextView tvSubmit) {
        this.rootView = rootView;
        this.etCause = etCause;
        this.ivClose = ivClose;
        this.rvContent = rvContent;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's own layout_width and layout_height are not applied, so a caller
     * that adds the root somewhere later must supply its own layout parameters.
     */
    public static PopupFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupFeedbackBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing view; with
        // iv_close absent, the message ends in a name like package:id/iv_close.
        missingId: {
            id = R.id.et_cause;
            AppCompatEditText etCause = rootView.findViewById(id);
            if (etCause == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            AppCompatTextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
            return new PopupFeedbackBinding((LinearLayoutCompat) rootView, etCause, ivClose,
                    rvContent, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
