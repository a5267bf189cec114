/*
 * A centered dialog whose cancel and confirm views forward their taps to a listener given at
 * construction. XPopup inflates the layout from getImplLayoutId and then calls onCreate, where the
 * clicks are wired.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.popup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public class PathPhasePopupView extends CenterPopupView {
    private OnClickCustomViewListener onClickCustomViewListener;

    public PathPhasePopupView(Context context, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_path_phase;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Taps reach the listener without a null check, so it must be non-null.
        findViewById(R.id.tv_cancel).setOnClickListener((v) -> onClickCustomViewListener.onClickCancelView());
        findViewById(R.id.tv_confirm).setOnClickListener((v) -> onClickCustomViewListener.onClickConfirmView());
    }

    public interface OnClickCustomViewListener {
        void onClickCancelView();
        void onClickConfirmView();
    }
}
