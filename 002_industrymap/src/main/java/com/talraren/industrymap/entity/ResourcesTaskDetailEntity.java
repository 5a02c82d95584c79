/*
 * Holds the full detail of one resource task: its type, title, text and images, its area as a code
 * and a display name at province, city and district level, the publishing company, coordinates,
 * and the publisher's names, photo, position and certification states. All 27 fields are Strings
 * behind plain getters and setters that store and return values as given, with no checks, so unset
 * fields read as null. Ids, area codes and coordinates stay as text, and callers must parse them
 * before any numeric use.
 */
package com.talraren.industrymap.entity;

/**
 * 资源列表详情页面数据
 */

public class ResourcesTaskDetailEntity {
//"taskType": "1",
//            "easemobNickName": "easemobNickName",用户昵称
//            "createDate": "2019-05-09 17:42:24",
//            "taskId": 37,
//            "taskImgsFullPath": "aaa,bbb,ccc,ddd",
//            "taskTitle": "我还看一下",
//            "industryCategory": "技术",
//            "areaProvinceValue": "湖南省",
//            "areaProvince": "4337",
//            "areaCityValue": "长沙市",
//            "areaCity": "4338",
//            "areaDistrictValue": "天心区",
//            "areaDistrict": "4339",
//            "taskContent": "看一下就行了",
//            "idMark": "Y",
//            "companyId": "1",
//            "companyName": "gong si",
//            "companyLogoImgUrl": "11",
//            "companyIndustry": "技术,互联网金融, IT互联网",
//            "longitude": "经度",
//            "latitude": "纬度",
//            "userId": "10055",
//            "userName": "userName",//用户真实名字
//            "photo": "photo",//用户头像
//            "position": "职位",
//            "userCertifiedState": "N",//用户实名认证状态\r\nY通过\r\nN未通过\r\n9待审核
//            "companyCertifiedState": "Y"//公司认证状态\r\nY通过\r\nN未通过\r\n9待审核

    private String taskType;//房源出租、资金借贷、资金投资、房源出售）注意是字符串
    /**
     * Nickname, kept apart from userName, which the header sample marks as the real name; the two
     * are set independently.
     */
    private String easemobNickName;//easemobNickName用户昵称
    /**
     * Date and time as text, year-month-day then hour:minute:second in the header sample; parse it
     * before comparing or formatting.
     */
    private String createDate;//发表时间

    /**
     * The sample id 2561287743 is larger than Integer.MAX_VALUE (2147483647), so Integer.parseInt
     * would throw on it; holding it as a String keeps it whole, and numeric use needs
     * Long.parseLong.
     */
    private String taskId;//2561287743
    /**
     * Several paths packed into one string, comma-separated as in the header sample; splitting
     * "aaa,bbb,ccc,ddd" on "," gives four paths.
     */
    private String taskImgsFullPath;//图片路径
    private String taskTitle;//标题”物流内饰代工厂”
    private String industryCategory;//行业
    /**
     * Each area level comes as a pair: a ...Value display name and a matching code field. The two
     * are set separately and nothing here keeps them in step, so updating one without the other
     * leaves them out of agreement.
     */
    private String areaProvinceValue;//"所在地区
    private String areaProvince;//140000
    private String areaCityValue;//城市
    private String areaCity;//140100
    private String areaDistrictValue;
    private String areaDistrict;//140103
    private String taskContent;//具体内容描述
    /**
     * Kept as the raw flag text; no method here interprets it, so filtering on it is left to
     * callers.
     */
    private String idMark;//"Y" //该条记录是否有效（Y有效  N无效）
    private String companyId;//企业id
    private String companyName;//企业
    private String companyLogoImgUrl;//图片
    /**
     * Like taskImgsFullPath, it can hold several industries comma-joined in one string, as the
     * header sample shows.
     */
    private String companyIndustry;//"搞制造的"

    /**
     * Longitude and latitude are text; Double.parseDouble turns them into numbers, but throws
     * NumberFormatException on null or on non-numeric text such as the placeholder in the header
     * sample.
     */
    private String longitude;//103.046874
    private String latitude;//40.955861
    private String userId;//10017
    private String userName;
    private String photo;//用户头像地址
    private String position;//"position": "title1"
    /**
     * The header sample lists three states for both certification fields, Y, N and 9 (pending), so
     * a test for "Y" alone groups pending with not passed.
     */
    private String userCertifiedState;//个人是否认证
    private String companyCertifiedState;//企业是否认证

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskImgsFullPath() {
        return taskImgsFullPath;
    }

    public void setTaskImgsFullPath(String taskImgsFullPath) {
        this.taskImgsFullPath = taskImgsFullPath;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public String getAreaProvinceValue() {
        return areaProvinceValue;
    }

    public void setAreaProvinceValue(String areaProvinceValue) {
        this.areaProvinceValue = areaProvinceValue;
    }

    public String getAreaCityValue() {
        return areaCityValue;
    }

    public void setAreaCityValue(String areaCityValue) {
        this.areaCityValue = areaCityValue;
    }

    public String getAreaDistrictValue() {
        return areaDistrictValue;
    }

    public void setAreaDistrictValue(String areaDistrictValue) {
        this.areaDistrictValue = areaDistrictValue;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getIdMark() {
        return idMark;
    }

    public void setIdMark(String idMark) {
        this.idMark = idMark;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogoImgUrl() {
        return companyLogoImgUrl;
    }

    public void setCompanyLogoImgUrl(String companyLogoImgUrl) {
        this.companyLogoImgUrl = companyLogoImgUrl;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUserCertifiedState() {
        return userCertifiedState;
    }

    public void setUserCertifiedState(String userCertifiedState) {
        this.userCertifiedState = userCertifiedState;
    }

    public String getCompanyCertifiedState() {
        return companyCertifiedState;
    }

    public void setCompanyCertifiedState(String companyCertifiedState) {
        this.companyCertifiedState = companyCertifiedState;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getEasemobNickName() {
        return easemobNickName;
    }

    public void setEasemobNickName(String easemobNickName) {
        this.easemobNickName = easemobNickName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaDistrict() {
        return areaDistrict;
    }

    public void setAreaDistrict(String areaDistrict) {
        this.areaDistrict = areaDistrict;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Writes all 27 fields as name='value' pairs in an order that differs from the declarations,
     * with taskType, easemobNickName and createDate last. A null field prints as 'null' inside the
     * quotes, so the output cannot tell null from the literal text null.
     */
    @Override
    public String toString() {
        return "ResourcesTaskDetailEntity{" +
                "taskId='" + taskId + '\'' +
                ", taskImgsFullPath='" + taskImgsFullPath + '\'' +
                ", taskTitle='" + taskTitle + '\'' +
                ", industryCategory='" + industryCategory + '\'' +
                ", areaProvinceValue='" + areaProvinceValue + '\'' +
                ", areaProvince='" + areaProvince + '\'' +
                ", areaCityValue='" + areaCityValue + '\'' +
                ", areaCity='" + areaCity + '\'' +
                ", areaDistrictValue='" + areaDistrictValue + '\'' +
                ", areaDistrict='" + areaDistrict + '\'' +
                ", taskContent='" + taskContent + '\'' +
                ", idMark='" + idMark + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyLogoImgUrl='" + companyLogoImgUrl + '\'' +
                ", companyIndustry='" + companyIndustry + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", photo='" + photo + '\'' +
                ", position='" + position + '\'' +
                ", userCertifiedState='" + userCertifiedState + '\'' +
                ", companyCertifiedState='" + companyCertifiedState + '\'' +
                ", taskType='" + taskType + '\'' +
                ", easemobNickName='" + easemobNickName + '\'' +
                ", createDate='" + createDate + '\'' +
                '}';
    }
}
