/*
 * Shows a list of chat groups in a partial-shadow popup; the popup only inflates its layout and
 * attaches the adapter it was given, so the caller owns the group data and handles item clicks.
 */
package com.th.supcom.hlwyy.im.chat.popup;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.adapter.MyChatGroupAdapter;

public class GroupSearchPopupView extends PartShadowPopupView {

    private MyChatGroupAdapter adapter ;
    private RecyclerView recyclerView;


    public GroupSearchPopupView(Context context,MyChatGroupAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_search_group;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter is attached only once the popup's view is created, so the caller can fill or
        // refresh it before or after showing the popup.
        recyclerView.setAdapter(adapter);
    }
}
