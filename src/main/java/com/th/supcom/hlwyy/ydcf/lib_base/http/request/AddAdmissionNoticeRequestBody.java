/*
 * Carries the fields of a request that registers an admission notice for one patient, every value
 * held as a plain string. Eleven values are fixed once through the constructor and cannot change
 * afterwards. The other eight start as null and are filled in, if at all, through their setters
 * before the object is passed on. No method checks, trims or converts anything, so an empty or
 * null argument is stored exactly as given.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.request;

public class AddAdmissionNoticeRequestBody {
    private final String patientId; // N 病人ID
    private final String patientName; // N 病人姓名
    private final String admissionMethod; // N 入院方式
    private final String admissionCase; // Y 入院情况
    private final String outDiagCode; // N 门诊诊断
    private final String admissionWard; // N 入院病区
    private final String admissionDept; //N 入院科室
    private final String costType; // N 费别
    /**
     * From here the fields are not final and the constructor never sets them, so each reads as
     * null until its setter has run.
     */
    private String deptBorrowBedCode; // N 借床床号
    private String admissionEmpId; // N 入院医生
    /**
     * Kept as text; no date format is parsed or checked here, so the caller decides the format.
     */
    private String admissionDate; // N 入院登记时间
    /**
     * An amount kept as a string, so no rounding or number parsing happens in this class.
     */
    private String prepaid; // N 预交金
    private String movedMethod; // N 运行方式
    private String isolated; // N 消毒隔离
    private String decubitus; // N 卧位
    private final String nextOfKin; // N 联系人
    private final String nextOfKinPhone; // N 联系人电话
    private final String nextOfKinAddr; // N 联系人地址
    /**
     * Like the other optional fields, this stays null unless setTeamId is called.
     */
    private String teamId; // 治疗组id
    /**
     * The eleven arguments follow the declaration order of the final fields, ending with the three
     * contact values. All of them are strings, so swapping two neighbours still compiles but
     * silently stores each value in the wrong field. Callers must match the order exactly.
     */
    public AddAdmissionNoticeRequestBody(String patientId, String patientName,
                                         String admissionMethod,
                                         String admissionCase,
                                         String outDiagCode,
                                         String admissionWard,
                                         String admissionDept,
                                         String costType,
                                         String nextOfKin,
                                         String nextOfKinPhone,
                                         String nextOfKinAddr) {
        this.patientId = patientId;
        this.patientName = patientName;
        this.admissionMethod = admissionMethod;
        this.admissionCase = admissionCase;
        this.outDiagCode = outDiagCode;
        this.admissionWard = admissionWard;
        this.admissionDept = admissionDept;
        this.costType = costType;
        this.nextOfKin = nextOfKin;
        this.nextOfKinPhone = nextOfKinPhone;
        this.nextOfKinAddr = nextOfKinAddr;

    }
    public String getDeptBorrowBedCode() {
        return deptBorrowBedCode;
    }

    public void setDeptBorrowBedCode(String deptBorrowBedCode) {
        this.deptBorrowBedCode = deptBorrowBedCode;
    }

    public String getAdmissionEmpId() {
        return admissionEmpId;
    }

    public void setAdmissionEmpId(String admissionEmpId) {
        this.admissionEmpId = admissionEmpId;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getPrepaid() {
        return prepaid;
    }

    public void setPrepaid(String prepaid) {
        this.prepaid = prepaid;
    }

    public String getMovedMethod() {
        return movedMethod;
    }

    public void setMovedMethod(String movedMethod) {
        this.movedMethod = movedMethod;
    }

    public String getIsolated() {
        return isolated;
    }

    public void setIsolated(String isolated) {
        this.isolated = isolated;
    }

    public String getDecubitus() {
        return decubitus;
    }

    public void setDecubitus(String decubitus) {
        this.decubitus = decubitus;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
