package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.IntegralApi;
import com.talraren.industrymap.api.WalletApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.WalletEntity;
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

/** Jobs F1-F10: wallet, recharge and withdraw, bound accounts, VIP membership, points and sign-in. */
public class WalletJobsTest extends AppTest {

    // ------------------------------------------------------------------ helpers

    static View tab(MainActivity main, int index) throws Exception {
        return showTab(main, index).getView();
    }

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

    static void waitToast(final String text) throws Exception {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the app started next, of the given class. */
    static Intent started(Class<? extends Activity> type) throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && type.getName().equals(next[0].getComponent().getClassName());
        });
        return next[0];
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type) throws Exception {
        return Robolectric.buildActivity(type, started(type)).setup();
    }

    static void click(View v) throws Exception {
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
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static WalletEntity wallet(String userId) {
        return RetrofitUtil.getInstance().getRetrofit().create(WalletApi.class)
                .getWalletByOwnUserId(userId).map(new HttpResultFunc<WalletEntity>()).blockingFirst();
    }

    // ------------------------------------------------------------------ tests

    /** F1, F2, F3: Mine tab -> wallet balance, bills, recharge up to the billing stand-in. */
    @Test
    public void walletShowsBalanceBillsAndRechargesOnlyAPaidOrder() throws Exception {
        UserEntity user = signIn("13900000401", "pass401");
        MainActivity main = startToMain();
        click(tab(main, 4).findViewById(R.id.mMyWalletLayout));
        final MyWalletActivity wallet = open(MyWalletActivity.class).get();
        waitUntil("balance", () -> wallet.findViewById(R.id.mRootLayout).isShown());
        assertEquals("0.0", text(wallet, R.id.mBalanceTV));

        click(wallet.findViewById(R.id.mMoreTV));
        final WalletBillListActivity bills = open(WalletBillListActivity.class).get();
        waitUntil("empty bill list", () -> bills.findViewById(R.id.mNoDataIV).getVisibility() == View.VISIBLE);

        click(wallet.findViewById(R.id.mRechargeLayout));
        WalletRechargeActivity recharge = open(WalletRechargeActivity.class).get();
        click(recharge.findViewById(R.id.mSureTV));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.mMoneyET, "50");
        click(recharge.findViewById(R.id.mSureTV));
        Intent pay = started(CommonPayActivity.class);
        assertEquals(4, pay.getIntExtra("yongtu", 0));
        assertEquals("50", pay.getStringExtra("money"));
        CommonPayActivity checkout = Robolectric.buildActivity(CommonPayActivity.class, pay).setup().get();
        assertEquals("50", text(checkout, R.id.mJineTV));

        // Cancelled, then "paid" on the client while the order is unpaid: nothing is credited.
        shadowOf(recharge).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertEquals("取消充值", ShadowToast.getTextOfLatestToast());
        shadowOf(recharge).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("充值失败");
        assertEquals(0f, wallet(user.getUserId()).getBalance(), 0f);

        assertTrue(backend.markPaid(pay.getStringExtra("payNum")));
        shadowOf(recharge).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("充值成功");
        assertTrue(recharge.isFinishing());
        assertEquals(50f, wallet(user.getUserId()).getBalance(), 0f);
    }

    /** F4, F5, F6: withdraw checks, binding WeChat and Alipay when asked, the withdrawal stored. */
    @Test
    public void withdrawAsksToBindAccountsThenSubmits() throws Exception {
        UserEntity user = signIn("13900000402", "pass402");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        click(wallet.findViewById(R.id.mWithdrawLayout));
        ActivityController<WalletWithdrawActivity> controller = open(WalletWithdrawActivity.class);
        final WalletWithdrawActivity withdraw = controller.get();
        waitUntil("minimum", () -> text(withdraw, R.id.mMiniMoneyTV).equals("最低提现额度为：10元"));
        click(withdraw.findViewById(R.id.mGuizeTV));
        assertTrue(Screens.texts(open(WithdrawGuizeActivity.class).get().getWindow().getDecorView()).toString().contains("最低提现额度"));
        click(withdraw.findViewById(R.id.mPayTV));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.mMoneyET, "5");
        click(withdraw.findViewById(R.id.mPayTV));
        assertEquals("金额小于最低提现额度", ShadowToast.getTextOfLatestToast());

        type(withdraw, R.id.mMoneyET, "20");
        click(withdraw.findViewById(R.id.mPayTV));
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

        click(withdraw.findViewById(R.id.mAliLayout));
        click(withdraw.findViewById(R.id.mPayTV));
        assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
        WalletBindAlipayActivity ali = open(WalletBindAlipayActivity.class).get();
        type(ali, R.id.mAliCodeET, "ali402@example.com");
        click(ali.findViewById(R.id.mBindTV));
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

        controller.pause().resume(); // back from the bind screen, the wallet is read again
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        click(withdraw.findViewById(R.id.mPayTV));
        waitToast("提现申请已提交,请耐心等待");
        assertTrue(withdraw.isFinishing());
        String stored = http("bus/walletWithdraw/findWalletWithdrawList?ownUserId=" + user.getUserId());
        assertTrue(stored, stored.contains("\"amountMoney\":\"20\"") && stored.contains("\"payType\":\"2\""));
    }

    /** F7, F8: Mine tab -> VIP center, company plans refused without a company, a personal plan bought. */
    @Test
    public void vipCenterBuysAPersonalPlanAndShowsPoints() throws Exception {
        UserEntity user = signIn("13900000403", "pass403");
        MainActivity main = startToMain();
        View mine = tab(main, 4);
        Screens.settle(main, 2);
        click(mine.findViewById(R.id.mVipCenterLayout));
        final VipCenterActivity vip = open(VipCenterActivity.class).get();
        final ViewGroup plans = vip.findViewById(R.id.mVipLayout);
        waitUntil("plans", () -> plans.getChildCount() > 0 && plans.getChildAt(0).findViewById(R.id.mApplyTV) != null);
        assertEquals(2, plans.getChildCount());
        assertNotNull("the privileges grid stays on screen", vip.findViewById(R.id.mVipRecyclerView));
        assertEquals("1个月", ((TextView) plans.getChildAt(0).findViewById(R.id.mMonthNumberTV)).getText().toString());
        assertEquals("30.00元", ((TextView) plans.getChildAt(0).findViewById(R.id.mMoneyTV)).getText().toString());
        assertEquals("您还不是会员", text(vip, R.id.mJifenTV));
        click(vip.findViewById(R.id.mCompanyLayout));
        assertEquals("您当前未加入企业", ShadowToast.getTextOfLatestToast());

        click(plans.getChildAt(0).findViewById(R.id.mApplyTV));
        Intent pay = started(CommonPayActivity.class);
        assertEquals("现在去支付", ShadowToast.getTextOfLatestToast());
        assertEquals(5, pay.getIntExtra("yongtu", 0));
        shadowOf(vip).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("支付失败");
        assertTrue(backend.markPaid(pay.getStringExtra("payNum")));
        shadowOf(vip).receiveResult(pay, Activity.RESULT_OK, null);
        waitToast("个人会员开通成功");
        String record = http("member/findPersonalMemberRechargeRecordList?payTradeNumber=" + pay.getStringExtra("payNum"));
        assertTrue(record, record.contains("\"memberConfigId\":\"301\""));

        final VipCenterActivity again = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        click(again.findViewById(R.id.mJifenTV));
        Intent points = started(VipJifenActivity.class);
        assertEquals(0, points.getIntExtra("type", -1));
        final VipJifenActivity jifen = Robolectric.buildActivity(VipJifenActivity.class, points).setup().get();
        waitUntil("points", () -> text(jifen, R.id.mJifenTV).equals("个人积分：0"));
        assertEquals(user.getUserName(), text(jifen, R.id.mNickNameTV));
    }

    /** F9: the Mine tab sign-in row signs in once a day. */
    @Test
    public void dailySignInOnlyOnceADay() throws Exception {
        UserEntity user = signIn("13900000404", "pass404");
        MainActivity main = startToMain();
        View mine = tab(main, 4);
        final TextView label = mine.findViewById(R.id.mSigninTV);
        waitUntil("sign-in label", () -> "签到".equals(label.getText().toString()));
        click(mine.findViewById(R.id.mSigninLayout));
        waitToast("签到成功");
        assertEquals("已签到", label.getText().toString());
        Thread.sleep(1100); // the row takes one click a second
        ShadowToast.reset();
        click(mine.findViewById(R.id.mSigninLayout));
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        try {
            RetrofitUtil.getInstance().getRetrofit().create(IntegralApi.class)
                    .verifyCurrentSignIn(user.getUserId()).map(new HttpResultFunc<String>()).blockingFirst();
            fail("the server still offers today's sign-in");
        } catch (RuntimeException expected) {
            assertFalse(String.valueOf(expected.getMessage()).isEmpty());
        }
        assertNotNull(user.getUserId());
    }
}
