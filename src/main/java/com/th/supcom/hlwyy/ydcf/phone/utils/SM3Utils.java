package com.th.supcom.hlwyy.ydcf.phone.utils;

import org.bouncycastle.crypto.digests.SM3Digest;

/**
 * @see org.bouncycastle.crypto.digests.SM3Digest
 * SM3签名工具
 */
public class SM3Utils {

    /**
     * 加密原文，输出国标签名所用格式的密文
     *
     * @param plainText 原文数据
     * @return 64长度的十六进制密文
     */
    public static String encrypt(byte[] plainText) {
        // Same as encrypt(plainText, false).
        byte[] encrypt = encryptInner(plainText);
        return new String(HexUtils.encodeHex(encrypt, false));
    }

    /**
     * 加密原文，输出国标签名所用格式的密文
     *
     * @param plainText 原文数据
     * @return 64长度的十六进制密文
     */
    public static String encrypt(byte[] plainText, boolean toUppercase) {
        byte[] encrypt = encryptInner(plainText);
        return new String(HexUtils.encodeHex(encrypt, toUppercase));
    }

    /**
     * 加密原文
     *
     * @param plainText 原文数据
     * @return 32 长度的密文
     */
    private static byte[] encryptInner(byte[] plainText) {
        // A fresh digest per call, so calls share no state. plainText must not be null. SM3 output
        // is always 32 bytes, which is 64 hex characters.
        SM3Digest digest = new SM3Digest();
        digest.update(plainText, 0, plainText.length);
        byte[] result = new byte[32];
        digest.doFinal(result, 0);
        return result;
    }


}
