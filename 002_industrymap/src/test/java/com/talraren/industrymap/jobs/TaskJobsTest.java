/*
 * Robolectric tests of the task market's finding and publishing side. They cover publishing
 * demands and resources through their forms and field checks, filtering the demand and resource
 * lists by type and city, opening details, grabbing a demand, chatting with a publisher and
 * assigning a new demand to a friend. Each test starts the main screen, seeds users and tasks
 * through the TaskSteps helpers, drives the screens with taps, and reads results from toasts,
 * started intents and server lookups. Filter popups are kept in private fragment fields and are
 * reached by name through field.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.DemandTaskDetailEntity;
import com.talraren.industrymap.entity.ResourcesTaskDetailEntity;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.message.ChatActivity;
import com.talraren.industrymap.ui.activity.task.DemandTaskDetailActivity;
import com.talraren.industrymap.ui.activity.task.EditAgreementActivity;
import com.talraren.industrymap.ui.activity.task.PublicDemandTaskActivity;
import com.talraren.industrymap.ui.activity.task.PublicResourcesTaskActivity;
import com.talraren.industrymap.ui.activity.task.ResourcesTaskDetailActivity;
import com.talraren.industrymap.ui.activity.task.ZhipaiTaskActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.ui.dialog.PublicTaskDialog;
import com.talraren.industrymap.util.SpUtil;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.talraren.industrymap.jobs.TaskSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Task market, finding and publishing. */
public class TaskJobsTest extends AppTest {

    @Test
    public void publishDemandFromTheTaskTab() throws Exception {
        MainActivity main = startToMain();
        String me = signIn("13810000601", "pw123456").getUserId();
        // Tab 1 holds the task market. Its publish button opens a sheet dialog that offers a
        // demand or a resource.
        Fragment task = showTab(main, 1);
        click(task.getView().findViewById(R.id.mPublicIV));
        PublicTaskDialog sheet = dialog(main, PublicTaskDialog.class);
        click(sheet.getDialog().findViewById(R.id.mPublicDemandLayout));
        final PublicDemandTaskActivity form = (PublicDemandTaskActivity) next(main);

        // An empty form stops at the title check. With a title filled in, the next tap stops at
        // the city check.
        click(form.findViewById(R.id.mPublicTaskTV));
        waitToast("任务标题不能为空");
        ((TextView) form.findViewById(R.id.mTaskTitleET)).setText("铝件外协加工");
        click(form.findViewById(R.id.mPublicTaskTV));
        waitToast("所在城市不能为空");
        // For an account without enterprise verification, the enterprise switch is refused with a
        // toast.
        Screens.tap(form.findViewById(R.id.mIsQiyeSC));
        waitToast("请先认证企业");
        fillTaskForm(form, "铝件外协加工");
        // The chosen place is shown as province, city and district joined without separators.
        assertEquals("北京市北京市海淀区", ((TextView) form.findViewById(R.id.mCityTV)).getText().toString());
        click(form.findViewById(R.id.mPublicTaskTV));
        waitToast("发布成功");
        // A successful publish finishes the form.
        assertTrue(form.isFinishing());

        // marketRow yields the new row's task id, and the demand is then fetched from the server.
        DemandTaskDetailEntity saved = demand(marketRow(true, "铝件外协加工"), "");
        // The saved demand belongs to the signed-in user and keeps the description and the codes
        // that fillTaskForm chose.
        assertEquals(me, saved.getUserId());
        assertEquals("铝件外协加工的说明", saved.getTaskContent());
        assertEquals("1", saved.getIdMark());
        assertEquals("2", saved.getTaskType());
        assertEquals("3000", saved.getIndustryCategory());
    }

    @Test
    public void publishResourceIsLoginGatedThenSaved() throws Exception {
        MainActivity main = startToMain();
        Fragment task = showTab(main, 1);
        click(task.getView().findViewById(R.id.mPublicIV));
        click(dialog(main, PublicTaskDialog.class).getDialog().findViewById(R.id.mPublicResourcesLayout));
        // No user is signed in yet, so choosing resources shows the login dialog instead of the
        // form.
        assertNotNull("logged out: the login dialog", dialog(main, LoginDialog.class));

        String me = signIn("13810000801", "pw123456").getUserId();
        // After signing in, the form is started directly rather than through the sheet again.
        PublicResourcesTaskActivity form = start(PublicResourcesTaskActivity.class, intent(PublicResourcesTaskActivity.class));
        fillTaskForm(form, "闲置五轴加工中心");
        ((TextView) form.findViewById(R.id.mTaskDescET)).setText("");
        click(form.findViewById(R.id.mPublicTaskTV));
        waitToast("任务说明不能为空");
        ((TextView) form.findViewById(R.id.mTaskDescET)).setText("可接急单");
        click(form.findViewById(R.id.mPublicTaskTV));
        waitToast("发布成功");

        // Resources are read back through the resource lookup, using the id of the market row.
        ResourcesTaskDetailEntity r = api(TaskApi.class).getTaskForResourceFlowById(marketRow(false, "闲置五轴加工中心"))
                .map(new HttpResultFunc<ResourcesTaskDetailEntity>()).blockingFirst();
        assertEquals("闲置五轴加工中心", r.getTaskTitle());
        assertEquals("可接急单", r.getTaskContent());
        assertEquals(me, r.getUserId());
    }

    @Test
    public void demandListFiltersByTypeAndOpensTheDetail() throws Exception {
        MainActivity main = startToMain();
        String a = signIn("13810000101", "pw123456").getUserId();
        // Two demands of different types give the type filter one row to hide.
        publishDemand(a, "外包注塑件", "1");
        final String buy = publishDemand(a, "采购轴承", "2");
        Fragment task = showTab(main, 1);
        // The demand list is the first child fragment of the task tab.
        Fragment demand = task.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = demand.getView().findViewById(R.id.mRecyclerView);
        waitListed(list, "采购轴承", true);
        waitListed(list, "外包注塑件", true);

        click(demand.getView().findViewById(R.id.mTypeLayout));
        // The type popup is held in a private field, so it is read through field and its list
        // tapped by position.
        Object popup = field(demand, "mTypeDialog");
        ListView rows = (ListView) ((android.widget.PopupWindow) popup).getContentView().findViewById(R.id.mListView);
        rows.performItemClick(null, 2, 2); // 采购买卖
        waitListed(list, "外包注塑件", false);
        waitListed(list, "采购轴承", true);
        // The type label switches to the chosen entry once the list has been filtered.
        assertEquals("采购买卖", ((TextView) demand.getView().findViewById(R.id.mTypeTV)).getText().toString());

        Screens.tap(row(list, "采购轴承"));
        Activity detail = next(main);
        // Tapping a row opens the demand detail for that row's task id.
        assertTrue(detail instanceof DemandTaskDetailActivity);
        assertEquals(buy, detail.getIntent().getStringExtra("taskId"));
    }

    @Test
    public void resourceListOpensTheDetail() throws Exception {
        MainActivity main = startToMain();
        String a = signIn("13810000201", "pw123456").getUserId();
        final String id = publishResource(a, "闲置激光切割机", "3");
        publishDemand(a, "不是资源", "3");
        Fragment task = showTab(main, 1);
        android.support.v4.view.ViewPager pager = task.getView().findViewById(R.id.mViewPager);
        // Switching to page 1 and then idling the main looper lets the resource fragment exist
        // before it is fetched at index 1.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment resources = task.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = resources.getView().findViewById(R.id.mRecyclerView);
        waitListed(list, "闲置激光切割机", true);
        // A demand of the same type is not mixed into the resource list.
        assertFalse(Screens.texts(list).contains("不是资源"));
        Screens.tap(row(list, "闲置激光切割机"));
        Activity detail = next(main);
        assertTrue(detail instanceof ResourcesTaskDetailActivity);
        assertEquals(id, detail.getIntent().getStringExtra("taskId"));
    }

    @Test
    public void resourceTypeFilterListsEachMatchOnce() throws Exception {
        MainActivity main = startToMain();
        String a = signIn("13810000211", "pw123456").getUserId();
        publishResource(a, "闲置数控车床", "3");
        publishResource(a, "采购铝型材", "2");
        Fragment task = showTab(main, 1);
        // The resource page is reached here by tapping its tab title instead of setting the pager.
        Screens.tapText(task.getView(), "找资源");
        Fragment resources = task.getChildFragmentManager().getFragments().get(1);
        RecyclerView list = resources.getView().findViewById(R.id.mRecyclerView);
        waitListed(list, "采购铝型材", true);
        click(resources.getView().findViewById(R.id.mTypeLayout));
        // The type entry is picked by its text, after which the 采购 resource should drop out of the
        // list.
        Screens.tapText(((android.widget.PopupWindow) field(resources, "mTypeDialog")).getContentView(), "设备维修");
        waitListed(list, "采购铝型材", false);
        Screens.settle(main, 2); // the answers to the selection and to the pop-up's dismissal
        // A manual measure and a very tall layout bind every row, so the text count covers the
        // whole list. The remaining resource must then appear exactly once, with no duplicate from
        // the refresh.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        assertEquals(1, java.util.Collections.frequency(Screens.texts(list), "闲置数控车床"));
    }

    @Test
    public void grabADemandAsAnotherUser() throws Exception {
        startToMain();
        String a = signIn("13810000301", "pw123456").getUserId();
        String id = publishDemand(a, "设备维修求助", "3");
        // Clearing is_login makes the grab button ask for login even though a user signed in
        // above.
        SpUtil.getIstance().setBoolean("is_login", false);
        DemandTaskDetailActivity detail = start(DemandTaskDetailActivity.class, intent(DemandTaskDetailActivity.class, "taskId", id));
        waitText(detail, "设备维修求助");
        Screens.tap(detail.findViewById(R.id.mQiangDanTV));
        waitToast("请先登录");

        String b = signIn("13810000302", "pw123456").getUserId();
        detail = start(DemandTaskDetailActivity.class, intent(DemandTaskDetailActivity.class, "taskId", id));
        waitText(detail, "设备维修求助");
        // For a user other than the publisher, the grab button is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.mQiangDanTV).getVisibility());
        Screens.tap(detail.findViewById(R.id.mQiangDanTV));
        // Grabbing first asks for confirmation in an AlertDialog; its positive button sends the
        // grab.
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof android.support.v7.app.AlertDialog);
        Screens.tap(((android.support.v7.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitToast("抢单成功");
        assertTrue(detail.isFinishing());
        // The publisher's view lists the second user as the first grabber.
        assertEquals(b, demand(id, a).getTaskGrabList().get(0).getGrabUserId());
        assertFalse("grabbed once", demand(id, b).isTaskGrabFlag());
    }

    @Test
    public void resourceDetailAndChatWithThePublisher() throws Exception {
        startToMain();
        String a = signIn("13810000401", "pw123456").getUserId();
        String id = publishResource(a, "富余仓储面积", "1");
        ResourcesTaskDetailActivity own = start(ResourcesTaskDetailActivity.class, intent(ResourcesTaskDetailActivity.class, "taskId", id));
        waitText(own, "富余仓储面积");
        // A publisher cannot open a chat about their own resource.
        Screens.tap(own.findViewById(R.id.mChatTV));
        waitToast("不能自己跟自己聊天");

        signIn("13810000402", "pw123456");
        ResourcesTaskDetailActivity detail = start(ResourcesTaskDetailActivity.class, intent(ResourcesTaskDetailActivity.class, "taskId", id));
        waitText(detail, "富余仓储面积");
        // Another viewer sees the publisher's nickname and description on the detail.
        assertTrue(texts(detail).toString(), texts(detail).contains("用户0401"));
        assertTrue(texts(detail).contains("富余仓储面积的说明"));
        Screens.tap(detail.findViewById(R.id.mChatTV));
        // The chat intent is read from the shadow instead of being launched. It must carry the
        // publisher id and the task card's id and title.
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(a, chat.getStringExtra("userId"));
        assertTrue(chat.getBooleanExtra("isTaskInfo", false));
        assertEquals(id, chat.getStringExtra("taskInfoID"));
        assertEquals("富余仓储面积", chat.getStringExtra("taskInfoTitle"));
    }

    @Test
    public void assignANewDemandToAFriend() throws Exception {
        startToMain();
        String friend = signIn("13810000702", "pw123456").getUserId();
        signIn("13810000701", "pw123456");
        // The friend is added straight to the local contact model, so the assign screen can list
        // them.
        EaseUser contact = new EaseUser(friend);
        contact.setNickname("用户0702");
        AppHelper.getInstance().getModel().addFriend(contact);
        PublicDemandTaskActivity form = start(PublicDemandTaskActivity.class, intent(PublicDemandTaskActivity.class));
        fillTaskForm(form, "指派模具修复");
        click(form.findViewById(R.id.mAssignTaskTV));
        ZhipaiTaskActivity assign = (ZhipaiTaskActivity) next(form);
        final RecyclerView friends = assign.findViewById(R.id.mFriendListView);
        waitListed(friends, "用户0702", true);
        // Assigning with nobody checked is refused.
        Screens.tap(assign.findViewById(R.id.mZhipaiTV));
        waitToast("请选择指派人员");
        // This checks the only friend, at adapter position 0.
        Screens.tap(friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mCheckBox));
        Screens.tap(assign.findViewById(R.id.mZhipaiTV));
        Activity agreement = next(assign);
        assertTrue(agreement instanceof EditAgreementActivity);
        assertEquals(friend, agreement.getIntent().getStringExtra("zhipaiUserId"));
        // The task id arrives in the agreement intent, and the demand already exists on the server
        // with the form's title.
        String taskId = agreement.getIntent().getStringExtra("taskId");
        assertEquals("指派模具修复", demand(taskId, "").getTaskTitle());
    }

    @Test
    public void chatAboutADemandSendsTheTaskCard() throws Exception {
        UserEntity a = signIn("13810000501", "pw123456");
        String id = publishDemand(a.getUserId(), "压铸模具询价", "1");
        UserEntity b = signIn("13810000502", "pw123456");
        MainActivity main = MessageJobsTest.startSignedIn(b);
        RecyclerView list = showTab(main, 1).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.mRecyclerView);
        waitListed(list, "压铸模具询价", true);
        Screens.tap(row(list, "压铸模具询价"));
        Activity detail = Screens.settle(main, 10, DemandTaskDetailActivity.class);
        waitText(detail, "压铸模具询价的说明");
        Screens.tap(detail.findViewById(R.id.mChatTV));
        // Chatting from the demand detail leads to ChatActivity.
        assertTrue(Screens.settle(detail, 10, ChatActivity.class) instanceof ChatActivity);

        // The chat client is switched to the publisher, so the conversation with the viewer can be
        // read from the receiving side.
        EMClient.getInstance().logout(false);
        MessageJobsTest.chatLogin(a);
        EMMessage card = EMClient.getInstance().chatManager().getConversation(b.getUserId()).getLastMessage();
        // The last message in that conversation must be a task card carrying the demand's id and
        // title.
        assertTrue(AppHelper.getInstance().isTaskInfoMessage(card));
        assertEquals(id, card.getStringAttribute("taskInfoID", null));
        assertEquals("压铸模具询价", card.getStringAttribute("taskInfoTitle", null));
    }

    @Test
    public void cityFilterListsTheChosenCityWhoseDetailNamesItsPlace() throws Exception {
        MainActivity main = startToMain();
        String a = signIn("13810000121", "pw123456").getUserId();
        // Two demands are placed in different regions, each given as province, city and district
        // codes.
        publishDemandIn(a, "杭州钣金外协", "1", "330000", "330100", "330106");
        publishDemandIn(a, "南京钣金外协", "1", "320000", "320100", "320102");
        Fragment demand = showTab(main, 1).getChildFragmentManager().getFragments().get(0);
        RecyclerView list = demand.getView().findViewById(R.id.mRecyclerView);
        waitListed(list, "南京钣金外协", true);
        // Picking a province and then a city in the city popup should leave only the matching
        // demand.
        Screens.tap(demand.getView().findViewById(R.id.mCityLayout));
        View cities = ((android.widget.PopupWindow) field(demand, "mCityDialog")).getContentView();
        Screens.tapText(cities, "浙江省");
        Screens.tapText(cities, "杭州市");
        waitListed(list, "南京钣金外协", false);
        waitListed(list, "杭州钣金外协", true);
        Screens.tap(row(list, "杭州钣金外协"));
        // The detail line joins a placeholder for an unset job title with the place written out in
        // full.
        waitText(Screens.settle(main, 10, DemandTaskDetailActivity.class), "未填职务 | 浙江省杭州市西湖区");
    }
}
