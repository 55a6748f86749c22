/*
 * Stateless DES in CBC mode with PKCS5 padding: each method builds a fresh Cipher from the key
 * string's bytes and the given IV, and Base64 with NO_WRAP, so no line breaks, sits on the
 * ciphertext side of every call. Strings pass through the platform default charset in both
 * directions, so encryption and decryption must run with the same charset.
 */
package com.cytetia.provider.core.application.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DesHelper {

    public static String encrypt(String key, byte[] iv, String source) throws Exception {
        // CBC needs an IV of exactly 8 bytes, the DES block size, or cipher.init throws.
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec des = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, des, zeroIv);
        // Padding rounds up to the next multiple of 8 bytes, adding a full block when already
        // aligned: 5 bytes become 8 (12 Base64 chars), 8 bytes become 16 (24 chars).
        byte[] bt = cipher.doFinal(source.getBytes());
        return Base64.encodeToString(bt, Base64.NO_WRAP);
    }

    public static String decrypt(String key, byte[] iv, String source) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec des = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, des, zeroIv);

        byte[] sourceBytes = Base64.decode(source, Base64.NO_WRAP);
        // A key or IV that differs from the one used to encrypt usually fails the padding check
        // here and throws.
        byte[] decrypted = cipher.doFinal(sourceBytes);
        return new String(decrypted);
    }

    public static byte[] encryptBytes(String key, byte[] iv, byte[] source) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec des = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, des, zeroIv);
        // The result is Base64 text as bytes, the form decryptBytes expects as input.
        return Base64.encode(cipher.doFinal(source), Base64.NO_WRAP);
    }

    public static byte[] decryptBytes(String key, byte[] iv, byte[] source) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec des = new SecretKeySpec(key.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, des, zeroIv);

        byte[] sourceBytes = Base64.decode(source, Base64.NO_WRAP);
        return cipher.doFinal(sourceBytes);
    }
}
