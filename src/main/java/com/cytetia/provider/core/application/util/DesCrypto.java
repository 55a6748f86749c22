/*
 * Lazily created singleton that binds one key and IV to the DesHelper calls, so callers encrypt
 * and decrypt without passing them. getInstance uses DEFAULT_KEY as the key and its getBytes
 * result as the IV.
 */
package com.cytetia.provider.core.application.util;

import android.support.annotation.NonNull;

public final class DesCrypto {

    public final static String DEFAULT_KEY = "CHANGEME";

    private byte[] iv;
    private String key;

    private static DesCrypto instance;

    public static DesCrypto getInstance() {
        if (instance == null) {
            instance = new DesCrypto(DEFAULT_KEY, DEFAULT_KEY.getBytes());
        }
        return instance;
    }

    private DesCrypto(@NonNull String key, @NonNull byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    public String encryptString(String input) throws Exception {
        return DesHelper.encrypt(key, iv, input);
    }

    public String decryptString(String encryptedInput) throws Exception {
        return DesHelper.decrypt(key, iv, encryptedInput);
    }

    /**
     * Returns Base64-encoded ciphertext as bytes, not raw ciphertext.
     */
    public byte[] encryptBytes(byte[] input) throws Exception {
        return DesHelper.encryptBytes(key, iv, input);
    }
}
