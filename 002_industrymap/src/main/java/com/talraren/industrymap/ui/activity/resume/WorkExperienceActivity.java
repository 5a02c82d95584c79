package com.talraren.industrymap.ui.activity.resume;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;

/**
 * 工作经历界面
 */

public class WorkExperienceActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mListView)
    ListView mListView;
    private ResumeEntity resumeEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_experience;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "工作经历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    @Override
    protected void initData() {
        // Requires the starting intent to carry extras holding a ResumeEntity under the key
        // "resume"; without it this throws.
        resumeEntity = (ResumeEntity) getIntent().getExtras().get("resume");
        // A null or empty experience list only shows a toast; the list view is left without an
        // adapter in that case and also in the non-empty case.
        if (resumeEntity.getResumeJobExperiencesList()==null||resumeEntity.getResumeJobExperiencesList().size()<=0){
            ToastUtil.showToast("暂无工作经历");
        }
    }
}
