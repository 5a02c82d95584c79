/*
 * Collects the app's fixed settings. Every server address is BASE_URL plus an endpoint path. The
 * class also holds the external-storage directories, the OSS endpoint, bucket and keys, an image
 * thumbnail suffix, and a table that turns contract state codes into display text. All values are
 * computed once during static initialisation, from system properties and the external storage
 * path, so they cannot change while the process runs.
 */
package com.talraren.industrymap;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 常量：服务器地址、SD卡目录、阿里云OSS设置、合同状态
 */
public class Constants {

    /**
     * The app's server. A setting, read from the system property "industrymap.server"; every URL
     * below is built on it.
     */
    public static final String BASE_URL = System.getProperty("industrymap.server", "http://127.0.0.1:18080/");

    /**
     * Host of the WeChat OAuth calls (IWXApi); the same server unless set otherwise.
     */
    public static final String WX_BASE_URL = BASE_URL;

    // ======================= xUtils接口地址 =======================
    // Addresses ending in "?" get a query string appended; those ending in "/" get a path part.

    // 用户
    public static final String URL_GET_USER_INFO_NO_TOKEN = BASE_URL + "relationChat/getUserInfoByUserId?";

    // 好友
    public static final String URL_GET_FRIEND_LIST = BASE_URL + "relationChat/findRelationChatList?";
    public static final String URL_APPLY_FRIEND_DELETE = BASE_URL + "relationChat/deleteRelationChat?";
    public static final String URL_FRIEND_SEARCH = BASE_URL + "relationChat/searchRelationChat?";
    public static final String URL_APPLY_FRIEND = BASE_URL + "relationChatApply/findRelationChatApplyAndNoticeList?";
    public static final String URL_ADD_FRIEND = BASE_URL + "relationChatApply/addRelationChatApply?";
    public static final String URL_CONFIRM_FRIEND = BASE_URL + "relationChatApply/confirmRelationChatApply?";
    public static final String URL_CANCEL_FRIEND = BASE_URL + "relationChatApply/cancelRelationChatApply?";

    // 群组
    public static final String URL_GROUP_FIND_MYGROUP_LIST = BASE_URL + "relationGroup/findMyRelationGroupListByUserId?";
    public static final String URL_GROUP_VERIFICATION_CREATE_GROUP = BASE_URL + "relationGroup/verifyCreateRelationGroup?";
    public static final String URL_GROUP_DETAIL = BASE_URL + "relationGroup/getRelationGroupById?";
    public static final String URL_GROUP_MEMBER_APPLY = BASE_URL + "relationGroup/applyJoinRelationGroup?";
    public static final String URL_GROUP_GET_MEMBER_LIST = BASE_URL + "relationGroup/findRelationGroupMemberApplyAndNoticeList?";
    public static final String URL_GROUP_MEMBER_APPROVAL = BASE_URL + "relationGroup/approvalConfirmJoinRelationGroup?";
    public static final String URL_GROUP_MEMBER_REFUSE = BASE_URL + "relationGroup/approvalCancelJoinRelationGroup?";
    public static final String URL_GROUP_UPDATE_CONTENT = BASE_URL + "relationGroup/updateRelationGroup?";
    public static final String URL_GROUP_SEARCH = BASE_URL + "relationGroup/searchRelationGroup?";

    // 名片
    public static final String URL_CARD_GET_INFO_USERID = BASE_URL + "businessCard/getBusinessCardByUserId?";
    public static final String URL_CARD_GET_INFO_CARDID = BASE_URL + "businessCard/getBusinessCardById?";
    public static final String URL_CARD_SAVE = BASE_URL + "businessCard/saveBusinessCard?";
    public static final String URL_CARD_GET_COLLECT = BASE_URL + "businessCardCollection/findBusinessCardCollectionListByUserId?";
    public static final String URL_CARD_ADD_COLLECT = BASE_URL + "businessCardCollection/addBusinessCardCollection?";
    public static final String URL_CARD_DELETE_COLLECT = BASE_URL + "businessCardCollection/deleteBusinessCardCollection?";

    // 合同
    public static final String URL_UNSIGNED_TASK = BASE_URL + "taskContract/findUnsignedTaskList/";
    public static final String URL_UNSIGNED_TASK_DETAIL = BASE_URL + "taskContract/getUnsignedTaskDetail/";
    /**
     * Unlike its neighbours, this address ends in neither ? nor /, so the appending rule above
     * does not cover it.
     */
    public static final String URL_ADD_CONTRACT = BASE_URL + "taskContract/saveTaskContract";
    public static final String URL_CONTRACT_INFO = BASE_URL + "taskContract/getTaskContract/";
    /**
     * This address also ends in neither ? nor /.
     */
    public static final String URL_SIGN_CONTRACT = BASE_URL + "taskContract/signTaskContract";

    // 积分
    public static final String URL_INTEGRAL_TASK = BASE_URL + "integral/findIntegralTaskList/";
    public static final String URL_INTEGRAL_DETAIL = BASE_URL + "integral/findIntegralDetailList/";
    public static final String URL_INTEGRAL_IMAGE_AD = BASE_URL + "integral/findIntegralImageAdList?";
    /**
     * Names an .html page rather than an endpoint that takes parameters.
     */
    public static final String URL_INTEGRAL_RULE = BASE_URL + "integral/integralRule.html";

    // 积分商城
    public static final String URL_GOODS_FIND_GOODSLIST = BASE_URL + "goods/findGoodsList?";
    public static final String URL_GOODS_FIND_TIMELIMIT = BASE_URL + "goods/findTimeLimitGoodsList?";
    public static final String URL_GOODS_GET_DETAIL = BASE_URL + "goods/getGoodsById?";
    public static final String URL_GOODS_CREATE_GOOD_BUY_ORDERL = BASE_URL + "goods/createGoodsBuyOrder?";
    public static final String URL_GOODS_CONFIRMRECEIPT = BASE_URL + "goods/confirmReceipt?";
    public static final String URL_GOODS_DELIVERYADDRESS = BASE_URL + "deliveryAddress/findDeliveryAddressList?";
    /**
     * Ends in neither ? nor /, unlike the delete call below it.
     */
    public static final String URL_GOODS_SAVEORUPDATEDELIVERYADDRESS = BASE_URL + "deliveryAddress/saveOrUpdateDeliveryAddress";
    public static final String URL_GOODS_DELETEADDRESS = BASE_URL + "deliveryAddress/deleteDeliveryAddress?";
    public static final String URL_GOODBUY_FIND_GOODSBUY_LIST = BASE_URL + "goodsBuy/findGoodsBuyList?";
    public static final String URL_GOODBUY_GET_GOODBUY_ORDER_DEATIL = BASE_URL + "goodsBuy/getGoodsBuyOrderDetail?";
    public static final String URL_GOODBUY_DELETE_GOODSBUY = BASE_URL + "goodsBuy/deleteGoodsBuy?";

    // 支付
    public static final String URL_PAY_GET_ORDER_PARAM_AND_SIGN = BASE_URL + "pay/getOrderParamAndSign?";
    /**
     * The Alipay and WeChat notify addresses sit on the same server as every other address.
     */
    public static final String URL_PAY_SYNC_ALIPAY_NOTIFY = BASE_URL + "pay/syncAlipayNotify?";
    public static final String URL_PAY_WEIXIN_NOTIFY = BASE_URL + "pay/weixinNotify?";

    // ======================= SD卡目录 =======================
    private static final String SD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "industrymap" + File.separator;
    /**
     * All four directories sit under SD_ROOT, which is the external storage path plus
     * /industrymap/. Each ends in a separator so a file name can be joined directly; for example,
     * SD_CACHE is that root plus cache/. The storage path is read when the class loads.
     */
    public static final String SD_CACHE = SD_ROOT + "cache" + File.separator;
    public static final String SD_UPLOAD = SD_ROOT + "upload" + File.separator;
    public static final String SD_IMAGE = SD_ROOT + "image" + File.separator;
    /**
     * These are only paths; nothing here creates the directories.
     */
    public static final String SD_ICON = SD_ROOT + "icon" + File.separator;

    // ======================= 阿里云OSS =======================
    // The keys are settings with no real key; the endpoint is the app's server, named by host name:
    // the OSS SDK sends an IP endpoint's Host header only from ClientConfiguration.ipWithHeader.
    public static final String ALIYUN_ENDPOINT = (BASE_URL.endsWith("/") ? BASE_URL.substring(0, BASE_URL.length() - 1) : BASE_URL)
            .replace("//127.0.0.1:", "//localhost:");
    public static final String ALIYUN_BUCKET = System.getProperty("industrymap.oss.bucket", "industrymap");
    public static final String ALIYUN_ACCESSKEYID = System.getProperty("industrymap.oss.accessKeyId", "YOUR_OSS_ACCESS_KEY_ID");
    public static final String ALIYUN_ACCESSKEYSECRET = System.getProperty("industrymap.oss.accessKeySecret", "YOUR_OSS_ACCESS_KEY_SECRET");
    /**
     * 阿里云图片缩略处理，拼接在图片地址后
     */
    public static final String ALI_SUO = "?x-oss-process=image/resize,m_lfit,w_300";

    // ======================= 合同状态 =======================
    public static final Map<String, String> contractState = new HashMap<>();

    static {
        // The keys are the state codes as strings, so a numeric state must be turned into its
        // string form first. A code other than 0, 1 or 2 gets null from get.
        contractState.put("0", "已拒绝");
        contractState.put("1", "等待签订");
        contractState.put("2", "已签订");
    }
}
