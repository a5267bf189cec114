/*
 * Holds one string key that event senders and receivers must both use.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

public class EventBusConstants {

    public static final String KEY_CONSULTATION_FINISH = "KEY_CONSULTATION_FINISH"; // 会诊完成emi
}
