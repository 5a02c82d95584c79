/*
 * Shows a group's name, looked up in the Hyphenate group manager by the "groupId" extra, and opens
 * EditGroupPictureActivity from the picture entry.
 */
package com.talraren.industrymap.ui.fragment.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;

/**
 * 群组详情（群聊标题栏进入）：群名称，修改群头像
 */
public class GroupDetailsActivity extends BaseActivity {

    /**
     * Taken from the "relationGroupId" extra and only forwarded to EditGroupPictureActivity. It is
     * separate from the "groupId" used for the name lookup.
     */
    private String relationGroupId;

    @Override
    protected int getContentView() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void initView() {
        relationGroupId = getIntent().getStringExtra("relationGroupId");
        EMGroup group = EMClient.getInstance().groupManager().getGroup(getIntent().getStringExtra("groupId"));
        // If the group is not known locally, the name view keeps whatever text the layout gives
        // it.
        if (group != null) {
            ((TextView) findViewById(R.id.tv_group_details_name)).setText(group.getGroupName());
        }
        findViewById(R.id.tv_group_details_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GroupDetailsActivity.this, EditGroupPictureActivity.class)
                        .putExtra("relationGroupId", relationGroupId));
            }
        });
    }

    @Override
    protected void initData() {

    }
}
