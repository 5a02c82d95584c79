// Stand-in for the Umeng push SDK's UmengNotificationClickHandler
// (com.umeng.message.UmengNotificationClickHandler): the app subclasses it to act on a tapped
// notification's custom action. See PushAgent.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
