/* Stand-in for TimetableView's ISchedule listener interfaces (the project's modified com.zhuangfei:TimetableView,
   not served here). Days given to OnFlagLayoutClickListener are 0-based (Monday = 0), starts are 1-based. */
package com.zhuangfei.timetable.listener;

import android.content.Context;
import android.view.View;

import com.zhuangfei.timetable.model.Schedule;

import java.util.List;

public interface ISchedule {

    interface OnItemClickListener {
        void onItemClick(View v, List<Schedule> scheduleList);
    }

    interface OnItemLongClickListener {
        void onLongClick(View v, List<Schedule> scheduleList);
    }

    interface OnFlagLayoutClickListener {
        void onFlagLayoutClick(View v, int day, int start);
    }

    interface OnFlagLayoutLongClickListener {
        void onFlagLayoutLongClick(View view, Schedule schedule);
    }

    interface OnWeekChangedListener {
        void onWeekChanged(int curWeek);
    }

    /** Builds the left column: one view per slot row. */
    interface OnSlideBuildListener {
        View getView(Context context, int pos, int itemHeight);
    }

    /** Updates the day header to the dates of targetWeek, counted from curWeek (this week). */
    interface OnDateBuildListener {
        void onUpdateDate(int curWeek, int targetWeek);
    }
}
