/*
 * A part-shadow dropdown that lists sufferers through a caller-supplied adapter, plus a close icon
 * that notifies an optional listener. Everything is wired in onCreate after XPopup has inflated
 * popup_switch_sufferer, so the RecyclerView and the icon can be found only from that point.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.popup;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SwitchSuffererAdapter;

public class SwitchSuffererPopupView extends PartShadowPopupView {
    private RecyclerView recyclerView;
    private SwitchSuffererAdapter adapter;
    private OnClickCustomViewListener onClickCustomViewListener;

    public SwitchSuffererPopupView(Context context, SwitchSuffererAdapter adapter,
                                   OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.adapter = adapter;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_switch_sufferer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener may be null here, in which case a tap on the close icon does nothing; this
        // code does not dismiss the popup itself.
        findViewById(R.id.iv_close).setOnClickListener((v -> {
            if (onClickCustomViewListener != null) {
                onClickCustomViewListener.onClickCloseView();
            }
        }));
        recyclerView = findViewById(R.id.rv_content);
        // Rows are separated by a vertical divider drawn from item_divider_height_0_5 instead of
        // the platform default drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.item_divider_height_0_5));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    public interface OnClickCustomViewListener {
        void onClickCloseView();
    }
}
