/*
 * Tests account tasks through the app's own screens against the backend server. Each test builds
 * MainActivity or SettingActivity directly, taps through dialogs and activities, and checks
 * toasts, stored SpUtil values and the backend's answers. until idles the main looper and polls a
 * condition for up to ten seconds, and dialog, started and toast are built on it. Accounts are
 * made or logged in over the API with register and login, and each test uses its own mobile number
 * so no test depends on another's data.
 */
package com.talraren.industrymap.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.talraren.industrymap.AppTest;
import com.talraren.industrymap.R;
import com.talraren.industrymap.Screens;
import com.talraren.industrymap.api.UserApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.CityNameByMap;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.entity.post.PostPersonalMobileRegisterEntity;
import com.talraren.industrymap.entity.post.PostUserAppLoginEntity;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.company.CompanyManageActivity;
import com.talraren.industrymap.ui.activity.company.EditCompanyInfoActivity;
import com.talraren.industrymap.ui.activity.login.ForgetPasswordActivity;
import com.talraren.industrymap.ui.activity.login.RegisterActivity;
import com.talraren.industrymap.ui.activity.login.SelectCompanyAddressActivity;
import com.talraren.industrymap.ui.activity.login.SelectSystemAvatarActivity;
import com.talraren.industrymap.ui.activity.login.VerifyCodeLoginActivity;
import com.talraren.industrymap.ui.activity.setting.ModifyPasswordActivity;
import com.talraren.industrymap.ui.activity.setting.SettingActivity;
import com.talraren.industrymap.ui.dialog.ForgetPasswordDialog;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.ui.dialog.SelectAvatarTypeDialog;
import com.talraren.industrymap.ui.dialog.SelectCompanyNatureDialog;
import com.talraren.industrymap.ui.dialog.SelectCompanyScaleDialog;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: start and update, login, registration, passwords, logout and settings. */
public class AccountJobsTest extends AppTest {

    @Test
    public void newerVersionOnTheBackendPromptsAnUpdateThatDownloadsAndInstalls() throws Exception {
        // Reads the newest version record, raises appVersion to 9.0 and writes the record back
        // before the launch.
        JsonObject version = call("GET", "appConf/getNewestAndroidVersion", null).getAsJsonObject("data");
        version.addProperty("appVersion", "9.0");
        version.addProperty("depiction", "新版本说明");
        byte[] apk = "stand-in apk".getBytes("UTF-8");
        // appSize is the byte count of the body uploaded below; these 12 ASCII bytes give "12".
        version.addProperty("appSize", String.valueOf(apk.length));
        call("POST", "appConf/updateNewestAndroidVersion", version.toString());
        // The bytes are put at the record's own appUrl, so a download of that URL gets them; put
        // asserts status 200.
        put(version.get("appUrl").getAsString(), apk);

        // The launched activity is not kept, because the prompt and the install intent are read
        // from the shadows.
        Screens.launch();
        // The prompt becomes the latest dialog only after the version answer comes back, so the
        // test polls for it.
        until(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog, "the update prompt");
        android.support.v7.app.AlertDialog prompt = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("版本更新", "新版本说明", "稍后再说", "立即更新")));
        Screens.tap(prompt.getButton(Dialog.BUTTON_POSITIVE));
        // until polls the application's started intents, consuming each one it reads, until one
        // appears.
        Intent install = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "the installer");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name carries the version; for example, appVersion 9.0 gives a URI ending in
        // v9.0.apk.
        assertTrue(install.getData().toString().endsWith("v9.0.apk"));
    }

    @Test
    public void loginDialogLogsInToTheAppAndTheChatServer() throws Exception {
        // The account exists on the backend before the UI is used. register also logs in over the
        // API to return the full record, without storing anything.
        UserEntity registered = register("13900000301", "pw301");
        MainActivity main = main();
        LoginDialog login = openLoginDialog(main);
        Dialog window = login.getDialog();
        type(window, R.id.mPhoneET, "13900000301");
        type(window, R.id.mPwdET, "pw301");
        Screens.tap(window.findViewById(R.id.mLoginTV));
        // toast waits for this exact text and then resets ShadowToast, so a later toast call
        // cannot match an old toast.
        toast("登录成功");
        // Closing may drop the dialog or only hide it, so either counts.
        until(() -> login.getDialog() == null || !login.getDialog().isShowing(), "the dialog closing");
        assertTrue(SpUtil.getIstance().getBoolean("is_login", false));
        assertEquals(registered.getUserId(), SpUtil.getIstance().getUser().getUserId());
        // The invite value stored under "invite" must be the registered user's code.
        assertEquals(registered.getUserCode(), SpUtil.getIstance().getString("invite", ""));
        assertEquals(registered.getEasemobUserName(), EMClient.getInstance().getCurrentUser());
        // is_in_company is read with default true, so the wait ends only once a false value is
        // actually stored.
        until(() -> SpUtil.getIstance().getBoolean("is_in_company", true) == false, "the company status");
        // Switching to tab 0 and back makes showTab select tab 4 anew before its views are
        // searched for the user name.
        showTab(main, 0);
        assertNotNull(Screens.shownText(showTab(main, 4).getView(), registered.getUserName()));
    }

    @Test
    public void loginDialogRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        register("13900000302", "pw302");
        MainActivity main = main();
        Dialog window = openLoginDialog(main).getDialog();
        View login = window.findViewById(R.id.mLoginTV);
        // The first tap, with both fields empty, must be refused on the phone number.
        Screens.tap(login);
        toast("手机号不能为空");
        // The number is typed with spaces around it. The wrong-password toast that follows shows
        // the login still reached the password check for this account.
        type(window, R.id.mPhoneET, "  13900000302 ");
        clickAgain(login);
        toast("登录密码不能为空");
        type(window, R.id.mPwdET, "wrong");
        clickAgain(login);
        toast("密码错误");
        // A refused login leaves is_login false and the dialog open.
        assertFalse(SpUtil.getIstance().getBoolean("is_login", false));
        assertTrue(window.isShowing());
    }

    @Test
    public void smsCodeLoginFromTheForgetPasswordChoice() throws Exception {
        UserEntity registered = register("13900000401", "pw401");
        MainActivity main = main();
        // The forget link opens a choice dialog first, and its message-login entry starts
        // VerifyCodeLoginActivity.
        Screens.tap(openLoginDialog(main).getDialog().findViewById(R.id.mForgetPwdTV));
        ForgetPasswordDialog choice = dialog(main, ForgetPasswordDialog.class);
        Screens.tap(choice.getDialog().findViewById(R.id.mMessageLoginTV));
        // started builds the activity from the app's own intent, so its extras are kept. The test
        // owns the controller and ends it at the end.
        ActivityController<VerifyCodeLoginActivity> screen = started(main, VerifyCodeLoginActivity.class);
        VerifyCodeLoginActivity sms = screen.get();
        TextView getCode = sms.findViewById(R.id.mGetMobileSnTV);
        Screens.tap(getCode);
        toast("手机号不能为空");
        type(sms, R.id.mMobileET, "13900000401");
        clickAgain(getCode);
        toast("验证码已发送");
        // After a code is sent, the button shows a countdown ending in s后重发 and stays disabled
        // while it runs.
        until(() -> getCode.getText().toString().endsWith("s后重发") && !getCode.isEnabled(), "the countdown");
        Screens.tap(sms.findViewById(R.id.mLoginTV));
        toast("验证码不能为空");
        // The wrong code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(sms, R.id.mMobileSnET, "000000".equals(backend.verificationCode("13900000401")) ? "111111" : "000000");
        clickAgain(sms.findViewById(R.id.mLoginTV));
        toast("验证码错误");
        type(sms, R.id.mMobileSnET, backend.verificationCode("13900000401"));
        clickAgain(sms.findViewById(R.id.mLoginTV));
        toast("登录成功");
        // A successful code login finishes the screen and stores the logged-in user.
        assertTrue(sms.isFinishing());
        assertTrue(SpUtil.getIstance().getBoolean("is_login", false));
        assertEquals(registered.getUserId(), SpUtil.getIstance().getUser().getUserId());
        // Takes the screen through the rest of its lifecycle so it does not stay resumed after the
        // test.
        screen.pause().stop().destroy();
    }

    @Test
    public void registerPersonalWithASystemAvatar() throws Exception {
        MainActivity main = main();
        Screens.tap(openLoginDialog(main).getDialog().findViewById(R.id.mZhuceTV));
        ActivityController<RegisterActivity> screen = started(main, RegisterActivity.class);
        RegisterActivity register = screen.get();
        Screens.tap(register.findViewById(R.id.mRegisterPersonalTV));
        // One second of looper time lets the personal form appear before its register button is
        // tapped.
        Screens.settle(register, 1);
        Screens.tap(register.findViewById(R.id.mRegisterTV));
        // With nothing filled in, registration is refused first for the missing avatar.
        toast("请选择头像");
        chooseSystemAvatar(register);
        // The two passwords differ (pw501 and pw502) to get the mismatch toast. The confirmation
        // is then set to pw501.
        fillAccount(register, "注册用户", "13900000501", "pw501", "pw502");
        clickAgain(register.findViewById(R.id.mRegisterTV));
        toast("密码不一致");
        type(register, R.id.mReLoginPassWordET, "pw501");
        clickAgain(register.findViewById(R.id.mRegisterTV));
        toast("注册成功");
        // The new account is checked over the API: login returns its record, and its photo URL
        // must serve a non-empty body.
        UserEntity user = login("13900000501", "pw501");
        assertEquals("注册用户", user.getUserName());
        assertTrue(download(user.getPhoto()).length > 0);
        screen.pause().stop().destroy();
    }

    @Test
    public void registerEnterpriseWithItsCompany() throws Exception {
        MainActivity main = main();
        Dialog window = openLoginDialog(main).getDialog();
        Screens.tap(window.findViewById(R.id.mZhuceTV));
        ActivityController<RegisterActivity> screen = started(main, RegisterActivity.class);
        RegisterActivity register = screen.get();
        // tapText finds each label by its shown text. The second tap selects the enterprise form
        // whose fields are filled next.
        Screens.tapText(register.getWindow().getDecorView(), "个人注册");
        Screens.tapText(register.getWindow().getDecorView(), "企业注册");
        View next = register.findViewById(R.id.mNextTV);
        type(register, R.id.mCompanyNameET, "测试机械有限公司");
        Screens.tap(next);
        // A company name alone is refused for the missing office address.
        toast("办公地址不能为空");

        // The address picker needs the AMap view, which can't draw here (its markers come back
        // null): the test answers for it with the extras its "确定" returns.
        Screens.tap(register.findViewById(R.id.mCompanyAddressTV));
        // getNextStartedActivityForResult takes the picker's intent without building the picker.
        // receiveResult then delivers RESULT_OK with the picked extras to the register screen.
        Intent asked = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(SelectCompanyAddressActivity.class.getName(), asked.getComponent().getClassName());
        Intent picked = new Intent().putExtra("detailAddress", "科技路8号").putExtra("cityName",
                new CityNameByMap("广东省", "440000", "深圳市", "440300", "南山区", "440305", "113.93", "22.53"));
        shadowOf(register).receiveResult(asked, Activity.RESULT_OK, picked);
        String shownAddress = ((TextView) register.findViewById(R.id.mCompanyAddressTV)).getText().toString();
        // The shown address joins province, city, district and detail: 广东省 + 深圳市 + 南山区 + 科技路8号.
        assertEquals("广东省深圳市南山区科技路8号", shownAddress);

        clickAgain(next);
        // After the address, the form is refused for the missing nature.
        toast("请选择企业性质");
        Screens.tap(register.findViewById(R.id.mCompanyNatureTV));
        // pick clicks a list position. Positions 3 and 1 must show as 民营企业 and 20-99人 on the
        // company screen checked below.
        pick(dialog(register, SelectCompanyNatureDialog.class), 3);
        Screens.tap(register.findViewById(R.id.mCompanyScaleTV));
        pick(dialog(register, SelectCompanyScaleDialog.class), 1);
        clickAgain(next);
        // A valid first page leads to mPageTwoLayout; the test waits until it is shown.
        until(() -> register.findViewById(R.id.mPageTwoLayout).isShown(), "the account page");

        chooseSystemAvatar(register);
        fillAccount(register, "企业用户", "13900000601", "pw601", "pw601");
        Screens.tap(register.findViewById(R.id.mCompanyRegisterTV));
        // Enterprise registration does not log in, so the login dialog still held in window is
        // filled next.
        toast("注册成功，请登录");
        screen.pause().stop().destroy();

        // logged in, the registrant finds the company on 企业管理, and its address on 编辑企业
        type(window, R.id.mPhoneET, "13900000601");
        // The dialog opened at the start of the test is reused, since it stayed open behind the
        // register screen.
        type(window, R.id.mPwdET, "pw601");
        Screens.tap(window.findViewById(R.id.mLoginTV));
        toast("登录成功");
        Screens.tap(showTab(main, 4).getView().findViewById(R.id.mCompanyManageLayout));
        // started requires the tap on the company row to start CompanyManageActivity from main.
        CompanyManageActivity manage = started(main, CompanyManageActivity.class).get();
        // The texts load from the backend, so the test polls until all four are on screen.
        until(() -> Screens.texts(manage.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "测试机械有限公司", "民营企业", "20-99人", "点击认证")), "the company with its nature, scale and 点击认证");
        Screens.tap(manage.findViewById(R.id.mCompanyInfoLayout));
        EditCompanyInfoActivity edit = started(manage, EditCompanyInfoActivity.class).get();
        // The edit screen must show the same joined address the register screen displayed.
        until(() -> Screens.texts(edit.getWindow().getDecorView()).contains(shownAddress), "the address " + shownAddress);
    }

    @Test
    public void recoverAForgottenPasswordBySms() throws Exception {
        register("13900000701", "old701");
        MainActivity main = main();
        Screens.tap(openLoginDialog(main).getDialog().findViewById(R.id.mForgetPwdTV));
        Screens.tap(dialog(main, ForgetPasswordDialog.class).getDialog().findViewById(R.id.mZhaohuiPasswordTV));
        ActivityController<ForgetPasswordActivity> screen = started(main, ForgetPasswordActivity.class);
        ForgetPasswordActivity forget = screen.get();
        type(forget, R.id.mMobileET, "13900000701");
        Screens.tap(forget.findViewById(R.id.mGetMobileSnTV));
        toast("验证码已发送");
        // The code was just requested for this number, so verificationCode reads the one the
        // backend holds now.
        type(forget, R.id.mMobileSnET, backend.verificationCode("13900000701"));
        type(forget, R.id.mLoginPassWordET, "new701");
        View submit = forget.findViewById(R.id.mSubmitTV);
        Screens.tap(submit);
        // Submitting without a confirmation is refused before the passwords are compared.
        toast("请确认密码");
        type(forget, R.id.mReLoginPassWordET, "new702");
        clickAgain(submit);
        toast("密码不一致");
        type(forget, R.id.mReLoginPassWordET, "new701");
        clickAgain(submit);
        toast("密码修改成功，请重新登录");
        // A successful change finishes the screen.
        assertTrue(forget.isFinishing());
        // The new password works over the API, so the change reached the backend.
        assertEquals("13900000701", login("13900000701", "new701").getLoginName());
        screen.pause().stop().destroy();
    }

    @Test
    public void changeTheLoginPasswordFromSettings() throws Exception {
        // signIn stores a logged-in state, so the password row opens the modify screen. The next
        // test shows the logged-out case.
        signIn("13900000801", "old801");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tap(settings.findViewById(R.id.mModifyPasswordLayout));
        ModifyPasswordActivity modify = started(settings, ModifyPasswordActivity.class).get();
        View button = modify.findViewById(R.id.mModifyTV);
        type(modify, R.id.mOldPassWordET, "bad801");
        type(modify, R.id.mLoginPassWordET, "new801");
        type(modify, R.id.mReLoginPassWordET, "new802");
        Screens.tap(button);
        // The mismatch is caught before the old password is checked: 密码不一致 comes while the old
        // password is still wrong.
        toast("密码不一致");
        type(modify, R.id.mReLoginPassWordET, "new801");
        clickAgain(button);
        // A wrong old password leaves the user logged in.
        toast("原密码错误");
        assertTrue(SpUtil.getIstance().getBoolean("is_login", false));
        type(modify, R.id.mOldPassWordET, "old801");
        clickAgain(button);
        toast("密码修改成功,请稍后重新登录");
        assertTrue(modify.isFinishing());
        // After the change the app logs out: is_login is false and the stored user has no id.
        assertFalse(SpUtil.getIstance().getBoolean("is_login", true));
        assertTrue(android.text.TextUtils.isEmpty(SpUtil.getIstance().getUser().getUserId()));
        // Only the new password is accepted over the API now.
        assertEquals("13900000801", login("13900000801", "new801").getLoginName());
    }

    @Test
    public void changingThePasswordWhileLoggedOutAsksForALogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logged out, the exit button is not shown.
        assertFalse(settings.findViewById(R.id.mExitTV).isShown());
        Screens.tap(settings.findViewById(R.id.mModifyPasswordLayout));
        assertNotNull(dialog(settings, LoginDialog.class));
        // The tap showed the login dialog and started no activity.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void logOutRevokesTheTokenAndClearsTheLogin() throws Exception {
        UserEntity user = signIn("13900000901", "pw901");
        // The chat client is logged in too, so the logout can be seen ending its session.
        // NO_CALLBACK ignores the outcome.
        EMClient.getInstance().login(user.getEasemobUserName(), user.getEasemobPassWord(), NO_CALLBACK);
        // Before logout, the backend answers status OK for this token.
        assertEquals("OK", call("GET", "user/verifyAppToken?token=" + user.getToken(), null).get("status").getAsString());
        MainActivity main = main();
        Screens.tap(showTab(main, 4).getView().findViewById(R.id.mSettingUpLayout));
        SettingActivity settings = started(main, SettingActivity.class).get();
        View exit = settings.findViewById(R.id.mExitTV);
        assertTrue(exit.isShown());
        Screens.tap(exit);
        // isFinishing returns a Boolean, and until treats false as not ready.
        until(settings::isFinishing, "the settings closing");
        assertFalse(SpUtil.getIstance().getBoolean("is_login", true));
        assertTrue(android.text.TextUtils.isEmpty(SpUtil.getIstance().getUser().getToken()));
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // After logout the same token gets status 500, so the app revoked it on the backend.
        assertEquals("500", call("GET", "user/verifyAppToken?token=" + user.getToken(), null).get("status").getAsString());
    }

    @Test
    public void notificationSwitchesAreSavedAndRestored() throws Exception {
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = first.get();
        // The notification switch starts checked, and the sound row shows under it.
        assertTrue(((SwitchCompat) settings.findViewById(R.id.mReceiveNewNotifySC)).isChecked());
        assertTrue(settings.findViewById(R.id.mShengyinLayout).isShown());
        int[] switches = {R.id.mReceiveNewNotifySC, R.id.mYangshengqiSC, R.id.mReceiveNotifySC, R.id.mMianDaRaoSC};
        for (int id : switches) {
            // Each switch is tapped once, turning it from on to off, and each tap is stored at
            // once.
            Screens.tap(settings.findViewById(id));
        }
        assertFalse(settings.findViewById(R.id.mShengyinLayout).isShown());
        assertFalse(settings.findViewById(R.id.mZhendongLayout).isShown());
        // Each switch is stored under shared_key_setting_ plus its key, e.g.
        // shared_key_setting_speaker.
        for (String key : new String[]{"notification", "speaker", "notify", "intrude"}) {
            assertFalse(key, SpUtil.getIstance().getBoolean("shared_key_setting_" + key, true));
        }
        // The sound key was never tapped and reads true with default true, whether it is stored as
        // true or not stored at all.
        assertTrue(SpUtil.getIstance().getBoolean("shared_key_setting_sound", true));
        // The first screen is destroyed before the second is built, so the second can only show
        // stored values.
        first.pause().stop().destroy();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        for (int id : switches) {
            assertFalse(((SwitchCompat) again.findViewById(id)).isChecked());
        }
        assertFalse(again.findViewById(R.id.mShengyinLayout).isShown());
        Screens.tap(again.findViewById(R.id.mMianDaRaoSC));
        // Tapping the switch again stores true, so the key follows the switch each time.
        assertTrue(SpUtil.getIstance().getBoolean("shared_key_setting_intrude", false));
    }

    // ------------------------------------------------------------------ helpers

    static final com.hyphenate.EMCallBack NO_CALLBACK = new com.hyphenate.EMCallBack() {
        // The callbacks do nothing, because the tests check the chat client's state rather than
        // these calls.
        public void onSuccess() {
        }

        public void onError(int code, String error) {
        }

        public void onProgress(int progress, String status) {
        }
    };

    /** Registers an account through the app's API without logging in. */
    static UserEntity register(String mobile, String password) {
        // Same steps as AppTest.signIn, except that it ends with an API login and writes nothing
        // to SpUtil, so the app stays logged out.
        UserApi api = RetrofitUtil.getInstance().getRetrofit().create(UserApi.class);
        api.getMobileRegisterSN(mobile).map(new HttpResultFunc<String>()).blockingFirst();
        PostPersonalMobileRegisterEntity entity = new PostPersonalMobileRegisterEntity();
        // substring(7) keeps the digits from index 7 on; for example, 13900000301 gives 用户0301.
        entity.setUserName("用户" + mobile.substring(7));
        entity.setMobile(mobile);
        entity.setLoginPassWord(password);
        entity.setReLoginPassWord(password);
        entity.setMobileSN(backend.verificationCode(mobile));
        api.personalMobileRegister(entity).map(new HttpResultFunc<String>()).blockingFirst();
        return login(mobile, password);
    }

    static UserEntity login(String mobile, String password) {
        PostUserAppLoginEntity entity = new PostUserAppLoginEntity();
        entity.setLoginName(mobile);
        entity.setLoginPassWord(password);
        // blockingFirst waits for the login answer on the test thread.
        return RetrofitUtil.getInstance().getRetrofit().create(UserApi.class).userAppLogin(entity)
                .map(new HttpResultFunc<UserEntity>()).blockingFirst();
    }

    /** MainActivity as the guide leaves it (the start itself is AppStartTest's). */
    static MainActivity main() {
        // is_first_open is set to false before MainActivity is built directly, which skips
        // SplashActivity and the guide.
        SpUtil.getIstance().setBoolean("is_first_open", false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static LoginDialog openLoginDialog(MainActivity main) throws Exception {
        // The login link is on tab 4, and the dialog is returned once its window exists.
        Screens.tap(showTab(main, 4).getView().findViewById(R.id.mClickToLoginTV));
        return dialog(main, LoginDialog.class);
    }

    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) throws Exception {
        return until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its dialog exists, since callers use getDialog right
                // away.
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                    return type.cast(f);
                }
            }
            return null;
        }, type.getSimpleName());
    }

    /** The activity the app started from {@code from}, built with the app's own intent. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) throws Exception {
        Intent intent = until(() -> {
            // The activity's own starts are checked before the application's. An intent for
            // another class fails the assertion below.
            Intent next = shadowOf(from).getNextStartedActivity();
            return next == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : next;
        }, type.getSimpleName());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void chooseSystemAvatar(RegisterActivity register) throws Exception {
        // The storage permission is granted before the avatar is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(register.findViewById(R.id.mAvatarIV));
        Screens.tap(dialog(register, SelectAvatarTypeDialog.class).getDialog().findViewById(R.id.mSystemAvatarTV));
        ActivityController<SelectSystemAvatarActivity> screen = started(register, SelectSystemAvatarActivity.class);
        SelectSystemAvatarActivity avatars = screen.get();
        ListView list = avatars.findViewById(R.id.mListView);
        // Clicks position 2 with no row view, passing 2 as the id.
        list.performItemClick(null, 2, 2);
        Screens.tap(avatars.findViewById(R.id.mMoreTV));
        // Hands the avatar screen's result code and intent to the register screen's pending
        // request, as the system does when an activity started for a result finishes.
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivityForResult().intent,
                shadowOf(avatars).getResultCode(), shadowOf(avatars).getResultIntent());
    }

    static void fillAccount(RegisterActivity register, String name, String mobile, String password, String again) throws Exception {
        type(register, R.id.mUserNameET, name);
        type(register, R.id.mMobileET, mobile);
        // The code is requested before it is read back from the backend below.
        Screens.tap(register.findViewById(R.id.mGetMobileSnTV));
        toast("验证码已发送");
        type(register, R.id.mMobileSnET, backend.verificationCode(mobile));
        type(register, R.id.mLoginPassWordET, password);
        type(register, R.id.mReLoginPassWordET, again);
    }

    static void pick(DialogFragment dialog, int position) {
        AdapterView<?> list = dialog.getDialog().findViewById(R.id.mListView);
        // getChildAt counts only the rows laid out, so position must be among them; the same
        // number is passed as position and id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /**
     * Sets the text directly, with no focus or key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** Buttons take one tap a second (RxView throttleFirst). */
    static void clickAgain(View button) throws Exception {
        // 1100 ms is one second plus a 100 ms margin, so the throttle lets the next tap through.
        Thread.sleep(1100);
        Screens.tap(button);
    }

    static void toast(String text) throws Exception {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null, "toast " + text
                + " (last: " + ShadowToast.getTextOfLatestToast() + ")");
        // The reset makes the next wait require a newer toast.
        ShadowToast.reset();
    }

    static <T> T until(Callable<T> value, String what) throws Exception {
        // Ten seconds of wall time per wait.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            // A value counts when it is non-null and not Boolean.FALSE, so one Callable can be
            // either a boolean check or the value waited for.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, which is the only way out of the loop besides a
                // result.
                fail("waited in vain for " + what);
            }
            // Advances the looper clock 50 ms so timers and throttles move, then sleeps 20 ms of
            // real time so background threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** A call to the backend stand-in over plain HTTP; body null = GET. */
    static JsonObject call(String method, String path, String body) throws Exception {
        // path is appended to getBaseUrl as it is, with no separator added.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        // The whole body is parsed as one JSON object. An HTTP error status makes getInputStream
        // throw IOException before parsing.
        return JsonParser.parseString(new String(read(c), "UTF-8")).getAsJsonObject();
    }

    static void put(String url, byte[] data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(data);
        }
        assertEquals(200, c.getResponseCode());
    }

    static byte[] download(String url) throws Exception {
        // Any URL works here, including the photo URLs the backend returns.
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream. The loop also stops on 0, which a blocking
            // read into a non-empty buffer does not return.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
