/*
 * Models a temperature chart reply: patient header fields, then an array of days, each split into
 * six periods whose readings hold both raw strings and x/y Points. All fields are public, so
 * Jackson binds them directly. Each nested class keeps a no-arg constructor for that.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TemperatureResponseBody implements Serializable {

    public String patientName;
    public String patientId;
    public String gender;
    public String deptName;
    public String bedNO;
    public String age;
    public int pageNum;
    public long visitId;
    /**
     * Null when the reply has no dayItems.
     */
    public DayItem[] dayItems;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Point implements Serializable {
        public float x;
        public float y;
        /**
         * The empty constructor lets Jackson create the Point before setting x and y.
         */
        public Point() {
        }
        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Period implements Serializable {
        public int index; //状态 0,1,2,3,4,5
        public int hour;
        public Point temperaturePoint; //体温
        public Point pulsePoint; // 脉搏
        public Point painPoint; //疼痛
        public Point temperature2Point; //测温方式
        public String temperature;
        public String pulse;
        public String breath;
        public String bloodPressure;
        public String painLevel;
        public String temperature2;
        public String note;
        public String heartRate;

        public Period() {
        }
        /**
         * Sets only index; every reading stays null until it is filled.
         */
        public Period(int index) {
            this.index = index;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DayItem implements Serializable {

        public String display; //显示日期
        /**
         * Starts as six null slots, matching index values 0 to 5; a periods key in the JSON
         * replaces the whole array, so its length then follows the reply.
         */
        public Period[] periods = new Period[6];
        public int daysInDept; //住院天数
        public String daysAfterOpt;
        public String dbTimes; //大便次数
        public String urine; //尿
        public String bloodSugar; //血糖
        public String totalInput; //总入量
        public String totalOutput; //总出量
        public String weight; //体重
        public String height; //身高

        public DayItem() {
        }

        public DayItem(String display) {
            this.display = display;
        }
    }
}
