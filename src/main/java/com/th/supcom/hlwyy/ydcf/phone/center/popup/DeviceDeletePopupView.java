/*
 * Confirmation popup shown centered on screen, using the layout that getImplLayoutId returns. Its
 * cancel and confirm taps go straight to the listener given to the constructor. The shown handlers
 * never dismiss the popup, so the listener decides what happens next.
 */
package com.th.supcom.hlwyy.ydcf.phone.center.popup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public class DeviceDeletePopupView extends CenterPopupView {


    private OnClickCustomViewListener onClickCustomViewListener;

    public DeviceDeletePopupView(Context context, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is used without a null check, so the constructor must be given a non-null
        // one.
        findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
            onClickCustomViewListener.onClickCancelView();
        });
        findViewById(R.id.tv_confirm).setOnClickListener((view) -> {
            onClickCustomViewListener.onClickConfirmView();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_device_delete;
    }

    public interface OnClickCustomViewListener {
        void onClickCancelView();

        void onClickConfirmView();
    }
}
