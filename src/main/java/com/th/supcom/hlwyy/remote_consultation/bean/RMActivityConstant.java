/*
 * Defines shared string constants that name the keys for a consultation meeting's id and title.
 */
package com.th.supcom.hlwyy.remote_consultation.bean;

public class RMActivityConstant {
   public static final String CONSULTATION_MEETING_ID = "meetingId";   //当前会议Id
   public static final String CONSULTATION_TITLE = "title";            //当前会议标题
}
