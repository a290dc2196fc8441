/*
 * Computes the MD5 digest of a string's default-charset bytes and returns it as 32 lowercase hex
 * characters, or an empty string if the MD5 algorithm is unavailable.
 */
package com.jaldeza.cqcom.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {
    public static String MD5(String str) {
        MessageDigest md5 = null;
        String ms = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            byte[] amd5 = md5.digest();
            StringBuffer strBuf = new StringBuffer();

            for (int i = 0; i < amd5.length; ++i) {
                int bt = amd5[i];
                // Java bytes are signed, so adding 256 maps -1 to 255 (hex "ff"). Values below 16
                // get a leading zero, so 10 becomes "0a" and every byte yields exactly two digits.
                if (bt < 0) {
                    bt += 256;
                }

                if (bt < 16) {
                    strBuf.append("0");
                }

                strBuf.append(Integer.toHexString(bt));
            }

            ms = strBuf.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }

        return ms;
    }
}
