/*
 * Bottom popup that lets the user pick one studio from a list and reports the pick through a
 * callback. The caller supplies the list, the index to preselect and the listener. onCreate wires
 * the close and confirm buttons and fills a single-choice adapter, and each item tap moves the
 * adapter's selected index. Confirm hands back the item at that index, or null when the index is
 * negative.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.popup;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.SwitchStudioSingleChoiceAdapter;

import java.util.List;

/**
 * 选择工作室单选弹窗
 */
public class SelectStudioPopupView extends BottomPopupView {

    private RecyclerView recyclerView;
    private SwitchStudioSingleChoiceAdapter adapter;
    private List<StudioBean> dataList;
    private OnClickCustomViewListener onClickCustomViewListener;
    private int defaultPosition = -1;

    /**
     * Both button handlers call the listener without a null check, so callers must pass one.
     */
    public SelectStudioPopupView(Context context, List<StudioBean> dataList, int defaultPosition, OnClickCustomViewListener onClickCustomViewListener) {
        super(context);
        this.dataList = dataList;
        this.defaultPosition = defaultPosition;
        this.onClickCustomViewListener = onClickCustomViewListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            onClickCustomViewListener.onClickCancelView();
        });

        // The handler reads adapter, which is only assigned a few lines below. This works because
        // the handler runs on a later click, after onCreate has finished.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            onClickCustomViewListener.onClickConfirmView(adapter.getSelectedPosition() >= 0 ? dataList.get(adapter.getSelectedPosition()) : null);
        });

        adapter = new SwitchStudioSingleChoiceAdapter(defaultPosition);
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setAdapter(adapter);
        adapter.refresh(dataList);
        adapter.setOnItemClickListener((itemView, data, position) -> {
            adapter.setSelectedPosition(position);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_studio;
    }

    public interface OnClickCustomViewListener {

        /**
         * 点击取消按钮
         */
        void onClickCancelView();

        /**
         * 点击确认按钮
         *
         * @param data 选择的数据
         */
        void onClickConfirmView(StudioBean data);
    }
}
