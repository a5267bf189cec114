/*
 * Holds one update topic and its version as Jackson maps it from JSON: topic identity and title,
 * version name and index, whether the update is required, notes, status and type codes, and the
 * package's download URL, file name and size. Public fields are bound directly, with no getters.
 */
package com.th.supcom.hlwyy.lib.upgrade.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.lib.http.CommonResponse;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped, so extra fields in a response do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopicVO extends CommonResponse<TopicVO> implements Serializable {
    /**
     * 应用id
     */
    public String appId;
    /**
     * 主题id
     */
    public String topicId;

    /**
     * 主题名称
     */
    public String topicTitle;

    /**
     * 版本号
     */
    public String version;
    /**
     * 版本编号
     */
    public int versionIndex;

    /**
     * 是否强制更新
     */
    public boolean required;

    /**
     * 更新说明
     */
    public String notes;

    /**
     * 主题状态
     */
    public int topicStatus;

    /**
     * 更新类型
     */
    public int topicType;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 版本id
     */
    public String versionId;

    /**
     * 更新状态
     */
    public String status;
    /**
     * 文件下载路径
     */
    public String url;
    /**
     * 文件名称
     */
    public String resName;
    /**
     * 文件大小
     */
    public Long length;

}
