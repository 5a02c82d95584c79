/*
 * Models a response for a default delivery address: code, status and msg at the top, with the
 * address itself in a nested DataBean. The doc comments list sample keys, and the field names
 * mirror them, so a name-based parser such as Gson fills each field from its matching key. Nothing
 * here converts or validates, so flags, area codes and area values stay exactly as received.
 */
package com.talraren.industrymap.entity.shop;

/**
 * 获得默认地址
 */

public class DefaultAddress {

	/**
	 * code : 0
	 * status : OK
	 * msg : null
	 */

	private String code;
	/**
	 * code and status are both kept as text and the class interprets neither, so deciding success
	 * from them is up to the caller.
	 */
	private String status;
	/**
	 * areaCityValue :
	 * areaDistrictValue :
	 * zipCode : null
	 * areaProvinceValue :
	 * defaultFlag : 1
	 * receiverPhoneCode : null
	 */

	private DataBean data;
	private String msg;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Static, so it can be created without an outer DefaultAddress. It shares most fields with the
	 * purchase address in GoodBuyDetailBean, but adds userId, lacks the two purchase IDs, and
	 * types zipCode and receiverPhoneCode as Object rather than String.
	 */
	public static class DataBean {
		private String areaCity;
		private String areaCityValue;
		private String areaDistrict;
		private String areaDistrictValue;
		/**
		 * zipCode and receiverPhoneCode are typed Object, matching the null samples above; if Gson
		 * fills them, a JSON string arrives as String, a number as Double and an object as a map,
		 * so callers must check the type before casting.
		 */
		private Object zipCode;
		private String areaProvinceValue;
		private String userId;
		private String defaultFlag;
		private String deliveryAddressId;
		private String receiverName;
		private Object receiverPhoneCode;
		private String detailAddress;
		private String receiverMobile;
		private String areaProvince;

		public String getAreaProvince() {
			return areaProvince;
		}

		public void setAreaProvince(String areaProvince) {
			this.areaProvince = areaProvince;
		}

		public String getReceiverMobile() {
			return receiverMobile;
		}

		public void setReceiverMobile(String receiverMobile) {
			this.receiverMobile = receiverMobile;
		}

		public String getAreaCity() {
			return areaCity;
		}

		public void setAreaCity(String areaCity) {
			this.areaCity = areaCity;
		}

		public String getDefaultFlag() {
			return defaultFlag;
		}

		public void setDefaultFlag(String defaultFlag) {
			this.defaultFlag = defaultFlag;
		}

		public String getDetailAddress() {
			return detailAddress;
		}

		public void setDetailAddress(String detailAddress) {
			this.detailAddress = detailAddress;
		}

		public Object getReceiverPhoneCode() {
			return receiverPhoneCode;
		}

		public void setReceiverPhoneCode(Object receiverPhoneCode) {
			this.receiverPhoneCode = receiverPhoneCode;
		}

		public String getAreaDistrict() {
			return areaDistrict;
		}

		public void setAreaDistrict(String areaDistrict) {
			this.areaDistrict = areaDistrict;
		}

		public String getDeliveryAddressId() {
			return deliveryAddressId;
		}

		public void setDeliveryAddressId(String deliveryAddressId) {
			this.deliveryAddressId = deliveryAddressId;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getAreaCityValue() {
			return areaCityValue;
		}

		public void setAreaCityValue(String areaCityValue) {
			this.areaCityValue = areaCityValue;
		}

		public Object getZipCode() {
			return zipCode;
		}

		public void setZipCode(Object zipCode) {
			this.zipCode = zipCode;
		}

		public String getAreaProvinceValue() {
			return areaProvinceValue;
		}

		public void setAreaProvinceValue(String areaProvinceValue) {
			this.areaProvinceValue = areaProvinceValue;
		}

		public String getReceiverName() {
			return receiverName;
		}

		public void setReceiverName(String receiverName) {
			this.receiverName = receiverName;
		}

		public String getAreaDistrictValue() {
			return areaDistrictValue;
		}

		public void setAreaDistrictValue(String areaDistrictValue) {
			this.areaDistrictValue = areaDistrictValue;
		}
	}
}
