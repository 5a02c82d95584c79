// Stand-in for the Umeng push SDK's UMessage (com.umeng.message.entity.UMessage): a push message's
// text and its custom JSON. See PushAgent.
package com.umeng.message.entity;

public class UMessage {

    public String text;
    public String custom;
}
