/*
 * Centered dialog that edits a single text value. The given title is the heading, and it is also
 * the input hint after a "请" prefix. The current name is prefilled with the cursor at its end, and
 * both buttons report to the listener. Title, name and listener must be non-null because all three
 * are used without checks.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.th.supcom.hlwyy.ydcf.phone.R;

public class RenamePopupView extends CenterPopupView {
    private String title;
    private String name;
    private OnClickCustomViewListener onClickCustomViewListener;
    public RenamePopupView(@NonNull Context context, String title, String name,OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.title=title;
        this.name=name;
        this.onClickCustomViewListener=onClickCustomViewListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_rename;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tv_title=findViewById(R.id.tv_title);
        tv_title.setText(title);
        AppCompatEditText et_name=findViewById(R.id.et_name);
        et_name.setHint("请"+title);
        et_name.setText(name);
        et_name.setSelection(name.length());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onClickCustomViewListener.onClickCancelView());
        findViewById(R.id.tv_confirm).setOnClickListener(v->{
            // The text is trimmed before it is passed on, so an all-space entry arrives as an
            // empty string.
            String name=et_name.getText().toString().trim();
            onClickCustomViewListener.onClickConfirmView(name);
        });
    }

    public interface OnClickCustomViewListener {
        void onClickConfirmView(String name);
        void onClickCancelView();
    }

}
