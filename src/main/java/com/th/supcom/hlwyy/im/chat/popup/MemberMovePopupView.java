/*
 * Centre popup telling the user they can no longer use a group chat, either because the group was
 * dismissed or because they were removed, and reporting the single confirm tap to a listener.
 */
package com.th.supcom.hlwyy.im.chat.popup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.th.supcom.hlwyy.im.R;

public class MemberMovePopupView extends CenterPopupView {

    public interface OnClickCustomViewListener{
        void onClickConfirmView();
    }

    private boolean isGroupDismissed; //  群是否被解散
    private OnClickCustomViewListener onClickCustomViewListener;

    public MemberMovePopupView(Context context, boolean isGroupDismissed, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.isGroupDismissed = isGroupDismissed;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_member_move;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        AppCompatTextView tvContent = findViewById(R.id.tv_content);

        // The flag passed in at construction alone picks the message: true means the group was
        // dismissed, false means the user was removed from it.
        if (isGroupDismissed) {
            tvContent.setText("群已被解散，聊天记录即将被删除");
        } else {
            tvContent.setText("你已被移除该群，聊天记录即将被删除");
        }

        // Confirming only calls the listener; the popup does not dismiss itself here, so the
        // listener must close it.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> onClickCustomViewListener.onClickConfirmView());
    }
}
