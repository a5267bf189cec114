package com.th.supcom.hlwyy.remote_consultation;

import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;

/**
 * @Description 视频会诊-病历讨论
 */
public class RMVideoMeetingMedicalRecordActivity extends DefaultWebActivity {
}
