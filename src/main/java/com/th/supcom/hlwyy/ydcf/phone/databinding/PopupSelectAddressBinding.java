/*
 * Binds the address picker popup, which holds province, city and county groups plus cancel and
 * confirm text views. Each group has a TextView, a View and a RecyclerView. Unlike the other popup
 * bindings, its root is a plain LinearLayout and its text views are framework TextViews, so code
 * using it gets the framework widget types. inflate loads R.layout.popup_select_address and passes
 * the root to bind. bind checks eleven IDs and builds the binding only when all are present.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class PopupSelectAddressBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View lineCity;

    public final View lineCounty;

    public final View lineProvince;

    /**
     * The three lists are separate RecyclerView objects, so each needs its own adapter and layout
     * manager set by the caller before it shows items.
     */
    public final RecyclerView recyclerViewCity;

    public final RecyclerView recyclerViewCounty;

    public final RecyclerView recyclerViewProvince;

    public final TextView tvCancel;

    public final TextView tvCity;

    public final TextView tvCounty;

    public final TextView tvProvince;

    public final TextView tvSure;

    private PopupSelectAddressBinding(LinearLayout rootView, View lineCity, View lineCounty,
            View lineProvince, RecyclerView recyclerViewCity, RecyclerView recyclerViewCounty,
            RecyclerView recyclerViewProvince, TextView tvCancel, TextView tvCity, TextView tvCounty,
            TextView tvProvince, TextView tvSure) {
        this.rootView = rootView;
        this.lineCity = lineCity;
        this.lineCounty = lineCounty;
        this.lineProvince = lineProvince;
        this.recyclerViewCity = recyclerViewCity;
        this.recyclerViewCounty = recyclerViewCounty;
        this.recyclerViewProvince = recyclerViewProvince;
        this.tvCancel = tvCancel;
        this.tvCity = tvCity;
        this.tvCounty = tvCounty;
        this.tvProvince = tvProvince;
        this.tvSure = tvSure;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so any layout_width or layout_height on the root is not applied until
     * the root gets parameters elsewhere.
     */
    public static PopupSelectAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupSelectAddressBinding bind(View rootView) {
        int id;
        missingId: {
            // IDs here are camelCase, such as R.id.lineCity, so a layout edit must keep these
            // exact names or bind reports the first one it cannot find.
            id = R.id.lineCity;
            View lineCity = rootView.findViewById(id);
            if (lineCity == null) {
                break missingId;
            }

            id = R.id.lineCounty;
            View lineCounty = rootView.findViewById(id);
            if (lineCounty == null) {
                break missingId;
            }

            id = R.id.lineProvince;
            View lineProvince = rootView.findViewById(id);
            if (lineProvince == null) {
                break missingId;
            }

            id = R.id.recyclerViewCity;
            RecyclerView recyclerViewCity = rootView.findViewById(id);
            if (recyclerViewCity == null) {
                break missingId;
            }

            id = R.id.recyclerViewCounty;
            RecyclerView recyclerViewCounty = rootView.findViewById(id);
            if (recyclerViewCounty == null) {
                break missingId;
            }

            id = R.id.recyclerViewProvince;
            RecyclerView recyclerViewProvince = rootView.findViewById(id);
            if (recyclerViewProvince == null) {
                break missingId;
            }

            // Lookups follow alphabetical field order; if only tvSure were missing, all ten
            // earlier lookups would succeed and the message would name tvSure.
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCounty;
            TextView tvCounty = rootView.findViewById(id);
            if (tvCounty == null) {
                break missingId;
            }

            id = R.id.tvProvince;
            TextView tvProvince = rootView.findViewById(id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast is to android.widget.LinearLayout; any other root type throws
            // ClassCastException here, after all eleven children were found.
            return new PopupSelectAddressBinding((LinearLayout) rootView, lineCity, lineCounty,
                    lineProvince, recyclerViewCity, recyclerViewCounty, recyclerViewProvince,
                    tvCancel, tvCity, tvCounty, tvProvince, tvSure);
        }
        // Builds the message from the resource name of the failed ID, for example
        // package:id/tvCity when tvCity is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
