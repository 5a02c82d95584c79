/*
 * Hosts a ChatFragment that receives the launching intent's extras unchanged, and remembers the
 * userId extra to tell whether a later intent is for the same conversation.
 */
package com.talraren.industrymap.ui.activity.message;

import android.content.Intent;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.fragment.message.ChatFragment;

/**
 * 聊天页：承载 ChatFragment，intent 的 extras（userId、chatType、relationGroupId、Customer、
 * isTaskInfo / taskInfo*）原样作为它的参数
 */
public class ChatActivity extends BaseActivity {

    private ChatFragment chatFragment;
    private String toChatUsername;

    @Override
    protected int getContentView() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        toChatUsername = getIntent().getStringExtra("userId");
        chatFragment = new ChatFragment();
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 同一会话不重开；换了聊天对象则以新 intent 重新打开
        if (toChatUsername != null && toChatUsername.equals(intent.getStringExtra("userId"))) {
            super.onNewIntent(intent);
        } else {
            // Finishing and then starting the activity again relaunches the screen with the new
            // extras, because initView reads the extras only once.
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely by the fragment; super is never called here, so the fragment
        // decides whether the activity closes.
        chatFragment.onBackPressed();
    }
}
