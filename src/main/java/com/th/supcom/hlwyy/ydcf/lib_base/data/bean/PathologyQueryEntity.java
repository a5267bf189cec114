/*
 * Serializable holder for a pathology check request: a date, an organisation code and name, a list
 * of specimen strings and a list of PathologyItem entries.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Writing an instance through Java serialization succeeds only when both lists and every element
 * they hold are serializable at runtime.
 */
public class PathologyQueryEntity implements Serializable {
    private String toCheckDate;
    private String toCheckOrg;
    private String toCheckOrgName;
    private List<String> toCheckSpecimens;
    private List<PathologyItem> itemList;

    public String getToCheckDate() {
        return toCheckDate;
    }

    public void setToCheckDate(String toCheckDate) {
        this.toCheckDate = toCheckDate;
    }

    public String getToCheckOrg() {
        return toCheckOrg;
    }

    public void setToCheckOrg(String toCheckOrg) {
        this.toCheckOrg = toCheckOrg;
    }

    public String getToCheckOrgName() {
        return toCheckOrgName;
    }

    public void setToCheckOrgName(String toCheckOrgName) {
        this.toCheckOrgName = toCheckOrgName;
    }

    public List<String> getToCheckSpecimens() {
        return toCheckSpecimens;
    }

    public void setToCheckSpecimens(List<String> toCheckSpecimens) {
        this.toCheckSpecimens = toCheckSpecimens;
    }

    public List<PathologyItem> getItemList() {
        return itemList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getItemList.
     */
    public void setItemList(List<PathologyItem> itemList) {
        this.itemList = itemList;
    }
}
