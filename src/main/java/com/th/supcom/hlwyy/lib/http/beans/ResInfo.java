/*
 * Resource metadata exchanged as JSON and Serializable. Unknown incoming fields are ignored, and
 * null fields are left out when it is written.
 */
package com.th.supcom.hlwyy.lib.http.beans;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResInfo implements Serializable {
    public String id;
    public String groupId;
    public String resId;
    public String resName;
    public String description;
    public String url;
    public String innerUrl;
    public String oriFileName;
    /**
     * Boxed, unlike ChunkResponse's fields, so an unset length or position stays null and NON_NULL
     * omits it from the JSON.
     */
    public Long length;
    public String md5;
    public Long position;
    public String mediaType;

    public String subType;

    /**
     * The no-arg constructor lets Jackson create the object before filling its fields.
     */
    public ResInfo() {
    }

    public ResInfo(String resName, String description) {
        this.resName = resName;
        this.description = description;
    }

    /**
     * The primitive length is boxed into the Long field, so this constructor always sets it. id,
     * url and position stay null.
     */
    public ResInfo(String groupId, String resName, String description, String oriFileName, long length, String md5) {
        this.groupId = groupId;
        this.resName = resName;
        this.description = description;
        this.oriFileName = oriFileName;
        this.length = length;
        this.md5 = md5;
    }
}
