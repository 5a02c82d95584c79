/*
 * Routes the app's local storage calls through one object over four SQLite files: the per-user
 * database reached through DbHelper, two read-only city databases opened and closed around each
 * query, and a separate search-history file. Writes that replace data run delete then insert
 * inside a transaction, so a failure leaves the old rows in place. Reads walk a cursor into entity
 * objects through the getString helper, which yields null for absent columns, and close the cursor
 * and any file they opened in finally blocks. The search-history table must be created with
 * createSearchListTable before the other search methods run.
 */
package com.talraren.industrymap.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.entity.ChinaCity;
import com.talraren.industrymap.entity.City;
import com.talraren.industrymap.entity.CityNameByMap;
import com.talraren.industrymap.entity.message.FriendApply;
import com.talraren.industrymap.entity.message.GroupBean;
import com.talraren.industrymap.entity.message.InviteMessage;
import com.talraren.industrymap.entity.message.RobotUser;
import com.talraren.industrymap.entity.message.UserBean;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据库管理（单例）：用户库（DbHelper，按当前用户id分库）、城市库、省市区库、搜索历史库。
 * 各Dao只转发到这里。
 */
public class DbManager {

    /**
     * Invite rows are addressed by literal column names in this class, unlike the tables reached
     * through Dao constants.
     */
    private static final String INVITE_TABLE_NAME = "new_friends_msgs";
    /**
     * Joins disabled ids into one stored string; getDisabledIds must escape it when splitting
     * because $ is a regex anchor.
     */
    private static final String DISABLED_IDS_SEPARATOR = "$";

    private static DbManager instance;

    private DbManager() {
    }

    /**
     * Built lazily under the class lock so concurrent first calls share one instance; the object
     * keeps no state of its own, and every method reopens what it needs.
     */
    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    /**
     * The helper is looked up on every call: closeDB drops it, and the next user gets a new file.
     */
    private SQLiteDatabase userDb() {
        return DbHelper.getInstance(BaseApp.mApp).getWritableDatabase();
    }

    public void closeDB() {
        // Only the per-user database is closed here; the city and search files are already closed
        // at the end of each call.
        DbHelper.getInstance(BaseApp.mApp).closeDB();
    }

    // ======================= 好友申请 =======================

    /**
     * 保存申请（同一申请id已存在时替换）
     */
    public void saveApply(FriendApply friendApply) {
        SQLiteDatabase db = userDb();
        ContentValues values = new ContentValues();
        values.put(ApplyDao.APPLY_EASE_ID, friendApply.getRelationChatApplyId());
        values.put(ApplyDao.APPLY_USER_ID, friendApply.getUserId());
        values.put(ApplyDao.APPLY_USER_NAME, friendApply.getUserName());
        values.put(ApplyDao.APPLY_USER_PHOTO, friendApply.getUserPohtoFullPath());
        values.put(ApplyDao.APPLY_STATE, friendApply.getRelationChatApplyState());
        // The save time is what getApplyList sorts on, so saving an existing application again
        // moves it to the top.
        values.put(ApplyDao.APPLY_TIME, String.valueOf(System.currentTimeMillis()));
        // Delete and insert commit together; if the insert fails, the earlier row for this id is
        // kept rather than lost.
        db.beginTransaction();
        try {
            db.delete(ApplyDao.TABLE_NAME, ApplyDao.APPLY_EASE_ID + " = ?",
                    new String[]{String.valueOf(friendApply.getRelationChatApplyId())});
            db.insert(ApplyDao.TABLE_NAME, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<FriendApply> getApplyList() {
        List<FriendApply> list = new ArrayList<>();
        // Sorted by save time, newest first.
        Cursor cursor = userDb().query(ApplyDao.TABLE_NAME, null, null, null, null, null,
                ApplyDao.APPLY_TIME + " DESC");
        try {
            while (cursor.moveToNext()) {
                FriendApply apply = new FriendApply();
                // All fields come back as strings; a column missing from the table leaves the
                // field null.
                apply.setRelationChatApplyId(getString(cursor, ApplyDao.APPLY_EASE_ID));
                apply.setUserId(getString(cursor, ApplyDao.APPLY_USER_ID));
                apply.setUserName(getString(cursor, ApplyDao.APPLY_USER_NAME));
                apply.setUserPohtoFullPath(getString(cursor, ApplyDao.APPLY_USER_PHOTO));
                apply.setRelationChatApplyState(getString(cursor, ApplyDao.APPLY_STATE));
                list.add(apply);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void deleteApply() {
        // Clears every stored application, not just one.
        userDb().delete(ApplyDao.TABLE_NAME, null, null);
    }

    // ======================= 邀请消息 =======================

    public void saveMessage(InviteMessage message) {
        ContentValues values = new ContentValues();
        values.put("username", message.getFrom());
        values.put("groupid", message.getGroupId());
        values.put("groupname", message.getGroupName());
        values.put("reason", message.getReason());
        values.put("time", String.valueOf(message.getTime()));
        // Without a status the column is left out of the insert, and getMessagesList then leaves
        // the status unset.
        if (message.getStatus() != null) {
            // Stored as the enum ordinal, so reordering or inserting constants in
            // InviteMesageStatus changes the meaning of rows already saved.
            values.put("status", message.getStatus().ordinal());
        }
        values.put("groupinviter", message.getGroupInviter());
        userDb().insert(INVITE_TABLE_NAME, null, values);
    }

    public List<InviteMessage> getMessagesList() {
        List<InviteMessage> list = new ArrayList<>();
        // Highest id first.
        Cursor cursor = userDb().query(INVITE_TABLE_NAME, null, null, null, null, null, "id DESC");
        try {
            InviteMessage.InviteMesageStatus[] statuses = InviteMessage.InviteMesageStatus.values();
            while (cursor.moveToNext()) {
                InviteMessage message = new InviteMessage();
                message.setFrom(getString(cursor, "username"));
                message.setGroupId(getString(cursor, "groupid"));
                message.setGroupName(getString(cursor, "groupname"));
                message.setReason(getString(cursor, "reason"));
                String time = getString(cursor, "time");
                // An empty or missing time becomes 0; any other value must parse as a long, or a
                // NumberFormatException escapes.
                message.setTime(TextUtils.isEmpty(time) ? 0 : Long.parseLong(time));
                int statusIndex = cursor.getColumnIndex("status");
                if (!cursor.isNull(statusIndex)) {
                    int status = cursor.getInt(statusIndex);
                    // Ordinals outside the enum are ignored: a stored 7 when there are fewer
                    // constants leaves the status null rather than throwing.
                    if (status >= 0 && status < statuses.length) {
                        message.setStatus(statuses[status]);
                    }
                }
                message.setGroupInviter(getString(cursor, "groupinviter"));
                list.add(message);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void deleteMessage(String from) {
        // Removes every invite from that sender, whatever its group.
        userDb().delete(INVITE_TABLE_NAME, "username = ?", new String[]{from});
    }

    public void saveUnreadMessageCount(int count) {
        ContentValues values = new ContentValues();
        values.put("unreadMsgCount", count);
        // There is no where clause, so the count is written into every invite row.
        userDb().update(INVITE_TABLE_NAME, values, null, null);
    }

    // ======================= 城市库（城市选择） =======================

    private SQLiteDatabase cityDb() {
        // Read-only and opened fresh for each query; the caller must close it, as queryCities
        // does.
        return SQLiteDatabase.openDatabase(CityDao.DB_PATH + CityDao.DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
    }

    public List<City> getAllCities() {
        return queryCities(null, null);
    }

    /**
     * 按名称或拼音模糊搜索城市
     */
    public List<City> searchCity(String keyword) {
        // Example: keyword "su" becomes "%su%" and matches any name or pinyin containing it; a %
        // or _ in the keyword also acts as a wildcard.
        String like = "%" + keyword + "%";
        return queryCities(CityDao.NAME + " LIKE ? OR " + CityDao.PINYIN + " LIKE ?", new String[]{like, like});
    }

    private List<City> queryCities(String selection, String[] args) {
        List<City> list = new ArrayList<>();
        SQLiteDatabase db = cityDb();
        try {
            // Sorted by the pinyin column, so results come out in the order of their romanisation.
            Cursor cursor = db.query(CityDao.TABLE_NAME, null, selection, args, null, null, CityDao.PINYIN);
            try {
                while (cursor.moveToNext()) {
                    City city = new City();
                    city.setName(getString(cursor, CityDao.NAME));
                    city.setPinyin(getString(cursor, CityDao.PINYIN));
                    list.add(city);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // The file is closed only after the inner finally has closed the cursor, since a
            // cursor cannot be read once its database is closed.
            db.close();
        }
        return list;
    }

    // ======================= 省市区库 =======================

    private SQLiteDatabase cityIdDb() {
        // Opened read-only for each call and closed by the caller before it returns.
        return SQLiteDatabase.openDatabase(CityIdDao.DB_PATH + CityIdDao.DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
    }

    public List<ChinaCity> getAllProvinces() {
        return queryChinaCities(CityIdDao.TABLE_NAME_PROVINCE, null, null);
    }

    public int getProvinceCount() {
        // Each count opens and closes the file separately from the matching list query.
        return count(CityIdDao.TABLE_NAME_PROVINCE, null, null);
    }

    public List<ChinaCity> getAllCities(String provinceId) {
        // Cities are linked to their province through the parent code column.
        return queryChinaCities(CityIdDao.TABLE_NAME_CITY, CityIdDao.PARENTADCODE + " = ?", new String[]{provinceId});
    }

    public int getCityCount(String provinceId) {
        return count(CityIdDao.TABLE_NAME_CITY, CityIdDao.PARENTADCODE + " = ?", new String[]{provinceId});
    }

    public List<ChinaCity> getAllDistricts(String cityId) {
        return queryChinaCities(CityIdDao.TABLE_NAME_DISTRICT, CityIdDao.PARENTADCODE + " = ?", new String[]{cityId});
    }

    public int getDistrictCount(String cityId) {
        return count(CityIdDao.TABLE_NAME_DISTRICT, CityIdDao.PARENTADCODE + " = ?", new String[]{cityId});
    }

    /**
     * 上级代码：区县的返回市，市的返回省；查不到时为空串
     */
    public String getParentAdcode(String adCode) {
        SQLiteDatabase db = cityIdDb();
        try {
            // A code is tried as a district first, then as a city. Example: a district code yields
            // its city code, a city code yields its province code, and a province code has no
            // parent row and yields "".
            String parent = queryOne(db, CityIdDao.TABLE_NAME_DISTRICT, CityIdDao.PARENTADCODE,
                    CityIdDao.ADCODE + " = ?", new String[]{adCode});
            if (parent == null) {
                parent = queryOne(db, CityIdDao.TABLE_NAME_CITY, CityIdDao.PARENTADCODE,
                        CityIdDao.ADCODE + " = ?", new String[]{adCode});
            }
            return parent == null ? "" : parent;
        } finally {
            db.close();
        }
    }

    /**
     * 城市名称查城市代码（"苏州市"也能匹配库中的"苏州"）；查不到时为空串
     */
    public String getCityCode(String cityName) {
        SQLiteDatabase db = cityIdDb();
        try {
            String code = queryOne(db, CityIdDao.TABLE_NAME_CITY, CityIdDao.ADCODE,
                    CityIdDao.NAME + " = ?", new String[]{cityName});
            if (code == null) {
                // The fallback reverses the LIKE: the argument is the text and the stored name
                // plus '%' is the pattern, so any stored name that is a prefix of the argument
                // matches. When several names match, the first row returned wins.
                code = queryOne(db, CityIdDao.TABLE_NAME_CITY, CityIdDao.ADCODE,
                        "? LIKE " + CityIdDao.NAME + " || '%'", new String[]{cityName});
            }
            return code == null ? "" : code;
        } finally {
            db.close();
        }
    }

    /**
     * 区县代码查省、市、区县的名称和代码；查不到的部分为空串
     */
    public CityNameByMap getCityBtDistrictAdCode(String districtAdcode) {
        SQLiteDatabase db = cityIdDb();
        try {
            // Walks up two levels: the district row gives its name and city code, the city row
            // gives its name and province code, and the province row gives its name.
            String districtName = queryOne(db, CityIdDao.TABLE_NAME_DISTRICT, CityIdDao.NAME,
                    CityIdDao.ADCODE + " = ?", new String[]{districtAdcode});
            String cityAdcode = queryOne(db, CityIdDao.TABLE_NAME_DISTRICT, CityIdDao.PARENTADCODE,
                    CityIdDao.ADCODE + " = ?", new String[]{districtAdcode});
            String cityName = null;
            String provinceAdcode = null;
            String provinceName = null;
            // A missing link stops the walk, so an unknown code leaves the higher levels empty
            // rather than failing.
            if (cityAdcode != null) {
                cityName = queryOne(db, CityIdDao.TABLE_NAME_CITY, CityIdDao.NAME,
                        CityIdDao.ADCODE + " = ?", new String[]{cityAdcode});
                provinceAdcode = queryOne(db, CityIdDao.TABLE_NAME_CITY, CityIdDao.PARENTADCODE,
                        CityIdDao.ADCODE + " = ?", new String[]{cityAdcode});
            }
            if (provinceAdcode != null) {
                provinceName = queryOne(db, CityIdDao.TABLE_NAME_PROVINCE, CityIdDao.NAME,
                        CityIdDao.ADCODE + " = ?", new String[]{provinceAdcode});
            }
            // The district code is echoed back only when the district was found; the last two
            // arguments are always empty.
            return new CityNameByMap(nonNull(provinceName), nonNull(provinceAdcode), nonNull(cityName),
                    nonNull(cityAdcode), nonNull(districtName), districtName == null ? "" : districtAdcode, "", "");
        } finally {
            db.close();
        }
    }

    private List<ChinaCity> queryChinaCities(String table, String selection, String[] args) {
        List<ChinaCity> list = new ArrayList<>();
        SQLiteDatabase db = cityIdDb();
        try {
            // No order is given, so rows come back in the table's own order.
            Cursor cursor = db.query(table, null, selection, args, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    ChinaCity city = new ChinaCity();
                    city.setName(getString(cursor, CityIdDao.NAME));
                    city.setAdCode(getString(cursor, CityIdDao.ADCODE));
                    // Coordinates are read as doubles from the LAT and LNG columns, alongside the
                    // name and code.
                    city.setLat(cursor.getDouble(cursor.getColumnIndex(CityIdDao.LAT)));
                    city.setLng(cursor.getDouble(cursor.getColumnIndex(CityIdDao.LNG)));
                    list.add(city);
                }
            } finally {
                cursor.close();
            }
        } finally {
            db.close();
        }
        return list;
    }

    private int count(String table, String selection, String[] args) {
        SQLiteDatabase db = cityIdDb();
        try {
            Cursor cursor = db.query(table, new String[]{"COUNT(*)"}, selection, args, null, null, null);
            try {
                // COUNT(*) without grouping yields one row; the 0 branch only guards against an
                // empty cursor.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
            }
        } finally {
            db.close();
        }
    }

    private static String queryOne(SQLiteDatabase db, String table, String column, String selection, String[] args) {
        // Limit "1" stops after the first match; the result is null when nothing matches, which
        // callers turn into "" or use to skip a step.
        Cursor cursor = db.query(table, new String[]{column}, selection, args, null, null, null, "1");
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    // ======================= 工厂、任务搜索历史 =======================

    public void saveFactoryHistory(CharSequence charSequence) {
        // Factory and task histories are separate tables in the per-user database and share the
        // saveHistory and getHistory logic.
        saveHistory(FactoryHistoryDao.TABLE_NAME, FactoryHistoryDao.FACTORY_HISTORY, charSequence);
    }

    public String[] getFactoryHistory() {
        return getHistory(FactoryHistoryDao.TABLE_NAME, FactoryHistoryDao.FACTORY_HISTORY);
    }

    public void clearFactoryHistory() {
        // Empties the whole factory history table.
        userDb().delete(FactoryHistoryDao.TABLE_NAME, null, null);
    }

    public void saveTaskHistory(CharSequence charSequence) {
        saveHistory(TaskHistoryDao.TABLE_NAME, TaskHistoryDao.TASK_HISTORY, charSequence);
    }

    public String[] getTaskHistory() {
        return getHistory(TaskHistoryDao.TABLE_NAME, TaskHistoryDao.TASK_HISTORY);
    }

    public void clearTaskHistory() {
        userDb().delete(TaskHistoryDao.TABLE_NAME, null, null);
    }

    /**
     * A repeated entry moves to the front instead of being stored twice.
     */
    private void saveHistory(String table, String column, CharSequence charSequence) {
        String text = charSequence.toString();
        SQLiteDatabase db = userDb();
        db.beginTransaction();
        try {
            // Deleting first gives the text a new row, which getHistory lists first. Example: with
            // history b, a (newest first), saving a again gives a, b.
            db.delete(table, column + " = ?", new String[]{text});
            ContentValues values = new ContentValues();
            values.put(column, text);
            db.insert(table, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 最新的在前
     */
    private String[] getHistory(String table, String column) {
        // Ordering by _ID descending is what puts the most recent save first.
        Cursor cursor = userDb().query(table, new String[]{column}, null, null, null, null, BaseColumns._ID + " DESC");
        try {
            // The array is sized from the cursor count, so an empty table gives a zero-length
            // array, never null.
            String[] history = new String[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                history[i++] = cursor.getString(0);
            }
            return history;
        } finally {
            cursor.close();
        }
    }

    // ======================= 好友、陌生人 =======================

    /**
     * 保存好友列表（替换原有的全部好友）
     */
    public void saveFriends(List<EaseUser> friends) {
        SQLiteDatabase db = userDb();
        db.beginTransaction();
        try {
            // Clearing and then inserting inside one transaction replaces the whole set at once;
            // an empty list leaves no friends.
            db.delete(FriendsDao.TABLE_NAME, null, null);
            for (EaseUser user : friends) {
                db.insert(FriendsDao.TABLE_NAME, null, userValues(user));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Map<String, EaseUser> getFriends() {
        return getUsers(FriendsDao.TABLE_NAME);
    }

    public void addFriend(EaseUser user) {
        SQLiteDatabase db = userDb();
        db.beginTransaction();
        try {
            // Keyed by chat user name, which userValues also stores as the friend id, so adding
            // the same user twice keeps one row.
            db.delete(FriendsDao.TABLE_NAME, FriendsDao.FRIEND_ID + " = ?", new String[]{user.getUsername()});
            db.insert(FriendsDao.TABLE_NAME, null, userValues(user));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void updateFriend(EaseUser user, String friendUserId) {
        // Rows matching friendUserId are rewritten with values taken from user, including the id
        // column.
        userDb().update(FriendsDao.TABLE_NAME, userValues(user), FriendsDao.FRIEND_ID + " = ?", new String[]{friendUserId});
    }

    public void deleteFriend(String friendUserId) {
        userDb().delete(FriendsDao.TABLE_NAME, FriendsDao.FRIEND_ID + " = ?", new String[]{friendUserId});
    }

    public void addStranger(EaseUser user) {
        SQLiteDatabase db = userDb();
        db.beginTransaction();
        try {
            // Strangers use the same delete-then-insert by user name as addFriend, in their own
            // table.
            db.delete(StrangerDao.TABLE_NAME, StrangerDao.STRANGER_ID + " = ?", new String[]{user.getUsername()});
            db.insert(StrangerDao.TABLE_NAME, null, userValues(user));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Map<String, EaseUser> getStrangers() {
        return getUsers(StrangerDao.TABLE_NAME);
    }

    /**
     * Friends and strangers share the column layout; the chat user name is also the row id.
     */
    private static ContentValues userValues(EaseUser user) {
        // Prefers nick and falls back to nickname; getUsers later writes the stored value back
        // into both.
        String nick = user.getNick() != null ? user.getNick() : user.getNickname();
        ContentValues values = new ContentValues();
        values.put(FriendsDao.FRIEND_NAME, user.getUsername());
        values.put(FriendsDao.FRIEND_NICK, nick);
        values.put(FriendsDao.FRIEND_AVATAR, user.getAvatar());
        values.put(FriendsDao.FRIEND_ID, user.getUsername());
        // The avatar is written to both the avatar column and the photo column.
        values.put(FriendsDao.FRIEND_PHOTO, user.getAvatar());
        return values;
    }

    private Map<String, EaseUser> getUsers(String table) {
        Map<String, EaseUser> users = new HashMap<>();
        Cursor cursor = userDb().query(table, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Results are keyed by user name; if two rows share a name, the last one read
                // wins.
                String username = getString(cursor, FriendsDao.FRIEND_NAME);
                EaseUser user = new EaseUser(username);
                String nick = getString(cursor, FriendsDao.FRIEND_NICK);
                user.setNick(nick);
                user.setNickname(nick);
                user.setAvatar(getString(cursor, FriendsDao.FRIEND_AVATAR));
                users.put(username, user);
            }
        } finally {
            cursor.close();
        }
        return users;
    }

    public void setDisabledIds(List<String> ids) {
        SQLiteDatabase db = userDb();
        db.beginTransaction();
        try {
            // The preference table holds a single row, so the old row is removed before the new
            // one is written.
            db.delete(FriendsDao.PREF_TABLE_NAME, null, null);
            ContentValues values = new ContentValues();
            // Example: ids a and b are stored as "a$b"; an empty list stores an empty string.
            values.put(FriendsDao.COLUMN_NAME_DISABLED_IDS, TextUtils.join(DISABLED_IDS_SEPARATOR, ids));
            db.insert(FriendsDao.PREF_TABLE_NAME, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<String> getDisabledIds() {
        Cursor cursor = userDb().query(FriendsDao.PREF_TABLE_NAME,
                new String[]{FriendsDao.COLUMN_NAME_DISABLED_IDS}, null, null, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                String ids = cursor.getString(0);
                if (!TextUtils.isEmpty(ids)) {
                    // The separator is escaped because split takes a regex, and a bare $ would
                    // match only the end and leave the string whole. The parts are copied into an
                    // ArrayList so callers can add or remove ids.
                    return new ArrayList<>(Arrays.asList(ids.split("\\" + DISABLED_IDS_SEPARATOR)));
                }
            }
            // Returns null rather than an empty list when no row exists or the stored string is
            // empty.
            return null;
        } finally {
            cursor.close();
        }
    }

    // ======================= 群组 =======================

    /**
     * 保存群组列表（替换原有的全部群组）
     */
    public void saveGroup(List<GroupBean.Group> groupList) {
        SQLiteDatabase db = userDb();
        db.beginTransaction();
        try {
            // A full replacement, like saveFriends; an empty list clears every group.
            db.delete(GroupDao.TABLE_NAME, null, null);
            for (GroupBean.Group group : groupList) {
                ContentValues values = new ContentValues();
                values.put(GroupDao.GROUP_ID, group.getImGroupId());
                values.put(GroupDao.GROUP_NAME, group.getGroupName());
                values.put(GroupDao.GROUP_ID_RELATION, group.getRelationGroupId());
                values.put(GroupDao.GROUP_PICTURE, group.getGroupPicture());
                db.insert(GroupDao.TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteGroups() {
        userDb().delete(GroupDao.TABLE_NAME, null, null);
    }

    public List<GroupBean.Group> getGroupList() {
        return queryGroups(null, null);
    }

    /**
     * 按环信群组id查询；没有时返回null
     */
    public GroupBean.Group getGroup(String groupId) {
        List<GroupBean.Group> groups = queryGroups(GroupDao.GROUP_ID + " = ?", new String[]{groupId});
        // If several rows share the id, the first one returned is used.
        return groups.isEmpty() ? null : groups.get(0);
    }

    private List<GroupBean.Group> queryGroups(String selection, String[] args) {
        List<GroupBean.Group> list = new ArrayList<>();
        Cursor cursor = userDb().query(GroupDao.TABLE_NAME, null, selection, args, null, null, null);
        try {
            while (cursor.moveToNext()) {
                GroupBean.Group group = new GroupBean.Group();
                group.setImGroupId(getString(cursor, GroupDao.GROUP_ID));
                group.setGroupName(getString(cursor, GroupDao.GROUP_NAME));
                group.setRelationGroupId(getString(cursor, GroupDao.GROUP_ID_RELATION));
                group.setGroupPicture(getString(cursor, GroupDao.GROUP_PICTURE));
                list.add(group);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // ======================= 客服（机器人） =======================

    /**
     * 保存客服列表（替换原有的全部）
     */
    public void saveRobot(List<RobotUser> robotList) {
        SQLiteDatabase db = userDb();
        db.beginTransaction();
        try {
            // Replaces every stored service account, using the same nick fallback as userValues.
            db.delete(RobotDao.TABLE_NAME, null, null);
            for (RobotUser robot : robotList) {
                ContentValues values = new ContentValues();
                values.put(RobotDao.ROBOT_NAME, robot.getUsername());
                values.put(RobotDao.ROBOT_NICK, robot.getNick() != null ? robot.getNick() : robot.getNickname());
                values.put(RobotDao.ROBOT_AVATAR, robot.getAvatar());
                db.insert(RobotDao.TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public Map<String, RobotUser> getRobot() {
        Map<String, RobotUser> robots = new HashMap<>();
        Cursor cursor = userDb().query(RobotDao.TABLE_NAME, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String username = getString(cursor, RobotDao.ROBOT_NAME);
                // Keyed by user name; the nick is copied into both nick and nickname, as in
                // getUsers.
                RobotUser robot = new RobotUser(username);
                String nick = getString(cursor, RobotDao.ROBOT_NICK);
                robot.setNick(nick);
                robot.setNickname(nick);
                robot.setAvatar(getString(cursor, RobotDao.ROBOT_AVATAR));
                robots.put(username, robot);
            }
        } finally {
            cursor.close();
        }
        return robots;
    }

    // ======================= 搜索历史（独立的库文件） =======================

    private SQLiteDatabase searchDb() {
        // openOrCreateDatabase creates the file when it is absent but not the table, so
        // createSearchListTable must run before the other search methods, or their queries fail
        // with no such table.
        return SQLiteDatabase.openOrCreateDatabase(SearchDao.DB_PATH + SearchDao.DB_NAME, null);
    }

    public void createSearchListTable() {
        SQLiteDatabase db = searchDb();
        try {
            // IF NOT EXISTS makes repeated calls harmless.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + SearchDao.TABLE_NAME + " ("
                    + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + SearchDao.CONTENT + " TEXT)");
        } finally {
            db.close();
        }
    }

    /**
     * 最新的在前
     */
    public List<String> getSearchList() {
        List<String> list = new ArrayList<>();
        SQLiteDatabase db = searchDb();
        try {
            Cursor cursor = db.query(SearchDao.TABLE_NAME, new String[]{SearchDao.CONTENT}, null, null,
                    null, null, BaseColumns._ID + " DESC");
            try {
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        } finally {
            db.close();
        }
        return list;
    }

    public void addSearchHistory(String search) {
        SQLiteDatabase db = searchDb();
        try {
            ContentValues values = new ContentValues();
            values.put(SearchDao.CONTENT, search);
            // Every call adds a row; duplicates are avoided only if the caller checks
            // hasSearchHistory first.
            db.insert(SearchDao.TABLE_NAME, null, values);
        } finally {
            db.close();
        }
    }

    public boolean hasSearchHistory(String name) {
        SQLiteDatabase db = searchDb();
        try {
            Cursor cursor = db.query(SearchDao.TABLE_NAME, new String[]{BaseColumns._ID},
                    SearchDao.CONTENT + " = ?", new String[]{name}, null, null, null);
            try {
                // True when at least one row holds exactly this text.
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        } finally {
            db.close();
        }
    }

    public void clearSearchHistory() {
        SQLiteDatabase db = searchDb();
        try {
            // Deletes every row but keeps the table.
            db.delete(SearchDao.TABLE_NAME, null, null);
        } finally {
            db.close();
        }
    }

    // ======================= 当前用户 =======================

    /**
     * 保存用户：同一userId已存在时更新，否则新增
     */
    public void saveUser(UserBean user) {
        SQLiteDatabase db = userDb();
        // An existence check by user id decides between updateUser and insert; the id is turned
        // into a string to fill the query's text argument.
        Cursor cursor = db.query(UserDao.TABLE_NAME, new String[]{UserDao.USER_ID},
                UserDao.USER_ID + " = ?", new String[]{String.valueOf(user.getUserId())}, null, null, null);
        boolean exists;
        try {
            exists = cursor.moveToFirst();
        } finally {
            cursor.close();
        }
        if (exists) {
            updateUser(user);
        } else {
            db.insert(UserDao.TABLE_NAME, null, userValues(user));
        }
    }

    public void updateUser(UserBean user) {
        userDb().update(UserDao.TABLE_NAME, userValues(user), UserDao.USER_ID + " = ?",
                new String[]{String.valueOf(user.getUserId())});
    }

    /**
     * 本地保存的用户，没有时返回null
     */
    public UserBean getUser() {
        Cursor cursor = userDb().query(UserDao.TABLE_NAME, null, null, null, null, null, null);
        try {
            // Only the first row is read; with no row the method returns null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            UserBean user = new UserBean();
            user.setLoginName(getString(cursor, UserDao.USER_LOGIN_NAME));
            user.setUserName(getString(cursor, UserDao.USER_NAME));
            user.setPhoto(getString(cursor, UserDao.USER_PHOTO));
            user.setUserSex(getString(cursor, UserDao.USER_SEX));
            user.setTelephone(getString(cursor, UserDao.USER_TEL));
            user.setMobile(getString(cursor, UserDao.USER_MOBILE));
            user.setEmail(getString(cursor, UserDao.USER_EMAIL));
            user.setAreaProvinceValue(getString(cursor, UserDao.USER_PROVINCE));
            user.setAreaCityValue(getString(cursor, UserDao.USER_CITY));
            user.setAreaDistrictValue(getString(cursor, UserDao.USER_DISTRICT));
            user.setUserIntroduction(getString(cursor, UserDao.USER_INTRODUCTION));
            user.setPosition(getString(cursor, UserDao.USER_POSITION));
            user.setCompanyName(getString(cursor, UserDao.USER_COMPANY));
            user.setAreaAddress(getString(cursor, UserDao.USER_ADDRESS));
            user.setCompanyAuthState(getString(cursor, UserDao.USER_AUTH_STATE));
            user.setEasemobUserName(getString(cursor, UserDao.USER_EASEMO_NAME));
            user.setEasemobPassWord(getString(cursor, UserDao.USER_EASEMO_PWD));
            user.setToken(getString(cursor, UserDao.USER_TOKEN));
            user.setUserId(getString(cursor, UserDao.USER_ID));
            user.setCompanyIndustry(getString(cursor, UserDao.USER_COMPANY_INDUSTRY));
            user.setCardType(getString(cursor, UserDao.USER_CARD_TYPE));
            return user;
        } finally {
            cursor.close();
        }
    }

    public void deleteUser() {
        userDb().delete(UserDao.TABLE_NAME, null, null);
    }

    /**
     * Writes the same column set that getUser reads back, so a field added here needs a matching
     * setter call there.
     */
    private static ContentValues userValues(UserBean user) {
        ContentValues values = new ContentValues();
        values.put(UserDao.USER_LOGIN_NAME, user.getLoginName());
        values.put(UserDao.USER_NAME, user.getUserName());
        values.put(UserDao.USER_PHOTO, user.getPhoto());
        values.put(UserDao.USER_SEX, user.getUserSex());
        values.put(UserDao.USER_TEL, user.getTelephone());
        values.put(UserDao.USER_MOBILE, user.getMobile());
        values.put(UserDao.USER_EMAIL, user.getEmail());
        values.put(UserDao.USER_PROVINCE, user.getAreaProvinceValue());
        values.put(UserDao.USER_CITY, user.getAreaCityValue());
        values.put(UserDao.USER_DISTRICT, user.getAreaDistrictValue());
        values.put(UserDao.USER_INTRODUCTION, user.getUserIntroduction());
        values.put(UserDao.USER_POSITION, user.getPosition());
        values.put(UserDao.USER_COMPANY, user.getCompanyName());
        values.put(UserDao.USER_ADDRESS, user.getAreaAddress());
        values.put(UserDao.USER_AUTH_STATE, user.getCompanyAuthState());
        values.put(UserDao.USER_EASEMO_NAME, user.getEasemobUserName());
        values.put(UserDao.USER_EASEMO_PWD, user.getEasemobPassWord());
        values.put(UserDao.USER_TOKEN, user.getToken());
        values.put(UserDao.USER_ID, user.getUserId());
        values.put(UserDao.USER_COMPANY_INDUSTRY, user.getCompanyIndustry());
        values.put(UserDao.USER_CARD_TYPE, user.getCardType());
        return values;
    }

    // ======================= 工具 =======================

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A column absent from the result yields null rather than a read at index -1.
        return index < 0 ? null : cursor.getString(index);
    }

    private static String nonNull(String text) {
        // Turns null lookups into empty strings before they go into CityNameByMap.
        return text == null ? "" : text;
    }
}
