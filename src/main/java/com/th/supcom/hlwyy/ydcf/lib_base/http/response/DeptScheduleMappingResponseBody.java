/*
 * Carries one department-to-duty-shift mapping in both directions: Jackson fills it from the list
 * response and writes it back out as the add request, using the same getter and setter pair for
 * each property. Keys the class does not declare are dropped instead of failing the parse, so only
 * the eight declared properties survive a round trip. Every field is a String or a Long, which
 * lets the whole list travel through an Intent by Java serialization.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 科室班次映射。查询列表返回该类型，新增映射时也以同样结构作为请求体提交；
 * 列表会作为Serializable放进Intent，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeptScheduleMappingResponseBody implements Serializable {

    private String mappingId; // 科室班次映射id，删除时使用
    /**
     * Kept as text, so a code such as "3" is compared as a string, not as a number.
     */
    private String dutyType; // 班次类型编码（1-8）
    private String dutyTypeName; // 班次类型名称
    /**
     * Also a string flag, not a boolean, so a missing key stays null rather than becoming "0".
     */
    private String isAllUse; // 是否全院通用班次：1是 0否
    private String hospitalAreaCode; // 院区/病区编码
    private String deptCode; // 科室编码，为空表示科室未选择该班次
    private String operaterName; // 操作人姓名
    /**
     * Boxed Long, so a missing key leaves it null, and unboxing it to long in that state throws
     * NullPointerException.
     */
    private Long operateTime; // 操作时间

    public String getMappingId() {
        return mappingId;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
    }

    public String getDutyType() {
        return dutyType;
    }

    public void setDutyType(String dutyType) {
        this.dutyType = dutyType;
    }

    public String getDutyTypeName() {
        return dutyTypeName;
    }

    public void setDutyTypeName(String dutyTypeName) {
        this.dutyTypeName = dutyTypeName;
    }

    public String getIsAllUse() {
        return isAllUse;
    }

    public void setIsAllUse(String isAllUse) {
        this.isAllUse = isAllUse;
    }

    public String getHospitalAreaCode() {
        return hospitalAreaCode;
    }

    public void setHospitalAreaCode(String hospitalAreaCode) {
        this.hospitalAreaCode = hospitalAreaCode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getOperaterName() {
        return operaterName;
    }

    public void setOperaterName(String operaterName) {
        this.operaterName = operaterName;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }
}
