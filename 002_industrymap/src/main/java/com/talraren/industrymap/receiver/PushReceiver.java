/*
 * Receives broadcasts from the push channel and turns notification payloads into navigation.
 * Result and click intents carry a JSON message whose extra field holds a JSON string that is
 * parsed into Push; a taskCenter push opens the sponsor-side demand detail or receiver-side order
 * detail with customValue as the task id, while a companyAuthState push stores the new true/false
 * state and reopens MainActivity when the app is in the foreground. Plain message intents are only
 * logged.
 */
package com.talraren.industrymap.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talraren.industrymap.entity.Push;
import com.talraren.industrymap.ui.activity.MainActivity;
import com.talraren.industrymap.ui.activity.task.MyDemandDetailActivity;
import com.talraren.industrymap.ui.activity.task.MyOrderDetailActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.CommonUtil;
import com.orhanobut.logger.Logger;

/**
 * 爱心推广播接收器
 */
public class PushReceiver extends BroadcastReceiver {
    /**
     * Shared Gson that turns the extra string into Push.
     */
    private Gson gson = new Gson();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read only for the log line; the branches below read the same extra again.
        String msg = intent.getStringExtra("com.obretor.MESSAGE");

        String action = intent.getAction();
        Logger.e("onReceive:" + "===爱心推===" + " " + action + "  " + msg);
        // Message intents take no action beyond the log above.
        if (action.equals("com.obretor.action.MESSAGE")) {
            // 说明是消息
        } else if (action.equals("com.obretor.action.RESULT") || action.equals("com.obretor.action.notification.CLICK")) {
            // cmd, code (0 when absent) and extra are read only for logging.
            String cmd = intent.getStringExtra("com.obretor.COMMAND");
            int code = intent.getIntExtra("com.obretor.CODE", 0);
            String extra = intent.getStringExtra("com.obretor.ADDITION");
            Log.e("TAG", "通知消息" + " cmd:" + cmd + " code:" + code + " extra:" + extra);
            String noticeMsg = intent.getStringExtra("com.obretor.MESSAGE");//通知的内容为json格式，需要自行解析
            // A non-empty message goes through the parse-and-route path; an empty one falls to the
            // click-only branch below.
            if (!TextUtils.isEmpty(noticeMsg)) {
                //解析extra值 {"customLabel":"sponsor","customType":"taskCenter","customValue":"1234567890"}
                JSONObject jsonObject = JSONObject.parseObject(noticeMsg);
                // extra is read as text and handed to Gson for a second parse; an absent or empty
                // value ends handling.
                String np = jsonObject.getString("extra");
                if (!TextUtils.isEmpty(np)) {
                    Push push = gson.fromJson(np, Push.class);
                    //跳转逻辑
                    if ("taskCenter".equals(push.customType)) { //跳转任务中心
                        //跳转界面
                        if ("sponsor".equals(push.customLabel)) { //发起方任务中心
                            // sponsor opens the demand detail; the two label checks are
                            // independent, so at most one matches a given label.
                            context.startActivity(new Intent(context, MyDemandDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra(MyDemandDetailActivity.TASK_ID, push.customValue));
                        }
                        if ("receive".equals(push.customLabel)) { //接收方任务中心
                            context.startActivity(new Intent(context, MyOrderDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra(MyOrderDetailActivity.TASK_ID, push.customValue));
                        }
                    } else if ("companyAuthState".equals(push.customType)) { //认证状态改变
                        //跳转界面
                        if ("false".equals(push.customValue) || "true".equals(push.customValue)) {
                            // Only the literal strings true or false are stored; any other value
                            // leaves the saved state untouched.
                            SpUtil.getIstance().saveAutherState(push.customValue);
                            // MainActivity is relaunched only when CommonUtil.isForeground returns
                            // true; otherwise the change is just saved.
                            if (CommonUtil.isForeground(context)) {
                                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        }

                    }
                }
            } else {
                // Runs only for click intents whose message extra was empty; result intents with
                // no message do nothing.
                if (action.equals("com.obretor.action.notification.CLICK")) {
                    //用户点击事件
                    String msg1 = intent.getStringExtra("com.obretor.MESSAGE");
                    Logger.e("msg" + msg1 + "sss=" + intent.getStringExtra("msgStyle"));
                    JSONObject jsonObject = JSONObject.parseObject(msg1);
                    // The null check covers a parse that returns no object.
                    String np = jsonObject == null ? null : jsonObject.getString("extra");
                    if (!TextUtils.isEmpty(np)) {
                        // From here routing matches the branch above: task detail screens for
                        // taskCenter, stored auth state and a foreground MainActivity relaunch for
                        // companyAuthState.
                        Push push = gson.fromJson(np, Push.class);
                        //跳转逻辑
                        if ("taskCenter".equals(push.customType)) { //跳转任务中心
                            //跳转界面
                            if ("sponsor".equals(push.customLabel)) { //发起方任务中心
                                context.startActivity(new Intent(context, MyDemandDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra(MyDemandDetailActivity.TASK_ID, push.customValue));
                            }
                            if ("receive".equals(push.customLabel)) { //接收方任务中心
                                context.startActivity(new Intent(context, MyOrderDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra(MyOrderDetailActivity.TASK_ID, push.customValue));
                            }
                        } else if ("companyAuthState".equals(push.customType)) { //认证状态改变
                            //跳转界面
                            if ("false".equals(push.customValue) || "true".equals(push.customValue)) {
                                SpUtil.getIstance().saveAutherState(push.customValue);
                                if (CommonUtil.isForeground(context)) {
                                    context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
