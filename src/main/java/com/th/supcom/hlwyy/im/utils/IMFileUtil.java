/*
 * Formats a byte count with the largest fitting binary unit, at most two decimals, and drops the
 * decimals when the rounded value is whole.
 */
package com.th.supcom.hlwyy.im.utils;

import com.luck.picture.lib.utils.ValueOf;

import java.util.Locale;

/**
 * <pre>
 *      desc   : 文件系统工具类
 * </pre>
 */
public class IMFileUtil {

    /**
     * 格式化精确文件单位大小
     *
     * @param byteSize 字节数
     * @return 格式化文件大小
     */
    public static String formatAccurateUnitFileSize(long byteSize) {
        // A negative count throws instead of producing a label.
        if (byteSize < 0) {
            throw new IllegalArgumentException("byteSize shouldn't be less than zero!");
        }
        double value;
        String unit;
        // Sizes under 1024 carry no unit suffix, so 500 bytes becomes "500".
        if (byteSize < FileSizeUnit.KB) {
            value = byteSize;
            unit = "";
        } else if (byteSize < FileSizeUnit.MB) {
            value = (byteSize * 1.0) / FileSizeUnit.KB;
            unit = "KB";
        } else if (byteSize < FileSizeUnit.GB) {
            value = (byteSize * 1.0) / FileSizeUnit.MB;
            unit = "MB";
        } else {
            value = (byteSize * 1.0) / FileSizeUnit.GB;
            unit = "GB";
        }
        // Values are rounded to two decimals, then shown as integers if the rounding gave a whole
        // number. For example, 2048 gives "2.00" and then "2KB", and 1536 gives "1.50KB".
        Object accurateValue = String.format(new Locale("zh"), "%.2f", value);
        return (Math.round(ValueOf.toDouble(accurateValue)) - ValueOf.toDouble(accurateValue) == 0 ?
                Math.round(ValueOf.toDouble(accurateValue)) : accurateValue) + unit;
    }
}
