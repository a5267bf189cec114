/*
 * Shows studios with one row highlighted by a stroked background and a check icon. The highlighted
 * row is whichever layout position equals selectedPosition, which is set at construction and
 * changed through setSelectedPosition.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 工作室单选列表，选中项显示选中图标
 */
public class SwitchStudioSingleChoiceAdapter extends BaseRecyclerAdapter<StudioBean> {
    /**
     * -1 matches no row, so nothing is highlighted until a valid position is set.
     */
    private int selectedPosition=-1;

    public SwitchStudioSingleChoiceAdapter(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, StudioBean item) {
        ImageLoadUtil.loadImage(item.getIcon(),holder.getImageView(R.id.iv_icon));
        holder.text(R.id.tv_name,item.getName());
        // The comparison uses the holder's layout position rather than the position argument
        // passed to bindData.
        if(holder.getLayoutPosition()== selectedPosition){
            holder.backgroundResId(R.id.ll_item, R.drawable.shape_stroke_3370ff_round_12);
            holder.visible(R.id.iv_selected,View.VISIBLE);
        }else{
            holder.backgroundResId(R.id.ll_item,R.drawable.shape_f8f8f8_round_12);
            holder.visible(R.id.iv_selected,View.GONE);
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row is what clears the old highlight: moving the selection from 0 to 2
        // redraws row 0 plain and row 2 highlighted.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_switch_studio;
    }
}
