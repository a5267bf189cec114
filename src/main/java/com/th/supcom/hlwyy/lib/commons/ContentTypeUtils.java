/*
 * Maps a file suffix to a MIME type through a static table, falling back to the generic binary
 * type.
 */
package com.th.supcom.hlwyy.lib.commons;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 根据文件后缀获取Content-Type
 */
public class ContentTypeUtils {

    private static final String DEFAULT_TYPE = "application/octet-stream";
    /**
     * Filled once in the static block with lower-case suffixes that have no dot, and never changed
     * afterwards.
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("png", "image/png");
        TYPES.put("gif", "image/gif");
        TYPES.put("bmp", "image/bmp");
        TYPES.put("webp", "image/webp");
        TYPES.put("mp3", "audio/mpeg");
        TYPES.put("amr", "audio/amr");
        TYPES.put("wav", "audio/wav");
        TYPES.put("m4a", "audio/mp4");
        TYPES.put("aac", "audio/aac");
        TYPES.put("mp4", "video/mp4");
        TYPES.put("3gp", "video/3gpp");
        TYPES.put("txt", "text/plain");
        TYPES.put("html", "text/html");
        TYPES.put("json", "application/json");
        TYPES.put("pdf", "application/pdf");
        TYPES.put("doc", "application/msword");
        TYPES.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        TYPES.put("xls", "application/vnd.ms-excel");
        TYPES.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        TYPES.put("ppt", "application/vnd.ms-powerpoint");
        TYPES.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        TYPES.put("zip", "application/zip");
        TYPES.put("apk", "application/vnd.android.package-archive");
    }

    /**
     * @param suffix 不带点的文件后缀，未知或为空时返回 application/octet-stream
     */
    public static String getContentTypeBySuffix(String suffix) {
        // A null suffix skips the lookup and returns the default.
        if (suffix == null) {
            return DEFAULT_TYPE;
        }
        // Lower-casing with Locale.ROOT lets "JPG" match "jpg". A suffix that keeps its dot, such
        // as ".png", or an empty one finds no entry and gets the default.
        String type = TYPES.get(suffix.toLowerCase(Locale.ROOT));
        return type == null ? DEFAULT_TYPE : type;
    }
}
