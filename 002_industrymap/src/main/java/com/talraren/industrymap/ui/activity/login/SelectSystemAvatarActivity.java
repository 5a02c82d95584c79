/*
 * Lets the user pick one of eleven bundled avatar images and hands the pick back to the caller.
 * initData reads the current avatar from the launching intent, builds the fixed list, checks the
 * entry whose path matches, and gives the list to the adapter; row clicks move the single check
 * mark and update mEntity. The title bar's text action returns mEntity under the "avatar" extra
 * with RESULT_OK and closes, while the back action closes without setting a result.
 */
package com.talraren.industrymap.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.SystemAvatarAdapter;
import com.talraren.industrymap.entity.SystemAvatarEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class SelectSystemAvatarActivity extends BaseActivity {

    @BindView(R.id.mListView)
    ListView mListView;

    private List<SystemAvatarEntity> mList;
    private SystemAvatarAdapter mAdapter;
    /**
     * Currently chosen avatar: starts as the one passed in, is replaced on each row click, and is
     * what the save action returns.
     */
    private SystemAvatarEntity mEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_system_avatar;
    }

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "选择头像", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        mTitleBarView.setMoreText("保存");
        mTitleBarView.setMoreTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no row was clicked, this returns the same entity that came in.
                Intent IT = new Intent();
                IT.putExtra("avatar",mEntity);
                setResult(RESULT_OK,IT );
                finish();
            }
        });
    }





    @Override
    protected void initData() {

        // The intent must carry an "avatar" extra; both getExtras() and the cast assume it is
        // present and is a SystemAvatarEntity.
        mEntity =  (SystemAvatarEntity)getIntent().getExtras().get("avatar");

        mList = new ArrayList<>();
        mList.add(new SystemAvatarEntity("system_avatar_one", R.drawable.system_avatar_one,false));
        mList.add(new SystemAvatarEntity("system_avatar_two", R.drawable.system_avatar_two,false));
        mList.add(new SystemAvatarEntity("system_avatar_three", R.drawable.system_avatar_three,false));
        mList.add(new SystemAvatarEntity("system_avatar_four", R.drawable.system_avatar_four,false));
        mList.add(new SystemAvatarEntity("system_avatar_five", R.drawable.system_avatar_five,false));
        mList.add(new SystemAvatarEntity("system_avatar_six", R.drawable.system_avatar_six,false));
        mList.add(new SystemAvatarEntity("system_avatar_seven", R.drawable.system_avatar_seven,false));
        mList.add(new SystemAvatarEntity("system_avatar_eight", R.drawable.system_avatar_eight,false));
        mList.add(new SystemAvatarEntity("system_avatar_nine", R.drawable.system_avatar_nine,false));
        mList.add(new SystemAvatarEntity("system_avatar_ten", R.drawable.system_avatar_ten,false));
        mList.add(new SystemAvatarEntity("system_avatar_eleven", R.drawable.system_avatar_eleven,false));

        // Matching is by path string, e.g. an incoming path "system_avatar_three" checks the third
        // entry; if no path matches, no entry starts checked.
        for (int i=0;i<mList.size();i++){
            SystemAvatarEntity entity = mList.get(i);
            if(entity.getPath().equals(mEntity.getPath())){
                entity.setCheck(true);
            }
        }


        mAdapter = new SystemAvatarAdapter(this,mList);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unchecking every other entry keeps at most one checked; the adapter is then told
                // to redraw so the marks follow.
                for (int i=0;i<mList.size();i++){
                    SystemAvatarEntity entity = mList.get(i);
                    if(i == position){
                        entity.setCheck(true);
                        mEntity = entity;
                    }else {
                        entity.setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
