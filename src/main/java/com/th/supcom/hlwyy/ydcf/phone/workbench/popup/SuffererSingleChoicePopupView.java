/*
 * A part-shadow dropdown that shows a caller-built single-choice adapter in a RecyclerView. Rows,
 * selection state and clicks all come from that adapter.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.popup;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererSingleChoiceAdapter;

public class SuffererSingleChoicePopupView extends PartShadowPopupView {
    private RecyclerView recyclerView;

    private SuffererSingleChoiceAdapter adapter;

    public SuffererSingleChoicePopupView(Context context, SuffererSingleChoiceAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_single_choice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The adapter kept by the constructor is bound only here, after inflation has made
        // rv_content findable.
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setAdapter(adapter);
    }
}
