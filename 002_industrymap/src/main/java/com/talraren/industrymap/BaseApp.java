/*
 * Sets up the application at start. It keeps the Application as a shared static context, then
 * initialises logging, the image loader, the WeChat API, AppHelper and the notification click
 * handler. Last, it asks the push library to register this package.
 */
package com.talraren.industrymap;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obretor.push.AppInfo;
import com.obretor.push.Command;
import com.obretor.push.CommandSender;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.talraren.industrymap.receiver.MyUmengNotificationClickHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;

/**
 * Application：保存全局Context、微信API和支付来源标记，启动时初始化日志、图片加载、环信、推送
 */
public class BaseApp extends Application {

    /**
     * The WeChat app id and the push app id are settings; no real key is kept here.
     */
    private static final String WX_APP_ID = System.getProperty("industrymap.wx.appId", "YOUR_WX_APP_ID");
    /**
     * Long.getLong reads the system property as a number and gives 0 when the property is missing
     * or cannot be parsed.
     */
    private static final long PUSH_APP_ID = Long.getLong("industrymap.push.appId", 0L);

    /**
     * 全局Context（Application实例），onCreate中设置
     */
    public static Context mApp;

    /**
     * 微信API，启动时注册
     */
    public static IWXAPI wxApi;

    /**
     * 当前微信支付是否为积分商城的商品支付（PayActivity设为true，其他支付设为false）
     */
    public static boolean payForGood;

    @Override
    public void onCreate() {
        super.onCreate();
        // mApp comes first: SpUtil, the DAOs and AppHelper.init read it.
        mApp = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // The third argument, true, makes the SDK check the app signature; the API is then
        // registered under the same id.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);

        // 环信、城市数据库
        AppHelper.getInstance().init(this);

        // 友盟推送：通知点击的自定义处理
        PushAgent.getInstance(this).setNotificationClickHandler(new MyUmengNotificationClickHandler());

        registerPush();
    }

    /**
     * 向推送库注册本应用；结果以com.obretor.action.RESULT广播回到receiver.PushReceiver
     */
    private void registerPush() {
        AppInfo appInfo = new AppInfo();
        appInfo.packageName = getPackageName();
        appInfo.appId = PUSH_APP_ID;
        Command command = new Command();
        command.name = "register";
        command.packageName = getPackageName();
        command.payload = appInfo;
        // The command names this package both as its target and inside the AppInfo payload,
        // together with the configured push app id.
        CommandSender.sendTo(this, command, null);
    }
}
