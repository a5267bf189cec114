/*
 * Partial-shadow popup that lists HistoryVisitRecord rows through a SwitchVisitAdapter supplied by
 * the caller. The caller builds and keeps that adapter, so its data and any row handling stay
 * outside this view. onCreate only attaches the adapter to the RecyclerView with a spacing
 * decoration, and forwards the close button through OnClickCustomViewListener.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.SwitchVisitAdapter;

public class SwitchVisitPopupView extends PartShadowPopupView {
    private SwitchVisitAdapter adapter;
    private RecyclerView recyclerView;
    private OnClickCustomViewListener onClickCustomViewListener;

    public SwitchVisitPopupView(@NonNull Context context, SwitchVisitAdapter adapter, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.adapter = adapter;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_switch_visit_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The close tap is only forwarded; with a null listener it does nothing.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
                  if(onClickCustomViewListener!=null){
                      onClickCustomViewListener.onClickCloseView();
                  }
        });

        recyclerView=findViewById(R.id.rv_content);
        // Rows are separated by a vertical DividerItemDecoration drawn with the
        // item_divider_transparent_height_12 drawable instead of the default divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.item_divider_transparent_height_12));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    public interface OnClickCustomViewListener {
        void onClickCloseView();
    }
}
