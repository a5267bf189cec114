/*
 * Bottom sheet with one action and one cancel button. The title and action text come from the
 * constructor, and the layout's own text stays when either is empty. A listener can be attached at
 * any time through the setter before a tap. Each button first notifies the listener, if one is
 * set, then dismisses the sheet.
 */
package com.th.supcom.hlwyy.im.chat.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.th.supcom.hlwyy.im.R;

public class MyBottomPopupView extends BottomPopupView {


    public interface OnPopupViewListener {
        void onConfirm();
        void onCancel();
    }
    private String title;
    private String subTitle;

    private OnPopupViewListener onPopupViewListener;

    public MyBottomPopupView(Context context,String title, String subTitle) {
        super(context);
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitleView = findViewById(R.id.tvTitle);
        // An empty or null title keeps whatever text the layout defines, so callers can pass null
        // to use the default.
        if(!TextUtils.isEmpty(title)){
            tvTitleView.setText(title);
        }
        TextView tvActionView = findViewById(R.id.tvAction);
        if(!TextUtils.isEmpty(subTitle)){
            tvActionView.setText(subTitle);
        }
        TextView tvCancelView = findViewById(R.id.tvCancel);
        // Confirm and cancel both dismiss the sheet even when no listener is set, so the sheet
        // always closes on either tap.
        tvActionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPopupViewListener != null) {
                    onPopupViewListener.onConfirm();
                }
                dismiss();
            }
        });
        tvCancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPopupViewListener != null) {
                    onPopupViewListener.onCancel();
                }
                dismiss();
            }
        });
    }

    /**
     * Can be called after construction or even after showing; a listener set after a tap simply
     * misses that tap.
     */
    public void setOnPopupViewListener(OnPopupViewListener onPopupViewListener) {
        this.onPopupViewListener = onPopupViewListener;
    }
}
