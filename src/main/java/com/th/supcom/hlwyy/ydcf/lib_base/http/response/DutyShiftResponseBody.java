/*
 * Describes one patient's entry in a shift handover, as parsed from a server response and then
 * shown in a list. The server fields cover the shift, the handing-over and receiving doctors with
 * their supervisors, the patient and bed, and the ward, department and nurse unit the handover
 * comes from. Two extra booleans keep list UI state on the same object. Every field has a plain
 * getter and setter with no checks, unknown JSON properties are ignored, and any field the
 * response leaves out stays null. Status and type values are short string codes, and several come
 * paired with a separate name field.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 交班返回的患者信息实体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DutyShiftResponseBody {

    /**
     * Both flags start false on every new instance, because boolean fields default to false. They
     * change only when something calls setSelected or setShowMore.
     */
    private boolean isSelected; //是否选中接班患者，UI状态
    private boolean isShowMore; //是否显示全部交班内容
    private String dutyShiftId; // 唯一标识id-接班id(交班或接班时必填)
    /**
     * All times are boxed Long values, so a time the response omits stays null instead of becoming
     * 0. Unboxing a null one into a long throws NullPointerException, so check for null first.
     */
    private Long dutyShiftTime; // 值班时间
    private String onDutyDoctorCode; // 医生code
    private String onDutyDoctorName; // 医生名称
    private String handShiftDoctorName; // 交班医生名字
    private String topHandShiftDoctor; // 上级医生id
    private String topHandShiftDoctorName; // 上级医生名字
    private Long handShiftTime;     // 交班时间
    private String receiveShiftDoctorName; // 接班医生名字
    private String topReceiveShiftDoctor; // 接班上级医生id
    private String topReceiveShiftDoctorName; // 接班上级医生名字
    private Long receiveShiftTime;     // 接班时间
    /**
     * The type is a string code, so a test must compare text, for example
     * "1".equals(getDutyShiftType()) for the night shift. Comparing against the number 1, or using
     * ==, does not match reliably.
     */
    private String dutyShiftType;  // Y 值班类型 值班类型(交班/接班时必填)； 0：否（日间班） 1：是（夜间班）
    private String dutyShiftTypeName;  // 值班类型名称
    /**
     * A null status matches none of the three listed codes, so code that branches on this value
     * needs a default case.
     */
    private String dutyShiftStatus; // 交班状态：0：待交接 1：已接班 2：取消交接(交班/接班时必填)
    /**
     * A plain String, not a boolean, so a check reads "Y".equals(getIsRepairDuty()). That
     * expression yields false for null as well as for "N".
     */
    private String isRepairDuty; // Y 是否补值班的标志：Y：是 N：否
    /**
     * A not-terminated check must accept both null and "0". For example, "1" and "2" fail that
     * check, while null passes it exactly as "0" does.
     */
    private String dutyShiftTerminateStatus; //交班终止状态： 1-终止(未交班) ，2-终止(交班后),0和null为未终止
    private String paiVisitId; // 患者就诊id(交班/接班时必填)
    private String patientId; // 患者id
    private String patientName; // 患者姓名
    private String bedId; // 床位id
    private String bedCode; // 床位号
    private String paiMark; // Y
    /**
     * Ward, department and nurse unit each come as a code plus a name field. The pairs are set
     * independently, so nothing here keeps a code and its name consistent.
     */
    private String handShiftWard; // 交班病区
    private String handShiftWardName; // 交班病区名字
    private String handShiftDept; // 交班科室
    private String handShiftDeptName; // 交班科室名字
    private String handShiftNurseUnit; // 交班护士单元
    private String handShiftNurseUnitName; // 交班护士单元名字
    private String hospitalArea; // Y
    private String hospitalAreaName; // Y
    private String patientGenderName; // 性别名称
    private String clinicDiagnosisName; // 临床诊断名称
    /**
     * The status code and its name are likewise stored separately, and setting one leaves the
     * other unchanged.
     */
    private String caseStatus; // 患者交班状态
    private String caseStatusName; // 患者交班状态名称
    private String caseDepict; // 病情描述
    private String dealWay; //处理方式
    /**
     * Another boxed time; it is null whenever the response omits it.
     */
    private Long operateTime; //交班/接班操作时间

    /**
     * Under JavaBean naming this getter and setSelected form the property "selected", not
     * "isSelected", because the accessors drop the field's is prefix.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * The same naming rule applies here: isShowMore and setShowMore form the bean property
     * "showMore".
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * From here on the accessors are plain: no copying, checking or defaulting. A setter may store
     * null, and a getter returns exactly what was last stored.
     */
    public String getDutyShiftId() {
        return dutyShiftId;
    }

    public void setDutyShiftId(String dutyShiftId) {
        this.dutyShiftId = dutyShiftId;
    }

    public Long getDutyShiftTime() {
        return dutyShiftTime;
    }

    public void setDutyShiftTime(Long dutyShiftTime) {
        this.dutyShiftTime = dutyShiftTime;
    }

    public String getOnDutyDoctorCode() {
        return onDutyDoctorCode;
    }

    public void setOnDutyDoctorCode(String onDutyDoctorCode) {
        this.onDutyDoctorCode = onDutyDoctorCode;
    }

    public String getOnDutyDoctorName() {
        return onDutyDoctorName;
    }

    public void setOnDutyDoctorName(String onDutyDoctorName) {
        this.onDutyDoctorName = onDutyDoctorName;
    }

    public String getHandShiftDoctorName() {
        return handShiftDoctorName;
    }

    public void setHandShiftDoctorName(String handShiftDoctorName) {
        this.handShiftDoctorName = handShiftDoctorName;
    }

    public String getTopHandShiftDoctor() {
        return topHandShiftDoctor;
    }

    public void setTopHandShiftDoctor(String topHandShiftDoctor) {
        this.topHandShiftDoctor = topHandShiftDoctor;
    }

    public String getTopHandShiftDoctorName() {
        return topHandShiftDoctorName;
    }

    public void setTopHandShiftDoctorName(String topHandShiftDoctorName) {
        this.topHandShiftDoctorName = topHandShiftDoctorName;
    }

    public Long getHandShiftTime() {
        return handShiftTime;
    }

    public void setHandShiftTime(Long handShiftTime) {
        this.handShiftTime = handShiftTime;
    }

    public String getReceiveShiftDoctorName() {
        return receiveShiftDoctorName;
    }

    public void setReceiveShiftDoctorName(String receiveShiftDoctorName) {
        this.receiveShiftDoctorName = receiveShiftDoctorName;
    }

    public String getTopReceiveShiftDoctor() {
        return topReceiveShiftDoctor;
    }

    public void setTopReceiveShiftDoctor(String topReceiveShiftDoctor) {
        this.topReceiveShiftDoctor = topReceiveShiftDoctor;
    }

    public String getTopReceiveShiftDoctorName() {
        return topReceiveShiftDoctorName;
    }

    public void setTopReceiveShiftDoctorName(String topReceiveShiftDoctorName) {
        this.topReceiveShiftDoctorName = topReceiveShiftDoctorName;
    }

    public Long getReceiveShiftTime() {
        return receiveShiftTime;
    }

    public void setReceiveShiftTime(Long receiveShiftTime) {
        this.receiveShiftTime = receiveShiftTime;
    }

    public String getDutyShiftType() {
        return dutyShiftType;
    }

    public void setDutyShiftType(String dutyShiftType) {
        this.dutyShiftType = dutyShiftType;
    }

    public String getDutyShiftTypeName() {
        return dutyShiftTypeName;
    }

    public void setDutyShiftTypeName(String dutyShiftTypeName) {
        this.dutyShiftTypeName = dutyShiftTypeName;
    }

    public String getDutyShiftStatus() {
        return dutyShiftStatus;
    }

    public void setDutyShiftStatus(String dutyShiftStatus) {
        this.dutyShiftStatus = dutyShiftStatus;
    }

    /**
     * Returns the raw flag string, never converted to a boolean; callers must compare it as text.
     */
    public String getIsRepairDuty() {
        return isRepairDuty;
    }

    public void setIsRepairDuty(String isRepairDuty) {
        this.isRepairDuty = isRepairDuty;
    }

    /**
     * Returns the raw code, which may be null; callers must treat null the same as "0".
     */
    public String getDutyShiftTerminateStatus() {
        return dutyShiftTerminateStatus;
    }

    public void setDutyShiftTerminateStatus(String dutyShiftTerminateStatus) {
        this.dutyShiftTerminateStatus = dutyShiftTerminateStatus;
    }

    public String getPaiVisitId() {
        return paiVisitId;
    }

    public void setPaiVisitId(String paiVisitId) {
        this.paiVisitId = paiVisitId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getBedId() {
        return bedId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public String getBedCode() {
        return bedCode;
    }

    public void setBedCode(String bedCode) {
        this.bedCode = bedCode;
    }

    public String getPaiMark() {
        return paiMark;
    }

    public void setPaiMark(String paiMark) {
        this.paiMark = paiMark;
    }

    public String getHandShiftWard() {
        return handShiftWard;
    }

    public void setHandShiftWard(String handShiftWard) {
        this.handShiftWard = handShiftWard;
    }

    public String getHandShiftWardName() {
        return handShiftWardName;
    }

    public void setHandShiftWardName(String handShiftWardName) {
        this.handShiftWardName = handShiftWardName;
    }

    public String getHandShiftDept() {
        return handShiftDept;
    }

    public void setHandShiftDept(String handShiftDept) {
        this.handShiftDept = handShiftDept;
    }

    public String getHandShiftDeptName() {
        return handShiftDeptName;
    }

    public void setHandShiftDeptName(String handShiftDeptName) {
        this.handShiftDeptName = handShiftDeptName;
    }

    public String getHandShiftNurseUnit() {
        return handShiftNurseUnit;
    }

    public void setHandShiftNurseUnit(String handShiftNurseUnit) {
        this.handShiftNurseUnit = handShiftNurseUnit;
    }

    public String getHandShiftNurseUnitName() {
        return handShiftNurseUnitName;
    }

    public void setHandShiftNurseUnitName(String handShiftNurseUnitName) {
        this.handShiftNurseUnitName = handShiftNurseUnitName;
    }

    public String getHospitalArea() {
        return hospitalArea;
    }

    public void setHospitalArea(String hospitalArea) {
        this.hospitalArea = hospitalArea;
    }

    public String getHospitalAreaName() {
        return hospitalAreaName;
    }

    public void setHospitalAreaName(String hospitalAreaName) {
        this.hospitalAreaName = hospitalAreaName;
    }

    public String getClinicDiagnosisName() {
        return clinicDiagnosisName;
    }

    public void setClinicDiagnosisName(String clinicDiagnosisName) {
        this.clinicDiagnosisName = clinicDiagnosisName;
    }

    public String getCaseDepict() {
        return caseDepict;
    }

    public void setCaseDepict(String caseDepict) {
        this.caseDepict = caseDepict;
    }

    public String getDealWay() {
        return dealWay;
    }

    public void setDealWay(String dealWay) {
        this.dealWay = dealWay;
    }

    /**
     * May return null when the response carried no operation time.
     */
    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * Only a gender name is held on this class; there is no separate gender code field.
     */
    public String getPatientGenderName() {
        return patientGenderName;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    /**
     * Returns the stored code as is; no method here checks it against caseStatusName.
     */
    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseStatusName() {
        return caseStatusName;
    }

    public void setCaseStatusName(String caseStatusName) {
        this.caseStatusName = caseStatusName;
    }
}
