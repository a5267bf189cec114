/*
 * Receives five per-category counts from a server response. Each count is a primitive int that
 * starts at 0, so a count the response leaves out reads as 0 rather than null. Unknown JSON
 * properties are ignored while parsing.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditCountInfoResponseBody {
    /**
     * The explicit zero matches the default value of an int field. Because of this, a zero cannot
     * tell an absent count apart from a real count of zero.
     */
    private int consultationCount=0; // 会诊数量
    private int transBloodCount=0; // 输血数量
    private int metOperateCount=0; // 手术数量
    private int unZipCount=0; // 检验数量
    private int pathCount=0; // 病理数量

    public int getConsultationCount() {
        return consultationCount;
    }

    public void setConsultationCount(int consultationCount) {
        this.consultationCount = consultationCount;
    }

    public int getTransBloodCount() {
        return transBloodCount;
    }

    public void setTransBloodCount(int transBloodCount) {
        this.transBloodCount = transBloodCount;
    }

    public int getMetOperateCount() {
        return metOperateCount;
    }

    public void setMetOperateCount(int metOperateCount) {
        this.metOperateCount = metOperateCount;
    }

    public int getUnZipCount() {
        return unZipCount;
    }

    public void setUnZipCount(int unZipCount) {
        this.unZipCount = unZipCount;
    }

    public int getPathCount() {
        return pathCount;
    }

    public void setPathCount(int pathCount) {
        this.pathCount = pathCount;
    }
}
