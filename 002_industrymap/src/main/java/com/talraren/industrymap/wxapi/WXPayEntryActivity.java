/*
 * Receives the WeChat payment callback. onCreate passes the intent to the shared WeChat API object
 * for dispatch and then finishes at once. onResp reacts only to payment responses, and
 * BaseApp.payForGood decides between opening PayResultActivity and posting a CommonPayEvent.
 */
package com.talraren.industrymap.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talraren.industrymap.BaseApp;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.event.CommonPayEvent;
import com.talraren.industrymap.ui.activity.shop.PayResultActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：微信支付结束后由微信启动；积分商城的支付（BaseApp.payForGood）转到支付结果页，
 * 其他支付以 CommonPayEvent 通知 CommonPayActivity，结果再由服务端确认
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);
        BaseApp.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The response's error code is not read, so success, failure and cancel all take the same
        // path.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (BaseApp.payForGood) {
                // PayResultActivity asks the server for the WeChat result of the saved trade number.
                Intent intent = new Intent(this, PayResultActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            } else {
                // The event is posted sticky so that a subscriber registering after this activity
                // has finished still receives it.
                EventBus.getDefault().postSticky(new CommonPayEvent(CommonPayEvent.PAY_FINISH_WX));
            }
        }
    }
}
