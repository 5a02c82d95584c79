/*
 * Handles clicks on custom-action push notifications: it logs the payload, broadcasts a MainEvent,
 * parses the custom JSON into Push and, for task-center pushes, opens the sponsor-side or
 * receiver-side task detail screen with the task id.
 */
package com.talraren.industrymap.receiver;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.talraren.industrymap.entity.Push;
import com.talraren.industrymap.entity.event.MainEvent;
import com.talraren.industrymap.ui.activity.task.MyDemandDetailActivity;
import com.talraren.industrymap.ui.activity.task.MyOrderDetailActivity;
import com.orhanobut.logger.Logger;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户自定义通知点击事件
 */

public class MyUmengNotificationClickHandler extends UmengNotificationClickHandler {

    /**
     * One Gson instance reused for every click.
     */
    private Gson gson = new Gson();

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        Logger.e("收到友盟推送" + msg.text + "-------AAA:" + msg.custom);
        // Posted before parsing, so subscribers are notified on every click whatever the payload
        // holds.
        EventBus.getDefault().post(new MainEvent(3));
        Push push = gson.fromJson(msg.custom, Push.class);
        //跳转逻辑
        if ("taskCenter".equals(push.customType)) { //跳转任务中心
            //跳转界面
            if ("sponsor".equals(push.customLabel)) { //发起方任务中心
                // NEW_TASK lets the launch work when context is not an Activity; customValue
                // travels as the task id.
                context.startActivity(new Intent(context, MyDemandDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(MyDemandDetailActivity.TASK_ID, push.customValue));
            }
            if ("receive".equals(push.customLabel)) { //接收方任务中心
                context.startActivity(new Intent(context, MyOrderDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(MyOrderDetailActivity.TASK_ID, push.customValue));
            }
        }
    }
}
