/*
 * Translates between Chinese display labels and the short string codes used for industry, company
 * type, company size, verification state, order and task fields, and job-seeker details.
 * getIstance hands out one shared instance that holds a HashMap per table. Each getter builds its
 * table the first time it finds the field null, then returns get(key), so an unlisted or null key
 * gives null. Some tables are filled by private put methods and others inline in their getter.
 * Most tables go from code to label; industry and company type also have tables from label to
 * code.
 */
package com.talraren.industrymap.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 编码与中文互相转换的工具类
 */

public class ConvertUtil {
    // 中文转编码
    private Map<String, String> mapTrade;
    // 编码转中文
    private Map<String, String> mapTrade_ValueChina;
    // 中文转编码
    private Map<String, String> map_CompanyType;

    // 中文转编码
    private Map<String, String> map_companySize;
    // 编码转中文
    private Map<String, String> map_CompanyTypeChina;
    // 编码转中文
    private Map<String, String> map_companySizeChina;
    /**
     * The state tables hold the same entries for 1 to 4, but map_companyState also maps "" to 未认证.
     * So getCompanyVerifyState("") returns 未认证 while getCompanyState("") returns null.
     */
    private Map<String, String> map_companyState;
    private Map<String, String> map_companyStateChina;
    private Map<String, String> map_OrderState;

    /**
     * These job-seeker tables have no put method; each is filled inline inside its own getter on
     * first use.
     */
    private Map<String, String> map_workage;
    private Map<String, String> map_xueli;
    private Map<String, String> map_qiuzhistate;

    /**
     * Codes mean different things per table. For example, "21" is 转线下交易 in map_OrderState but
     * 线下交易中 in map_taskProcessBranchState, so a code must be looked up through the getter for its
     * own field.
     */
    private Map<String, String> map_taskType;
    private Map<String, String> map_taskPeisongType;
    private Map<String, String> map_taskFapiaoType;
    private Map<String, String> map_taskJiesuanType;
    private Map<String, String> map_taskProcessBranchState;

    /**
     * volatile lets a thread that reads a non-null instance in the unlocked first check see a
     * fully constructed object.
     */
    private static volatile ConvertUtil instance;

    private ConvertUtil() {
    }

    public static ConvertUtil getIstance() {
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ConvertUtil.class) {
                if (instance == null) {
                    instance = new ConvertUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 写入中文转编码
     */
    private void putTrade() {
        // Trade codes step by 1000 from 1000 to 20000, with 99000 for 其他 and an empty code for 全部.
        // putTradeValueChina holds the exact inverse, so getClassifyById(getClassifyByChina(x))
        // returns x for every label listed here.
        mapTrade = new HashMap<String, String>();
        mapTrade.put("全部", "");
        mapTrade.put("机械加工制造", "1000");
        mapTrade.put("航空/航天", "2000");
        mapTrade.put("汽车产业", "3000");
        mapTrade.put("船舶制造", "4000");
        mapTrade.put("电子技术/半导体", "5000");
        mapTrade.put("通讯/网络设备", "6000");
        mapTrade.put("大型设备/重工业", "7000");
        mapTrade.put("纺织/皮革/造纸/印刷", "8000");
        mapTrade.put("食品加工", "9000");
        mapTrade.put("日用化工", "10000");
        mapTrade.put("建筑材料/家装建材", "11000");
        mapTrade.put("原料加工/模具", "12000");
        mapTrade.put("仪器仪表", "13000");
        mapTrade.put("医疗设备/器械", "14000");
        mapTrade.put("医药/生物工程", "15000");
        mapTrade.put("能源/采掘/冶炼", "16000");
        mapTrade.put("水利/电力/新能源", "17000");
        mapTrade.put("石油/化工", "18000");
        mapTrade.put("木材/石料陶瓷/玻璃", "19000");
        mapTrade.put("物流/仓储", "20000");
        mapTrade.put("其他", "99000");
    }

    /**
     * 写入中文转编码
     */
    private void putCompanyType() {
        map_CompanyType = new HashMap<String, String>();
        // This label uses 其它 while the trade table uses 其他, so a lookup with the wrong character
        // returns null.
        map_CompanyType.put("国有企业", "10");
        map_CompanyType.put("事业单位", "20");
        map_CompanyType.put("合资企业", "30");
        map_CompanyType.put("民营企业", "40");
        map_CompanyType.put("外商独资企业", "50");
        map_CompanyType.put("个体工商户", "60");
        map_CompanyType.put("其它", "90");
    }

    /**
     * 写入编码转中文
     */
    private void putCompanyTypeChina() {
        map_CompanyTypeChina = new HashMap<String, String>();
        map_CompanyTypeChina.put("10", "国有企业");
        map_CompanyTypeChina.put("20", "事业单位");
        map_CompanyTypeChina.put("30", "合资企业");
        map_CompanyTypeChina.put("40", "民营企业");
        map_CompanyTypeChina.put("50", "外商独资企业");
        map_CompanyTypeChina.put("60", "个体工商户");
        map_CompanyTypeChina.put("90", "其它");
        // An empty code reads as 未填写 here, while the size table uses "0" for the same label.
        map_CompanyTypeChina.put("", "未填写");
    }

    /**
     * 写入中文转编码 (公司规模)
     */
    private void putCompanySize() {
        map_companySize = new HashMap<String, String>();
        map_companySize.put("20人以下", "1");
        map_companySize.put("20-99人", "2");
        map_companySize.put("100-499人", "3");
        map_companySize.put("500-999人", "4");
        map_companySize.put("1000人以上", "5");
    }

    /**
     * 写入编码转中文 (公司规模)
     */
    private void putCompanySizeChina() {
        map_companySizeChina = new HashMap<String, String>();
        map_companySizeChina.put("1", "20人以下");
        map_companySizeChina.put("2", "20-99人");
        map_companySizeChina.put("3", "100-499人");
        map_companySizeChina.put("4", "500-999人");
        map_companySizeChina.put("5", "1000人以上");
        map_companySizeChina.put("0", "未填写");
    }

    private void putOrderState() {
        map_OrderState = new HashMap<String, String>();
        // Only the codes 0, 1, 2, 11 and 21 are known; for example, getmap_OrderState("11")
        // returns 已发协议，等待对方确认, and "3" returns null.
        map_OrderState.put("0", "已发布");
        map_OrderState.put("1", "正在报价");
        map_OrderState.put("2", "正在投递简历");
        map_OrderState.put("11", "已发协议，等待对方确认");
        map_OrderState.put("21", "转线下交易");
    }

    /**
     * 写入编码转中文
     */
    private void putTradeValueChina() {
        mapTrade_ValueChina = new HashMap<String, String>();
        mapTrade_ValueChina.put("", "全部");
        mapTrade_ValueChina.put("1000", "机械加工制造");
        mapTrade_ValueChina.put("2000", "航空/航天");
        mapTrade_ValueChina.put("3000", "汽车产业");
        mapTrade_ValueChina.put("4000", "船舶制造");
        mapTrade_ValueChina.put("5000", "电子技术/半导体");
        mapTrade_ValueChina.put("6000", "通讯/网络设备");
        mapTrade_ValueChina.put("7000", "大型设备/重工业");
        mapTrade_ValueChina.put("8000", "纺织/皮革/造纸/印刷");
        mapTrade_ValueChina.put("9000", "食品加工");
        mapTrade_ValueChina.put("10000", "日用化工");
        mapTrade_ValueChina.put("11000", "建筑材料/家装建材");
        mapTrade_ValueChina.put("12000", "原料加工/模具");
        mapTrade_ValueChina.put("13000", "仪器仪表");
        mapTrade_ValueChina.put("14000", "医疗设备/器械");
        mapTrade_ValueChina.put("15000", "医药/生物工程");
        mapTrade_ValueChina.put("16000", "能源/采掘/冶炼");
        mapTrade_ValueChina.put("17000", "水利/电力/新能源");
        mapTrade_ValueChina.put("18000", "石油/化工");
        mapTrade_ValueChina.put("19000", "木材/石料陶瓷/玻璃");
        mapTrade_ValueChina.put("20000", "物流/仓储");
        mapTrade_ValueChina.put("99000", "其他");
    }

    /**
     * 写入编码转中文
     */
    private void putCompanyStateChina() {
        map_companyStateChina = new HashMap<String, String>();
        map_companyStateChina.put("1", "未认证");
        map_companyStateChina.put("2", "正在认证");
        map_companyStateChina.put("3", "认证失败");
        map_companyStateChina.put("4", "认证成功");
    }

    /**
     * 根据中文获取编码
     *
     * @param mTrade 行业名称
     */
    public String getClassifyByChina(String mTrade) {
        // The table is built on the first call only. For example, getClassifyByChina("汽车产业")
        // returns "3000", and a label not listed returns null rather than a default code.
        if (mapTrade == null) {
            putTrade();
        }
        return mapTrade.get(mTrade);
    }

    /**
     * 根据中文获取公司性质的值
     */
    public String getCompanyTypeValue(String mcompanyType) {
        // Lookup is by exact label text; "民营企业" gives "40", and the label "全部" has no entry here,
        // so it returns null.
        if (map_CompanyType == null) {
            putCompanyType();
        }
        return map_CompanyType.get(mcompanyType);
    }

    /**
     * 根据编码获取企业认证状态
     */
    public String getCompanyVerifyState(String mcompanyState) {
        // This is filled inline rather than by putCompanyStateChina, and it treats an empty code
        // as 未认证.
        if (map_companyState == null) {
            map_companyState = new HashMap<String, String>();
            map_companyState.put("", "未认证");
            map_companyState.put("1", "未认证");
            map_companyState.put("2", "正在认证");
            map_companyState.put("3", "认证失败");
            map_companyState.put("4", "认证成功");
        }
        return map_companyState.get(mcompanyState);
    }

    /**
     * 根据工作年限编码获取工作年限
     */
    public String getWorkAgeById(String mWorkAgeById) {
        if (map_workage == null) {
            map_workage = new HashMap<String, String>();
            map_workage.put("0", "不限");
            map_workage.put("1", "无经验");
            map_workage.put("2", "1年以下");
            map_workage.put("3", "1-3年");
            map_workage.put("4", "3-5年");
            map_workage.put("5", "5-10年");
            map_workage.put("6", "10年以上");
        }
        return map_workage.get(mWorkAgeById);
    }

    /**
     * 根据编码获取公司规模
     */
    public String getCompanyScaleById(String mCompanySize) {
        // This shares map_companySizeChina with getCompanySizeChina, so both return the same
        // values; for example, "3" gives 100-499人 and "0" gives 未填写.
        if (map_companySizeChina == null) {
            putCompanySizeChina();
        }
        return map_companySizeChina.get(mCompanySize);
    }

    /**
     * 根据订单状态编码获取中文
     *
     * @param mkey 返回的订单状态ID
     * @return 订单状态描述
     */
    public String getmap_OrderState(String mkey) {
        if (map_OrderState == null) {
            putOrderState();
        }
        return map_OrderState.get(mkey);
    }

    /**
     * 根据行业编码获取，行业中文
     *
     * @param mClassifyKey 行业编码
     */
    public String getClassifyById(String mClassifyKey) {
        // An empty key returns 全部 because of the explicit entry for it; "99000" returns 其他.
        if (mapTrade_ValueChina == null) {
            putTradeValueChina();
        }
        return mapTrade_ValueChina.get(mClassifyKey);
    }

    /**
     * 根据公司性质编码获取，公司性质中文
     */
    public String getCompanyTypeChina(String mCompanyTypeKey) {
        if (map_CompanyTypeChina == null) {
            putCompanyTypeChina();
        }
        return map_CompanyTypeChina.get(mCompanyTypeKey);
    }

    /**
     * 根据公司规模获取中文
     */
    public String getCompanySizeChina(String mCompanySizeKey) {
        if (map_companySizeChina == null) {
            putCompanySizeChina();
        }
        return map_companySizeChina.get(mCompanySizeKey);
    }

    /**
     * 根据认证状态获取中文
     */
    public String getCompanyState(String mCompanyStateKey) {
        // The table has no entry for "" or "0", so either returns null here.
        if (map_companyStateChina == null) {
            putCompanyStateChina();
        }
        return map_companyStateChina.get(mCompanyStateKey);
    }


    /**
     * 获取学历
     */
    public String getXueliById(String mkey) {
        // Only codes 1 to 8 exist, so "0" or any other code returns null.
        if (map_xueli == null) {
            map_xueli = new HashMap<String, String>();
            map_xueli.put("1", "小学");
            map_xueli.put("2", "初中");
            map_xueli.put("3", "高中");
            map_xueli.put("4", "中专");
            map_xueli.put("5", "大专");
            map_xueli.put("6", "本科");
            map_xueli.put("7", "硕士");
            map_xueli.put("8", "博士");
        }
        return map_xueli.get(mkey);
    }

    /**
     * 获取求职状态
     *
     * @param mkey 服务器返回的编码
     * @return 中文
     */
    public String getQiuzhiStateById(String mkey) {
        // Codes 1 to 4 only; the label text pairs employment status with availability.
        if (map_qiuzhistate == null) {
            map_qiuzhistate = new HashMap<String, String>();
            map_qiuzhistate.put("1", "离职-随时到岗");
            map_qiuzhistate.put("2", "在职-月内到岗");
            map_qiuzhistate.put("3", "在职-考虑机会");
            map_qiuzhistate.put("4", "在职-暂不考虑");
        }
        return map_qiuzhistate.get(mkey);
    }

    /**
     * 获取性别
     */
    public String getSex(String key) {
        // Only the exact string "1" gives 男. null, empty, "2" or any other value all give 女, so an
        // unknown value cannot be told apart from female.
        if ("1".equals(key))
            return "男";
        else
            return "女";
    }

    /**
     * 获取任务类别
     */
    public String getTaskTypeById(String key) {
        // Codes 1 to 3 only; any other value returns null.
        if (map_taskType == null) {
            map_taskType = new HashMap<String, String>();
            map_taskType.put("1", "外包加工");
            map_taskType.put("2", "采购买卖");
            map_taskType.put("3", "设备维修");
        }
        return map_taskType.get(key);
    }

    /**
     * 获取配送费承担
     */
    public String getTaskPeisongType(String key) {
        // Codes 1 to 3 name which side pays delivery; any other value returns null.
        if (map_taskPeisongType == null) {
            map_taskPeisongType = new HashMap<String, String>();
            map_taskPeisongType.put("1", "甲方承担运费");
            map_taskPeisongType.put("2", "乙方承担运费");
            map_taskPeisongType.put("3", "双方承担运费");
        }
        return map_taskPeisongType.get(key);
    }

    /**
     * 获取任务的发票类型
     */
    public String getTaskFapiaoType(String key) {
        // Unlike most tables here, the code "0" is a real choice (不开发票), not a missing value.
        if (map_taskFapiaoType == null) {
            map_taskFapiaoType = new HashMap<String, String>();
            map_taskFapiaoType.put("0", "不开发票");
            map_taskFapiaoType.put("1", "增值税发票");
            map_taskFapiaoType.put("2", "普通发票");
        }
        return map_taskFapiaoType.get(key);
    }

    /**
     * 获取结算方式
     *
     * @param key 0:线下结算,1:线上平台结算
     */
    public String getTaskJiesuanType(String key) {
        // The keys match the @param note: "0" is offline settlement and "1" is platform
        // settlement.
        if (map_taskJiesuanType == null) {
            map_taskJiesuanType = new HashMap<String, String>();
            map_taskJiesuanType.put("0", "线下结算");
            map_taskJiesuanType.put("1", "线上平台结算");
        }
        return map_taskJiesuanType.get(key);
    }

    /**
     * 获取服务端返回的 订单内部状态
     */
    public String getTaskProcessBranchState(String key) {
        // These codes (2, 3, 12, 21, 22 and 91) differ from the map_OrderState codes; any other
        // value returns null.
        if (map_taskProcessBranchState == null) {
            map_taskProcessBranchState = new HashMap<String, String>();
            map_taskProcessBranchState.put("2", "已抢单、等待甲方筛选");
            map_taskProcessBranchState.put("3", "已取消抢单");
            map_taskProcessBranchState.put("12", "已发协议,等待确定");
            map_taskProcessBranchState.put("21", "线下交易中");
            map_taskProcessBranchState.put("22", "线上交易中");
            map_taskProcessBranchState.put("91", "交易已完成");
        }
        return map_taskProcessBranchState.get(key);
    }
}
