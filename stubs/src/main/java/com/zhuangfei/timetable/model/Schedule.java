/* Stand-in for TimetableView's Schedule bean (the project's modified com.zhuangfei:TimetableView, not served
   here): one grid item (day 1-7, start slot 1-based, step = slots covered) plus the modified version's duty fields. */
package com.zhuangfei.timetable.model;

import java.io.Serializable;
import java.util.List;

public class Schedule implements Serializable {
    private String name;
    private String teacher;
    private int start;
    private int step = 1;
    private int day;
    private int colorRandom;
    private int curWeek;
    private List<?> list;
    private Long dutyDate;
    private String dutyDateString;
    private String dutyType;
    private String dutyTypeName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getColorRandom() {
        return colorRandom;
    }

    public void setColorRandom(int colorRandom) {
        this.colorRandom = colorRandom;
    }

    public int getCurWeek() {
        return curWeek;
    }

    public void setCurWeek(int curWeek) {
        this.curWeek = curWeek;
    }

    public List<?> getList() {
        return list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    public Long getDutyDate() {
        return dutyDate;
    }

    public void setDutyDate(Long dutyDate) {
        this.dutyDate = dutyDate;
    }

    public String getDutyDateString() {
        return dutyDateString;
    }

    public void setDutyDateString(String dutyDateString) {
        this.dutyDateString = dutyDateString;
    }

    public String getDutyType() {
        return dutyType;
    }

    public void setDutyType(String dutyType) {
        this.dutyType = dutyType;
    }

    public String getDutyTypeName() {
        return dutyTypeName;
    }

    public void setDutyTypeName(String dutyTypeName) {
        this.dutyTypeName = dutyTypeName;
    }

    @Override
    public String toString() {
        return "Schedule{day=" + day + ", start=" + start + ", step=" + step + ", name=" + name
                + ", dutyDate=" + dutyDate + ", dutyDateString=" + dutyDateString + ", dutyType=" + dutyType
                + ", dutyTypeName=" + dutyTypeName + ", list=" + (list == null ? 0 : list.size()) + "}";
    }
}
