/*
 * Binds the report time popup: a close icon, a confirm text, hospital and outpatients text views
 * and four lists. Three of the lists share a name with a text view. inflate loads
 * R.layout.popup_select_report_time and passes the root to bind. bind checks eleven IDs in field
 * order and returns a binding only when all exist. Fields mix framework TextView and
 * AppCompatTextView types, so the types differ even between views with similar names.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class PopupSelectReportTimeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView ivClose;

    /**
     * rvOutpatientsTime and rvOutpatientsTimes differ only by a trailing s, as do rvTime and
     * rvTimes; each maps to its own ID, so swapping them binds the wrong list without any error.
     */
    public final RecyclerView rvOutpatientsTime;

    public final RecyclerView rvOutpatientsTimes;

    public final RecyclerView rvTime;

    public final RecyclerView rvTimes;

    /**
     * tvConfirm, tvHospital and tvOutpatients are framework TextViews, while the three below are
     * AppCompatTextViews. bind assigns each found view to its declared type, so a layout using an
     * incompatible class fails with ClassCastException.
     */
    public final TextView tvConfirm;

    public final TextView tvHospital;

    public final TextView tvOutpatients;

    public final AppCompatTextView tvOutpatientsTime;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvTimes;

    private PopupSelectReportTimeBinding(LinearLayoutCompat rootView, AppCompatImageView ivClose,
            RecyclerView rvOutpatientsTime, RecyclerView rvOutpatientsTimes, RecyclerView rvTime,
            RecyclerView rvTimes, TextView tvConfirm, TextView tvHospital, TextView tvOutpatients,
            AppCompatTextView tvOutpatientsTime, AppCompatTextView tvTime, AppCompatTextView tvTimes) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvOutpatientsTime = rvOutpatientsTime;
        this.rvOutpatientsTimes = rvOutpatientsTimes;
        this.rvTime = rvTime;
        this.rvTimes = rvTimes;
        this.tvConfirm = tvConfirm;
        this.tvHospital = tvHospital;
        this.tvOutpatients = tvOutpatients;
        this.tvOutpatientsTime = tvOutpatientsTime;
        this.tvTime = tvTime;
        this.tvTimes = tvTimes;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); the root is returned detached for the caller to
     * place.
     */
    public static PopupSelectReportTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupSelectReportTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView with NullPointerException,
        // after inflation has already happened.
        View root = inflater.inflate(R.layout.popup_select_report_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupSelectReportTimeBinding bind(View rootView) {
        int id;
        // Each assignment to id precedes its lookup, so on a break id is the first absent view.
        // With rv_times missing, ivClose and the first three lists are found and the message names
        // rv_times.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_outpatients_time;
            RecyclerView rvOutpatientsTime = rootView.findViewById(id);
            if (rvOutpatientsTime == null) {
                break missingId;
            }

            id = R.id.rv_outpatients_times;
            RecyclerView rvOutpatientsTimes = rootView.findViewById(id);
            if (rvOutpatientsTimes == null) {
                break missingId;
            }

            id = R.id.rv_time;
            RecyclerView rvTime = rootView.findViewById(id);
            if (rvTime == null) {
                break missingId;
            }

            id = R.id.rv_times;
            RecyclerView rvTimes = rootView.findViewById(id);
            if (rvTimes == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_hospital;
            TextView tvHospital = rootView.findViewById(id);
            if (tvHospital == null) {
                break missingId;
            }

            id = R.id.tv_outpatients;
            TextView tvOutpatients = rootView.findViewById(id);
            if (tvOutpatients == null) {
                break missingId;
            }

            id = R.id.tv_outpatients_time;
            AppCompatTextView tvOutpatientsTime = rootView.findViewById(id);
            if (tvOutpatientsTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_times;
            AppCompatTextView tvTimes = rootView.findViewById(id);
            if (tvTimes == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null views; the root cast to
            // LinearLayoutCompat is the last check that can fail.
            return new PopupSelectReportTimeBinding((LinearLayoutCompat) rootView, ivClose,
                    rvOutpatientsTime, rvOutpatientsTimes, rvTime, rvTimes, tvConfirm, tvHospital,
                    tvOutpatients, tvOutpatientsTime, tvTime, tvTimes);
        }
        // getResourceName gives the full name, such as package:id/rv_times, which concat appends
        // to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
