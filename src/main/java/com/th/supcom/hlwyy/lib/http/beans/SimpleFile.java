/*
 * Jackson bean for one uploaded file's name and URL, as returned in the list from
 * CommonFileUploadApi.
 */
package com.th.supcom.hlwyy.lib.http.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 上传后服务端返回的文件信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleFile implements Serializable {
    public String fileName;
    public String url;
}
