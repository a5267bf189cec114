/*
 * Binds the report status popup: a close icon and a list on a LinearLayoutCompat root. inflate
 * loads R.layout.popup_select_report_status and passes the root to bind. bind requires iv_close
 * and then rv_status before constructing the binding.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class PopupSelectReportStatusBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView ivClose;

    /**
     * Nothing here sets an adapter or layout manager on this list, so the caller must set them
     * before it shows any items.
     */
    public final RecyclerView rvStatus;

    private PopupSelectReportStatusBinding(LinearLayoutCompat rootView, AppCompatImageView ivClose,
            RecyclerView rvStatus) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvStatus = rvStatus;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PopupSelectReportStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added as parent's last child after inflation; with
     * false, the caller decides where it goes.
     */
    public static PopupSelectReportStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_select_report_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupSelectReportStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_status;
            RecyclerView rvStatus = rootView.findViewById(id);
            if (rvStatus == null) {
                break missingId;
            }

            return new PopupSelectReportStatusBinding((LinearLayoutCompat) rootView, ivClose,
                    rvStatus);
        }
        // If iv_close is missing, rv_status is never looked up, and the message names iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
