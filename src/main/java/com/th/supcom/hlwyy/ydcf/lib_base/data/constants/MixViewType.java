package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

/**
 * 以下 都等于常量
 */
public class MixViewType {

    /**
     * 视频会诊参加者邀请
     */
    public static final String HZ_INVITE = "HZ_INVITE";
}
