/*
 * Maps a path's extension to a MediaFileType through a static table that the class initializer
 * fills once. getFileType takes the text after the last dot, upper-cases it with the root locale
 * and looks it up. isImageFileType then tests the numeric type against the image range. Audio,
 * video and image codes sit in separate numeric bands, so the range test relies on the image codes
 * staying contiguous with no other code between them.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 根据文件扩展名判断媒体文件类型（图片 / 音频 / 视频）。
 */
public class MediaFile {

    // 音频
    private static final int FILE_TYPE_MP3 = 1;
    private static final int FILE_TYPE_M4A = 2;
    private static final int FILE_TYPE_WAV = 3;
    private static final int FILE_TYPE_AMR = 4;
    private static final int FILE_TYPE_AAC = 5;
    private static final int FILE_TYPE_OGG = 6;

    // 视频
    private static final int FILE_TYPE_MP4 = 21;
    private static final int FILE_TYPE_3GPP = 22;
    private static final int FILE_TYPE_MKV = 23;
    private static final int FILE_TYPE_AVI = 24;
    private static final int FILE_TYPE_MOV = 25;
    private static final int FILE_TYPE_WEBM = 26;

    // 图片
    private static final int FILE_TYPE_JPEG = 31;
    private static final int FILE_TYPE_GIF = 32;
    private static final int FILE_TYPE_PNG = 33;
    private static final int FILE_TYPE_BMP = 34;
    private static final int FILE_TYPE_WEBP = 35;
    private static final int FILE_TYPE_HEIC = 36;
    /**
     * These two bound the image band 31..36. A new image format needs a code inside this band, or
     * LAST must move to include it.
     */
    private static final int FIRST_IMAGE_FILE_TYPE = FILE_TYPE_JPEG;
    private static final int LAST_IMAGE_FILE_TYPE = FILE_TYPE_HEIC;

    /**
     * 扩展名（大写）到文件类型
     */
    private static final Map<String, MediaFileType> FILE_TYPE_MAP = new HashMap<>();

    static {
        add("MP3", FILE_TYPE_MP3);
        add("M4A", FILE_TYPE_M4A);
        add("WAV", FILE_TYPE_WAV);
        add("AMR", FILE_TYPE_AMR);
        add("AAC", FILE_TYPE_AAC);
        add("OGG", FILE_TYPE_OGG);

        add("MP4", FILE_TYPE_MP4);
        // Several extensions can share one code: M4V reports as MP4 and 3GP as 3GPP.
        add("M4V", FILE_TYPE_MP4);
        add("3GP", FILE_TYPE_3GPP);
        add("3GPP", FILE_TYPE_3GPP);
        add("MKV", FILE_TYPE_MKV);
        add("AVI", FILE_TYPE_AVI);
        add("MOV", FILE_TYPE_MOV);
        add("WEBM", FILE_TYPE_WEBM);

        add("JPG", FILE_TYPE_JPEG);
        add("JPEG", FILE_TYPE_JPEG);
        add("GIF", FILE_TYPE_GIF);
        add("PNG", FILE_TYPE_PNG);
        add("BMP", FILE_TYPE_BMP);
        add("WEBP", FILE_TYPE_WEBP);
        add("HEIC", FILE_TYPE_HEIC);
    }

    private static void add(String extension, int fileType) {
        // Each call creates its own MediaFileType, so two extensions with the same code map to
        // different objects; compare the fileType values, not the references.
        FILE_TYPE_MAP.put(extension, new MediaFileType(fileType));
    }

    /**
     * 文件类型
     */
    public static class MediaFileType {
        public final int fileType;

        MediaFileType(int fileType) {
            this.fileType = fileType;
        }
    }

    /**
     * 按路径的扩展名取文件类型，没有扩展名或不认识时返回 null
     */
    public static MediaFileType getFileType(String path) {
        if (path == null) {
            return null;
        }
        int lastDot = path.lastIndexOf('.');
        // 点号要在最后一段路径里
        if (lastDot < 0 || lastDot < path.lastIndexOf('/')) {
            return null;
        }
        // Upper-casing with Locale.ROOT keeps the keys matching on devices whose default locale
        // changes letter case, such as Turkish. A path ending in "." looks up an empty key and
        // gets null.
        return FILE_TYPE_MAP.get(path.substring(lastDot + 1).toUpperCase(Locale.ROOT));
    }

    /**
     * 是否为图片类型
     */
    public static boolean isImageFileType(int fileType) {
        // For example, 33 (PNG) gives true, while 21 (MP4) and 1 (MP3) give false.
        return fileType >= FIRST_IMAGE_FILE_TYPE && fileType <= LAST_IMAGE_FILE_TYPE;
    }
}
