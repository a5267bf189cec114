/* Stand-in for TimetableView's ScheduleEnable (the project's modified com.zhuangfei:TimetableView, not served
   here): anything that can be shown as a Schedule. Serializable in the modified version (items go into Intents). */
package com.zhuangfei.timetable.model;

import java.io.Serializable;

public interface ScheduleEnable extends Serializable {
    Schedule getSchedule();
}
