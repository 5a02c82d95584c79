/*
 * End-to-end Robolectric tests of the wallet, withdrawal, account binding, membership, points and
 * sign-in flows, run against the backend field from AppTest. Each test signs in a fresh account,
 * prepares server state through Retrofit where a screen is not under test, then follows the app
 * from screen to screen by catching the intent each one starts and building that activity. Payment
 * results count only once the test has called backend.markPaid on the order number, so the tests
 * deliver an unpaid result first and a paid one after. Outcomes are checked through toasts, view
 * texts and the server's stored records. The helpers poll the main looper against a ten-second
 * deadline.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.IntegralApi;
import com.talraren.industrymap.api.MemberApi;
import com.talraren.industrymap.api.RedPacketAdvertApi;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.WalletEntity;
import com.talraren.industrymap.entity.post.PostBindWXAccountEntity;
import com.talraren.industrymap.ui.activity.CommonPayActivity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.VipCenterActivity;
import com.talraren.industrymap.ui.activity.VipJifenActivity;
import com.talraren.industrymap.ui.activity.wallet.MyWalletActivity;
import com.talraren.industrymap.ui.activity.wallet.WalletBillListActivity;
import com.talraren.industrymap.ui.activity.wallet.WalletBindAlipayActivity;
import com.talraren.industrymap.ui.activity.wallet.WalletBindWxActivity;
import com.talraren.industrymap.ui.activity.wallet.WalletRechargeActivity;
import com.talraren.industrymap.ui.activity.wallet.WalletWithdrawActivity;
import com.talraren.industrymap.ui.activity.wallet.WithdrawGuizeActivity;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.widget.X5WebView;
import com.talraren.industrymap.wxapi.WXEntryActivity;
import com.talraren.industrymap.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: wallet, recharge and withdraw, bound accounts, VIP membership, points and sign-in. */
public class WalletJobsTest extends AppTest {

    // ------------------------------------------------------------------ helpers

    static View tab(MainActivity main, int index) throws Exception {
        // Shows the tab at this index through AppTest's showTab and returns that fragment's view.
        // Index 4 is the Mine tab in these tests.
        return showTab(main, index).getView();
    }

    /**
     * Idles before each check, unlike TaskSteps.waitFor, so work already queued is seen on the
     * first poll. A timeout reports the latest toast.
     */
    static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the withdraw screen's minimum and for the wallet it loads as it resumes (which nothing shows). */
    static void awaitWithdrawForm(final Activity withdraw) throws Exception {
        // Reads the screen's private walletEntity by reflection, since its arrival shows nowhere
        // on screen. The wait ends only when both it and the exact minimum text are in place.
        final java.lang.reflect.Field wallet = WalletWithdrawActivity.class.getDeclaredField("walletEntity");
        wallet.setAccessible(true);
        waitUntil("minimum and wallet", () -> text(withdraw, R.id.mMiniMoneyTV).equals("最低提现额度为：10元") && wallet.get(withdraw) != null);
    }

    static void waitToast(final String text) throws Exception {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the app started next, of the given class. */
    static Intent started(Class<? extends Activity> type) throws Exception {
        final Intent[] next = new Intent[1];
        // Takes intents from the application's queue, discarding those for other classes until one
        // of the wanted class appears.
        waitUntil("start of " + type.getSimpleName(), () -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && type.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type) throws Exception {
        // Builds the screen with the intent that was actually started, so its extras arrive. It
        // returns the controller so a test can drive pause, stop and resume.
        return Robolectric.buildActivity(type, started(type)).setup();
    }

    static void click(View v) throws Exception {
        // Idles right after the tap, so synchronous handlers and their toasts are done before the
        // next assertion. No throttle wait is added.
        Screens.tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String http(String path) throws Exception {
        try (InputStream in = new URL(backend.getBaseUrl() + path).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // response body as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static WalletEntity wallet(String userId) {
        // Reads the balance and bound accounts straight from the server, independent of any
        // screen.
        return RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .getWalletByOwnUserId(userId).map(new HttpResultFunc<WalletEntity>()).blockingFirst();
    }

    // ------------------------------------------------------------------ tests

    /** Mine tab -> wallet balance, bills, recharge up to the billing stand-in. */
    @Test
    public void walletShowsBalanceBillsAndRechargesOnlyAPaidOrder() throws Exception {
        UserEntity user = signIn("13900000401", "pass401");
        MainActivity main = startToMain();
        click(tab(main, 4).findViewById(R.id.mMyWalletLayout));
        final MyWalletActivity wallet = open(MyWalletActivity.class).get();
        waitUntil("balance", () -> wallet.findViewById(R.id.mRootLayout).isShown());
        // A fresh account starts with a zero balance.
        assertEquals("0.0", text(wallet, R.id.mBalanceTV));

        click(wallet.findViewById(R.id.mMoreTV));
        final WalletBillListActivity bills = open(WalletBillListActivity.class).get();
        waitUntil("empty bill list", () -> bills.findViewById(R.id.mNoDataIV).getVisibility() == View.VISIBLE);

        click(wallet.findViewById(R.id.mRechargeLayout));
        WalletRechargeActivity recharge = open(WalletRechargeActivity.class).get();
        // With no amount typed, the confirm tap only shows a toast.
        click(recharge.findViewById(R.id.mSureTV));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.mMoneyET, "50");
        click(recharge.findViewById(R.id.mSureTV));
        Intent pay = started(CommonPayActivity.class);
        // The checkout intent carries the purpose code 4 and the typed amount as a String, and its
        // payNum extra is used below to mark the order paid.
        assertEquals(4, pay.getIntExtra("yongtu", 0));
        assertEquals("50", pay.getStringExtra("money"));
        CommonPayActivity checkout = Robolectric.buildActivity(CommonPayActivity.class, pay).setup().get();
        assertEquals("50", text(checkout, R.id.mJineTV));

        // Cancelled, then "paid" on the client while the order is unpaid: nothing is credited.
        shadowOf(recharge).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertEquals("取消充值", ShadowToast.getTextOfLatestToast());
        shadowOf(recharge).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("充值失败");
        // A client-side OK alone does not credit the wallet while the server still holds the order
        // as unpaid.
        assertEquals(0f, wallet(user.getUserId()).getBalance(), 0f);

        assertTrue(backend.markPaid(pay.getStringExtra("payNum")));
        shadowOf(recharge).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("充值成功");
        // After a paid result the recharge screen finishes itself, and the server balance equals
        // the amount.
        assertTrue(recharge.isFinishing());
        assertEquals(50f, wallet(user.getUserId()).getBalance(), 0f);
    }

    /** Withdraw checks, binding WeChat and Alipay when asked, the withdrawal stored. */
    @Test
    public void withdrawAsksToBindAccountsThenSubmits() throws Exception {
        UserEntity user = signIn("13900000402", "pass402");
        // Credits 50 on the server first, so a withdrawal of 20 passes the balance check.
        recharge(user, "50");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitUntil("wallet", () -> wallet.findViewById(R.id.mRootLayout).isShown());
        click(wallet.findViewById(R.id.mWithdrawLayout));
        ActivityController<WalletWithdrawActivity> controller = open(WalletWithdrawActivity.class);
        final WalletWithdrawActivity withdraw = controller.get();
        awaitWithdrawForm(withdraw);
        click(withdraw.findViewById(R.id.mGuizeTV));
        // The rules screen opened from the form must contain the minimum-amount text.
        assertTrue(Screens.texts(open(WithdrawGuizeActivity.class).get().getWindow().getDecorView()).toString().contains("最低提现额度"));
        click(withdraw.findViewById(R.id.mPayTV));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.mMoneyET, "5");
        click(withdraw.findViewById(R.id.mPayTV));
        // 5 is below the minimum of 10 the form showed, so it is refused before any account check.
        assertEquals("金额小于最低提现额度", ShadowToast.getTextOfLatestToast());

        type(withdraw, R.id.mMoneyET, "20");
        click(withdraw.findViewById(R.id.mPayTV));
        // 20 passes the amount checks. With no WeChat account bound, the screen shows a toast and
        // starts the binding screen, which open() catches.
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        WalletBindWxActivity wx = open(WalletBindWxActivity.class).get();
        click(wx.findViewById(R.id.mBindTV));
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        type(wx, R.id.mWxCodeET, "wx402");
        type(wx, R.id.mWxNickNameET, "张三");
        type(wx, R.id.mWxPhoneET, "13900000402");
        click(wx.findViewById(R.id.mBindTV));
        waitToast("绑定成功");
        assertTrue(wx.isFinishing());

        // Switching to Alipay makes the same submit ask for an Alipay binding instead.
        click(withdraw.findViewById(R.id.mAliLayout));
        click(withdraw.findViewById(R.id.mPayTV));
        assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
        WalletBindAlipayActivity ali = open(WalletBindAlipayActivity.class).get();
        type(ali, R.id.mAliCodeET, "ali402@example.com");
        click(ali.findViewById(R.id.mBindTV));
        // The binding screen checks its fields in order, account, then name, then phone, and stops
        // at the first empty one.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(ali, R.id.mAliNickNameET, "张三");
        click(ali.findViewById(R.id.mBindTV));
        assertEquals("请输入支付宝手机号码", ShadowToast.getTextOfLatestToast());
        type(ali, R.id.mAliPhoneET, "13900000402");
        click(ali.findViewById(R.id.mBindTV));
        waitToast("绑定成功");
        WalletEntity bound = wallet(user.getUserId());
        assertEquals("wx402", bound.getWeiXinAccount());
        assertEquals("ali402@example.com", bound.getAlipayAccount());

        // Pause and resume make the withdraw screen load the wallet again, so it learns the
        // accounts bound meanwhile.
        controller.pause().resume(); // back from the bind screen, the wallet is read again
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap is not followed by an idle, so the second lands before any answer is
        // handled.
        Screens.tap(withdraw.findViewById(R.id.mPayTV));
        click(withdraw.findViewById(R.id.mPayTV)); // tapped again before the answer: sends nothing more
        waitToast("提现申请已提交,请耐心等待");
        assertTrue(withdraw.isFinishing());
        Thread.sleep(500);
        String stored = http("bus/walletWithdraw/findWalletWithdrawList?ownUserId=" + user.getUserId());
        assertTrue(stored, stored.contains("\"amountMoney\":\"20\"") && stored.contains("\"payType\":\"2\""));
        // Splitting on "amountMoney" gives one more part than there are matches, so this requires
        // exactly one stored withdrawal.
        assertEquals(stored, 1, stored.split("amountMoney").length - 1);
    }

    /** Mine tab -> VIP center, company plans refused without a company, a personal plan bought. */
    @Test
    public void vipCenterBuysAPersonalPlanAndShowsPoints() throws Exception {
        UserEntity user = signIn("13900000403", "pass403");
        MainActivity main = startToMain();
        View mine = tab(main, 4);
        Screens.settle(main, 2);
        click(mine.findViewById(R.id.mVipCenterLayout));
        final VipCenterActivity vip = open(VipCenterActivity.class).get();
        final ViewGroup plans = vip.findViewById(R.id.mVipLayout);
        // Plan rows are added once the plan list loads. The wait needs a first row with its apply
        // button in place.
        waitUntil("plans", () -> plans.getChildCount() > 0 && plans.getChildAt(0).findViewById(R.id.mApplyTV) != null);
        assertEquals(2, plans.getChildCount());
        assertNotNull("the privileges grid stays on screen", vip.findViewById(R.id.mVipRecyclerView));
        assertEquals("1个月", ((TextView) plans.getChildAt(0).findViewById(R.id.mMonthNumberTV)).getText().toString());
        assertEquals("30.00元", ((TextView) plans.getChildAt(0).findViewById(R.id.mMoneyTV)).getText().toString());
        assertEquals("您还不是会员", text(vip, R.id.mJifenTV));
        click(vip.findViewById(R.id.mCompanyLayout));
        // Without a company, the company option shows a toast and starts nothing.
        assertEquals("您当前未加入企业", ShadowToast.getTextOfLatestToast());

        click(plans.getChildAt(0).findViewById(R.id.mApplyTV));
        Intent pay = started(CommonPayActivity.class);
        assertEquals("现在去支付", ShadowToast.getTextOfLatestToast());
        // A membership checkout carries purpose code 5, where a recharge carries 4.
        assertEquals(5, pay.getIntExtra("yongtu", 0));
        shadowOf(vip).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("支付失败");
        assertTrue(backend.markPaid(pay.getStringExtra("payNum")));
        shadowOf(vip).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("个人会员开通成功");
        String record = http("member/findPersonalMemberRechargeRecordList?payTradeNumber=" + pay.getStringExtra("payNum"));
        // The stored purchase is looked up by payment trade number and must name plan 301.
        assertTrue(record, record.contains("\"memberConfigId\":\"301\""));
    }

    /** The Mine tab sign-in row signs in once a day. */
    @Test
    public void dailySignInOnlyOnceADay() throws Exception {
        UserEntity user = signIn("13900000404", "pass404");
        MainActivity main = startToMain();
        View mine = tab(main, 4);
        final TextView label = mine.findViewById(R.id.mSigninTV);
        // Waits for the label that offers a sign-in, so the click below is taken as a first
        // sign-in.
        waitUntil("sign-in label", () -> "签到".equals(label.getText().toString()));
        click(mine.findViewById(R.id.mSigninLayout));
        waitToast("签到成功");
        assertEquals("已签到", label.getText().toString());
        Thread.sleep(1100); // the row takes one click a second
        // Clears earlier toasts, so the assertion sees only what the second click produced.
        ShadowToast.reset();
        click(mine.findViewById(R.id.mSigninLayout));
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        // The server's sign-in check must now fail with a non-empty message. A normal return means
        // today's sign-in is still open.
        try {
            RetrofitUtil.getInstance().getRetrofit().create(IntegralApi.class)
                    .verifyCurrentSignIn(user.getUserId()).map(new HttpResultFunc<String>()).blockingFirst();
            fail("the server still offers today's sign-in");
        } catch (RuntimeException expected) {
            assertFalse(String.valueOf(expected.getMessage()).isEmpty());
        }
        assertNotNull(user.getUserId());
    }

    // ------------------------------------------------------------------ WeChat's answers

    /** WeChat's part: its answer {@code resp} sent to the app's entry screen, as WeChat sends one. */
    static void wechatAnswers(String entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // Serialises the response into a bundle and adds the SDK's token entry next to it.
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The entry is given relative to the app package, for example ".wxapi.WXPayEntryActivity",
        // and prefixed with it here.
        args.targetClassName = args.targetPkgName + entry;
        args.bundle = bundle;
        // The send goes out from a context whose package name is WeChat's, so the message looks as
        // if it came from WeChat.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // The test fails unless the SDK's send reports success.
        assertTrue(MMessageActV2.send(wechat, args));
    }

    static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** WeChat's pay response, given while the checkout is stopped, finishes it on its return; its caller then asks the server. */
    @Test
    public void wechatPayResponseFinishesTheCheckout() throws Exception {
        signIn("13900000407", "pass407");
        MainActivity main = startToMain();
        Screens.tapText(tab(main, 4), "我的钱包");
        // Screens.settle is used here to get the started screen of the given class.
        final Activity wallet = Screens.settle(main, 10, MyWalletActivity.class);
        waitUntil("wallet", () -> wallet.findViewById(R.id.mRootLayout).isShown());
        Screens.tapText(decor(wallet), "充值");
        Activity recharge = Screens.settle(wallet, 10, WalletRechargeActivity.class);
        type(recharge, R.id.mMoneyET, "50");
        Screens.tapText(decor(recharge), "确定");
        ActivityController<CommonPayActivity> pay = open(CommonPayActivity.class);
        CommonPayActivity checkout = pay.get();
        // The checkout is paused and stopped before the response arrives, so it handles the answer
        // on its way back to the front.
        pay.pause().stop(); // WeChat is in front while the user pays, as on a phone
        wechatAnswers(".wxapi.WXPayEntryActivity", new PayResp());
        assertTrue(Screens.settle(checkout, 10, WXPayEntryActivity.class) instanceof WXPayEntryActivity);
        // On returning to the front, the checkout finishes with RESULT_OK, even though the PayResp
        // holds only default values.
        pay.restart().resume();
        assertTrue(checkout.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        // Only then is the order marked paid and the checkout's result delivered to the recharge
        // screen by hand.
        assertTrue(backend.markPaid(checkout.getIntent().getStringExtra("payNum")));
        shadowOf(recharge).receiveResult(checkout.getIntent(), Activity.RESULT_OK, null);
        waitToast("充值成功");
    }

    /** WeChat's login response reaches the binding screen, which binds the account it holds. */
    @Test
    public void wechatLoginResponseReachesTheBindingScreen() throws Exception {
        UserEntity user = signIn("13900000408", "pass408");
        MainActivity main = startToMain();
        Screens.tapText(tab(main, 4), "我的钱包");
        final Activity wallet = Screens.settle(main, 10, MyWalletActivity.class);
        waitUntil("wallet", () -> wallet.findViewById(R.id.mRootLayout).isShown());
        Screens.tapText(decor(wallet), "提现");
        final Activity withdraw = Screens.settle(wallet, 10, WalletWithdrawActivity.class);
        awaitWithdrawForm(withdraw);
        type(withdraw, R.id.mMoneyET, "20");
        // The submit button's label is checked before the tap, which starts the WeChat binding
        // screen because no WeChat account is bound yet.
        assertEquals("提现", text(withdraw, R.id.mPayTV));
        Screens.tap(withdraw.findViewById(R.id.mPayTV));
        Activity bind = Screens.settle(withdraw, 10, WalletBindWxActivity.class);
        type(bind, R.id.mWxCodeET, "wx408");
        type(bind, R.id.mWxNickNameET, "李四");
        type(bind, R.id.mWxPhoneET, "13900000408");
        // The login response carries only an authorisation code. The binding screen uses the
        // fields typed just above.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "authcode408";
        wechatAnswers(".wxapi.WXEntryActivity", resp);
        assertTrue(Screens.settle(bind, 10, WXEntryActivity.class) instanceof WXEntryActivity);
        waitToast("绑定成功");
        // The server must hold the typed WeChat account after the response.
        assertEquals("wx408", wallet(user.getUserId()).getWeiXinAccount());
    }

    /** The points screen's rules tab shows the rules page of the app's server. */
    @Test
    public void pointsRulesTabLoadsTheServersPage() throws Exception {
        signIn("13900000409", "pass409");
        MainActivity main = startToMain();
        Screens.tapText(tab(main, 4), "会员中心");
        Activity vip = Screens.settle(main, 10, VipCenterActivity.class);
        waitUntil("the points link", () -> vip.findViewById(R.id.mJifenTV).isShown());
        Screens.tap(vip.findViewById(R.id.mJifenTV));
        Activity points = Screens.settle(vip, 10, VipJifenActivity.class);
        X5WebView page = points.findViewById(R.id.mWebView);
        // X5WebView wraps a platform WebView, so its shadow gives the last URL loaded.
        String url = shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl();
        assertEquals(backend.getBaseUrl() + "integral/integralRule.html", url);
        // The page must be served by the backend and contain the sign-in rule text.
        assertTrue(http("integral/integralRule.html").contains("每日签到可获得积分"));
    }

    /** A recharge of the user's wallet, paid, as WalletRechargeActivity saves it. */
    static void recharge(UserEntity user, String money) {
        WalletApi api = RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class);
        // The returned string is the order number that markPaid takes. saveBalanceRecharge then
        // credits it.
        String order = api.createPrePayOrderForBalanceRecharge(money, user.getUserId(), "2").map(new HttpResultFunc<String>()).blockingFirst();
        assertTrue(backend.markPaid(order));
        api.saveBalanceRecharge(order).map(new HttpResultFunc<String>()).blockingFirst();
    }

    /** A recharge, a red-packet deposit and a withdrawal each write a bill; too large a withdrawal is refused. */
    @Test
    public void walletBillsListTheRechargeDepositAndWithdrawal() throws Exception {
        UserEntity user = signIn("13900000405", "pass405");
        recharge(user, "50");
        RedPacketAdvertApi packets = RetrofitUtil.getInstance().getRetrofit().create(RedPacketAdvertApi.class);
        // Fetching advert 201 for this user yields a red-packet record id, which depositBalance
        // moves into the wallet.
        String share = packets.getRedPacketAdvertById("201", user.getUserId())
                .map(new HttpResultFunc<com.talraren.industrymap.entity.RedPacketDetailEntity>()).blockingFirst().getRedPacketRecordId();
        packets.depositBalance(share).map(new HttpResultFunc<String>()).blockingFirst();
        // WeChat is bound directly on the server, so the withdrawal below is not sent to the
        // binding screen.
        PostBindWXAccountEntity wx = new PostBindWXAccountEntity();
        wx.setOwnUserId(user.getUserId());
        wx.setWeiXinAccount("wx405");
        RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class).boundWeiXinAccount(wx).map(new HttpResultFunc<String>()).blockingFirst();

        MainActivity main = startToMain();
        Screens.tap(tab(main, 4).findViewById(R.id.mMyWalletLayout));
        MyWalletActivity wallet = (MyWalletActivity) Screens.settle(main, 10, MyWalletActivity.class);
        // 50 from the recharge plus 2 from the red packet gives 52.0.
        waitUntil("balance", () -> "52.0".equals(text(wallet, R.id.mBalanceTV)));
        Screens.tap(wallet.findViewById(R.id.mWithdrawLayout));
        WalletWithdrawActivity withdraw = (WalletWithdrawActivity) Screens.settle(wallet, 10, WalletWithdrawActivity.class);
        awaitWithdrawForm(withdraw);
        type(withdraw, R.id.mMoneyET, "100");
        Screens.tap(withdraw.findViewById(R.id.mPayTV));
        // 100 exceeds the 52 balance and is refused.
        waitToast("余额不足");
        type(withdraw, R.id.mMoneyET, "20");
        Screens.tap(withdraw.findViewById(R.id.mPayTV));
        waitToast("提现申请已提交,请耐心等待");

        Screens.tap(wallet.findViewById(R.id.mMoreTV));
        Activity bills = Screens.settle(wallet, 10, WalletBillListActivity.class);
        waitUntil("bills", () -> Screens.texts(bills.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "余额提现", "-20.00元", "红包存入", "+2.00元", "余额充值", "+50.00元")));
        // The 20 withdrawn has already left the balance, 52 − 20 = 32.
        assertEquals(32f, wallet(user.getUserId()).getBalance(), 0f);
    }

    /** A paid membership makes the user a member; a daily sign-in's points show in the points centre. */
    @Test
    public void paidMembershipAndSignInPointsShowInTheVipCentre() throws Exception {
        UserEntity user = signIn("13900000406", "pass406");
        MemberApi members = RetrofitUtil.getInstance().getRetrofit().create(MemberApi.class);
        // Plan 301 is bought and paid directly on the server, before the app starts.
        String order = members.createPrePayOrderForPersonalMember("301", user.getUserId()).map(new HttpResultFunc<String>()).blockingFirst();
        assertTrue(backend.markPaid(order));
        members.savePersonalMemberRechargeRecord(order).map(new HttpResultFunc<String>()).blockingFirst();

        MainActivity main = startToMain();
        View mine = tab(main, 4);
        // The Mine tab must show the member badge before the sign-in.
        waitUntil("the member badge", () -> mine.findViewById(R.id.mVipIV).isShown());
        waitUntil("sign-in label", () -> "签到".equals(((TextView) mine.findViewById(R.id.mSigninTV)).getText().toString()));
        Screens.tap(mine.findViewById(R.id.mSigninLayout));
        waitToast("签到成功");
        Screens.tap(mine.findViewById(R.id.mVipCenterLayout));
        VipCenterActivity vip = (VipCenterActivity) Screens.settle(main, 10, VipCenterActivity.class);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(java.util.Calendar.MONTH, 1);
        // The expected expiry is today plus one calendar month. Calendar clamps the day, so on the
        // 31st before a 30-day month it falls on the 30th.
        String until = "到期时间：" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
        waitUntil(until, () -> until.equals(text(vip, R.id.mJifenTV)));
        Screens.tap(vip.findViewById(R.id.mJifenTV));
        VipJifenActivity points = (VipJifenActivity) Screens.settle(vip, 10, VipJifenActivity.class);
        // One daily sign-in must show 10 personal points.
        waitUntil("points", () -> text(points, R.id.mJifenTV).equals("个人积分：10"));
        assertEquals(user.getUserName(), text(points, R.id.mNickNameTV));
    }
}
