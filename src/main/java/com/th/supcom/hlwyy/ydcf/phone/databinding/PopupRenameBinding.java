/*
 * Binds the rename popup, an editable field with title, cancel and confirm text views on a
 * LinearLayoutCompat root. inflate loads R.layout.popup_rename and passes it to bind. bind checks
 * et_name, tv_cancel, tv_confirm and tv_title in that order. It either returns a fully populated
 * binding or throws, naming the first missing ID.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * 重命名
 */
public final class PopupRenameBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * The editable field; it is the first view bind requires, so its absence is reported ahead of
     * any other missing view.
     */
    public final AppCompatEditText etName;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvConfirm;

    public final AppCompatTextView tvTitle;

    private PopupRenameBinding(LinearLayoutCompat rootView, AppCompatEditText etName,
            AppCompatTextView tvCancel, AppCompatTextView tvConfirm, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): there is no parent, so the root's layout
     * attributes are not resolved and nothing is attached.
     */
    public static PopupRenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupRenameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null here only when attachToParent is false, since addView is then
        // skipped.
        View root = inflater.inflate(R.layout.popup_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupRenameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et_name;
            AppCompatEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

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

            // rootView is cast only after every child is found, so a missing child is reported
            // before a wrong root type would be.
            return new PopupRenameBinding((LinearLayoutCompat) rootView, etName, tvCancel,
                    tvConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
