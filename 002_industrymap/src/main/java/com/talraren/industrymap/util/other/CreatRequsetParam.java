/*
 * Builds the signed header values that requests carry. getHeadparam makes a fresh timestamp in
 * seconds, a nonce and the stored user token. SignUtil then signs those together with a payload.
 * getParam and getHeadr attach the payload and its signature. Every getHeadparam call yields new
 * values, so the signature must be made from the same map whose values are sent.
 */
package com.talraren.industrymap.util.other;

import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.signature.SignUtil;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CreatRequsetParam {
    public static Map getHeadparam() {
        Map headMap=new HashMap();
        // Integer division drops the milliseconds, so 1700000000999 ms becomes "1700000000".
        String timeStamp = Long.toString(System.currentTimeMillis() / 1000);//设置时间戳  转换为秒
        String uuid = UUID.randomUUID().toString();
        // A UUID string has 36 characters with hyphens at indexes 8, 13, 18 and 23; the five
        // substrings skip exactly those, leaving 32 hex characters.
        String nonceStr=uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18)
                + uuid.substring(19, 23) + uuid.substring(24);
        headMap.put("timeStamp",timeStamp);
        headMap.put("nonceStr",nonceStr);
        headMap.put("token",SpUtil.getIstance().getUser().getToken());
        return headMap;
    }

    /**
     * Copies the three values from a getHeadparam map into HTTP headers, casting each to String,
     * and sends the payload and its signature as headers as well.
     */
    public static RequestParams getParam(Map headMap, String data, String sign) {

        RequestParams params = new RequestParams("UTF-8");
        params.addHeader("timeStamp", (String)headMap.get("timeStamp"));
        params.addHeader("nonceStr",(String) headMap.get("nonceStr"));
        params.addHeader("token", (String)headMap.get("token"));
        params.addHeader("data",data);
        params.addHeader("sign", sign);
        return  params;
    }

    public static Map getHeadr(String json) {
        Map headparam=getHeadparam();

        // Signing happens before data and sign are put in, so the map passed to SignUtil still
        // holds only timeStamp, nonceStr and token.
        String signSHA12 = SignUtil.createSignSHA12(headparam, json);

        headparam.put("data",json);
        headparam.put("sign",signSHA12);
        return headparam;
    }
}
