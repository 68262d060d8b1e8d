package com.prileFen;

/**
 * The string decrypter ViewHelper.decryptValue names. It decrypts nothing: the input comes back
 * unchanged, and the key is not used.
 */
public class pinViewz {
    /**
     * A null value comes back as null.
     */
    public static String decrypt(String value, String key) {
        return value;
    }
}
