/* Stand-in for TimetableView's OnSlideBuildAdapter (the project's modified com.zhuangfei:TimetableView, not served
   here): left column labels, the given titles or else the slot numbers. */
package com.zhuangfei.timetable.listener;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OnSlideBuildAdapter implements ISchedule.OnSlideBuildListener {
    private final List<String> titles = new ArrayList<>();

    public OnSlideBuildAdapter setTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    @Override
    public View getView(Context context, int pos, int itemHeight) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(pos < titles.size() ? titles.get(pos) : String.valueOf(pos + 1));
        return tv;
    }
}
