/*
 * Jackson-mapped record of one document entry in patient details, holding an id, a name and a
 * creation time. The time stays as text, so nothing here parses or formats it, and unknown JSON
 * properties are skipped.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 患者详情中的病历文书记录
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DiseaseDocInfo {
    /**
     * 文书ID
     */
    private String id;
    /**
     * 文书名称
     */
    private String docName;
    /**
     * 创建时间（文本，直接显示）
     */
    private String createTime;

    /**
     * Jackson creates instances through this constructor and fills them through the setters; any
     * field missing from the JSON stays null.
     */
    public DiseaseDocInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
