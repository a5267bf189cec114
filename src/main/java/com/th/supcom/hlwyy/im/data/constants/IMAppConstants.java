/*
 * Holds the app identifier string for the Android doctor phone client.
 */
package com.th.supcom.hlwyy.im.data.constants;

public class IMAppConstants {



    /**
     * 安卓医生端appId -- 手机端appId
     */
    public static final String ANDROID_DOCTOR_APP_ID_PHONE = "BASE_IN-DOCTOR_ANDROID01";

}
