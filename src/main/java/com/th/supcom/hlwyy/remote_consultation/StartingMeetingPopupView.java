package com.th.supcom.hlwyy.remote_consultation;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Loading popup shown while a meeting room is created or entered. It has no buttons; the caller
 * dismisses it once the room answers.
 */
public class StartingMeetingPopupView extends CenterPopupView {

    private final String tips;

    /**
     * @param context 上下文
     * @param tips    提示文字
     */
    public StartingMeetingPopupView(Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.rm_layout_create_enter_room_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTips = findViewById(R.id.tvTips);
        tvTips.setText(tips);
    }
}
