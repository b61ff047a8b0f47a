/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, and exchanges the
 * ciphertext as single-line Base64. Each public method derives the key from the given password,
 * converts text as UTF-8, runs a fresh Cipher, and then encodes or decodes the bytes, so both
 * sides must use the same password.
 */
package com.th.supcom.hlwyy.lib.commons;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 用于AES加密解密
 *
 */
public final class AESUtil {

    private static final String CHARSET = "UTF-8";

    private static final String AES_MODE = "AES/ECB/PKCS5Padding";

    private static final String HASH_ALGORITHM = "SHA-256";

    /**
     * Padding always adds at least one byte: a 5-byte string gives 16 cipher bytes (24 Base64
     * characters), and a 16-byte string gives 32 (44 characters).
     */
    public static String encrypt(String rawString, String key) throws Exception {
        SecretKeySpec secretKeySpec = generateKey(key);
        byte[] rawByte = rawString.getBytes(CHARSET);
        byte[] encryptedBytes = encrypt(rawByte, secretKeySpec);
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    private static byte[] encrypt(byte[] rawData, SecretKeySpec keySpec) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(rawData);
    }

    public static String decrypt(final String encryptedString, String key) throws Exception {
        SecretKeySpec secretKeySpec = generateKey(key);
        byte[] encryptedBytes = Base64.decode(encryptedString, Base64.NO_WRAP);
        byte[] resultBytes = decrypt(encryptedBytes, secretKeySpec);
        return new String(resultBytes, CHARSET);
    }

    private static byte[] decrypt(byte[] encryptedBytes, SecretKeySpec keySpec) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(encryptedBytes);
    }

    /**
     * SHA-256 yields 32 bytes whatever the password length, so every derived key is a 256-bit AES
     * key.
     */
    private static SecretKeySpec generateKey(String password) throws Exception {
        final MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
        byte[] bytes = password.getBytes(CHARSET);
        digest.update(bytes, 0, bytes.length);
        byte[] key = digest.digest();
        return new SecretKeySpec(key, "AES");
    }

    private AESUtil() { }

}
