/*
 * Opens the consultation detail screen when a mixed chat message of this kind is clicked. The
 * message's data string is passed as the CONSULTATION_ID extra, launched from BaseController's own
 * activity. A null bean or empty data does nothing, and the type argument is not read.
 */
package com.th.supcom.hlwyy.ydcf.phone.mix_view;

import android.content.Intent;
import android.text.TextUtils;

import com.th.supcom.hlwyy.im.data.bean.ChatMsgMixBean;
import com.th.supcom.hlwyy.im.mix.MixViewManager;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.ydcf.phone.consultation.ConsultationDetailActivity;

public class HZInviteClickListener implements MixViewManager.OnMixViewClickListener {

    @Override
    public void onClick(String type, ChatMsgMixBean mixBean) {
        if (mixBean != null && !TextUtils.isEmpty(mixBean.data)) {
            Intent intent = new Intent(BaseController.getOwnActivity(), ConsultationDetailActivity.class);
            intent.putExtra("CONSULTATION_ID", mixBean.data);
            BaseController.getOwnActivity().startActivity(intent);
        }
    }

}
