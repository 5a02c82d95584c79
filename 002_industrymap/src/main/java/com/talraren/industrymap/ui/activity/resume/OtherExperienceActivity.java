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
 * Screen titled for other experiences; it reuses the work-experience layout and only warns when
 * the list is empty, with no adapter set on the list.
 */
public class OtherExperienceActivity extends BaseActivity {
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
        mTitleBarView.setTitleBar(true, true, false, "其他经历", 0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, null);
    }

    @Override
    protected void initData() {
        // Requires a "resume" extra; with no extras or without that key this throws
        // NullPointerException.
        resumeEntity = (ResumeEntity) getIntent().getExtras().get("resume");

        // A null list is treated the same as an empty one.
        if (resumeEntity.getResumeOtherList() == null || resumeEntity.getResumeOtherList().size() <= 0) {
            ToastUtil.showToast("暂无其他经历");
        }
    }
}
