/*
 * Backs an editable photo grid for a feedback form, where ordinary photo items sit beside an "add"
 * placeholder item. getItemViewType marks each item by its isAdd flag, and getItemLayoutId turns
 * that type into one of two layouts, so both must agree on TYPE_PHOTO and TYPE_ADD. Photo rows
 * report delete taps to the OnSubViewListener. getPhotoCount and getPhotoData skip the
 * placeholder, so callers see only real photos.
 */
package com.th.supcom.hlwyy.ydcf.phone.center.adapter;

import android.text.TextUtils;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.FeedbackPhotoInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;

public class EditFeedbackPhotoAdapter extends BaseRecyclerAdapter<FeedbackPhotoInfo> {
    /**
     * View-type codes; any type other than TYPE_PHOTO gets the add layout.
     */
    public final static int TYPE_PHOTO = 100001;
    public final static int TYPE_ADD = 100002;

    private OnSubViewListener onSubViewListener;

    public EditFeedbackPhotoAdapter(OnSubViewListener onSubViewListener) {
        this.onSubViewListener = onSubViewListener;
    }

    @Override
    public int getItemViewType(int position) {
        FeedbackPhotoInfo item = getData().get(position);
        if (item.isAdd()) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, FeedbackPhotoInfo item) {
        if (item.isAdd()) {
            holder.getImageView(R.id.iv_add);
        } else {
            // A local file path, when present, is loaded in preference to the remote URL.
            if (TextUtils.isEmpty(item.getPhotoFilePath())) {
                GlideUtils.loadImage(item.getPhotoUrl(), holder.getImageView(R.id.iv_photo));
            } else {
                GlideUtils.loadImage(item.getPhotoFilePath(), holder.getImageView(R.id.iv_photo));
            }
            holder.click(R.id.iv_delete, v -> {
                onSubViewListener.onClickDeleteListener(position, getItem(position));
            });
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == TYPE_PHOTO) {
            return R.layout.item_edit_feedback_photo;
        } else {
            return R.layout.item_edit_feedback_photo_add;
        }
    }

    public int getPhotoCount() {
        int count = 0;
        // Null or empty data gives 0. With three photos plus the add item, for example, the count
        // is 3.
        if (null == getData() || getData().size() <= 0) {
            return count;
        }
        for (FeedbackPhotoInfo item : getData()) {
            if (!item.isAdd()) {
                count++;
            }
        }
        return count;
    }

    public ArrayList<FeedbackPhotoInfo> getPhotoData() {
        // Returns a new list holding the photo items in display order, and an empty list rather
        // than null when there are none.
        ArrayList<FeedbackPhotoInfo> photoFiles = new ArrayList<>();
        if (null == getData() || getData().size() <= 0) {
            return photoFiles;
        }
        for (FeedbackPhotoInfo item : getData()) {
            if (!item.isAdd()) {
                photoFiles.add(item);
            }
        }
        return photoFiles;
    }

    public interface OnSubViewListener {
        void onClickDeleteListener(int position, FeedbackPhotoInfo item);
    }
}
