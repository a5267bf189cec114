/*
 * Holds one patient's detail reply as Jackson binds it from JSON: money totals, a pre end date,
 * and lists of disease documents, vital signs, allergy texts, past visits and outpatient visits,
 * plus a visit record and a payment percentage list kept in public fields. Values come in only
 * through setters and public fields. Nothing here computes or checks a value. Unknown JSON keys
 * are skipped instead of failing the read.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiseaseDocInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.HistoryVisitRecord;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.MipsVitalSignsInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.OutVisitRecord;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PayItemPercent;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientDetailResponseBody {


    /**
     * Amounts are primitive doubles, so a key missing from the reply leaves 0.0, which reads the
     * same as a real zero; a boxed Double would be needed to tell the two apart.
     */
    private double advancePayment;
    private double insurPay;
    private double charges;
    private double totalCharges;
    /**
     * Primitive long, so an absent date becomes 0 rather than null.
     */
    private long preEndDate;

    /**
     * Lists stay null when their key is absent; each getter hands back the stored list itself, so
     * a caller that edits it edits this object.
     */
    private List<DiseaseDocInfo> diseaseDocInfos;
    private List<MipsVitalSignsInfo> mipsVitalSignsInfo;
    private List<String> allergicRecords;
    private List<HistoryVisitRecord> historyVisitRecords;
    private List<OutVisitRecord> outVisitRecords;

    public double getAdvancePayment() {
        return advancePayment;
    }

    public void setAdvancePayment(double advancePayment) {
        this.advancePayment = advancePayment;
    }

    public double getCharges() {
        return charges;
    }

    public double getTotalCharges() {
        return totalCharges;
    }

    public void setTotalCharges(double totalCharges) {
        this.totalCharges = totalCharges;
    }

    public double getInsurPay() {
        return insurPay;
    }

    public void setInsurPay(double insurPay) {
        this.insurPay = insurPay;
    }

    public long getPreEndDate() {
        return preEndDate;
    }

    public void setPreEndDate(long preEndDate) {
        this.preEndDate = preEndDate;
    }

    public void setCharges(double charges) {
        this.charges = charges;
    }

    public List<DiseaseDocInfo> getDiseaseDocInfos() {
        return diseaseDocInfos;
    }

    public void setDiseaseDocInfos(List<DiseaseDocInfo> diseaseDocInfos) {
        this.diseaseDocInfos = diseaseDocInfos;
    }

    public List<MipsVitalSignsInfo> getMipsVitalSignsInfo() {
        return mipsVitalSignsInfo;
    }

    public void setMipsVitalSignsInfo(List<MipsVitalSignsInfo> mipsVitalSignsInfo) {
        this.mipsVitalSignsInfo = mipsVitalSignsInfo;
    }

    public List<String> getAllergicRecords() {
        return allergicRecords;
    }

    public void setAllergicRecords(List<String> allergicRecords) {
        this.allergicRecords = allergicRecords;
    }

    public List<HistoryVisitRecord> getHistoryVisitRecords() {
        return historyVisitRecords;
    }

    public void setHistoryVisitRecords(List<HistoryVisitRecord> historyVisitRecords) {
        this.historyVisitRecords = historyVisitRecords;
    }

    public List<OutVisitRecord> getOutVisitRecords() {
        return outVisitRecords;
    }

    public void setOutVisitRecords(List<OutVisitRecord> outVisitRecords) {
        this.outVisitRecords = outVisitRecords;
    }

    /**
     * Public fields with no accessors; Jackson fills them straight from keys of the same names.
     */
    public PatientVisitInfo patientVisitInfo;
    public List<PayItemPercent> percentageList;
}
