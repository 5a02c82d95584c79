/*
 * Declares the hashing and cipher operations the signature code relies on: MD5 and SHA-1 digests
 * in plain and keyed forms, DES and AES encode/decode pairs that take a key, and XOR on ints and
 * strings. SignUtil reaches these through EncryptUtil.getInstance() and uses only the keyed MD5
 * and SHA1.
 */
package com.talraren.industrymap.util.signature;

/**
 * 加密算法接口定义
 */

public interface EncryptUtilApi {
    /**
     * MD5加密
     * @param content
     * @return
     */
    String MD5(String content);
    /**
     * Keyed form; SignUtil passes its secret in here.
     */
    String MD5(String content, String key);
    /**
     * SHA-1加密
     * @param content
     * @return
     */
    String SHA1(String content);
    String SHA1(String content, String key);
    /**
     * DES加密
     * @param content
     * @return
     */
    String DESencode(String content, String key);
    /**
     * DES解密
     * @param content
     * @return
     */
    String DESdecode(String content, String key);
    /**
     * AES加密
     * @param content
     * @return
     */
    String AESencode(String content, String key);
    /**
     * AES解密
     * @param content
     * @return
     */
    String AESdecode(String content, String key);
    /**
     * XOR加密
     * @param number
     * @return
     */
    int XOR(int number, String key);
    String XORencode(String content, String key);
    String XORdecode(String content, String key);
}
