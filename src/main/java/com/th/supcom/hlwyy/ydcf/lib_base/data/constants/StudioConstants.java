package com.th.supcom.hlwyy.ydcf.lib_base.data.constants;

/**
 * studio code 常量
 */
public class StudioConstants {

    //医生app中技术支持中心的open studio
    public static final String RM = "RM";
    //医生app中技术支持中心的原有studio
    public static final String YISHENG_APP = "RDS_YISHENG_APP";

    //医信的studio
    public static final String YD_YIWU = "YD_YIWU";

}
