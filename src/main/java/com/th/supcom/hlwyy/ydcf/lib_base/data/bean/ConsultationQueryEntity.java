package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the fields of a consultation query: dates, item name, inpatient flag and note, brief,
 * urgency, address, goal and a list of invited-party entries. Every value except the list is a
 * String, so dates and flags are stored as text and not checked here. Access goes only through the
 * getter and setter pairs. There is no Jackson annotation, so unknown keys follow the mapper's own
 * settings.
 */
public class ConsultationQueryEntity implements Serializable {
    private String consultationDate;

    private String itemName;

    private String medadminInNote;

    private String brief;

    private String isurgent;

    private String consultationAddress;

    private String openDate;

    /**
     * The getter returns and the setter stores this exact reference, so a caller's later changes
     * to the list show up in this object.
     */
    private List<InvitedInfoEntity> entityList;

    /**
     * 是否住院
     */
    private String medadminIn;

    /**
     * 会诊目的
     */
    private String consultationGoal;

    /**
     * With this accessor name the bean property is isurgent, matching the field.
     */
    public String getIsurgent() {
        return isurgent;
    }

    public void setIsurgent(String isurgent) {
        this.isurgent = isurgent;
    }

    public String getConsultationGoal() {
        return consultationGoal;
    }

    public void setConsultationGoal(String consultationGoal) {
        this.consultationGoal = consultationGoal;
    }

    public String getConsultationDate() {
        return consultationDate;
    }

    public void setConsultationDate(String consultationDate) {
        this.consultationDate = consultationDate;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getConsultationAddress() {
        return consultationAddress;
    }

    public void setConsultationAddress(String consultationAddress) {
        this.consultationAddress = consultationAddress;
    }

    public List<InvitedInfoEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<InvitedInfoEntity> entityList) {
        this.entityList = entityList;
    }

    public String getMedadminIn() {
        return medadminIn;
    }

    public void setMedadminIn(String medadminIn) {
        this.medadminIn = medadminIn;
    }

    public String getMedadminInNote() {
        return medadminInNote;
    }

    public void setMedadminInNote(String medadminInNote) {
        this.medadminInNote = medadminInNote;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

}
