/*
 * Read-only recording rows with the same duration text and play/pause rendering as the editing
 * version; only play taps go to the listener, together with the duration TextView.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoteItem;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LookNoteRecordAdapter extends BaseRecyclerAdapter<NoteItem> {

    public interface OnSubViewListener {

        void onClickPlayListener(int position, NoteItem item, TextView textView);
    }

    private OnSubViewListener onSubViewListener;

    public LookNoteRecordAdapter(OnSubViewListener onSubViewListener) {
        this.onSubViewListener = onSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_look_note_record;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, NoteItem item) {
        holder.text(R.id.tv_title, item.getTitle());
        // extInfo must not be null; an empty length shows as zero.
        if (TextUtils.isEmpty(item.getExtInfo().getLengthOfTime())) {
            holder.text(R.id.tv_time, "00:00:00");
        } else {
            // The length must be a decimal integer string, or parseInt throws: 10 to 59 shows as
            // is, 7 shows as "00:00:07", and 60 or more always shows "00:01:00".
            int time = Integer.parseInt(item.getExtInfo().getLengthOfTime());
            if (time <60 && time >=10 ) {
                holder.text(R.id.tv_time, "00:00:"+time);
            }else if (time < 10){
                holder.text(R.id.tv_time, "00:00:0"+time);
            }else {
                holder.text(R.id.tv_time, "00:01:00");
            }
        }
        
        ImageView ivPlay = holder.getImageView(R.id.iv_play);
        GifImageView givRecording = (GifImageView) holder.findViewById(R.id.giv_recording);
        if (item.isPlay()) {
            ivPlay.setImageResource(R.drawable.ic_record_pause);
            // The asset GIF is loaded on every playing bind; if loading fails, the stack trace is
            // printed and the previous drawable stays.
            try {
                givRecording.setImageDrawable(new GifDrawable(givRecording.getResources().getAssets(), "playing.gif"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ivPlay.setImageResource(R.drawable.ic_record_play);
            givRecording.setImageResource(R.drawable.ic_record_playing);
        }
        holder.click(R.id.iv_play, v -> {
            onSubViewListener.onClickPlayListener(position, getItem(position), holder.getTextView(R.id.tv_time));
        });
    }
}
