/*
 * Holds one report entry from a JSON reply, such as its apply name, an exec status code and name,
 * a reportViewSite string, and several ids and dates, plus a public selected flag. Every member
 * except selected goes through a getter and setter; unknown keys are ignored.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportResponseBody {

    private String applyName;

    /**
     * execStatus and execStatusName are a code and its text, stored independently.
     */
    private String execStatus;

    private String execStatusName;

    /**
     * Kept as received; nothing here checks or builds it.
     */
    private String reportViewSite;

    private String treatmentNo;

    private String orderApplyId;

    private String ordReportId;

    /**
     * The three dates are boxed Longs and are null when absent.
     */
    private Long applyDate;

    private Long createDate;

    private String applyType;

    /**
     * visitDate is nullable like the other dates; unbox it only after a check.
     */
    private Long visitDate;

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getExecStatus() {
        return execStatus;
    }

    public void setExecStatus(String execStatus) {
        this.execStatus = execStatus;
    }

    public String getExecStatusName() {
        return execStatusName;
    }

    public void setExecStatusName(String execStatusName) {
        this.execStatusName = execStatusName;
    }

    public String getReportViewSite() {
        return reportViewSite;
    }

    public void setReportViewSite(String reportViewSite) {
        this.reportViewSite = reportViewSite;
    }

    public String getTreatmentNo() {
        return treatmentNo;
    }

    public void setTreatmentNo(String treatmentNo) {
        this.treatmentNo = treatmentNo;
    }

    public String getOrderApplyId() {
        return orderApplyId;
    }

    public void setOrderApplyId(String orderApplyId) {
        this.orderApplyId = orderApplyId;
    }

    public String getOrdReportId() {
        return ordReportId;
    }

    public void setOrdReportId(String ordReportId) {
        this.ordReportId = ordReportId;
    }

    public Long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Long applyDate) {
        this.applyDate = applyDate;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public Long getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(Long visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * Public field that starts false; Jackson sets it only if the reply has a selected key, and
     * other code may change it directly.
     */
    public boolean selected;
}
