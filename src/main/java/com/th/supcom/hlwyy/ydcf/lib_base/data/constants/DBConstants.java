/*
 * Gathers the key strings under which values are saved, split by comment into preference,
 * DataStore and cache groups. Changing any value leaves entries saved under the old text
 * unreachable through these constants.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

/**
 * 数据库常量
 */
public class DBConstants {

    /**
     * SharedPreferences
     */
    // 传递中心用字段
    public static final String KEY_SHOW_USER_AGREEMENT = "SHOW_USER_AGREEMENT";//是否显示隐私协议
    public static final String KEY_FIRST_LOGIN = "FIRST_LOGIN";//是否是首次登入
    public static final String KEY_DIAGNOSE_SEARCH_HISTORY = "KEY_DIAGNOSE_SEARCH_HISTORY";//管床诊断搜索历史

    public static final String KEY_LOCAL_ACCOUNT_LIST = "LOCAL_ACCOUNT_LIST"; // 本地账号内容列表
    public static final String KEY_LOCAL_ACCOUNT_DEPT = "LOCAL_ACCOUNT_DEPT"; // 本地账号科室列表

    /**
     * KEY_V below holds this same text, so within one store both constants address a single entry,
     * and a write through either one replaces the other.
     */
    public static final String KEY_IM_LOGIN_DATA="KEY_IM_LOGIN_DATA";// 云信登录数据缓存

    public static final String KEY_CURRENT_SYSTEM_CODE="KEY_CURRENT_SYSTEM_CODE";// 当前登录系统

    public static final String KEY_RM_WEB_VERSION="KEY_RM_WEB_VERSION";//病历h5版本号


    //DataStore 使用下划线切割的命名方式
    public static final String KEY_V = "KEY_IM_LOGIN_DATA";

    public static final String KEY_PROVINCE_DATA="KEY_PROVINCE_DATA";// 省市区数据缓存
    /**
     * The stored text drops the KEY_ prefix that the constant's name carries.
     */
    public static final String KEY_DICT_PATIENT_INFO="DICT_PATIENT_INFO";// 患者字典

    /**
     * Cache
     */
    public static final String KEY_VIDEO_MEETING_DATA="KEY_VIDEO_MEETING_DATA"; // 视频会诊数据
    public static final String KEY_VIDEO_MEETING_GROUP_DATA="KEY_VIDEO_MEETING_GROUP_DATA"; // 视频会诊数据组
    public static final String KEY_VIDEO_MEETING_FLOAT_WINDOW="KEY_VIDEO_MEETING_FLOAT_WINDOW"; //视频会诊浮窗缓存
    public static final String KEY_VIDEO_MEETING_CONSULT_DETAIL="KEY_VIDEO_MEETING_CONSULT_DETAIL"; // 视频会诊 会诊详情缓存

}
