/*
 * Binds the voice recordings of a note being edited: each row shows a title, a clock-style
 * duration and a play/pause state with an animated indicator. Delete, edit and play taps go to the
 * listener passed in. The play tap also passes the duration TextView, so the caller can write to
 * it. The row shows only the isPlay flag as it stands when bound.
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

public class EditNoteRecordAdapter extends BaseRecyclerAdapter<NoteItem> {

    public interface OnSubViewListener {

        void onClickPlayListener(int position, NoteItem item, TextView textView);

        void onClickEditListener(int position, NoteItem item);

        void onClickDeleteListener(int position, NoteItem item);
    }

    private OnSubViewListener onSubViewListener;

    public EditNoteRecordAdapter(OnSubViewListener onSubViewListener) {
        this.onSubViewListener = onSubViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_edit_note_record;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, NoteItem item) {
        holder.text(R.id.tv_title, item.getTitle());
        // extInfo must not be null; an empty length shows as zero.
        if (TextUtils.isEmpty(item.getExtInfo().getLengthOfTime())) {
            holder.text(R.id.tv_time, "00:00:00");
        } else {
            // The length must be a decimal integer string, or parseInt throws. It is placed in the
            // seconds field: 10 to 59 as is (42 gives "00:00:42"), below 10 with a leading zero (7
            // gives "00:00:07"), and 60 or more always shows "00:01:00".
            int time = Integer.parseInt(item.getExtInfo().getLengthOfTime());
            if (time <60 && time >=10 ) {
                holder.text(R.id.tv_time, "00:00:"+time);
            }else if (time < 10){
                holder.text(R.id.tv_time, "00:00:0"+time);
            }else {
                holder.text(R.id.tv_time, "00:01:00");
            }
        }

        holder.click(R.id.iv_delete, v -> {
            onSubViewListener.onClickDeleteListener(position, getItem(position));
        });

        holder.click(R.id.iv_edit, v -> {
            onSubViewListener.onClickEditListener(position, getItem(position));
        });

        ImageView ivPlay = holder.getImageView(R.id.iv_play);
        GifImageView givRecording = (GifImageView) holder.findViewById(R.id.giv_recording);
        if (item.isPlay()) {
            ivPlay.setImageResource(R.drawable.ic_record_pause);
            // The GIF is read from the app assets each time a playing row binds; if it cannot be
            // loaded, the stack trace is printed and the indicator keeps its previous drawable.
            try {
                givRecording.setImageDrawable(new GifDrawable(givRecording.getResources().getAssets(), "playing.gif"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // When not playing, the play icon and a still image replace the pause icon and the
            // animation.
            ivPlay.setImageResource(R.drawable.ic_record_play);
            givRecording.setImageResource(R.drawable.ic_record_playing);
        }
        holder.click(R.id.iv_play, v -> {
            onSubViewListener.onClickPlayListener(position, getItem(position), holder.getTextView(R.id.tv_time));
        });
    }
}
