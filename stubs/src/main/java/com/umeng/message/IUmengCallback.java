// Stand-in for the Umeng push SDK's IUmengCallback (com.umeng.message.IUmengCallback): the answer
// to turning push on or off. See PushAgent.
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String s, String s1);
}
