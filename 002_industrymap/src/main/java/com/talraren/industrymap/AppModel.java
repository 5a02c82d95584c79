/*
 * Keeps the app's preferences and contact data behind one object. Simple values (first-open flag,
 * login flag, coordinates, city, invite code, version) are read and written through the SpUtil
 * singleton under fixed string keys, with a default for keys never set. Friend, apply, stranger
 * and robot data go through DAO objects built from the stored context on each call. The message
 * settings and the disabled id list are also kept in valueCache: a getter reads storage once and
 * caches the result, and each setter writes both storage and cache so later reads return the new
 * value without touching storage.
 */
package com.talraren.industrymap;

import android.content.Context;

import com.talraren.industrymap.db.ApplyDao;
import com.talraren.industrymap.db.FriendsDao;
import com.talraren.industrymap.db.RobotDao;
import com.talraren.industrymap.db.StrangerDao;
import com.talraren.industrymap.entity.message.FriendApply;
import com.talraren.industrymap.entity.message.RobotUser;
import com.talraren.industrymap.util.SpUtil;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppModel {
	private Context context = null;
	/**
	 * Filled lazily by the getters and overwritten by the setters; once a Key has a non-null
	 * entry, its getter returns it without rereading storage.
	 */
	protected Map<Key, Object> valueCache = new HashMap<Key, Object>();
	enum  Key{ VibrateAndPlayToneOn, VibrateOn, PlayToneOn, SpakerOn, DisabledGroups, DisabledIds,Nofity,Intrude}

	/**
	 * The context is only used to build the DAOs; the SpUtil calls do not take it.
	 */
	public AppModel(Context ctx){
		context = ctx;
	}

	//存当前是否是第一次进入
	public void setIsFirst( boolean isFirst){
		// getIsFirst defaults to true, so a fresh install reads as a first open until
		// setIsFirst(false) is called.
		SpUtil.getIstance().setBoolean("is_first_open",isFirst);
	}
	public boolean getIsFirst(){
		return  SpUtil.getIstance().getBoolean("is_first_open",true);
	}
	//存是否登录
	public void setLogin( boolean isNoLogin){
		// The given value is stored unchanged under "is_login"; getLogin returns false while the
		// key has never been written.
		SpUtil.getIstance().setBoolean("is_login",isNoLogin);
	}
	public boolean getLogin(){
		return  SpUtil.getIstance().getBoolean("is_login",false);
	}

	//经度

	public void setLongitude( String longitude)
	{SpUtil.getIstance().setString("lng",longitude);

	}
	/**
	 * Coordinates are stored and returned as strings, with an empty string when unset; nothing
	 * here parses them.
	 */
	public  String getLongitude()
	{return  SpUtil.getIstance().getString("lng","");

	}

	//纬度

	public void setLatitude(String latitude)
	{SpUtil.getIstance().setString("lat",latitude);

	}
	public  String getLatitude()
	{return  SpUtil.getIstance().getString("lat","");

	}

	//设置当前城市
	public void setCityName(String city) {
		SpUtil.getIstance().setString("city_name",city);
	}
	public String getCityName() {
		return SpUtil.getIstance().getString("city_name","");
	}

	//设置当前城市adcode
	public void setCityAdcode(String adcode) {
		SpUtil.getIstance().setString("city_adcode",adcode);
	}
	public String getCityAdcode() {
		return SpUtil.getIstance().getString("city_adcode","");
	}
	/**
	 * save contact list
	 * @param contactList 联系人列表
	 */
	public boolean saveFriendsList(List<EaseUser> contactList) {
		// Each call builds a new FriendsDao, and the method returns true whatever saveFriends
		// does.
		FriendsDao dao = new FriendsDao(context);
		dao.saveFriends(contactList);
		return true;
	}
	/**
	 * get contact list
	 */
	public Map<String,EaseUser>getFriendsList(){
		FriendsDao dao = new FriendsDao(context);
		return dao.getFriends();
	}
	public void updateFriend(EaseUser user,String Username){
		FriendsDao dao = new FriendsDao(context);
		dao.updateFriend(user,Username);
	}
	public void addFriend(EaseUser user){
		FriendsDao dao = new FriendsDao(context);
		dao.addFriend(user);
	}
	public void deleteFriend(String userId){
		FriendsDao dao = new FriendsDao(context);
		dao.deleteFriend(userId);
	}
	public void saveApply(FriendApply friendApply){
		ApplyDao dao =new ApplyDao(context);
		dao.saveApply(friendApply);
	}
	public List<FriendApply> getApplyList(){
		ApplyDao dao =new ApplyDao(context);
		return dao.getApplyList();
	}
	public void deleteApply(){
		ApplyDao dao =new ApplyDao(context);
		dao.deleteApply();
	}
	public void addStranger(EaseUser user){
		StrangerDao dao =new StrangerDao(context);
		dao.addStranger(user);
	}
	public Map<String,EaseUser>getStrangers(){
		StrangerDao dao =new StrangerDao(context);
		return dao.getStrangers();
	}
	/**
	 * Like saveFriendsList, this returns true on every call that does not throw.
	 */
	public boolean saveRobotList(List<RobotUser> robotList ) {
		RobotDao dao =new RobotDao(context);
		dao.saveRobot(robotList);
		return true;
	}
	public Map<String,RobotUser>getRobotList(){
		RobotDao dao =new RobotDao(context);
		return dao.getRobot();
	}
	/**
	 * 设置消息通知
	 * @param paramBoolean
	 */
	public void setSettingMsgNotification(boolean paramBoolean) {
		SpUtil.getIstance().setBoolean("shared_key_setting_notification", paramBoolean);
		// Storage is written first and the cache second, so the next getSettingMsgNotification
		// returns paramBoolean without a read. The storage key and the cache key have different
		// names.
		valueCache.put(Key.VibrateAndPlayToneOn, Boolean.valueOf(paramBoolean));
	}

	/**
	 * 是否通知
	 * return
	 */
	public boolean getSettingMsgNotification() {
		// The lookup runs in two steps. On a cache hit the cached value is returned. On a miss,
		// storage is read with a default of true and the result is cached. Example: nothing
		// stored, so the first call returns true and caches it; after
		// setSettingMsgNotification(false), later calls return false from the cache.
		Object val = valueCache.get(Key.VibrateAndPlayToneOn);

		if(val == null){
			val = SpUtil.getIstance().getBoolean("shared_key_setting_notification", true);
			valueCache.put(Key.VibrateAndPlayToneOn, val);
		}
		// The true fallback only applies if val is still null after the storage read.
		return (val != null) ? (Boolean)val : true;
	}
	public void setSettingMsgSound(boolean paramBoolean) {
		SpUtil.getIstance().setBoolean("shared_key_setting_sound", paramBoolean);
		valueCache.put(Key.PlayToneOn, Boolean.valueOf(paramBoolean));
	}

	/**
	 * 声音
	 * @return
	 */
	public boolean getSettingMsgSound(){
		Object val = valueCache.get(Key.PlayToneOn);
		if(val == null){
			val = SpUtil.getIstance().getBoolean("shared_key_setting_sound", true);
			valueCache.put(Key.PlayToneOn, val);
		}
		return (val != null) ? (Boolean)val : true;
	}
	/**
	 * 震动
	 * @param paramBoolean
	 */
	public void setSettingMsgVibrate(boolean paramBoolean) {
		SpUtil.getIstance().setBoolean("shared_key_setting_vibrate", paramBoolean);
		valueCache.put(Key.VibrateOn, Boolean.valueOf(paramBoolean));
	}

	/**
	 * 震动
	 * @return
	 */
	public boolean getSettingMsgVibrate(){
		Object val = valueCache.get(Key.VibrateOn);
		if(val == null){
			val = SpUtil.getIstance().getBoolean("shared_key_setting_vibrate", true);
			valueCache.put(Key.VibrateOn, val);
		}
		return (val != null) ? (Boolean)val : true;
	}
	/**
	 * 外放
	 * @param paramBoolean
	 */
	public void setSettingMsgSpeaker(boolean paramBoolean) {
		SpUtil.getIstance().setBoolean("shared_key_setting_speaker", paramBoolean);
		valueCache.put(Key.SpakerOn, Boolean.valueOf(paramBoolean));
	}

	/**
	 * 外放
	 * @return
	 */
	public boolean getSettingMsgSpeaker() {
		Object val = valueCache.get(Key.SpakerOn);
		if(val == null){
			val = SpUtil.getIstance().getBoolean("shared_key_setting_speaker", true);
			valueCache.put(Key.SpakerOn, val);
		}
		return (val != null) ? (Boolean)val : true;
	}
	/**
	 * 设置是否通知
	 * @param param
	 */
	public void setSettingNotify(boolean param){
		SpUtil.getIstance().setBoolean("shared_key_setting_notify",param);
		// Nofity caches "shared_key_setting_notify", which is a separate storage key from the
		// "shared_key_setting_notification" used by the message-notification pair.
		valueCache.put(Key.Nofity,param);
	}

	/**
	 * 获取是否通知
	 * @return
	 */
	public boolean getSettingNotify(){
		Object val = valueCache.get(Key.Nofity);
		if(val==null){
			val=SpUtil.getIstance().getBoolean("shared_key_setting_notify",true);
			valueCache.put(Key.Nofity,val);
		}
		return (val != null) ? (Boolean)val : true;
	}
	/**
	 * 设置隐私保护
	 * @param param
	 */
	public void setSettingIntrude(boolean param){
		SpUtil.getIstance().setBoolean("shared_key_setting_intrude",param);
		valueCache.put(Key.Intrude,param);
	}

	/**
	 * 获取隐私保护
	 * @return
	 */
	public boolean getSettingIntrude(){
		Object val = valueCache.get(Key.Intrude);
		if(val==null){
			// Privacy protection also defaults to true when the key has never been written.
			val=SpUtil.getIstance().getBoolean("shared_key_setting_intrude",true);
			valueCache.put(Key.Intrude,val);
		}
		return (val != null) ? (Boolean)val : true;
	}
	/**
	 * Unlike the other DAO users in this class, this FriendsDao is created on first need and then
	 * reused by both disabled-id methods.
	 */
	private FriendsDao friendsDao=null;
	public void setDisabledIds(List<String> ids) {
		if(friendsDao==null){
			friendsDao = new FriendsDao(context);
		}
		friendsDao.setDisabledIds(ids);
		// The cache holds the caller's list reference itself, so later changes the caller makes to
		// that list show up in getDisabledIds.
		valueCache.put(Key.DisabledIds, ids);
	}

	/**
	 * 群组、用户黑名单access file
	 * @return
	 */
	public List<String> getDisabledIds(){
		Object ids = valueCache.get(Key.DisabledIds);
		if(friendsDao==null){
			friendsDao = new FriendsDao(context);
		}
		if(ids==null){
			// If the DAO returns null, null is cached, and the next call queries the DAO again.
			ids = friendsDao.getDisabledIds();
			valueCache.put(Key.DisabledIds, ids);
		}
		// Unchecked cast: the cache entry for DisabledIds is only ever set from a List<String>
		// here.
		return (List<String>)ids;
	}
	/**
	 * 设置码
	 * @param invite
	 */
	public void setInvite(String invite){
		SpUtil.getIstance().setString("invite",invite);
	}

	/**
	 * 获取码
	 * @return
	 */
	public String getInvite(){
		// Returns an empty string when no code has been stored; setVersion and getVersion follow
		// the same pattern.
		return SpUtil.getIstance().getString("invite","");
	}

	/**
	 * 设置版本号
	 * @param version
	 */
	public void setVersion(String version){
		SpUtil.getIstance().setString("version",version);
	}

	/**
	 * 获取版本号
	 * @return
	 */
	public String getVersion(){
		return SpUtil.getIstance().getString("version","");
	}
}
