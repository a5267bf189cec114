/*
 * Lists studios with their icon and name, and forwards taps on each row's enter button to the
 * listener given at construction.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class StudioItemAdapter extends BaseRecyclerAdapter<StudioBean> {
    /**
     * The listener is called without a null check, so it must be non-null before any enter button
     * is tapped.
     */
    public StudioItemAdapter(OnClickEnterListener onClickEnterListener) {
        this.onClickEnterListener = onClickEnterListener;
    }

    private  OnClickEnterListener onClickEnterListener;
    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, StudioBean item) {
        ImageLoadUtil.loadImage(item.getIcon(),holder.getImageView(R.id.iv_item_icon));
        holder.getTextView(R.id.tv_item_name).setText(item.getName());
        // The position captured at bind time is reported together with the item found at that
        // position through getItem.
        holder.click(R.id.tv_enter,v->{
            onClickEnterListener.onClickEnterListener(position,getItem(position));
        });
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_studio_item;
    }
    /**
     * Callback for the enter button, receiving the row position and its studio.
     */
    public interface  OnClickEnterListener{
        void  onClickEnterListener(int position,StudioBean studioBean);
    }
}
