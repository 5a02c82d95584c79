/*
 * Android UI tests for the messaging screens, run under Robolectric against the EMClient chat
 * client and a backend reached through ShopJobsTest's backendData. Helpers come first: the start
 * is launched with a user already stored, the Message tab and its child pages are found, and
 * friend, group and contract data are seeded straight into the chat client or the backend. Each
 * test then drives the screens by tapping, polling and reading started intents, and checks both
 * what is shown and what the backend stored. Several tests log the chat client out and in again as
 * another user, so the order of those calls matters.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import android.support.v4.widget.SwipeRefreshLayout;

import com.hyphenate.easeui.domain.EaseUser;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.ui.activity.message.FriendApplyActivity;
import com.talraren.industrymap.ui.fragment.message.ContactListFragment;
import com.talraren.industrymap.ui.fragment.message.GroupApplyNoticeActivity;
import com.talraren.industrymap.ui.fragment.message.GroupDetailActivity;
import com.talraren.industrymap.ui.fragment.message.GroupListFragment;
import com.talraren.industrymap.ui.fragment.message.NewGroupActivity;
import com.hyphenate.chat.EMGroupManager;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.ui.activity.message.AddContractActivity;
import com.talraren.industrymap.ui.activity.message.ContractInfoActivity;
import com.talraren.industrymap.ui.activity.message.PersonDetailsActivity;
import com.talraren.industrymap.ui.fragment.message.EditGroupPictureActivity;
import android.net.Uri;
import android.provider.MediaStore;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import java.io.File;
import static org.robolectric.Shadows.shadowOf;
import com.hyphenate.chat.EMGroupOptions;
import com.talraren.industrymap.ui.fragment.message.FriendDetailActivity;
import com.talraren.industrymap.ui.fragment.message.MessageSearchActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.fragment.MessageFragment;
import com.talraren.industrymap.ui.fragment.message.ConversationListFragment;
import com.talraren.industrymap.util.SpUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.talraren.industrymap.jobs.ShopJobsTest.backendData;
import static com.talraren.industrymap.jobs.ShopJobsTest.poll;
import static com.talraren.industrymap.jobs.ShopJobsTest.shows;
import static com.talraren.industrymap.jobs.ShopJobsTest.start;
import static com.talraren.industrymap.jobs.ShopJobsTest.intent;
import static com.talraren.industrymap.jobs.ShopJobsTest.user;
import static com.talraren.industrymap.jobs.ShopJobsTest.startedFrom;
import static com.talraren.industrymap.jobs.ShopJobsTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.talraren.industrymap.jobs.ShopJobsTest.find;

/** Messaging jobs on the chat stand-in. */
public class MessageJobsTest extends AppTest {

    // ------------------------------------------------------------------ helpers

    /** Signed in (app and chat) through the start: splash signs in to chat, then MainActivity. */
    static MainActivity startSignedIn(UserEntity user) throws Exception {
        // Clearing the first-open flag before launch makes the start take the path taken when that
        // flag is false; the 30 passed to settle is how long it may wait for MainActivity to come
        // up.
        SpUtil.getIstance().setBoolean("is_first_open", false);
        Activity shown = Screens.settle(Screens.launch(), 30, MainActivity.class);
        assertTrue("start leads to MainActivity, not " + shown, shown instanceof MainActivity);
        // The user argument is used only here: signing in comes from the launch, and this check
        // proves the chat client ended up logged in as that user's chat name.
        assertEquals(user.getEasemobUserName(), EMClient.getInstance().getCurrentUser());
        return (MainActivity) shown;
    }

    /**
     * showTab comes from AppTest; index 2 is taken as the Message tab, and the cast fails fast if
     * that index ever holds another fragment.
     */
    static MessageFragment messageTab(MainActivity main) throws Exception {
        return (MessageFragment) showTab(main, 2);
    }

    static void chatLogin(UserEntity user) {
        // The callback does nothing, so a failed login is not reported here; it shows up only in
        // later chat calls, such as getCurrentUser or getGroup.
        EMClient.getInstance().login(user.getEasemobUserName(), user.getEasemobPassWord(), new com.hyphenate.EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { }
            public void onProgress(int progress, String status) { }
        });
    }

    /** The Message tab's page of this type. */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) throws Exception {
        // Only child fragments of the Message tab are searched, and the first one that is an
        // instance of the type wins, so a subclass also matches.
        for (Fragment f : messageTab(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // An AssertionError rather than null lets a missing page fail the test with the type's
        // name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A text message from another chat user to me, as the chat server would deliver it. */
    static void receiveText(String from, String to, String text) {
        // A send message addressed to me, whose sender is then rewritten to the peer, is put into
        // the local chat store so that it looks like an incoming message from that peer.
        EMMessage msg = EMMessage.createTxtSendMessage(text, to);
        msg.setFrom(from);
        EMClient.getInstance().chatManager().sendMessage(msg);
    }

    /** {@code peer}'s text reaches me; from the start, signed in, I open its conversation on the Message tab. */
    static Activity chatFrom(UserEntity peer, UserEntity me, String text) throws Exception {
        // The message is placed before signing in, so the conversation already exists when the
        // list is first built.
        receiveText(peer.getEasemobUserName(), me.getEasemobUserName(), text);
        MainActivity main = startSignedIn(me);
        ConversationListFragment conversations = page(main, ConversationListFragment.class);
        // refresh() rebuilds the conversation list; the tap then finds the row by its message
        // text, which must be unique on the page.
        conversations.refresh();
        Screens.settle(main, 1);
        Screens.tapText(conversations.getView(), text);
        return Screens.settle(main, 10, ChatActivity.class);
    }

    /** The Message tab's friends page, pulled down so that it loads my friends. */
    static ContactListFragment friendsPulledIn(MainActivity main) throws Exception {
        ContactListFragment contacts = page(main, ContactListFragment.class);
        SwipeRefreshLayout swipe = find(contacts.getView(), SwipeRefreshLayout.class);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection; a support-library change that renames the field throws
        // NoSuchFieldException here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return contacts;
    }

    @Test
    public void messageTabListsConversationsWithUnreadCounts() throws Exception {
        UserEntity me = user("13900001101");
        MainActivity main = startSignedIn(me);
        // The message arrives after the tab is built, which is why the list must be refreshed
        // below before the count is read.
        receiveText("im4711", me.getEasemobUserName(), "明天来看样品");
        assertTrue(Screens.texts(messageTab(main).getView()).containsAll(java.util.Arrays.asList("消息", "好友", "群组")));
        ConversationListFragment conversations = page(main, ConversationListFragment.class);
        conversations.refresh();
        ListView list = conversations.getView().findViewById(R.id.mConversationLV);
        // Exactly one row is expected: this user has no other conversation, so a stray one left
        // from another test would fail here.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("im4711", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("明天来看样品", ((TextView) row.findViewById(R.id.message)).getText().toString());
        // The unread badge counts the single message received above, so it shows "1".
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_msg_number)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent chat = startedFrom(main, ChatActivity.class);
        assertEquals("im4711", chat.getStringExtra("userId"));
        // chatType 1 is the value used here for a one-to-one chat; the group chat test expects 2
        // for the same extra.
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void contactsPageLoadsMyFriendsAndDeletesOne() throws Exception {
        String friendId = user("13900001131").getUserId();
        UserEntity me = user("13900001132");
        // The friend link is created on the backend, with an alias, before the app starts, so the
        // pull-down load must fetch it.
        backendData("relationChat/saveRelationChat?userId=" + me.getUserId() + "&friendId=" + friendId + "&friendAlias=laoli");
        ContactListFragment contacts = friendsPulledIn(startSignedIn(me));
        ListView list = find(contacts.getView(), ListView.class);
        // More than one row is required because the friend is read from position 1; position 0
        // holds another entry.
        assertNotNull(poll(() -> list.getAdapter().getCount() > 1));
        EaseUser friend = (EaseUser) list.getItemAtPosition(1);
        assertEquals(friendId, friend.getUsername());
        // The nick shown is the alias saved with the link, not the friend's own name.
        assertEquals("laoli", friend.getNick());

        // Resetting first keeps an older toast from matching the text expected after the delete.
        ShadowToast.reset();
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("删除好友?"));
        ShopJobsTest.click(dialog, "确定");
        assertEquals("删除成功！", poll(ShadowToast::getTextOfLatestToast));
        // The delete is checked on both sides: the backend list for me is empty and the app's
        // friend cache, keyed here by user id, no longer holds the friend.
        assertEquals(0, ((JSONArray) backendData("relationChat/findRelationChatList?queryUserId=" + me.getUserId())).length());
        assertNull(AppHelper.getInstance().getFriendsList().get(friendId));
    }

    @Test
    public void friendRequestIsAcceptedFromTheRequestList() throws Exception {
        String otherId = user("13900001141").getUserId();
        UserEntity me = user("13900001142");
        // Started before any request exists, to check the empty-list text.
        FriendApplyActivity none = start(FriendApplyActivity.class, null);
        assertTrue("an empty list says so", shows(none, "暂无好友申请"));
        backendData("relationChatApply/addRelationChatApply?userId=" + otherId + "&friendId=" + me.getUserId());
        Thread.sleep(2100); // the app's GET answers are cached for 2 s
        MainActivity main = startSignedIn(me);
        Screens.tapText(page(main, ContactListFragment.class).getView(), "好友请求");
        FriendApplyActivity apply = start(FriendApplyActivity.class, startedFrom(main, FriendApplyActivity.class));
        ListView list = apply.findViewById(R.id.lv_friend_apply);
        // Requiring one child as well as one adapter item waits until the row is laid out, because
        // getChildAt below reads the laid-out view.
        assertNotNull(poll(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 && list.getChildCount() == 1));
        View row = list.getChildAt(0);
        // The name shown comes from the requester's backend profile, which user() is taken to have
        // created.
        assertEquals("用户1141", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("toast", "添加好友成功!", toastAfter(apply, row.findViewById(R.id.agree)));
        JSONObject stored = ((JSONArray) backendData("relationChatApply/findRelationChatApplyAndNoticeList?userId=" + me.getUserId())).getJSONObject(0);
        // Accepting moves the stored request to state "2"; a request that was just sent is in
        // state "0", as the next test shows.
        assertEquals("2", stored.getString("relationChatApplyState"));
        JSONArray friends = (JSONArray) backendData("relationChat/findRelationChatList?queryUserId=" + me.getUserId());
        assertEquals(otherId, friends.getJSONObject(0).getString("friendId"));
        // Accepting also adds the requester to the app's friend cache.
        assertNotNull(AppHelper.getInstance().getFriendsList().get(otherId));
    }

    @Test
    public void friendRequestIsSentFromAUsersPage() throws Exception {
        UserEntity other = user("13900001151");
        UserEntity me = user("13900001152");
        // Only the chat login is needed here; the detail screen is started directly, without
        // MainActivity.
        chatLogin(me);
        Intent intent = intent(FriendDetailActivity.class)
                .putExtra("toChatUsername", other.getEasemobUserName()).putExtra("name", "用户1151")
                .putExtra("userId", other.getUserId());
        FriendDetailActivity detail = start(FriendDetailActivity.class, intent);
        assertTrue(shows(detail, "用户1151"));
        View add = detail.findViewById(R.id.activity_friendDetail_btn_add);
        assertEquals("好友申请已发送", toastAfter(detail, add));
        // The add button is disabled once the request is sent, so the same screen cannot send it
        // twice.
        assertFalse(add.isEnabled());
        // The request is stored under the receiver, with my user id as its sender and state "0".
        JSONObject sent = ((JSONArray) backendData("relationChatApply/findRelationChatApplyAndNoticeList?userId=" + other.getUserId())).getJSONObject(0);
        assertEquals(me.getUserId(), sent.getString("userId"));
        assertEquals("0", sent.getString("relationChatApplyState"));

        // a friend already known to the app is not asked again
        AppHelper.getInstance().getFriendsList().put(other.getEasemobUserName(), new EaseUser(other.getEasemobUserName()));
        // The same intent is reused; the only thing that changed is the cache entry keyed by the
        // peer's chat name, so that entry alone decides the second answer.
        detail = start(FriendDetailActivity.class, intent);
        assertEquals("对方已是你的好友", toastAfter(detail, detail.findViewById(R.id.activity_friendDetail_btn_add)));
    }

    @Test
    public void personsPageOpensFromTheirAvatarInAChat() throws Exception {
        UserEntity peer = user("13900001153");
        UserEntity me = user("13900001154");
        Activity chat = chatFrom(peer, me, "这是我的资料");
        ListView messages = find(chat.getWindow().getDecorView(), ListView.class);
        // Position 0 of the message list is the peer's only message, and its first child is the
        // view tapped to open the sender's page.
        Screens.tap(((android.view.ViewGroup) messages.getChildAt(0)).getChildAt(0)); // the sender, as its avatar
        PersonDetailsActivity person = start(PersonDetailsActivity.class, startedFrom(chat, PersonDetailsActivity.class));
        assertTrue(shows(person, "用户1153"));
        // The loading layout must be hidden, which shows the profile request has answered.
        assertFalse(person.findViewById(R.id.layout_loading).isShown());
    }

    @Test
    public void searchFindsAUserAndOpensTheirPage() throws Exception {
        UserEntity other = user("13900001161");
        // A second user exists so that the search has more than one user to pick from and must
        // match on the query.
        user("13900001162");
        MessageSearchActivity search = start(MessageSearchActivity.class, null);
        TextView edit = search.findViewById(R.id.activity_message_serch_editText);
        View rows = search.findViewById(R.id.activity_message_search_headView_li);
        // setText fires the text watcher synchronously, so the header rows are visible without any
        // wait.
        edit.setText("1161");
        assertEquals(View.VISIBLE, rows.getVisibility());
        TextView friend = search.findViewById(R.id.activity_message_search_headView_tv_friend);
        assertEquals("找好友：1161", friend.getText().toString());
        Screens.tap(friend);
        ListView list = search.findViewById(R.id.activity_message_serch_listView);
        // Exactly one result is expected for the query.
        assertNotNull(poll(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent opened = startedFrom(search, FriendDetailActivity.class);
        // The opened intent carries the same three extras that friendRequestIsSentFromAUsersPage
        // passes by hand.
        assertEquals(other.getUserId(), opened.getStringExtra("userId"));
        assertEquals(other.getEasemobUserName(), opened.getStringExtra("toChatUsername"));
        assertEquals("用户1161", opened.getStringExtra("name"));

        edit.setText("");
        // Emptying the query hides the header rows completely (GONE, not INVISIBLE).
        assertEquals(View.GONE, rows.getVisibility());
    }

    // ------------------------------------------------------------------ groups

    /** A group the owner made in chat and registered on the server; answers its relationGroupId. */
    static String[] makeGroup(UserEntity owner, String name) throws Exception {
        // Creating the chat group needs a session as the owner; the logout afterwards leaves no
        // session, so a later startSignedIn as another user begins clean.
        chatLogin(owner);
        EMGroupOptions options = new EMGroupOptions();
        // The style makes joining need approval, which the join and approval tests depend on.
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
        String imGroupId = EMClient.getInstance().groupManager().createGroup(name, "", new String[0], "", options).getGroupId();
        EMClient.getInstance().logout(false);
        // The name goes into the query string unencoded, so callers pass names already
        // URL-encoded, as groupIsFoundByItsChineseName does. The answer's text is the backend's
        // group id; the array is {relationGroupId, imGroupId}.
        String id = backendData("relationGroup/createRelationGroup2?groupName=" + name + "&description=desc&imGroupId="
                + imGroupId + "&createGroupUserId=" + owner.getUserId()).toString();
        return new String[]{id, imGroupId};
    }

    @Test
    public void groupsPageListsMyGroupsAndOpensTheGroupChat() throws Exception {
        UserEntity me = user("13900001171");
        String[] group = makeGroup(me, "mojugroup");
        MainActivity main = startSignedIn(me);
        GroupListFragment groups = page(main, GroupListFragment.class);
        ListView list = groups.getView().findViewById(R.id.fragment_groupList_listView);
        // Two rows: the group sits at position 1, and position 0 holds another entry.
        assertNotNull(poll(() -> list.getAdapter().getCount() == 2));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("mojugroup", ((TextView) row.findViewById(R.id.item_groupList_tv_name)).getText().toString());
        list.performItemClick(row, 1, 1);
        Intent chat = startedFrom(main, ChatActivity.class);
        assertEquals(2, chat.getIntExtra("chatType", 0));
        // For a group chat the userId extra carries the chat group id (group[1]), while
        // relationGroupId carries the backend id (group[0]).
        assertEquals(group[1], chat.getStringExtra("userId"));
        assertEquals(group[0], chat.getStringExtra("relationGroupId"));
    }

    @Test
    public void groupIsCreatedWithAFriendOncePerDay() throws Exception {
        UserEntity friend = user("13900001181");
        UserEntity me = user("13900001182");
        // an application to join another group today leaves the day's new group to make
        backendData("relationGroup/applyJoinRelationGroup?relationGroupId=" + makeGroup(friend, "xiaoban")[0] + "&applyUserId=" + me.getUserId());
        MainActivity main = startSignedIn(me);
        // Putting the friend in the cache after sign-in gives the new-group screen a member to
        // pick at position 0.
        AppHelper.getInstance().getFriendsList().put(friend.getEasemobUserName(), new EaseUser(friend.getEasemobUserName()));
        GroupListFragment groups = page(main, GroupListFragment.class);
        View create = groups.getView().findViewById(R.id.item_groupList_headview_crateGroup);
        Screens.tapText(create, "创建群组");
        NewGroupActivity newGroup = start(NewGroupActivity.class, startedFrom(main, NewGroupActivity.class));
        View title = newGroup.findViewById(R.id.mTitleBarView);
        // Reset so the empty-name toast is read fresh, not one left from earlier.
        ShadowToast.reset();
        ShopJobsTest.click(title, "创建");
        // Creating with no name fails first, synchronously, without waiting.
        assertEquals("群名称不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) newGroup.findViewById(R.id.mGroupNameET)).setText("banjin");
        ListView members = newGroup.findViewById(R.id.mMemberListView);
        // Checking row 0 picks the friend added to the cache above as the only member.
        members.setItemChecked(0, true);
        ShopJobsTest.click(title, "创建");
        assertEquals("创建成功", poll(ShadowToast::getTextOfLatestToast));
        // On success the screen closes itself.
        assertTrue(newGroup.isFinishing());
        JSONObject stored = ((JSONArray) backendData("relationGroup/findMyRelationGroupListByUserId?userId=" + me.getUserId())).getJSONObject(0);
        assertEquals("banjin", stored.getString("groupName"));
        // Logging in as the friend proves the member was added to the chat group itself and not
        // only to the backend record.
        EMClient.getInstance().logout(false);
        chatLogin(friend);
        assertNotNull("the friend is in the chat group", EMClient.getInstance().groupManager().getGroup(stored.getString("imGroupId")));

        // the server allows one new group a day
        Thread.sleep(2100);
        assertEquals("今日已操作过", toastAfter(main, create));
    }

    @Test
    public void joiningAGroupSendsARequestUnlessAlreadyIn() throws Exception {
        UserEntity owner = user("13900001191");
        String[] group = makeGroup(owner, "zhuzaogroup");
        UserEntity me = user("13900001192");
        chatLogin(me);
        Intent intent = intent(GroupDetailActivity.class)
                .putExtra("RelationGroupId", group[0]).putExtra("ImGroupId", group[1]);
        GroupDetailActivity detail = start(GroupDetailActivity.class, intent);
        assertTrue(shows(detail, "zhuzaogroup"));
        assertTrue(shows(detail, "用户1191"));
        Screens.tap(detail.findViewById(R.id.btn_add_to_group));
        // The request is sent in the background, so the confirmation dialog is polled for rather
        // than read at once.
        assertNotNull(poll(() -> ShadowDialog.getLatestDialog() != null
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("已发出群组申请请求！")));
        JSONObject request = ((JSONArray) backendData("relationGroup/findRelationGroupMemberApplyAndNoticeList?userId="
                + owner.getUserId())).getJSONObject(0);
        assertEquals(me.getUserId(), request.getString("memberApplyUserId"));
        // The join request is stored under the owner, with my id and state "0".
        assertEquals("0", request.getString("relationGroupMemberApplyState"));

        // Only the app's stored user changes to the owner; the chat session stays mine, so the
        // already-joined answer follows from the stored user.
        SpUtil.getIstance().setUser(owner);
        detail = start(GroupDetailActivity.class, intent);
        assertTrue(shows(detail, "zhuzaogroup"));
        Screens.tap(detail.findViewById(R.id.btn_add_to_group));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已加入该群!"));
    }

    @Test
    public void ownerApprovesAJoinRequest() throws Exception {
        UserEntity owner = user("13900001201");
        String[] group = makeGroup(owner, "chongyagroup");
        String applicant = user("13900001202").getUserId();
        // The application is placed on the backend directly, so the owner's notice list has one
        // entry when it opens.
        backendData("relationGroup/applyJoinRelationGroup?relationGroupId=" + group[0] + "&applyUserId=" + applicant);
        SpUtil.getIstance().setUser(owner);
        MainActivity main = startSignedIn(owner);
        Screens.tapText(page(main, GroupListFragment.class).getView(), "申请与通知");
        GroupApplyNoticeActivity notices = start(GroupApplyNoticeActivity.class, startedFrom(main, GroupApplyNoticeActivity.class));
        ListView list = notices.findViewById(R.id.activity_group_appply_notice_listview);
        assertNotNull(poll(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1 && list.getChildCount() == 1));
        View row = list.getChildAt(0);
        assertEquals("用户1202", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("申请加群组", ((TextView) row.findViewById(R.id.message)).getText().toString());
        // With a request present, the empty-list text is absent.
        assertFalse(Screens.texts(notices.getWindow().getDecorView()).contains("暂无申请"));
        ShadowToast.reset();
        Screens.tap(row.findViewById(R.id.agree));
        // showedToast searches every toast since the reset, so a later toast cannot hide this one.
        assertNotNull(poll(() -> ShadowToast.showedToast("操作成功！")));
        JSONObject request = ((JSONArray) backendData("relationGroup/findRelationGroupMemberApplyAndNoticeList?userId="
                + owner.getUserId())).getJSONObject(0);
        // Approval moves the request to state "2", the same value as an accepted friend request.
        assertEquals("2", request.getString("relationGroupMemberApplyState"));
        JSONArray mine = (JSONArray) backendData("relationGroup/findMyRelationGroupListByUserId?userId=" + applicant);
        // The applicant's own group list now starts with this group.
        assertEquals(group[0], mine.getJSONObject(0).getString("relationGroupId"));
    }

    @Test
    public void chatSendsATextToThePeer() throws Exception {
        UserEntity peer = user("13900001021");
        UserEntity me = user("13900001022");
        chatLogin(me);
        Intent intent = intent(ChatActivity.class)
                .putExtra("userId", peer.getEasemobUserName()).putExtra("chatType", 1);
        ChatActivity chat = start(ChatActivity.class, intent);
        View root = chat.getWindow().getDecorView();
        find(root, android.widget.EditText.class).setText("图纸已发邮箱");
        // The typed text is sent with the send button; shows then finds it in the chat's own list.
        ShopJobsTest.click(root, "发送");
        assertTrue(shows(chat, "图纸已发邮箱"));
        EMClient.getInstance().logout(false);
        chatLogin(peer);
        // After logging in as the peer, the conversation is looked up by the sender's chat name,
        // the key of a one-to-one conversation.
        EMMessage got = EMClient.getInstance().chatManager().getConversation(me.getEasemobUserName()).getLastMessage();
        assertEquals("图纸已发邮箱", ((com.hyphenate.chat.EMTextMessageBody) got.getBody()).getMessage());
        // Exactly one unread message: the one just sent.
        assertEquals(1, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void groupPictureNeedsAPictureAndTakesOneWithTheCamera() throws Exception {
        UserEntity owner = user("13900001111");
        String[] group = makeGroup(owner, "picgroup");
        Intent intent = intent(EditGroupPictureActivity.class)
                .putExtra("relationGroupId", group[0]);
        // Constants keeps the storage folder of the first test in this JVM: point this test's storage there
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.SD_UPLOAD).getParentFile().getParentFile().toPath());
        EditGroupPictureActivity edit = start(EditGroupPictureActivity.class, intent);
        // Confirming with no picture picked gives a toast and starts nothing.
        assertEquals("请选择群头像", toastAfter(edit, edit.findViewById(R.id.tv_title_base_right)));

        Screens.tap(edit.findViewById(R.id.activity_editGroupPicture_iv));
        // The phone option of the picker dialog is the one that starts the camera.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.phone));
        // The camera, the crop app and the media store's file rows are the host's boundary.
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // 12 is the request code the activity uses for the camera result.
        assertEquals(12, camera.requestCode);
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri comes from the app's FileProvider, so it has that authority rather than a
        // file path.
        assertEquals("com.talraren.industrymap.fileprovider", out.getAuthority());
    }

    /** A contract saved by {@code sponsor} and sent to {@code to} as a chat's contract message; answers its id. */
    static String contractSent(UserEntity sponsor, UserEntity to) throws Exception {
        // The backend answers with a JSON object whose taskContractId names the saved contract.
        String contractId = ((JSONObject) backendData("taskContract/saveTaskContract?productName=gear&producNumber=100&totalAmount=5000"
                + "&ensureAmount=500&expireTime=2027-01-01&userId=" + sponsor.getUserId())).getString("taskContractId");
        EMMessage contract = EMMessage.createTxtSendMessage("[合同]", to.getEasemobUserName());
        contract.setFrom(sponsor.getEasemobUserName());
        // These two attributes turn a plain text message into a contract bubble: the flag marks
        // it, and the id tells the bubble which contract to open.
        contract.setAttribute("contractType", true);
        contract.setAttribute("contractID", contractId);
        // As in receiveText, the sender is set to the sponsor, so the message appears in the
        // receiver's conversation with the sponsor.
        EMClient.getInstance().chatManager().sendMessage(contract);
        return contractId;
    }

    @Test
    public void contractBubbleOpensTheContractWhichThePartnerSigns() throws Exception {
        UserEntity sponsor = user("13900001121");
        UserEntity me = user("13900001122");
        String contractId = contractSent(sponsor, me);
        chatLogin(me);
        Intent intent = intent(ChatActivity.class)
                .putExtra("userId", sponsor.getEasemobUserName()).putExtra("chatType", 1);
        ChatActivity chat = start(ChatActivity.class, intent);
        ListView messages = find(chat.getWindow().getDecorView(), ListView.class);
        // Child 0 is the contract bubble, the conversation's only message.
        Screens.tap(messages.getChildAt(0));
        ContractInfoActivity info = start(ContractInfoActivity.class, startedFrom(chat, ContractInfoActivity.class));
        assertTrue(shows(info, "等待签订"));
        assertTrue(shows(info, "gear"));

        View sign = info.findViewById(R.id.btn_contract_info_sign);
        // Signing is refused until the agreement box is checked.
        assertEquals("请先阅读并同意合同协议", toastAfter(info, sign));
        ((android.widget.CheckBox) info.findViewById(R.id.cb_contract_info)).setChecked(true);
        Screens.tap(sign);
        ShopJobsTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull(poll(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("签署合同成功")));
        JSONObject stored = (JSONObject) backendData("taskContract/getTaskContract/" + contractId);
        // After signing, the stored contract is in state "2" and records me as the receiver.
        assertEquals("2", stored.getString("taskContractState"));
        assertEquals(me.getUserId(), stored.getString("taskReceiveUserId"));

        // the sponsor may modify it instead while it waits
        SpUtil.getIstance().setUser(sponsor);
        // The state is set on the backend directly, and the wait skips the cached answer, so the
        // sponsor's screen loads the new state.
        backendData("taskContract/updateTaskContract?taskContractId=" + contractId + "&taskContractState=1");
        Thread.sleep(2100);
        ContractInfoActivity own = start(ContractInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContractInfoActivity.class).putExtra("contract_id", contractId));
        assertTrue(shows(own, "修改"));
        // For the sponsor the modify action is shown and the sign button is gone, not merely
        // disabled.
        assertEquals(View.GONE, own.findViewById(R.id.btn_contract_info_sign).getVisibility());
    }

    @Test
    public void sponsorModifiesAContractWhichReopensFromItsBubbleAsModified() throws Exception {
        UserEntity peer = user("13900001127");
        UserEntity me = user("13900001128");
        contractSent(me, peer);
        Activity chat = chatFrom(peer, me, "数量改成120");
        ListView messages = find(chat.getWindow().getDecorView(), ListView.class);
        Screens.tap(messages.getChildAt(0));
        ContractInfoActivity info = start(ContractInfoActivity.class, startedFrom(chat, ContractInfoActivity.class));
        assertTrue(shows(info, "100"));
        Screens.tapText(info.getWindow().getDecorView(), "修改");
        // Tapping the number field opens an input dialog; its confirm writes the value into the
        // form before the modify button sends it.
        Screens.tap(info.findViewById(R.id.tv_contract_info_number));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mInputET)).setText("120");
        ShopJobsTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.tap(info.findViewById(R.id.btn_contract_info_modify));
        ShopJobsTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertNotNull(poll(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修改合同成功")));

        // The bubble keeps the contract id, so reopening it after the cache wait loads the changed
        // contract from the backend.
        Thread.sleep(2100); // the app's GET answers are cached for 2 s
        Screens.tap(messages.getChildAt(0));
        ContractInfoActivity again = start(ContractInfoActivity.class, startedFrom(chat, ContractInfoActivity.class));
        assertTrue(shows(again, "120"));
        // The modified contract still shows as waiting to be signed.
        assertTrue(shows(again, "等待签订"));
    }

    @Test
    public void contractItemOfTheChatMenuOpensANewContract() throws Exception {
        UserEntity peer = user("13900001125");
        UserEntity me = user("13900001126");
        // Each user publishes one demand, so the contract screen can show that only the current
        // user's own demand is offered.
        TaskSteps.publishDemand(me.getUserId(), "chongyajian", "1");
        TaskSteps.publishDemand(peer.getUserId(), "peertask", "1");
        backendData("relationChat/saveRelationChat?userId=" + me.getUserId() + "&friendId=" + peer.getUserId() + "&friendAlias=laowang");
        MainActivity main = startSignedIn(me);
        ContactListFragment contacts = friendsPulledIn(main);
        assertNotNull(poll(() -> Screens.texts(contacts.getView()).contains("laowang")));
        Screens.tapText(contacts.getView(), "laowang"); // a chat with no message yet
        Activity chat = Screens.settle(main, 10, ChatActivity.class);
        Screens.tapText(chat.getWindow().getDecorView(), "+");
        Screens.settle(chat, 1);
        Screens.tapText(chat.getWindow().getDecorView(), "合同");
        Activity add = Screens.settle(chat, 10, AddContractActivity.class);
        android.widget.Spinner tasks = add.findViewById(R.id.sp_add_contract_title);
        // A count of 2 is one entry besides my own demand; the peer's demand is not in the
        // spinner.
        assertNotNull("my own task only", poll(() -> tasks.getCount() == 2));
        Screens.tap(tasks);
        // The spinner opens a popup window, so the item is tapped in the latest popup's content.
        Screens.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "chongyajian");
        Screens.tap(add.findViewById(R.id.cb_add_contract));
        Screens.tapText(add.getWindow().getDecorView(), "发送合同");
        assertNotNull(poll(add::isFinishing));
        // Robolectric does not hand a finished activity's result back by itself, so the result is
        // passed to the chat by hand, which then adds the contract message.
        shadowOf(chat).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Screens.settle(chat, 1);

        // the peer signs it; opened from the chat, it names both parties
        String contractId = shadowOf(add).getResultIntent().getStringExtra("contractID");
        backendData("taskContract/signTaskContract?taskContractId=" + contractId + "&userId=" + peer.getUserId());
        ListView messages = find(chat.getWindow().getDecorView(), ListView.class);
        // The bubble added last is the contract just sent.
        Screens.tap(messages.getChildAt(messages.getChildCount() - 1));
        ContractInfoActivity info = start(ContractInfoActivity.class, startedFrom(chat, ContractInfoActivity.class));
        assertTrue(shows(info, "发起方：用户1126"));
        assertTrue(shows(info, "签署方：用户1125"));
    }

    @Test
    public void groupIsFoundByItsChineseName() throws Exception {
        // The name is URL-encoded because makeGroup puts it into the query string as it is; the
        // search below then finds the plain name.
        String[] group = makeGroup(user("13900001165"), java.net.URLEncoder.encode("模具交流群", "UTF-8"));
        MainActivity main = startSignedIn(user("13900001166"));
        Screens.tap(messageTab(main).getView().findViewById(R.id.mSearchIV));
        Activity search = Screens.settle(main, 10, MessageSearchActivity.class);
        ((TextView) search.findViewById(R.id.activity_message_serch_editText)).setText("模具交流群");
        // Typing shows a group-name search row that includes the query; tapping it runs the
        // search.
        Screens.tapText(search.getWindow().getDecorView(), "找群名称：模具交流群");
        View list = search.findViewById(R.id.activity_message_serch_listView);
        assertNotNull("the group is listed", poll(() -> Screens.texts(list).contains("模具交流群")));
        Screens.tapText(list, "模具交流群");
        Activity detail = Screens.settle(search, 10, GroupDetailActivity.class);
        // The group's detail screen is opened with the backend id under the RelationGroupId key,
        // the same key joiningAGroupSendsARequestUnlessAlreadyIn passes by hand.
        assertEquals(group[0], detail.getIntent().getStringExtra("RelationGroupId"));
    }
}
