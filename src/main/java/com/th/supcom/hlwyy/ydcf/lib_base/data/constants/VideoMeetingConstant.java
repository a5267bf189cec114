/*
 * Integer video-meeting status codes; the two negative codes sit outside the run 1 to 4, and none
 * of them is 0.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

public class VideoMeetingConstant {

    public static final int TIME_TOO_EARLY = -1;

    public static final int MEETING_NOT_CREATE = -2; // 服务端并没有创建会诊

    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int END = 3;
    public static final int CANCELED = 4;
}
