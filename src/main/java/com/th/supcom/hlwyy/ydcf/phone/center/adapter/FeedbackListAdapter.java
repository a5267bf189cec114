/*
 * Renders feedback entries as expandable cards. Each bind sets the title and the status icon, plus
 * the edit, delete and cancel actions that the status allows. It then fills in the time, the text,
 * any attached photos and any handling reply, and applies the item's open flag to the detail area
 * and the arrow. Attached photos go into a nested RecyclerView whose taps open an XPopup image
 * viewer. Action taps are forwarded with their position and item to the
 * OnClickItemChildViewListener. The open flag is only read here, so a change to it shows once the
 * row is bound again.
 */
package com.th.supcom.hlwyy.ydcf.phone.center.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.FeedbackFileInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SuggestionResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FeedbackListAdapter extends BaseRecyclerAdapter<SuggestionResponseBody> {

    /**
     * One formatter is shared by every bind. SimpleDateFormat is not thread-safe, so it must only
     * be used on the main thread, where binding runs.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Activity context;
    private OnClickItemChildViewListener onClickItemChildViewListener;

    public FeedbackListAdapter(Activity context, OnClickItemChildViewListener onClickItemChildViewListener) {
        this.context = context;
        this.onClickItemChildViewListener = onClickItemChildViewListener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, SuggestionResponseBody item) {
        holder.text(R.id.tv_title, "建议-" + item.getSuggestionNo());
        // Every action view is hidden first because holders are recycled, and each status re-shows
        // only what it needs. A status outside 0–3 shows no actions and no icon.
        holder.visible(R.id.ll_edit, View.GONE);
        holder.visible(R.id.tv_edit, View.GONE);
        holder.visible(R.id.tv_delete, View.GONE);
        holder.visible(R.id.tv_cancel, View.GONE);
        ImageView ivStatus = holder.getImageView(R.id.iv_status);
        // Status 0 shows the edit row with cancel, and status 3 shows the edit row with edit and
        // delete. Statuses 1 and 2 change only the icon.
        switch (item.getStatus()) {
            case 0:
                ivStatus.setImageResource(R.drawable.ic_feedback_unhandle);
                holder.visible(R.id.ll_edit, View.VISIBLE);
                holder.visible(R.id.tv_cancel, View.VISIBLE);
                break;
            case 1:
                ivStatus.setImageResource(R.drawable.ic_feedback_handling);
                break;
            case 2:
                ivStatus.setImageResource(R.drawable.ic_feedback_handle);
                break;
            case 3:
                ivStatus.setImageResource(R.drawable.ic_feedback_uncommitted);
                holder.visible(R.id.ll_edit, View.VISIBLE);
                holder.visible(R.id.tv_edit, View.VISIBLE);
                holder.visible(R.id.tv_delete, View.VISIBLE);
                break;
            default:
                ivStatus.setImageDrawable(null);
                break;
        }
        holder.text(R.id.tv_time, DateUtils.millis2String(item.getCreateTime(), simpleDateFormat));
        holder.text(R.id.tv_content, item.getSuggestionContent());

        // A new nested adapter is made on each bind and replaces any adapter left on a recycled
        // holder, so photos from another row never linger.
        if (null != item.getFileInfos() && item.getFileInfos().size() > 0) {
            holder.visible(R.id.rv_photo, View.VISIBLE);
            FeedbackPhotoAdapter feedbackPhotoAdapter = new FeedbackPhotoAdapter();
            RecyclerView rvPhoto = (RecyclerView) holder.getView(R.id.rv_photo);
            rvPhoto.setAdapter(feedbackPhotoAdapter);
            feedbackPhotoAdapter.refresh(item.getFileInfos());
            feedbackPhotoAdapter.setOnItemClickListener((view, photoInfo, position1) -> {
                // The clicked view's tag holds the time of its last accepted tap. A second tap
                // within 1000 ms, for example 400 ms later, is dropped so the viewer does not open
                // twice.
                if (view.getTag() != null && (System.currentTimeMillis() - (Long) view.getTag() < 1000)) {
                    return;
                }
                view.setTag(System.currentTimeMillis());
                // The viewer gets every attached file's URL in list order and opens at the tapped
                // index, so swiping moves through all of this entry's photos.
                ArrayList<Object> list = new ArrayList<>();
                for (FeedbackFileInfo fileInfo : item.getFileInfos()) {
                    list.add(fileInfo.getUrl());
                }
                ImageView imageView = view.findViewById(R.id.iv_photo);
                new XPopup.Builder(context)
                        .isTouchThrough(true)
                        .asImageViewer(imageView, position1, list, false, true, -1, -1,
                                DimenUtil.dp2px(context, 10f), false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // When the viewer pages to another photo, it is tied to
                                        // that photo's thumbnail in rvPhoto. A thumbnail scrolled
                                        // off screen has no holder, so the viewer gets null.
                                        RecyclerView.ViewHolder photoHolder = rvPhoto.findViewHolderForAdapterPosition(position);
                                        popupView.updateSrcView(photoHolder == null ? null : (ImageView) photoHolder.itemView.findViewById(R.id.iv_photo));
                                    }
                                }, new SmartGlideImageLoader(R.drawable.default_img_failed), null)
                        .show();
            });
        } else {
            holder.visible(R.id.rv_photo, View.GONE);
        }

        // An empty or null reply hides both the label and the text, so a recycled row never shows
        // a stale reply.
        if (TextUtils.isEmpty(item.getDealContent())) {
            holder.visible(R.id.tv_result_tip, View.GONE);
            holder.visible(R.id.tv_result, View.GONE);
        } else {
            holder.visible(R.id.tv_result_tip, View.VISIBLE);
            holder.visible(R.id.tv_result, View.VISIBLE);
            holder.text(R.id.tv_result, item.getDealContent());
        }
        // These listeners are set on every bind whatever the status, and only the buttons'
        // visibility decides which ones can be tapped.
        holder.click(R.id.tv_edit, v -> {
            onClickItemChildViewListener.onClickEditListener(position, getItem(position));
        });
        holder.click(R.id.tv_delete, v -> {
            onClickItemChildViewListener.onClickDeleteListener(position, getItem(position));
        });
        holder.click(R.id.tv_cancel, v -> {
            onClickItemChildViewListener.onClickCancelListener(position, getItem(position));
        });

        // The arrow always shows the down image, turned up by the rotation alone when the row is
        // open; the angle follows the open flag, so a recycled arrow never keeps another row's.
        ImageView imageView = holder.getImageView(R.id.iv_arrow);
        item.setAngle(item.isOpen() ? 180 : 0);
        // Cancelling any running rotation first keeps an animation started on this view from
        // overriding the rotation set below.
        imageView.animate().cancel();
        imageView.setRotation(item.getAngle());
        imageView.setImageResource(R.drawable.ic_feedback_arrow_down);
        // This overrides the status-based choice for ll_edit, which ends up visible exactly when
        // the item is open. tv_edit, tv_delete and tv_cancel keep their status-based visibility.
        if (item.isOpen()) {
            holder.visible(R.id.ll_detail, View.VISIBLE);
            holder.visible(R.id.ll_edit, View.VISIBLE);
        } else {
            holder.visible(R.id.ll_detail, View.GONE);
            holder.visible(R.id.ll_edit, View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_feedback;
    }

    /**
     * Receives taps on a row's edit, delete and cancel actions; the position passed is the one the
     * row was bound at.
     */
    public interface OnClickItemChildViewListener {

        void onClickEditListener(int position, SuggestionResponseBody item);

        void onClickDeleteListener(int position, SuggestionResponseBody item);

        void onClickCancelListener(int position, SuggestionResponseBody item);
    }

}
