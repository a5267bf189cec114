/*
 * Shows a bottom-sheet popup whose list content comes entirely from the adapter handed in by the
 * caller, with a close icon that dismisses it.
 */
package com.th.supcom.hlwyy.lib.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.adapter.ThirdShareAdapter;

public class ThirdSharePopupView extends BottomPopupView {
    private ThirdShareAdapter adapter;
    private RecyclerView recyclerView;


    public ThirdSharePopupView(Context context,ThirdShareAdapter adapter) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_content);
        View btClose = findViewById(R.id.ivClose);
        // The adapter is attached only here, after the popup_share_layout views exist, so the
        // passed adapter must be ready before the popup is first shown.
        recyclerView.setAdapter(adapter);
        btClose.setOnClickListener(v -> {
            dismiss();
        });
    }
}
