/*
 * Holds one diagnosis record for a patient visit as read from JSON, with codes beside display
 * names and the diagnosing doctor and entry unit.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FcPatiDiagEntity implements Serializable{

    public String returnVisit;
    public String opt;
    public Long patientDiagId;
    public Long visitId;
    public String patientVisitType;
    public Long patientVisitId;
    /**
     * Unlike the boxed Long ids around it, diagDate is a primitive long, so a missing value reads
     * as 0 instead of null.
     */
    public long diagDate;
    public String diagIcd;
    public String diagName;
    public String diagAttri;
    public String diagTypeCode;
    public String clinicalDiag;
    public Long inFlag;
    public String orgNameInput;
    public String orgIdInput;
    public String diagTypeName;
    public String empNameDiag;
    public String mainDiag;
    public String empIdDiag;
    public String admissionCond;
    public Long sortNumb;
    public Long tcmDiseaseTypeId;
    public String diagClassTypeCode;
    public String diagClassTypeCodeName;
    public String patientId;
    public String admissionCondName;
    public String tcmDiseaseTypeName;
}
