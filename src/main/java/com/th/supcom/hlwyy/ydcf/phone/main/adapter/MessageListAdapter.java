/*
 * Draws one notice message per row: title and content, a dot for unread messages, a detail link
 * when the message has an Android click action, and an optional date label. Which rows show the
 * date is not decided here; it is read from dateShow, which the owning screen sets before handing
 * the data over.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoticeMsgResponse;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DateUtil;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class MessageListAdapter extends BaseRecyclerAdapter<NoticeMsgResponse.NoticeMsg> {
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, NoticeMsgResponse.NoticeMsg msg) {
      TextView   tvDate= holder.getTextView(R.id.tv_date);

       TextView tvTitle=  holder.getTextView(R.id.tv_title);
       TextView tvContent=  holder.getTextView(R.id.tv_content);
       View vReadStatus=  holder.getView(R.id.v_read_status);
       View vLine=  holder.getView(R.id.v_line);
      View TvDetail=  holder.getView(R.id.tv_detail);

       //是否显示分割栏
        if (msg.clickAction == null||msg.clickAction.android==null) {//无点击事件
            vLine.setVisibility(View.GONE);
            TvDetail.setVisibility(View.GONE);
        }else{
            vLine.setVisibility(View.VISIBLE);
            TvDetail.setVisibility(View.VISIBLE);
        }
       //已读、未读消息UI
        if (msg.readFlag == 0) {
            vReadStatus.setVisibility(View.VISIBLE);
        } else {
            vReadStatus.setVisibility(View.GONE);
        }
       //处理消息展示日期
        if(msg.dateShow){
            tvDate.setVisibility(View.VISIBLE);
            // Today's messages show only hours and minutes, and yesterday's get a prefix word
            // before the time. Older messages use the full date-time pattern.
            if(DateUtils.isToday(msg.submitTime)){
                tvDate.setText(DateUtils.date2String(msg.submitTime, DateUtils.HHmm.get()));
            }else if(DateUtil.isYesterday(msg.submitTime)){
                tvDate.setText("昨天 "+DateUtils.date2String(msg.submitTime, DateUtils.HHmm.get()));
            }else {
                tvDate.setText(DateUtils.date2String(msg.submitTime, DateUtils.yyyyMMddHHmmss.get()));
            }
        }else{
            tvDate.setVisibility(View.GONE);
        }


        // Assumes display is set on every message.
        tvTitle.setText(msg.display.title);
        tvContent.setText(msg.display.content);




    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_message_list;
    }
}
