/*
 * Maps one diagnosis row read from JSON: patient and visit keys, diagnosis code, name, type and
 * class, the diagnosing doctor and the entering unit. The two visit ids are primitive long, so a
 * missing key leaves 0 rather than null. diagDate and sickDate are java.util.Date values that
 * Jackson converts on reading.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiagnoseEntity implements Serializable {

    //住院登记id
    public long patientVisitId;
    //住院就诊过程序列号
    public long visitId;
    //住院就诊过程类型代码
    public String patientVisitType;
    //住院病人唯一标识
    public String patientId;
    //住院病人诊断主健
    public String patientDiagId;
    //诊断顺序号
    public String fst;
    //诊断日期
    public Date diagDate;
    //诊断编码
    public String diagIcd;
    //诊断名称
    public String diagName;
    //诊断性质
    public String diagAttri;
    //诊断类型代码
    public String diagTypeCode;
    //诊断分类代码
    public String diagClassCode;
    //诊断分类名称
    public String diagClassName;
    //主诊断标识
    public String mainDiag;
    //自编码
    public String fpym;
    //操作类型
    public String opt;

    //录入单位名称
    public String orgNameInput;
    //登记患者时就诊日期。
    public Date sickDate;

    //诊断医生名称
    public String empNameDiag;
    //诊断医生工号
    public String empIdDiag;
    //中/西医诊断标识
    public String ficd10;
    public String ficd1;
    /**
     * Defaults to false when the JSON omits it.
     */
    public boolean checked;
    public String id;
    public String ftype;
    public String fdesc;
}
