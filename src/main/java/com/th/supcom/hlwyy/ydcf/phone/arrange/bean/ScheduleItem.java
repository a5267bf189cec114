/*
 * Holds one duty-scheduling cell and turns it into the timetable library's Schedule: getSchedule
 * copies the day, position, duty and entity fields into a new Schedule object.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange.bean;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingEntity;
import com.zhuangfei.timetable.model.Schedule;
import com.zhuangfei.timetable.model.ScheduleEnable;

import java.util.List;

public class ScheduleItem implements ScheduleEnable {

    public String name;//课程名
    private String time;
    private String teacher;
    public Long dutyDate;
    public String dutyDateString;
    public String dutyType;
    public String dutyTypeName;
    private String room;
    public int day;//星期几
    /**
     * Defaults to 1, so a cell spans a single slot unless the caller sets a larger step.
     */
    public int step=1;//课程的节数
    public int start;//开始节数
    public int curWeek;
    public List<DutySchedulingEntity> list;

    @Override
    public Schedule getSchedule() {
        // A fresh Schedule is built on every call from the current field values.
        Schedule schedule=new Schedule();
        schedule.setDay(day);
        schedule.setName(name);
        schedule.setStart(start);
        schedule.setStep(step);
        schedule.setTeacher(teacher);
        // The entity list reference is handed over as-is, not copied.
        schedule.setList(list);
        schedule.setColorRandom(2);
        schedule.setCurWeek(curWeek);
        schedule.setDutyDate(dutyDate);
        schedule.setDutyDateString(dutyDateString);
        schedule.setDutyType(dutyType);
        schedule.setDutyTypeName(dutyTypeName);
        return schedule;
    }
}
