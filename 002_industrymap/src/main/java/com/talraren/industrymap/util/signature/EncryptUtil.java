/*
 * Implements EncryptUtilApi for MD5 and SHA-1 only. The one-argument forms hash the UTF-8 bytes of
 * the text, and the two-argument forms compute an HMAC keyed with the key's UTF-8 bytes. Every
 * result passes through toHex, so MD5 yields 32 and SHA-1 40 lowercase hex characters. The DES,
 * AES and XOR methods always throw UnsupportedOperationException. There is one instance, reached
 * through the synchronized getInstance, and it holds no mutable state.
 */
package com.talraren.industrymap.util.signature;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密算法实现（单例）：MD5、SHA-1，带key时为HMAC；结果为小写十六进制
 */
public class EncryptUtil implements EncryptUtilApi {

    /**
     * A fixed charset makes the same text hash identically whatever the platform's default
     * encoding.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static EncryptUtil instance;

    /**
     * Private so that instances come only from getInstance.
     */
    private EncryptUtil() {
    }

    public static synchronized EncryptUtil getInstance() {
        if (instance == null) {
            instance = new EncryptUtil();
        }
        return instance;
    }

    @Override
    public String MD5(String content) {
        return digest("MD5", content);
    }

    @Override
    public String MD5(String content, String key) {
        return hmac("HmacMD5", content, key);
    }

    @Override
    public String SHA1(String content) {
        return digest("SHA-1", content);
    }

    @Override
    public String SHA1(String content, String key) {
        return hmac("HmacSHA1", content, key);
    }

    // DES, AES and XOR are declared by the interface but used nowhere in this app.

    @Override
    public String DESencode(String content, String key) {
        throw new UnsupportedOperationException("DES is not used by this app");
    }

    @Override
    public String DESdecode(String content, String key) {
        throw new UnsupportedOperationException("DES is not used by this app");
    }

    @Override
    public String AESencode(String content, String key) {
        throw new UnsupportedOperationException("AES is not used by this app");
    }

    @Override
    public String AESdecode(String content, String key) {
        throw new UnsupportedOperationException("AES is not used by this app");
    }

    @Override
    public int XOR(int number, String key) {
        throw new UnsupportedOperationException("XOR is not used by this app");
    }

    @Override
    public String XORencode(String content, String key) {
        throw new UnsupportedOperationException("XOR is not used by this app");
    }

    @Override
    public String XORdecode(String content, String key) {
        throw new UnsupportedOperationException("XOR is not used by this app");
    }

    /**
     * A missing algorithm becomes an unchecked IllegalStateException. Null content fails with
     * NullPointerException directly, since only NoSuchAlgorithmException is caught.
     */
    private static String digest(String algorithm, String content) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            return toHex(md.digest(content.getBytes(UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every failure here, including an unknown algorithm, a rejected key or a null key, is wrapped
     * in IllegalStateException, so callers deal with one unchecked type.
     */
    private static String hmac(String algorithm, String content, String key) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), algorithm));
            return toHex(mac.doFinal(content.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Masking with 0xff turns each signed byte into 0..255 before formatting, so byte -1 becomes
     * "ff" and byte 10 becomes "0a". The %02x padding keeps every byte at exactly two characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
