/*
 * Represents a delivery-address list: the outer object exposes a list of entries, and each entry
 * holds ids, receiver name and mobile, zip code, province, city and district fields with matching
 * Value fields, a detail address and a default flag. Entries are Serializable and the outer
 * wrapper is not, so a single entry can go through Java serialization alone while the list holder
 * cannot.
 */
package com.talraren.industrymap.entity.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class Address {

    /**
     * No setter or initializer exists for data, so a new Address returns null from getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String deliveryAddressId;
        /**
         * userId can be set but has no getter in this class.
         */
        private String userId;
        private String receiverName;
        private String receiverMobile;
        private String zipCode;
        private String areaProvince;
        /**
         * The province, city and district Value fields have getters but no setters, unlike their
         * siblings, so they cannot be changed through this class.
         */
        private String areaProvinceValue;
        private String areaCity;
        private String areaCityValue;
        private String areaDistrict;
        private String areaDistrictValue;
        private String detailAddress;
        /**
         * "1" for the default address.
         */
        private String defaultFlag;

        public String getDeliveryAddressId() {
            return deliveryAddressId;
        }

        public void setDeliveryAddressId(String deliveryAddressId) {
            this.deliveryAddressId = deliveryAddressId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getAreaProvince() {
            return areaProvince;
        }

        public void setAreaProvince(String areaProvince) {
            this.areaProvince = areaProvince;
        }

        public String getAreaProvinceValue() {
            return areaProvinceValue;
        }

        public String getAreaCity() {
            return areaCity;
        }

        public void setAreaCity(String areaCity) {
            this.areaCity = areaCity;
        }

        public String getAreaCityValue() {
            return areaCityValue;
        }

        public String getAreaDistrict() {
            return areaDistrict;
        }

        public void setAreaDistrict(String areaDistrict) {
            this.areaDistrict = areaDistrict;
        }

        public String getAreaDistrictValue() {
            return areaDistrictValue;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        /**
         * Returns the stored string with no conversion to boolean, so callers must compare strings
         * themselves, and an unset flag comes back as null.
         */
        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }
    }
}
