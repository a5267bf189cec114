/*
 * Display data for a share card, with public fields plus accessors, mapped by Jackson with unknown
 * properties ignored. The five-argument constructor fills the document card fields. meetingName
 * and startTime have no accessors and are reached only through the public fields.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 分享卡片的展示数据。会放进Intent/Bundle传给分享页，并以JSON写入ChatMsgShareBean.display，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DisplayBean implements Serializable {

    /**
     * 文书名称（卡片标题），如“张三的体温单”
     */
    public String docName;

    /**
     * 患者姓名
     */
    public String patientName;

    /**
     * 院区/医院名称
     */
    public String hospitalName;

    /**
     * 科室
     */
    public String dept;

    /**
     * 床号
     */
    public String bedNo;

    /**
     * 视频会议名称
     */
    public String meetingName;

    /**
     * 视频会议开始时间（毫秒）
     */
    public long startTime;

    /**
     * Lets Jackson create the bean before filling its fields from JSON.
     */
    public DisplayBean() {
    }

    /**
     * Leaves meetingName null and startTime 0; a meeting card sets those fields directly.
     */
    public DisplayBean(String docName, String patientName, String hospitalName, String dept, String bedNo) {
        this.docName = docName;
        this.patientName = patientName;
        this.hospitalName = hospitalName;
        this.dept = dept;
        this.bedNo = bedNo;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }
}
