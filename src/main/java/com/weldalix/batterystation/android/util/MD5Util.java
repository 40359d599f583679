/*
 * Computes MD5 digests as 32-character lowercase hex strings, either of the given text or of a
 * login string built from a fixed prefix, a time value and the text.
 */
package com.weldalix.batterystation.android.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     *
     * 方法摘要：对字符串进行MD5加密
     */
    public static String encrypt(String arg) {
        String resultString ="";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            md.update(arg.getBytes());
            byte[] b=md.digest();
            StringBuffer buf=new StringBuffer("");
            for(int offset=0;offset<b.length;offset++){
                int i=b[offset];
                // Converts the signed byte to 0..255, and the zero pad keeps two digits per byte:
                // -6 becomes 250, written "fa", and 10 is written "0a".
                if(i<0)
                    i+=256;
                if(i<16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            //32位加密
            resultString=buf.toString();
        } catch (NoSuchAlgorithmException ex) {
            // If MD5 is unavailable, the empty string is returned.
            ex.printStackTrace();
        }
        return resultString;
    }
    /**
     *
     * 方法摘要：对登录时间和字符串拼接后进行MD5加密
     */
    public static String encryptLogin(long time,String arg) {
        String resultString ="";
        // The time is part of the hashed text, so the same arg with a different time gives a
        // different digest.
        String password="e*login"+time+arg;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(password.getBytes());
            byte[] b=md.digest();
            StringBuffer buf=new StringBuffer("");
            for(int offset=0;offset<b.length;offset++){
                int i=b[offset];
                if(i<0)
                    i+=256;
                if(i<16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            //32位加密
            resultString=buf.toString();
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return resultString;
    }
}
