/*
 * Defines the string keys that a sending screen and a receiving screen must both use to pass
 * values, grouped by feature under heading comments. Each key is a compile-time constant, so Java
 * copies its text into every class that reads it, and a changed value needs those classes rebuilt.
 * Each key's text matches its own name except REPORT_ITEM. Every value is distinct, so two keys
 * placed in one set of passed values never overwrite each other.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

/**
 * activity跳转参数常量
 */

public class ActivityConstants {
    /**
     * ------------------------------------登录模块----------------------------------------
     */
    public static final String LOGIN_NEW_ACCOUNT = "LOGIN_NEW_ACCOUNT";
    /**
     * The keys carry only a name, so sender and receiver must also agree on the type of value
     * stored under each login key.
     */
    public static final String LOGIN_IS_PASSWORD = "LOGIN_IS_PASSWORD";
    public static final String LOGIN_IS_BIND_PHONE = "LOGIN_IS_BIND_PHONE";
    public static final String CENTER_SMS_CODE = "CENTER_SMS_CODE";
    public static final String CENTER_PASSWORD_LEVEL = "CENTER_PASSWORD_LEVEL";
    /**
     * 跳转到主页
     */
    public static final String JUMP_IS_SCAN = "JUMP_IS_SCAN";

    /**
     * ------------------------------------主页指引模块----------------------------------------
     */
    public static final String INDEX_GUIDE_GROUP_INDEX = "INDEX_GUIDE_GROUP_INDEX";
    /**
     * This key and INDEX_GUIDE_GROUP_INDEX differ only in their last word, so reading through the
     * constants rather than retyped strings keeps the pair from being swapped unnoticed.
     */
    public static final String INDEX_GUIDE_GROUP_DATA = "INDEX_GUIDE_GROUP_DATA";

    /**
     * ------------------------------------首页扫码----------------------------------------
     */
    public static final String INDEX_SCAN_NODE_NAME = "INDEX_SCAN_NODE_NAME";
    public static final String INDEX_SCAN_AUTH_CODE = "INDEX_SCAN_AUTH_CODE";

    /**
     * ------------------------------------外出会诊----------------------------------------
     */
    public static final String CONSULTATION_ID = "CONSULTATION_ID";

    /**
     * ------------------------------------值班----------------------------------------
     */
    public static final String DUTY_DOCTOR_SELECTED_ITEM = "DUTY_DOCTOR_SELECTED_ITEM";

    /**
     * ------------------------------------转诊----------------------------------------
     */

    public static final String REPORT_IS_INSPECTION = "REPORT_IS_INSPECTION";

    /**
     * REPORT_ID and RECORD_ID below hold different strings, so a report id and a record id can be
     * passed together without clashing.
     */
    public static final String REPORT_ID = "REPORT_ID";

    /**
     * The stored text is RECORD_ITEM, not REPORT_ITEM, so a receiver must read this value through
     * the constant, because a literal typed from the constant's name finds nothing.
     */
    public static final String REPORT_ITEM = "RECORD_ITEM";

    public static final String REPORT_COMPARE_DATA = "REPORT_COMPARE_DATA";


    /**
     * ------------------------------------手麻----------------------------------------
     */
    public static final String RECORD_ID = "RECORD_ID";

    /**
     * ---------------------------------床位安排--------------------------------
     */
    public static final String VISITS_PATIENT = "VISITS_PATIENT"; //住院患者信息

    public static final String IN_HOSPITAL_DIAGNOSE = "IN_HOSPITAL_DIAGNOSE";

    public static final String IN_HOSPITAL_ADMISSION_WARD = "IN_HOSPITAL_ADMISSION_WARD";

    public static final String IN_HOSPITAL_ADMISSION_WARD_SELECTED = "IN_HOSPITAL_ADMISSION_WARD_SELECTED";

    /**
     * ---------------------------------会议 ------------------------------
     */
    public static final String VIDEO_MEETING_STATUS = "VIDEO_MEETING_STATUS";
    public static final String VIDEO_MEETING_OWNER = "VIDEO_MEETING_OWNER";

    public static final String HAND_OVER_PAI_VISIT_ID = "HAND_OVER_PAI_VISIT_ID";

    public static final String HAND_OVER_NURSING_UNIT_CODE = "HAND_OVER_NURSING_UNIT_CODE";

    public static final String REPORT_PDF_DOWNLOAD_URL = "REPORT_PDF_DOWNLOAD_URL";

    /**
     * ---------------------------------住院医嘱 ------------------------------
     */
    public static final String VISIT_ID = "VISIT_ID";

    /**
     * VISIT_ID and PATIENT_ID are separate keys, so a screen that needs both identifiers must read
     * each one.
     */
    public static final String PATIENT_ID = "PATIENT_ID";
    public static final String SUFFERER_SUFFERER_INFO = "SUFFERER_SUFFERER_INFO";
    public static final String SUFFERER_JUMP_IS_NOTICE = "SUFFERER_JUMP_IS_NOTICE";

    public static final String ORDER_APPLY_ID = "ORDER_APPLY_ID";
    public static final String ORDER_APPLY_DATE = "ORDER_APPLY_DATE";

    /**
     * 申请预约
     */
    public static final String ACCEPT_PLAN_DOCTOR = "ACCEPT_PLAN_DOCTOR";
    /**
     * Each of the three appointment keys holds its own value, so all three can be passed together.
     */
    public static final String ACCEPT_PLAN_TOP_DOCTOR = "ACCEPT_PLAN_TOP_DOCTOR";
    public static final String ACCEPT_PLAN_CLASSES_INFO = "ACCEPT_PLAN_CLASSES_INFO";

    /**
     * 收藏医生
     */
    public static final String SEARCH_DOCTOR_INFO = "SEARCH_DOCTOR_INFO";

    public static final String PATIENT_IN_HOSPITAL_INFO = "PATIENT_IN_HOSPITAL_INFO";

    /**
     * 管床细览
     */
    public static final String SCHEDULE_CAN_EDIT = "SCHEDULE_CAN_EDIT";

    /**
     * ---------------------------------知识库--------------------------------
     */
    public static final String IS_SHOW_QUICK_NOTE = "IS_SHOW_QUICK_NOTE";//是否显示快速备注
}
