/*
 * Binary size units; each one is 1024 times the one before it.
 */
package com.th.supcom.hlwyy.im.utils;

/**
 * 文件大小单位
 */
public final class FileSizeUnit {

    public static final long KB = 1024;
    public static final long MB = KB * 1024;
    public static final long GB = MB * 1024;
}
