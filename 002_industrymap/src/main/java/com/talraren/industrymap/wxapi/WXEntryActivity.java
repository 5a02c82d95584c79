/*
 * Receives the WeChat login callback. onCreate hands the launching intent to the app's shared
 * WeChat API object, which dispatches it to onReq or onResp, and then closes at once without
 * showing anything. Only a successful authorization response is forwarded, as a WXLoginEvent of
 * type 1 carrying the code, through the default EventBus. Failed responses and requests are
 * dropped.
 */
package com.talraren.industrymap.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.entity.event.WXLoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录回调：用户在微信中授权后由微信启动；授权码以 WXLoginEvent（type 1）交给绑定微信页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXLoginEvent(1, ((SendAuth.Resp) resp).code));
        }
    }
}
