/*
 * Turns bytes into hex text, two characters per byte, high nibble first.
 */
package com.th.supcom.hlwyy.ydcf.phone.utils;

/**
 * 十六进制编码
 */
public class HexUtils {

    private static final char[] LOWER = "0123456789abcdef".toCharArray();
    private static final char[] UPPER = "0123456789ABCDEF".toCharArray();

    public static char[] encodeHex(byte[] data, boolean toUppercase) {
        char[] digits = toUppercase ? UPPER : LOWER;
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask is needed because bytes are signed: for 0xFF the shift gives -1, and -1 &
            // 0x0F = 15 picks 'f'.
            out[2 * i] = digits[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = digits[data[i] & 0x0F];
        }
        return out;
    }
}
