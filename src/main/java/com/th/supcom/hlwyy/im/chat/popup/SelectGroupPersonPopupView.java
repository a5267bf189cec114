/*
 * Partial-shadow popup listing the people already selected for a group, with a live count in its
 * title. Each row's remove action deletes the person from the adapter, rebinds the rows after it,
 * updates the count and reports the removed person to the listener. The list passed to the
 * constructor seeds the adapter once, when the view is created.
 */
package com.th.supcom.hlwyy.im.chat.popup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.adapter.SelectGroupPersonAdapter;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;

import java.util.ArrayList;
import java.util.List;

public class SelectGroupPersonPopupView extends PartShadowPopupView {

    public interface OnClickCustomViewListener {
        void onClickCloseView();

        void onClickRemoveView(OrganizationPersonBean person);
    }

    private AppCompatTextView tvTitle;
    private List<OrganizationPersonBean> dataList = new ArrayList<>();
    private SelectGroupPersonAdapter adapter ;
    private RecyclerView recyclerView;
    private OnClickCustomViewListener onClickCustomViewListener;



    public SelectGroupPersonPopupView(Context context,List<OrganizationPersonBean> dataList, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.dataList = dataList;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_group_person;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Closing only notifies the listener; the popup itself stays open unless the listener
        // dismisses it.
        findViewById(R.id.iv_close).setOnClickListener(view -> onClickCustomViewListener.onClickCloseView());

        recyclerView = findViewById(R.id.rv_status);
        // Removal order: delete the row, rebind from that position to the end so later rows get
        // their new positions, refresh the count, then notify. Example: deleting position 1 of 4
        // rebinds rows from 1 and shows 3.
        adapter = new SelectGroupPersonAdapter((position, person) -> {
            adapter.delete(position);
            adapter.notifyItemRangeChanged(position, adapter.getData().size());
            tvTitle.setText("已选择  (" + adapter.getData().size() + ")");
            onClickCustomViewListener.onClickRemoveView(person);
        });
        recyclerView.setAdapter(adapter);
        adapter.refresh(dataList);
        // The title view is looked up after the adapter is built, but the remove callback only
        // reads it on a tap, which can only happen once this method has finished.
        tvTitle = findViewById(R.id.title);
        tvTitle.setText("已选择  (" + adapter.getData().size() + ")");
    }
}
