/*
 * Shows a partial-shadow popup that holds a list of report statuses. The caller supplies both the
 * single-choice adapter and a close listener. onCreate looks up the close icon and the list in the
 * layout named by getImplLayoutId, wires the icon to the listener and attaches the adapter.
 * Selection is left to the supplied adapter, so the popup itself only reports close clicks.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.report.adapter.ReportStatusSingleChoiceAdapter;

public class SelectReportStatusPopupView extends PartShadowPopupView {
    private ReportStatusSingleChoiceAdapter adapter;
    private OnClickCustomViewListener onClickCustomViewListener;

    private RecyclerView recyclerView;

    public SelectReportStatusPopupView(@NonNull Context context,
                                       ReportStatusSingleChoiceAdapter adapter,
                                       OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.adapter = adapter;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            // A null listener is allowed, and the close click then does nothing.
            if (onClickCustomViewListener != null) {
                onClickCustomViewListener.onClickCloseView();
            }
        });
        recyclerView = findViewById(R.id.rv_status);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_report_status;
    }

    public interface OnClickCustomViewListener {

        /**
         * 点击关闭
         */
        void onClickCloseView();
    }
}
