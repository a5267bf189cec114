/*
 * Holds the dictionary code strings that identify each code table, such as identity type, gender,
 * blood type and admission mode, with allCodes grouping most of them into one array.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.constants

object DictCodes {
    /**证件类型*/
    @JvmStatic
    val IDENTITY_CODE = "CV02.01.101"

    /**宗教信仰代码*/
    @JvmStatic
    val BELIEVE_CODE = "GA214.12-2014"

    /**国籍名称代码表*/
    @JvmStatic
    val COUNTRY_CODE = "GB/T2659-2000"

    /**最高学历*/
    @JvmStatic
    val EDUCATION_CODE = "GB/T4658-2006"

    /**行政区划域*/
    @JvmStatic
    val REGION_CODE = "GB2260-2007"

    /**性别*/
    @JvmStatic
    val GENDER_CODE = "GB2261-80"

    /**民族名称代码表*/
    @JvmStatic
    val NATIONALITY_CODE = "GB3304-91"

    /**婚姻*/
    @JvmStatic
    val MARRY_CODE = "GB4766-84"

    /**职业分类与代码*/
    @JvmStatic
    val JOB_CODE = "RC003"

    /**关系人*/
    @JvmStatic
    val RELATION_CODE = "RC033"

    /**血型*/
    @JvmStatic
    val BLOOD_CODE = "SDE0030"

    /**费别*/
    @JvmStatic
    val FEE_TYPE_CODE = "TJ0005"

    /**入院类型*/
    @JvmStatic
    val INHOSPITAL_TYPE_CODE = "RC026"

    /**丝质状态*/
    @JvmStatic
    val SILK_STATUS_CODE = "RC004"

    /**转归去向*/
    @JvmStatic
    val TRANSFER_WAY_CODE = "PTS0016"

    /**离院方式*/
    @JvmStatic
    val SEPARATE_CODE = "PTS0017"

    /**体位*/
    @JvmStatic
    val PRONE_POSITION_CODE = "PTS0018"

    /**入院方式*/
    @JvmStatic
    val INHOSPITAL_MODE_CODE = "PTS0043"

    /**职务*/
    @JvmStatic
    val IN_HOSPITAL_DUTY_CODE = "PTS0031"

    /**医生值班时间*/
    @JvmStatic
    val DOCTOR_DUTY_TIME_CODE = "PTS0004"

    /**会诊科室*/
    @JvmStatic
    val CONSULT_DEPT_CODE = "PTS0004"


    /**
     * Built from the values above when the object initializes, so it must stay declared after
     * them. It has 19 entries and leaves out REGION_CODE. DOCTOR_DUTY_TIME_CODE has the same value
     * as CONSULT_DEPT_CODE, so that value appears once, through CONSULT_DEPT_CODE.
     */
    @JvmStatic
    val allCodes = arrayOf(
        IDENTITY_CODE,
        BELIEVE_CODE,
        COUNTRY_CODE,
        EDUCATION_CODE,
        GENDER_CODE,
        FEE_TYPE_CODE,
        NATIONALITY_CODE,
        MARRY_CODE,
        JOB_CODE,
        RELATION_CODE,
        BLOOD_CODE,
        INHOSPITAL_TYPE_CODE,
        SILK_STATUS_CODE,
        TRANSFER_WAY_CODE,
        SEPARATE_CODE,
        PRONE_POSITION_CODE,
        INHOSPITAL_MODE_CODE,
        CONSULT_DEPT_CODE,
        IN_HOSPITAL_DUTY_CODE
    )

}
