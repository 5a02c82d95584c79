/*
 * Drives the app's task screens under Robolectric through the deal that follows publishing:
 * listing your own demands and grabs, picking a bidder, sending an agreement, paying deposits and
 * the balance, accepting or refusing, and editing or deleting. Each test seeds data through the
 * TaskSteps helpers, then starts activities, taps views and waits for texts or toasts. Each test
 * ends by checking server state through the API interfaces, blocking on their Rx results. Payment
 * results are always handed back by the test itself, and in every case here the screen reports
 * success only after backend.markPaid was called for that payNum. Every test calls startToMain,
 * and only the last one seeds its data before doing so.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;
import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PublishTaskDetailEntity;
import com.talraren.industrymap.entity.ResourcesTaskDetailEntity;
import com.talraren.industrymap.entity.TaskProtocolEntity;
import com.talraren.industrymap.entity.event.CommonPayEvent;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.MyDemandActivity;
import com.talraren.industrymap.ui.activity.MyOrderActivity;
import com.talraren.industrymap.ui.activity.MyResourcesActivity;
import com.talraren.industrymap.ui.activity.task.EditAgreementActivity;
import com.talraren.industrymap.ui.activity.task.EditResourceTaskActivity;
import com.talraren.industrymap.ui.activity.task.MyDemandDetailActivity;
import com.talraren.industrymap.ui.activity.task.MyOrderDetailActivity;
import com.talraren.industrymap.ui.activity.task.QiangdanInfoActivity;
import com.talraren.industrymap.ui.activity.task.TaskProtocolContentActivity;
import com.talraren.industrymap.ui.dialog.CommonThreeDialog;
import com.talraren.industrymap.ui.dialog.InputWeikuanDialog;
import com.talraren.industrymap.util.SpUtil;
import java.util.List;
import java.util.concurrent.Callable;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.talraren.industrymap.jobs.TaskSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Task market, the deal after publishing. */
public class TaskDealJobsTest extends AppTest {

    /**
     * Page 0 of the demands list must show both of a's demands and page 1 only the one b grabbed.
     * Deleting the ungrabbed demand from its detail screen must finish that screen and remove it
     * from the server.
     */
    @Test
    public void myDemandsByStateAndDeleteAPublishedOne() throws Exception {
        MainActivity main = startToMain();
        String b = signIn("13820000902", "pw123456").getUserId();
        String a = signIn("13820000901", "pw123456").getUserId();
        String open = publishDemand(a, "待人接单的需求", "1");
        String grabbed = publishDemand(a, "已有人抢的需求", "1");
        grab(grabbed, b);
        // The flag is set first so the check after opening the list proves the list clears it.
        // That read defaults to true, so a missing key also fails.
        SpUtil.getIstance().setBoolean("task_fora", true);
        click(showTab(main, 4).getView().findViewById(R.id.mMyXuqiuLayout));
        MyDemandActivity mine = (MyDemandActivity) next(main);
        assertFalse("the badge is cleared", SpUtil.getIstance().getBoolean("task_fora", true));
        waitListed(page(mine, 0), "待人接单的需求", true);
        waitListed(page(mine, 0), "已有人抢的需求", true);
        ((ViewPager) mine.findViewById(R.id.mViewPager)).setCurrentItem(1);
        waitListed(page(mine, 1), "已有人抢的需求", true);
        assertFalse(Screens.texts(page(mine, 1)).contains("待人接单的需求"));

        // The detail screen is opened directly with the TASK_ID extra, not by tapping a row.
        MyDemandDetailActivity detail = start(MyDemandDetailActivity.class, intent(MyDemandDetailActivity.class, MyDemandDetailActivity.TASK_ID, open));
        waitText(detail, "已发布");
        // A demand nobody has grabbed must not offer the complete-deal button.
        assertFalse(texts(detail).contains("完成交易"));
        Screens.tap(detail.findViewById(R.id.mYiShangjiaDeleteTV));
        waitToast("删除成功");
        assertTrue(detail.isFinishing());
        // isEmpty().onErrorReturnItem(true) counts both an empty result and an error as deleted,
        // so this fails only if the server still returns the demand.
        assertTrue(api(TaskApi.class).getTaskDetailForPublish(open, a).map(new HttpResultFunc<PublishTaskDetailEntity>())
                .isEmpty().onErrorReturnItem(true).blockingGet());
    }

    /**
     * b is picked from the bidder list and the bidder profile is checked. The agreement form is
     * then taken through its checks: a missing amount, then an empty deposit field, then a send
     * after tapping mBaozhengjinIV, which succeeds without a pay screen.
     */
    @Test
    public void pickTheBidderAndSendAnAgreementWithoutDeposit() throws Exception {
        startToMain();
        String b = signIn("13820001002", "pw123456").getUserId();
        String a = signIn("13820001001", "pw123456").getUserId();
        String taskId = publishDemand(a, "冲压件外协", "1");
        grab(taskId, b);
        MyDemandDetailActivity detail = start(MyDemandDetailActivity.class, intent(MyDemandDetailActivity.class, MyDemandDetailActivity.TASK_ID, taskId));
        waitText(detail, "正在抢单");
        ListView bidders = detail.findViewById(R.id.mJiedanListView);
        assertTrue(texts(detail).toString(), texts(detail).contains("我要选他"));
        Screens.tap(bidders.getChildAt(0).findViewById(R.id.mRootLayout));
        QiangdanInfoActivity bidder = (QiangdanInfoActivity) next(detail);
        waitText(bidder, "用户1002");
        List<String> shown = texts(bidder);
        // The phone number must sit directly after the "个人信息" label in on-screen order. For
        // example, if the label is at index 3, the number must be at 4. If both are missing, 0 is
        // compared with -1, so the check fails.
        assertEquals(shown.toString(), shown.indexOf("个人信息") + 1, shown.indexOf("13820001002"));
        assertFalse(shown.toString(), shown.contains("保证金") || shown.contains("报价"));
        Screens.tap(bidder.findViewById(R.id.mAssignTaskTV));
        EditAgreementActivity form = (EditAgreementActivity) next(bidder);
        // The chosen bidder reaches the form as the "zhipaiUserId" extra.
        assertEquals(b, form.getIntent().getStringExtra("zhipaiUserId"));

        ((TextView) form.findViewById(R.id.mTitleET)).setText("冲压件加工协议");
        ((TextView) form.findViewById(R.id.mContentET)).setText("按图纸加工一千件");
        // Only the title and content are filled, so the amount check is the one that fires.
        Screens.tap(form.findViewById(R.id.mZhifuAndSendTV));
        waitToast("金额不能为空");
        // After fillAgreement, the deposit field is blanked so that its own check fires next.
        fillAgreement(form, "8000");
        ((TextView) form.findViewById(R.id.mBaozhengjinET)).setText("");
        Screens.tap(form.findViewById(R.id.mZhifuAndSendTV));
        waitToast("请输入保证金金额");
        Screens.tap(form.findViewById(R.id.mBaozhengjinIV));
        Screens.tap(form.findViewById(R.id.mZhifuAndSendTV));
        waitToast("发送成功");
        // After a successful send, the form hands RESULT_OK back to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        TaskProtocolEntity sent = api(TaskProtocolApi.class).getTaskProtocolByPartyBUserId(b, taskId)
                .map(new HttpResultFunc<TaskProtocolEntity>()).blockingFirst();
        assertEquals("冲压件加工协议", sent.getProtocolTitle());
        assertEquals("8000", sent.getTransactionAmount());
        // The stored agreement keeps the typed title and amount with settlement method "0", and
        // a's task reads "11".
        assertEquals("0", sent.getSettlementMethod());
        assertEquals("11", state(taskId, a));
    }

    /**
     * A 500 deposit makes the send open the pay screen with usage 0 instead of sending. A result
     * that arrives before markPaid gives "支付失败" and leaves the state at "1". The same result after
     * markPaid sends the agreement, moves the state to "11" and sets the deposit flag to "1".
     */
    @Test
    public void aDepositIsPaidBeforeTheAgreementGoesOut() throws Exception {
        startToMain();
        String b = signIn("13820001052", "pw123456").getUserId();
        String a = signIn("13820001051", "pw123456").getUserId();
        String taskId = publishDemand(a, "要保证金的需求", "1");
        grab(taskId, b);
        EditAgreementActivity form = start(EditAgreementActivity.class, intent(EditAgreementActivity.class, "taskId", taskId, "zhipaiUserId", b));
        fillAgreement(form, "9000");
        ((TextView) form.findViewById(R.id.mBaozhengjinET)).setText("500");
        Screens.tap(form.findViewById(R.id.mZhifuAndSendTV));
        CommonPayActivity pay = (CommonPayActivity) next(form);
        assertEquals(0, pay.getIntent().getIntExtra("yongtu", -1));
        assertEquals("500", pay.getIntent().getStringExtra("money"));
        // The pay intent comes back with RESULT_OK. As the next toast shows, RESULT_OK alone does
        // not count as paid.
        shadowOf(form).receiveResult(pay.getIntent(), Activity.RESULT_OK, null);
        waitToast("支付失败");
        assertEquals("1", state(taskId, a));
        // markPaid takes the payNum extra that the form put on the pay intent.
        assertTrue(backend.markPaid(pay.getIntent().getStringExtra("payNum")));
        shadowOf(form).receiveResult(pay.getIntent(), Activity.RESULT_OK, null);
        waitToast("发送成功");
        assertEquals("11", state(taskId, a));
        assertEquals("1", api(TaskProtocolApi.class).getTaskProtocolByPartyBUserId(b, taskId)
                .map(new HttpResultFunc<TaskProtocolEntity>()).blockingFirst().getPayDepositFlag());
    }

    /**
     * Both agreements use settlement "0" and no deposit, so b's agree and refuse taps lead
     * straight to the "操作成功" toast without a pay screen.
     */
    @Test
    public void partyBReadsThenAcceptsOrRefusesTheAgreement() throws Exception {
        startToMain();
        String a = signIn("13820001301", "pw123456").getUserId();
        String b = signIn("13820001302", "pw123456").getUserId();
        String accept = publishDemand(a, "接受协议的需求", "1");
        String refuse = publishDemand(a, "拒绝协议的需求", "1");
        grab(accept, b);
        grab(refuse, b);
        sendAgreement(accept, a, b, "0", "");
        sendAgreement(refuse, a, b, "0", "");

        MyOrderDetailActivity order = start(MyOrderDetailActivity.class, intent(MyOrderDetailActivity.class, MyOrderDetailActivity.TASK_ID, accept));
        waitText(order, "已发协议,等待确定");
        Screens.tap(order.findViewById(R.id.mDaiquerenQiandingXieyiTV));
        TaskProtocolContentActivity protocol = (TaskProtocolContentActivity) next(order);
        waitText(protocol, "加工协议");
        // The content and amount that sendAgreement stored must be shown on screen.
        assertTrue(texts(protocol).contains("按图加工"));
        assertTrue(texts(protocol).contains("5000"));
        Screens.tap(protocol.findViewById(R.id.mAgreeTV));
        waitToast("操作成功");
        // Agreeing moves both b's grab and a's task to "21".
        assertEquals("21", accepted(accept, b).getProcessBranchState());
        assertEquals("21", state(accept, a));

        // The second agreement screen is opened directly with the "taskId" and "userId" extras.
        protocol = start(TaskProtocolContentActivity.class, intent(TaskProtocolContentActivity.class, "taskId", refuse, "userId", b));
        waitText(protocol, "加工协议");
        // Recorded toasts are cleared, so the "操作成功" left from the accept step cannot satisfy the
        // wait for the refusal.
        ShadowToast.reset();
        Screens.tap(protocol.findViewById(R.id.mRefuseTV));
        waitToast("操作成功");
        // After refusing, b's grab reads "2".
        assertEquals("2", accepted(refuse, b).getProcessBranchState());
    }

    /**
     * The loop value is the toast expected on that pass. Only the "操作成功" pass marks the 300
     * deposit paid before the result is delivered.
     */
    @Test
    public void partyBDepositCountsOnlyWhenTheServerHasItPaid() throws Exception {
        startToMain();
        String a = signIn("13820001401", "pw123456").getUserId();
        String b = signIn("13820001402", "pw123456").getUserId();
        for (String paid : new String[]{"支付失败", "操作成功"}) {
            String taskId = publishDemand(a, "需保证金的需求" + paid, "1");
            grab(taskId, b);
            sendAgreement(taskId, a, b, "0", "300");
            TaskProtocolContentActivity protocol = start(TaskProtocolContentActivity.class, intent(TaskProtocolContentActivity.class, "taskId", taskId, "userId", b));
            waitText(protocol, "300");
            Screens.tap(protocol.findViewById(R.id.mAgreeTV));
            CommonPayActivity pay = (CommonPayActivity) next(protocol);
            // b's deposit is paid with usage 1, while a's deposit in the earlier test used 0.
            assertEquals(1, pay.getIntent().getIntExtra("yongtu", -1));
            assertEquals("300", pay.getIntent().getStringExtra("money"));
            if (paid.equals("操作成功")) {
                assertTrue(backend.markPaid(pay.getIntent().getStringExtra("payNum")));
            }
            shadowOf(protocol).receiveResult(pay.getIntent(), Activity.RESULT_OK, null);
            waitToast(paid);
        }
    }

    /**
     * The agreement uses settlement "1" and is received by b. a then finishes the deal: confirm,
     * choose to pay in the three-option dialog, enter the balance, pay, and deliver the result.
     */
    @Test
    public void payTheBalanceOnlineThenComplete() throws Exception {
        startToMain();
        String b = signIn("13820001102", "pw123456").getUserId();
        String a = signIn("13820001101", "pw123456").getUserId();
        String taskId = publishDemand(a, "线上结算的需求", "1");
        grab(taskId, b);
        receive(b, sendAgreement(taskId, a, b, "1", ""));

        MyDemandDetailActivity detail = start(MyDemandDetailActivity.class, intent(MyDemandDetailActivity.class, MyDemandDetailActivity.TASK_ID, taskId));
        waitText(detail, "线上交易");
        Screens.tap(detail.findViewById(R.id.mJiaoyiZhongFinishTV));
        sure(detail);
        CommonThreeDialog how = dialog(detail, CommonThreeDialog.class);
        Screens.tap(how.getDialog().findViewById(R.id.mZhifuTV));
        // The balance dialog is polled for before use, since dialog(...) may still return null
        // right after the tap.
        waitFor("the balance dialog", new Callable<Boolean>() {
            public Boolean call() {
                return dialog(detail, InputWeikuanDialog.class) != null;
            }
        });
        InputWeikuanDialog balance = dialog(detail, InputWeikuanDialog.class);
        TextView amount = balance.getDialog().findViewById(R.id.mContentET);
        // The field starts at "5000". Clearing it must trigger the empty-balance toast before a
        // real value is tried.
        assertEquals("5000", amount.getText().toString());
        amount.setText("");
        Screens.tap(balance.getDialog().findViewById(R.id.mSureTV));
        waitToast("请输入尾款金额");
        amount.setText("4500");
        Screens.tap(balance.getDialog().findViewById(R.id.mSureTV));
        waitToast("操作成功");

        // The pay screen uses usage 2 and shows the typed 4500, not the prefilled 5000.
        CommonPayActivity pay = (CommonPayActivity) next(detail);
        assertEquals(2, pay.getIntent().getIntExtra("yongtu", -1));
        assertEquals("4500", ((TextView) pay.findViewById(R.id.mJineTV)).getText().toString());
        String payNum = pay.getIntent().getStringExtra("payNum");
        Screens.tap(pay.findViewById(R.id.mPayTV));
        // Tapping pay here only shows the WeChat version toast. Posting CommonPayEvent(1) on the
        // default EventBus is what makes the pay screen finish with RESULT_OK.
        waitToast("您的微信版本不支持支付，请您升级！");
        EventBus.getDefault().post(new CommonPayEvent(1));
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());

        // The result goes to the detail screen through a direct onActivityResult call, not through
        // the shadow's receiveResult.
        detail.onActivityResult(587, Activity.RESULT_OK, null); // the pay screen's answer
        waitToast("支付失败");
        // Without markPaid the payment is reported as failed, and the task stays at "22".
        assertEquals("22", state(taskId, a));

        assertTrue(backend.markPaid(payNum));
        detail.onActivityResult(587, Activity.RESULT_OK, null);
        waitToast("操作成功");
        assertTrue(detail.isFinishing());
        // Once the balance is paid, the detail screen finishes and the task reads "91".
        assertEquals("91", state(taskId, a));
    }

    /**
     * Page 0 of b's orders must list both grabs and page 2 only the one with an agreement. b then
     * cancels the waiting grab, which moves it to "3", and deletes it, which empties a's grab
     * list.
     */
    @Test
    public void myGrabbedTasksCancelThenDeleteTheGrab() throws Exception {
        MainActivity main = startToMain();
        String a = signIn("13820001201", "pw123456").getUserId();
        String b = signIn("13820001202", "pw123456").getUserId();
        String waiting = publishDemand(a, "等甲方筛选的任务", "1");
        String agreed = publishDemand(a, "已发协议的任务", "1");
        grab(waiting, b);
        grab(agreed, b);
        sendAgreement(agreed, a, b, "0", "");
        click(showTab(main, 4).getView().findViewById(R.id.mMyOrderLayout));
        final MyOrderActivity orders = (MyOrderActivity) next(main);
        waitListed(page(orders, 0), "等甲方筛选的任务", true);
        waitListed(page(orders, 0), "已发协议的任务", true);
        ((ViewPager) orders.findViewById(R.id.mViewPager)).setCurrentItem(2);
        waitListed(page(orders, 2), "已发协议的任务", true);
        assertFalse(Screens.texts(page(orders, 2)).contains("等甲方筛选的任务"));

        MyOrderDetailActivity detail = start(MyOrderDetailActivity.class, intent(MyOrderDetailActivity.class, MyOrderDetailActivity.TASK_ID, waiting));
        waitText(detail, "已抢单、等待甲方筛选");
        // No sign-agreement button may appear before an agreement exists.
        assertFalse(texts(detail).contains("签订协议"));
        Screens.tap(detail.findViewById(R.id.mYiQiangdanCancleTV));
        sure(detail);
        waitToast("操作成功");
        assertEquals("3", accepted(waiting, b).getProcessBranchState());

        // The screen is reopened so it shows the cancelled state and its delete button.
        detail = start(MyOrderDetailActivity.class, intent(MyOrderDetailActivity.class, MyOrderDetailActivity.TASK_ID, waiting));
        waitText(detail, "已取消抢单");
        Screens.tap(detail.findViewById(R.id.mTaskFinishDeleteTV));
        sure(detail);
        waitToast("删除成功");
        // Deleting the cancelled grab removes it from a's published task, so the grab list is
        // empty.
        assertEquals(0, published(waiting, a).getTaskGrabList().size());
    }

    /**
     * A resource is edited from the resources list: an empty title is rejected, and a new title is
     * saved with the company switch on. The resource is then deleted through the confirm dialog.
     */
    @Test
    public void myResourcesEditedAndDeleted() throws Exception {
        MainActivity main = startToMain();
        String a = signIn("13820001501", "pw123456").getUserId();
        String id = publishResource(a, "空闲喷涂产线", "1");
        // A company is saved for a through the raw endpoint, so the edit screen's company check
        // has something to find.
        HomeJobsTest.call("company/saveCompany", "{\"companyName\":\"喷涂厂\",\"createUserId\":\"" + a + "\"}");
        click(showTab(main, 4).getView().findViewById(R.id.mMyZiyuanLayout));
        MyResourcesActivity mine = (MyResourcesActivity) next(main);
        RecyclerView list = mine.findViewById(R.id.mRecyclerView);
        waitListed(list, "空闲喷涂产线", true);
        Screens.tap(row(list, "空闲喷涂产线").findViewById(R.id.mEditTV));
        EditResourceTaskActivity edit = (EditResourceTaskActivity) next(mine);
        final TextView title = edit.findViewById(R.id.mTaskTitleET);
        // The form fills in after the screen opens, so the title is awaited before it is changed.
        waitFor("the form filled", new Callable<Boolean>() {
            public Boolean call() {
                return "空闲喷涂产线".equals(title.getText().toString());
            }
        });
        title.setText("");
        click(edit.findViewById(R.id.mSaveTaskTV));
        waitToast("任务标题不能为空");
        title.setText("空闲喷涂产线夜班");
        // field(...) reads isCompany by reflection. The company switch is tapped only after it
        // reads true.
        waitFor("the company check", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return (Boolean) field(edit, "isCompany");
            }
        });
        Screens.tap(edit.findViewById(R.id.mIsQiyeSC));
        click(edit.findViewById(R.id.mSaveTaskTV));
        waitToast("修改成功");
        ResourcesTaskDetailEntity saved = api(TaskApi.class).getTaskForResourceFlowById(id)
                .map(new HttpResultFunc<ResourcesTaskDetailEntity>()).blockingFirst();
        assertEquals("空闲喷涂产线夜班", saved.getTaskTitle());
        // The content must keep its published text, and the idMark must read "2" after saving with
        // the switch on.
        assertEquals("空闲喷涂产线的说明", saved.getTaskContent());
        assertEquals("published as the company", "2", saved.getIdMark());

        // The row is looked up by the old title, which is a prefix of the saved title.
        Screens.tap(row(list, "空闲喷涂产线").findViewById(R.id.mDeleteTV));
        // Deleting asks for confirmation in an AlertDialog, and its positive button is pressed.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitToast("删除成功");
        waitListed(list, "空闲喷涂产线", false);
        assertTrue(api(TaskApi.class).getTaskForResourceFlowById(id).map(new HttpResultFunc<ResourcesTaskDetailEntity>())
                .isEmpty().onErrorReturnItem(true).blockingGet());
    }

    /**
     * The data is seeded before main opens, and each screen is reached by tapping visible text and
     * then calling Screens.settle. The first pass declines to pay and the second pays. b's grab
     * reads "12" while the pay screen is open and "21" only after the paid pass.
     */
    @Test
    public void partyBPaysTheDepositBeforeAcceptingAndMayPayAgain() throws Exception {
        String a = signIn("13820001311", "pw123456").getUserId();
        String b = signIn("13820001312", "pw123456").getUserId();
        String taskId = publishDemand(a, "先付保证金的需求", "1");
        grab(taskId, b);
        sendAgreement(taskId, a, b, "0", "300");
        MainActivity main = startToMain();
        Screens.tapText(showTab(main, 4).getView(), "我的订单");
        Activity orders = Screens.settle(main, 10, MyOrderActivity.class);
        waitListed(page((MyOrderActivity) orders, 0), "先付保证金的需求", true);
        Screens.tap(row(page((MyOrderActivity) orders, 0), "先付保证金的需求"));
        Activity order = Screens.settle(orders, 10, MyOrderDetailActivity.class);
        waitText(order, "已发协议,等待确定");
        for (boolean paid : new boolean[]{false, true}) {
            // After the failed pass the order screen still offers "签订协议", so the second pass
            // starts from the same tap.
            Screens.tapText(order.getWindow().getDecorView(), "签订协议");
            Activity protocol = Screens.settle(order, 10, TaskProtocolContentActivity.class);
            waitText(protocol, "300");
            // The agreement screen must show the three term texts: freight, invoice and offline
            // settlement.
            assertTrue(texts(protocol).containsAll(java.util.Arrays.asList("甲方承担运费", "不开发票", "线下结算")));
            Screens.tapText(protocol.getWindow().getDecorView(), "同意");
            Activity pay = Screens.settle(protocol, 10, CommonPayActivity.class);
            assertEquals(1, pay.getIntent().getIntExtra("yongtu", -1));
            // This is checked while the pay screen is open, before any result is delivered, so
            // agreeing alone must not accept the grab.
            assertEquals("not accepted before the deposit", "12", accepted(taskId, b).getProcessBranchState());
            if (paid) {
                assertTrue(backend.markPaid(pay.getIntent().getStringExtra("payNum")));
            }
            shadowOf(protocol).receiveResult(pay.getIntent(), Activity.RESULT_OK, null); // the checkout's answer
            waitToast(paid ? "操作成功" : "支付失败");
        }
        assertEquals("21", accepted(taskId, b).getProcessBranchState());
    }
}
