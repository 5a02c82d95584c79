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
 * 教育经历
 */
public class EducationExperienceActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mListView)
    ListView mListView;
    private ResumeEntity resumeEntity;

    @Override
    protected int getContentView() {
        // This reuses the work experience layout, which only needs a title bar and a list view.
        return R.layout.activity_work_experience;
    }

    @Override
    protected void initView() {
        mTitleBarView.setTitleBar(true, true, false, "教育经历", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    @Override
    protected void initData() {
        resumeEntity = (ResumeEntity) getIntent().getExtras().get("resume");
        if (resumeEntity.getResumeEducationExperiencesList() == null || resumeEntity.getResumeEducationExperiencesList().size() <= 0) {
            ToastUtil.showToast("暂无教育经历");
        }
    }
}
