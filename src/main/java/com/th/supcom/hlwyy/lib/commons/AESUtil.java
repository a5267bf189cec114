/*
 * Encrypts and decrypts UTF-8 text with AES. The key comes from SHA-256 hashing a text passphrase,
 * so a passphrase of any length yields a 32-byte key. encrypt returns Base64 with no line breaks,
 * and decrypt expects that same form. Both sides must use the same passphrase and the fixed cipher
 * mode for a round trip to succeed.
 */
package com.th.supcom.hlwyy.lib.commons;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类
 */
public final class AESUtil {
    private static final String HASH_ALGORITHM = "SHA-256";

    /**
     * Both directions use this mode and padding; PKCS5 padding grows the ciphertext to the next
     * multiple of 16 bytes, so a 5-byte input becomes 16 bytes before Base64.
     */
    private static final String AES_MODE = "AES/ECB/PKCS5Padding";

    private static final String CHARSET = "UTF-8";

    public static String encrypt(String content, String key) throws Exception {
        SecretKeySpec secretKeySpec = generateKey(key);
        byte[] encryptedBytes = encrypt(content.getBytes(CHARSET), secretKeySpec);
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    private static byte[] encrypt(byte[] content, SecretKeySpec key) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(content);
    }

    public static String decrypt(String content, String key) throws Exception {
        SecretKeySpec secretKeySpec = generateKey(key);
        byte[] encryptedBytes = Base64.decode(content, Base64.NO_WRAP);
        byte[] decryptedBytes = decrypt(encryptedBytes, secretKeySpec);
        return new String(decryptedBytes, CHARSET);
    }

    private static byte[] decrypt(byte[] content, SecretKeySpec key) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(content);
    }

    /**
     * The 32-byte SHA-256 digest selects a 256-bit AES key, and the same passphrase gives the same
     * key each time.
     */
    private static SecretKeySpec generateKey(String key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        digest.update(keyBytes, 0, keyBytes.length);

        byte[] finalKeyBytes = digest.digest();
        return new SecretKeySpec(finalKeyBytes, "AES");
    }

    private AESUtil() {
    }
}
