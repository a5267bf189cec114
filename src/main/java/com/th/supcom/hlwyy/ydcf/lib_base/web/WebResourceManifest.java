/*
 * Describes a bundle of web resources as plain public fields that Jackson fills, skipping any JSON
 * property that has no matching field.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.web;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 网页资源清单
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebResourceManifest {
    public String terminalType;
    public int versionCode;
    public String versionName;
    public String buildTime;
    public String releaseNote;

    /**
     * releaseNote is left out of the printed form.
     */
    @Override
    public String toString() {
        return "【" +
                "terminalType:" + terminalType +
                ", versionCode: " + versionCode +
                ", versionName: " + versionName +
                ", buildTime: " + buildTime +
                "】";
    }
}
