/*
 * Binds each guide group as a row whose title is the group name plus a fixed suffix and whose
 * subtitle wraps the last update date.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.GuideGroupBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class HandbookAdapter extends BaseRecyclerAdapter<GuideGroupBean> {
    /**
     * Renders only the date part of getUpdateTime, which millis2String reads as epoch
     * milliseconds, so two updates on the same day show the same text.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, GuideGroupBean item) {
        holder.text(R.id.tv_name,item.getGroupName()+"问题汇总");
        holder.text(R.id.tv_time,"最近于"+ DateUtils.millis2String(item.getUpdateTime(),simpleDateFormat)+"更新");
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_handbook;
    }
}
