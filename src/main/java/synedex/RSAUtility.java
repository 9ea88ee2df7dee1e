/*
 * Encrypts a string with an RSA public key given as Base64 X.509 data and returns the ciphertext
 * Base64-encoded.
 */
package synedex;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtility
{

    public static String encrypt(String plainText,String public_key) {
        KeyFactory keyFactory;
        PublicKey publicKey = null;
        Cipher cipher;
        String encodedBytes = null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            final byte[] e = Base64.decode(public_key, Base64.DEFAULT);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(e);
            publicKey = keyFactory.generatePublic(publicKeySpec);

            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, so 245
            // bytes of UTF-8 for a 2048-bit key.
            byte[] cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
            encodedBytes = Base64.encodeToString(cipherText,Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null and is returned as null if any step throws.
        return encodedBytes;
    }
}
