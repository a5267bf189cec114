/*
 * A centered popup, laid out by popup_sufferer_info_save, whose cancel and confirm views forward
 * taps to the listener passed in the constructor. Neither handler dismisses the popup, so whatever
 * should follow a tap is left to the listener.
 */
package com.th.supcom.hlwyy.ydcf.phone.sufferer.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public class SavePopupView extends CenterPopupView {
    private OnClickCustomViewListener onClickCustomViewListener;

    public SavePopupView(@NonNull Context context, @NonNull OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is marked @NonNull because both handlers call it without a null check.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onClickCustomViewListener.onClickCancelView());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onClickCustomViewListener.onClickConfirmView());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sufferer_info_save;
    }

    public interface OnClickCustomViewListener {
        void onClickCancelView();

        void onClickConfirmView();
    }
}
