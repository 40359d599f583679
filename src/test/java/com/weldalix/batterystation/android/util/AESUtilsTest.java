/*
 * Encrypts a comma-separated sample payload with AES/ECB/PKCS5Padding under AESUtils.AESKEY,
 * Base64-encodes the result without line breaks, and checks that AESUtils.decrypt gives the
 * payload back. Text that is not such a cipher text must make decrypt return null rather than
 * throw.
 */
package com.weldalix.batterystation.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void cabinetQrCodeIsDecryptedAndGarbageGivesNull() throws Exception {
        String plain = "P0001,B1001,98,48,B2002,40,48,1,2,3,95,12,1700000000000,13800000000";
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AESUtils.AESKEY.getBytes(StandardCharsets.UTF_8), "AES"));
        String qr = Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        assertEquals(plain, AESUtils.decrypt(qr));
        assertNull(AESUtils.decrypt("not a cabinet code"));
    }
}
