package com.th.supcom.hlwyy.im.utils;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;

/**
 * <pre>
 *      desc   : 国密SM4加解密工具类（ECB模式，PKCS7填充），用于IM自定义消息内容的加密与解密
 * </pre>
 */
public class Sm4Util {

    /**
     * SM4密钥（16字节，十六进制表示）；收发双方必须使用同一密钥
     */
    private static final String SM4_KEY_HEX = "5a8f3c2e9b714d06a1e7c4f28d3b6e90";

    private Sm4Util() {
    }

    /**
     * SM4-ECB加密
     *
     * @param plainText 明文（按UTF-8编码）
     * @return 小写十六进制密文，例如16字节以内的明文得到32个字符
     */
    public static String encryptEcb(String plainText) throws Exception {
        byte[] cipherBytes = process(true, plainText.getBytes(StandardCharsets.UTF_8));
        return Hex.toHexString(cipherBytes);
    }

    /**
     * SM4-ECB解密
     *
     * @param cipherText encryptEcb得到的十六进制密文（大小写均可）
     * @return 明文
     * @throws Exception 密文不是合法的十六进制、长度不是16字节的整数倍或填充错误（例如密钥不一致）时抛出
     */
    public static String decryptEcb(String cipherText) throws Exception {
        byte[] plainBytes = process(false, Hex.decode(cipherText.trim()));
        return new String(plainBytes, StandardCharsets.UTF_8);
    }

    private static byte[] process(boolean forEncryption, byte[] input) throws InvalidCipherTextException {
        // A block cipher used without a chaining mode is ECB: every 16-byte block is processed alone.
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(forEncryption, new KeyParameter(Hex.decode(SM4_KEY_HEX)));
        byte[] output = new byte[cipher.getOutputSize(input.length)];
        int length = cipher.processBytes(input, 0, input.length, output, 0);
        length += cipher.doFinal(output, length);
        if (length == output.length) {
            return output;
        }
        // On decryption the padding bytes are removed, so the result is shorter than the buffer.
        byte[] result = new byte[length];
        System.arraycopy(output, 0, result, 0, length);
        return result;
    }
}
