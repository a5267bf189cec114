/*
 * Lists the kinds of content that can be shared into a chat, each carrying a string that value()
 * returns; that string matches the constant name except for RM_HIS_VISIT, which carries
 * "HIS-VISIT".
 */
package com.th.supcom.hlwyy.ydcf.lib_base.type;

public enum ChatShareType {
    RDS_MED_RECORD_DETAIL("RDS_MED_RECORD_DETAIL"),

    RDS_TEMP_REPORT("RDS_TEMP_REPORT"),

    RDS_VISIT_HISTORY("RDS_VISIT_HISTORY"),

    RM_VIDEO_MEETING("RM_VIDEO_MEETING"),

    RM_HIS_VISIT("HIS-VISIT");

    ChatShareType(String value) {
        this.value = value;
    }

    private String value;

    public String value() {
        return value;
    }

}
