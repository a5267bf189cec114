/*
 * Encrypts a UTF-8 string with an RSA public key in one call. The Base64 key is decoded and parsed
 * as X.509, and a PKCS#1 v1.5 cipher is set up once. The plaintext is then encrypted in chunks
 * whose ciphertexts are joined before Base64 encoding. Any key or cipher failure is passed to the
 * caller as an exception.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（RSA/ECB/PKCS1Padding），公钥为 Base64 编码的 X.509 格式，密文以 Base64 返回。
 */
public class RSAUtils {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * 用公钥加密明文（UTF-8）。明文超过一个块的长度时分块加密，密文依次拼接后整体 Base64 编码。
     *
     * @param data      明文
     * @param publicKey Base64 编码的 X.509 公钥
     * @return Base64 编码（不换行）的密文
     */
    public static String publicEncrypt(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);

        byte[] plain = data.getBytes(StandardCharsets.UTF_8);
        // PKCS1 填充每块最多 (密钥字节数 - 11) 字节明文
        int blockSize = (key.getModulus().bitLength() + 7) / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty input runs no block and returns an empty string; null data throws
        // NullPointerException at getBytes above.
        for (int offset = 0; offset < plain.length; offset += blockSize) {
            int len = Math.min(blockSize, plain.length - offset);
            out.write(cipher.doFinal(plain, offset, len));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
