/*
 * Binds note records into a vertical timeline list, one row per NoteResponseBody, using the
 * item_note_record layout. bindData first sets the connector lines above and below each row from
 * its position in the list. It then fills the date and weekday header, title, creator and creation
 * time, and the last-modification line when there is one. The three formatters are shared by all
 * rows and differ only in precision: seconds, minutes, or date only.
 */
package com.th.supcom.hlwyy.ydcf.phone.note.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.NoteResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class NoteListAdapter extends BaseRecyclerAdapter<NoteResponseBody> {

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//创建时间
    private SimpleDateFormat simpleDateFormatMinute = new SimpleDateFormat("yyyy-MM-dd HH:mm");//修改时间精确到分钟
    private SimpleDateFormat simpleDateFormatDate=new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, NoteResponseBody item) {
        View v_top = holder.getView(R.id.v_line_top);
        View v_bottom = holder.getView(R.id.v_line_bottom);
        // The first row hides its top connector with INVISIBLE, so the marker keeps its vertical
        // offset; a row at any other position shows it.
        if(holder.getLayoutPosition()==0){
            v_top.setVisibility(View.INVISIBLE);
        }else{
            v_top.setVisibility(View.VISIBLE);
        }

        // Only the last row drops its bottom connector, and GONE also removes its space; with a
        // single item both connectors are hidden. The layout position is compared against the
        // adapter's current data size.
        if(holder.getLayoutPosition()==getData().size()-1){
            v_bottom.setVisibility(View.GONE);
        }else{
            v_bottom.setVisibility(View.VISIBLE);

        }


        // The header is the yyyy-MM-dd date, two spaces, then the weekday label from
        // getWeekIndexStr.
        holder.text(R.id.tv_time, DateUtils.millis2String(item.getCreateDate(),simpleDateFormatDate)+"  "+getWeekIndexStr(item.getCreateDate()));
        holder.text(R.id.tv_title,item.getTitle());
        holder.text(R.id.tv_creator,"创建人:"+item.getCreateBy());
        holder.text(R.id.tv_create_time,"创建时间:"+ DateUtils.millis2String(item.getCreateDate(),simpleDateFormat));
        if(item.getUpdateDate()!=0){ //说明被修改过
            holder.visible(R.id.tv_update_info, View.VISIBLE);
            holder.text(R.id.tv_update_info,item.getUpdateBy()+"于"+DateUtils.millis2String(item.getUpdateDate(),simpleDateFormatMinute)+"修改了笔记");
        }else{
            holder.visible(R.id.tv_update_info, View.GONE);
        }
    }

    /**
     * Maps the 1..7 week index from DateUtils to weekday labels, with 1 as Sunday and 7 as
     * Saturday. Any other value yields an empty string, so the header then ends in the two spaces.
     */
    private String getWeekIndexStr(long createDate) {
        String weekStr="";
        switch (DateUtils.getWeekIndex(createDate)){
            case 1:
                weekStr="星期日";
                break;
            case 2:
                weekStr="星期一";
                break;
            case 3:
                weekStr="星期二";
                break;
            case 4:
                weekStr="星期三";
                break;
            case 5:
                weekStr="星期四";
                break;
            case 6:
                weekStr="星期五";
                break;
            case 7:
                weekStr="星期六";
                break;
            default:
                break;
        }
        return weekStr;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_note_record;
    }
}
