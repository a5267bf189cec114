/*
 * A part-shadow dropdown that shows a caller-built grid adapter in a RecyclerView. The popup holds
 * no data, so contents and item clicks come from the adapter.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.popup;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererCountGridListAdapter;

public class SuffererCountPopupView extends PartShadowPopupView {
    private RecyclerView recyclerView;

    private SuffererCountGridListAdapter adapter;

    public SuffererCountPopupView(Context context, SuffererCountGridListAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_grid_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The RecyclerView exists only once the layout is inflated, which is why the adapter is
        // attached here and not in the constructor.
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setAdapter(adapter);
    }
}
