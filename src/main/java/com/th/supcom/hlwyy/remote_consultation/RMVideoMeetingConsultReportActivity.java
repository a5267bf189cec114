package com.th.supcom.hlwyy.remote_consultation;

import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;

/**
 * @Description 视频会诊-会诊报告
 */
public class RMVideoMeetingConsultReportActivity extends DefaultWebActivity {

}
