/*
 * Stores app settings and the logged-in user's profile in one private SharedPreferences file named
 * "industry", reached through a lazily created process-wide instance. Callers use the public key
 * constants with the generic getString, setString, getBoolean, setBoolean and save methods.
 * setUser/getUser and setPersonInfo/getPersonInfo map two profile entities field by field onto
 * fixed keys. Stored values are committed synchronously on the calling thread.
 */
package com.talraren.industrymap.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.entity.UserEntity;

/**
 * 本地存储数据
 */
public class SpUtil {

	public static final String INVITE = "invite";
	public static final String VERSION = "version";// 本app信息
	public static final String TASK_FOR_A = "task_fora";// 创建(编辑)项目任务邀请
	public static final String TASK_FOR_B = "task_forb";// 邀请公司任务邀请;绑定资金任务邀请;签订合同任务邀请
	public static final String USER_CARD_TYPE = "cardType";// 用户类型1个人，2公司
	public static final String IS_LOGIN = "is_login";// 是否是登录状态
	public static final String CITYNAME = "city_name";// 城市名字（市,省）
	public static final String CITYADCODE = "city_adcode";// 地方邮编（市）
	public static final String LAT = "lat";// 纬度
	public static final String LNG = "lng";// 经度
	public static final String NOTIFY_FOR_COMPANY = "notify_for_company";// 消息：认证公司
	public static final String IS_COMPANY = "is_in_company";// 是否已经认证公司
	public static final String IS_FIRST_OPEN = "is_first_open";// 第一次打开应用
	public static final String USER_AGENT = "user-agent";// requestFactory数据
	/**
	 * volatile lets the double-checked locking in getIstance hand a fully built instance to other
	 * threads.
	 */
	private static volatile SpUtil instance;
	private SharedPreferences sp;
	public final static String SHARED_KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";

	public final static String SHARED_KEY_SETTING_SOUND = "shared_key_setting_sound";

	public final static String SHARED_KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";

	public final static String SHARED_KEY_SETTING_SPEAKER = "shared_key_setting_speaker";
	public final static String SHARED_KEY_CURRENTUSER_USERNAME = "SHARED_KEY_CURRENTUSER_USERNAME";
	public final static String SHARED_KEY_CURRENTUSER_AVATAR = "SHARED_KEY_CURRENTUSER_AVATAR";
	public final static String SHARED_KEY_CURRENTUSER_NICK = "SHARED_KEY_CURRENTUSER_NICK";
	public static final String SHARED_KEEY_CURRENTAUTHER_STATE = "SHARED_KEEY_CURRENTAUTHER_STATE";
	// 设置进群是否需要群主验证
	public final static String SHARED_KEY_SETTING_INTRUDE = "shared_key_setting_intrude";
	public final static String SHARED_KEY_SETTING_NOTIFY = "shared_key_setting_notify";

	private SpUtil(Context context) {
		// MODE_PRIVATE keeps the file to this app. Every key in this class, constants and profile
		// keys alike, lives in this one file, so key strings must not collide.
		sp = context.getSharedPreferences("industry", Context.MODE_PRIVATE);
	}

	/**
	 * Double-checked lazy creation: the unsynchronized first check keeps later calls lock-free,
	 * and the second check inside the lock stops two threads from both constructing. BaseApp.mApp
	 * must be set before the first call, or the constructor throws NullPointerException.
	 */
	public static SpUtil getIstance() {
		if (instance == null) {
			synchronized (SpUtil.class) {
				if (instance == null) {
					instance = new SpUtil(BaseApp.mApp);
				}
			}
		}
		return instance;
	}

	/**
	 * Returns def_value only when the key is absent. A value stored under the same key with
	 * another type makes SharedPreferences throw ClassCastException.
	 */
	public String getString(String key,String def_value) {
		return sp.getString(key, def_value);
	}
	
	public void setString(String key,String value) {
		Editor editor = sp.edit();
		editor.putString(key, value);
		// The boolean that commit returns, false when the write fails, is discarded here.
		editor.commit();
	}
	
	public boolean getBoolean(String key,boolean def_value) {
		return sp.getBoolean(key, def_value);
	}
	
	public void setBoolean(String key, boolean value) {
		Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * All thirteen fields go into one editor and one commit, so they are saved together. user must
	 * be non-null, and a null field value removes its key, which getUser then reads back as an
	 * empty string.
	 */
	public void setUser(UserEntity user) {
		Editor editor = sp.edit();
		editor.putString("position", user.getPosition());
		editor.putString("userCode", user.getUserCode());
		editor.putString("easemobUserName", user.getEasemobUserName());
		editor.putString("photo", user.getPhoto());
		editor.putString("token", user.getToken());
		editor.putString("email", user.getEmail());
		editor.putString("userId", user.getUserId());
		editor.putString("areaAddress", user.getAreaAddress());
		editor.putString("userSex", user.getUserSex());
		editor.putString("userName", user.getUserName()); // 昵称
		editor.putString("easemobPassWord", user.getEasemobPassWord());
		editor.putString("mobile", user.getMobile()); // 手机号
		editor.putString("loginName", user.getLoginName());
		editor.commit();
	}

	/**
	 * Builds a new UserEntity on each call. Keys never written, as before any setUser, come back
	 * as empty strings rather than null.
	 */
	public UserEntity getUser() {
		UserEntity user = new UserEntity();
		user.setPosition(sp.getString("position", ""));
		user.setUserCode(sp.getString("userCode", ""));
		user.setEasemobUserName(sp.getString("easemobUserName", ""));
		user.setPhoto(sp.getString("photo", ""));
		user.setToken(sp.getString("token", ""));
		user.setEmail(sp.getString("email", ""));
		user.setUserId(sp.getString("userId", ""));
		user.setAreaAddress(sp.getString("areaAddress", ""));
		user.setUserSex(sp.getString("userSex", ""));
		user.setUserName(sp.getString("userName", ""));
		user.setEasemobPassWord(sp.getString("easemobPassWord", ""));
		user.setMobile(sp.getString("mobile", ""));
		user.setLoginName(sp.getString("loginName", ""));
		return user;
	}

	/**
	 * Most keys carry a "my" prefix, and none matches a setUser key, so this profile and the one
	 * from setUser are stored side by side without overwriting each other.
	 */
	public void setPersonInfo(PersonEntity person) {
		Editor editor = sp.edit();
		editor.putString("myphotoFullPath", person.getPhotoFullPath());
		editor.putString("myposition", person.getPosition());
		editor.putString("mycompanyName", person.getCompanyName());
		editor.putString("mycompanyIndustry", person.getCompanyIndustry());
		editor.putString("myemail", person.getEmail());
		editor.putString("mycompanyCertifiedSuccessFlag",
				person.getCompanyCertifiedSuccessFlag());
		editor.putString("myuserCode", person.getUserCode());
		editor.putString("myidCardNum", person.getIdCardNum());
		editor.putString("mypositiveImgUrl", person.getPositiveImgUrl());
		editor.putString("mycertifiedState", person.getCertifiedState());
		editor.putString("mybackImgUrl", person.getBackImgUrl());
		editor.putString("myphoto", person.getPhoto());
		editor.putString("myuserId", person.getUserId());
		editor.putString("myareaAddress", person.getAreaAddress());
		editor.putString("myuserSex", person.getUserSex());
		editor.putString("myuserName", person.getUserName());
		editor.putString("mymobile", person.getMobile());
		editor.putString("personalMemberMark", person.getPersonalMemberMark());
		editor.putString("personalMemberLastMaturityTime",
				person.getPersonalMemberLastMaturityTime());
		editor.putString("companyMemberMark", person.getCompanyMemberMark());
		editor.putString("companyMemberLastMaturityTime",
				person.getCompanyMemberLastMaturityTime());
		editor.commit();
	}

	/**
	 * Key strings here must match setPersonInfo exactly. A mismatch is not reported and just
	 * yields the empty-string default.
	 */
	public PersonEntity getPersonInfo() {
		PersonEntity person = new PersonEntity();
		person.setPhotoFullPath(sp.getString("myphotoFullPath", ""));
		person.setPosition(sp.getString("myposition", ""));
		person.setCompanyName(sp.getString("mycompanyName", ""));
		person.setCompanyIndustry(sp.getString("mycompanyIndustry", ""));
		person.setEmail(sp.getString("myemail", ""));
		person.setCompanyCertifiedSuccessFlag(sp.getString(
				"mycompanyCertifiedSuccessFlag", ""));
		person.setUserCode(sp.getString("myuserCode", ""));
		person.setIdCardNum(sp.getString("myidCardNum", ""));
		person.setPositiveImgUrl(sp.getString("mypositiveImgUrl", ""));
		person.setCertifiedState(sp.getString("mycertifiedState", ""));
		person.setBackImgUrl(sp.getString("mybackImgUrl", ""));
		person.setPhoto(sp.getString("myphoto", ""));
		person.setUserId(sp.getString("myuserId", ""));
		person.setAreaAddress(sp.getString("myareaAddress", ""));
		person.setUserSex(sp.getString("myuserSex", ""));
		person.setUserName(sp.getString("myuserName", ""));
		person.setMobile(sp.getString("mymobile", ""));
		person.setPersonalMemberMark(sp.getString("personalMemberMark", ""));
		person.setPersonalMemberLastMaturityTime(sp.getString(
				"personalMemberLastMaturityTime", ""));
		person.setCompanyMemberMark(sp.getString("companyMemberMark", ""));
		person.setCompanyMemberLastMaturityTime(sp.getString(
				"companyMemberLastMaturityTime", ""));
		return person;
	}

	public void saveAutherState(String state) {
		Editor editor = sp.edit();
		editor.putString(SHARED_KEEY_CURRENTAUTHER_STATE, state);
		editor.commit();
	}

	public String getAutherState() {
		// Unlike the profile getters, this defaults to null, so callers must handle null until
		// saveAutherState has run.
		return sp.getString(SHARED_KEEY_CURRENTAUTHER_STATE, null);
	}

	public void setCurrentUserAvatar(String avatar) {
		// Goes through save, which takes the String branch; a null avatar matches no branch and is
		// not written.
		save(SHARED_KEY_CURRENTUSER_AVATAR, avatar);
	}

	public void setCurrentUserNick(String nick) {
		save(SHARED_KEY_CURRENTUSER_NICK, nick);
	}

	/**
	 * Chooses the Editor call from the runtime type of value. Only String, Integer and Boolean are
	 * stored; anything else, such as a Long or Float, and null are dropped without error and
	 * nothing is committed. Example: save(k, 5) autoboxes to Integer and calls putInt, while
	 * save(k, 5L) writes nothing.
	 */
	public void save(String key, Object value) {
		Editor editor = sp.edit();
		if (value instanceof String) {
			editor.putString(key, (String) value).commit();
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value).commit();
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value).commit();
		}
	}

}
