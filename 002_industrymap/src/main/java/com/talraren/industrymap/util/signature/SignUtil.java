/*
 * Builds request signatures by joining a timestamp, a nonce, an app key or token and a data
 * string, then hashing that text with EncryptUtil's keyed MD5 or SHA1. getQueryString turns a
 * parameter map into the data string, and the public createSign methods only fix the hash type
 * before they reach createSign or createSign2. The order of the joined fields matters: swapping
 * any two inputs gives a different signature.
 */
package com.talraren.industrymap.util.signature;

import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 签名工具
 */

public class SignUtil
{

    /**
     * （对数据进行处理） 使用URL键值对的格式（即key1=value1&key2=value2…）将参数列表转为字符串，
     * 值为null或空串的参数会被跳过
     * @param parameters
     *            参数列表　　
     * @return URL的参数对字符串
     */
    public static String getQueryString(Map<Object, Object> parameters)
    {
        // Entries come out in the map's own iteration order, so callers pass a TreeMap to get
        // sorted keys. Keys are cast to String, so a non-String key throws ClassCastException.
        // Example: {a=1, b=null, c=x} gives a=1&c=x, and an empty map gives an empty string.
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<Object, Object>> ses = parameters.entrySet();
        Iterator<Map.Entry<Object, Object>> it = ses.iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Object> entry = it.next();
            String k = (String) entry.getKey();
            Object v =  entry.getValue();
                if (v != null && !"".equals(v))
                {
                    sb.append(k + "=" + v + "&");
                }
        }
        // Drops the trailing '&' left by the last appended pair. The length guard stops an empty
        // buffer from being cut.
        if (sb.length() > 0) {
            sb = new StringBuffer(sb.substring(0, sb.length() - 1));
        }
        return sb.toString();
    }



    /**
     * 以UTF-8创建MD5签名：将timeStamp、nonceStr、appKey、data依次拼接，
     * 再用secret计算MD5，得到签名。
     * @param appKey
     *            拼接进待签名串的appKey
     * @param secret
     *            密钥
     * @return 签名
     */
    public static String createSignUtf8Md5(String timeStamp ,String nonceStr,String appKey, String data,String secret)
    {
        return createSignMd5(timeStamp, nonceStr, appKey, data, secret, "UTF-8");
    }

    /**
     * 创建MD5签名：将timeStamp、nonceStr、appKey、data依次拼接，
     * 再用secret计算MD5，得到签名。
     * @param appKey
     *            拼接进待签名串的appKey
     * @param secret
     *            密钥
     * @param characterEncoding
     *            编码方式
     * @return 签名
     */
    public static String createSignMd5(String timeStamp ,String nonceStr , String appKey,String data,String secret,String characterEncoding)
    {
        return createSign(timeStamp,nonceStr,appKey,data,secret,characterEncoding,"MD5");
    }

    /**
     * 以UTF-8创建SHA1签名：将timeStamp、nonceStr、appKey、data依次拼接，
     * 再用secret计算SHA1，得到签名。
     * @param appKey
     *            拼接进待签名串的appKey
     * @param secret
     *            密钥
     * @return 签名
     */
    public static String createSignUtf8SHA1(String timeStamp ,String nonceStr,String appKey, String data,String secret)
    {
        return createSignSHA1(timeStamp, nonceStr, appKey, data, secret, "UTF-8");
    }
    /**
     * 创建SHA1签名：将timeStamp、nonceStr、appKey、data依次拼接，
     * 再用secret计算SHA1，得到签名。
     * @param appKey
     *            拼接进待签名串的appKey
     * @param secret
     *            密钥
     * @param characterEncoding
     *            编码方式
     * @return 签名
     */
    public static String createSignSHA1(String timeStamp ,String nonceStr , String appKey,String data,String secret,String characterEncoding)
    {
        return createSign(timeStamp,nonceStr,appKey,data,secret,characterEncoding,"SHA1");
    }


    /**
     * 创建SHA1签名：将headMap中的timeStamp、nonceStr、token与data依次拼接，
     * 再用固定密钥计算SHA1，得到签名。
     * @param headMap
     *            含timeStamp、nonceStr、token的请求头
     * @param data
     *            数据
     * @return 签名
     */
    public static String createSignSHA12(Map headMap,String data)
    {
        return createSign2(headMap , data,"UTF-8","SHA1");
    }


    /**
     * @param characterEncoding  utf8
     * @param encryptType  计算方式
     * @return
     */
    private static String createSign(String timeStamp,String nonceStr , String appKey,String data,String secret,String characterEncoding,String encryptType)
    {
        StringBuffer sb = new StringBuffer();
        // Plain concatenation with no separators, so a null argument becomes the text null.
        // Example: timeStamp 1494325015, nonceStr n1, appKey k and data a=1 give 1494325015n1ka=1.
        sb.append(timeStamp + nonceStr + appKey + data);
        String sign = null;
        // Any encryptType other than SHA1 or MD5 leaves sign null, and that null is returned as
        // is.
        if("SHA1".equals(encryptType)){
            sign = EncryptUtil.getInstance().SHA1(sb.toString(),secret);
        }else if("MD5".equals(encryptType)){
            sign = EncryptUtil.getInstance().MD5(sb.toString(),secret);
        }
        return sign;
    }

    /**
     * @param characterEncoding  utf8
     * @param encryptType  计算方式
     * @return
     */
    private static String createSign2(Map map ,String data,String characterEncoding, String encryptType)
    {
        StringBuffer sb = new StringBuffer();
        // Values are read by the exact keys timeStamp, nonceStr and token. A missing key appends
        // the text null instead of failing.
        sb.append(map.get("timeStamp")).append(map.get("nonceStr")).append(map.get("token")).append(data);
        String sign = null;
        if("SHA1".equals(encryptType)){
            // Unlike createSign, this uses a fixed constant as the key instead of a secret from
            // the caller.
            sign = EncryptUtil.getInstance().SHA1(sb.toString(),"YOUR_SIGN_SECRET");
        }else if("MD5".equals(encryptType)){
            sign = EncryptUtil.getInstance().MD5(sb.toString(),"YOUR_SIGN_SECRET");
        }
        // Logs timeStamp and nonceStr through Logger.e on every call.
        Logger.e("timeStamp="+map.get("timeStamp")+"&nonceStr="+map.get("nonceStr"));
        return sign;
    }
    public static void main(String[] args) {
        //参数顺序按照ASCII码从小到大决定，大小写也按照ASCII码排序

        String nonceStr = "6c38258c2fdd3da795a58ec572d0520d";
        // Current time in whole seconds, which is only printed. The signatures below use the fixed
        // timeStamp, so repeated runs sign the same input.
        String timeStamp2 = Long.toString(System.currentTimeMillis() / 1000);
        System.out.println(timeStamp2);
        String timeStamp = "1494325015";
        String token = "YOUR_TOKEN";


        // TreeMap orders keys by natural String order, so getQueryString emits demo, nonceStr,
        // timeStamp and token in that order.
        SortedMap<Object,Object> params = new TreeMap<Object,Object>();
        params.put("token", token);
        params.put("nonceStr", nonceStr);
        params.put("timeStamp", timeStamp);
        params.put("demo", "demo11");


       String sign1 =  createSignUtf8Md5(timeStamp, nonceStr, token,getQueryString(params), "");
       String sign2 =  createSignUtf8SHA1(timeStamp, nonceStr, token,getQueryString(params), "");
        System.out.println(sign1);
        System.out.println(sign2);

        // Same inputs as sign1 and sign2, so the printed pairs can be compared directly.
        String sign3 =  createSignUtf8Md5(timeStamp, nonceStr, token,getQueryString(params), "");
        String sign4 =  createSignUtf8SHA1(timeStamp, nonceStr, token,getQueryString(params), "");
        System.out.println(sign3);
        System.out.println(sign4);
    }


}
