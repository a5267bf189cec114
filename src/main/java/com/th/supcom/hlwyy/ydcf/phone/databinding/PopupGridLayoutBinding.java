/*
 * Wraps the grid popup layout, whose root must be a LinearLayoutCompat and which must contain a
 * RecyclerView with ID rv_content. inflate builds R.layout.popup_grid_layout and hands it to bind,
 * which looks up the list once and stores it.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class PopupGridLayoutBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final RecyclerView rvContent;

    private PopupGridLayoutBinding(LinearLayoutCompat rootView, RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PopupGridLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupGridLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is attached by addView after inflation rather than by the inflater, so a true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupGridLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            return new PopupGridLayoutBinding((LinearLayoutCompat) rootView, rvContent);
        }
        // Reached only when rv_content is not found under the root; getResourceName turns the ID
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
