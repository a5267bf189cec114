/*
 * Shows a feedback entry's attached files as thumbnails by loading each file's URL into the row
 * image through GlideUtils. FeedbackListAdapter creates one for each bound row and handles the
 * taps.
 */
package com.th.supcom.hlwyy.ydcf.phone.center.adapter;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.FeedbackFileInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class FeedbackPhotoAdapter extends BaseRecyclerAdapter<FeedbackFileInfo> {

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, FeedbackFileInfo item) {
        GlideUtils.loadImage(item.getUrl(), holder.getImageView(R.id.iv_photo));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_feedback_photo;
    }
}
