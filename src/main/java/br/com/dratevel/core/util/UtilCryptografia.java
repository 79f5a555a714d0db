/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding from the SunJCE provider,
 * and carries the ciphertext as Base64 text. Each call rebuilds the shared static cipher and key,
 * and builds the key and IV the same way, so text from encryptAES comes back unchanged through
 * decryptAES.
 */
package br.com.dratevel.core.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class UtilCryptografia {
    
    /**
     * Its UTF-8 bytes become the AES key, so it must be 16, 24 or 32 bytes long or init throws.
     */
    private static String encryptionKey = "CHANGEME16BYTES!";
    private static Cipher cipher;
    private static SecretKeySpec key;

    public static String encryptAES(String plainText) throws Exception {

        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");                                                
        key = new SecretKeySpec(encryptionKey.getBytes("UTF-8"), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));

        Base64 b64e = new Base64();        
        return b64e.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")));
    }

    public static String decryptAES(String cipherText) throws Exception {
        Base64 b64d = new Base64();        
        byte[] descodificado = b64d.decode(cipherText);

        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", "SunJCE");
        key = new SecretKeySpec(encryptionKey.getBytes("UTF-8"), "AES");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[cipher.getBlockSize()]));

        return new String(cipher.doFinal(descodificado), "UTF-8");
    }
    
}
