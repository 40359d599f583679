/*
 * Decrypts Base64 text with AES in ECB mode and PKCS5 padding, using the UTF-8 bytes of AESKEY as
 * the key, and returns the UTF-8 plaintext or null.
 */
package com.weldalix.batterystation.android.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 换电柜二维码内容的解密：AES/ECB/PKCS5Padding，密文为 Base64。
 * 以 AESKEY 结尾的内容是明文，不需要解密。
 */
public class AESUtils {

    public static final String AESKEY = "WeldalixSwap2024";

    /**
     * 解密失败（不是密文、密钥不对）返回 null
     */
    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESKEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.e("AES decrypt failed: " + e);
            return null;
        }
    }
}
