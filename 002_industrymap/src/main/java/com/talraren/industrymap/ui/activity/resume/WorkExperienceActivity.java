/*
 * Lists the work experience entries of a resume handed over in the intent, one row per entry.
 * initView sets the title with a back button that closes the screen. initData reads the resume and
 * binds its experience list through an inline adapter that fills each row with the company,
 * industry, position, time span and description.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.BaseViewHolder;
import com.talraren.industrymap.adapter.HandyBaseAdapter;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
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
    /**
     * Filled once in initData from the starting intent's extras and read only there.
     */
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
        // The starting intent must carry extras with a ResumeEntity under "resume"; otherwise this
        // line throws before anything is shown.
        resumeEntity = (ResumeEntity) getIntent().getExtras().get("resume");
        // A null or empty experience list shows a toast and an empty list; each entry is a row
        // filled as MyResumeActivity fills its work section.
        if (resumeEntity.getResumeJobExperiencesList()==null||resumeEntity.getResumeJobExperiencesList().size()<=0){
            ToastUtil.showToast("暂无工作经历");
        }
        // The adapter is set even after the toast, so the list then shows no rows.
        mListView.setAdapter(new HandyBaseAdapter<ResumeEntity.ResumeJobExperiencesListBean>(this, resumeEntity.getResumeJobExperiencesList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are inflated only when there is no recycled view, and every field is
                // rewritten below so that recycled rows show no stale data.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_my_work_experience, parent, false);
                }
                // The industry type is turned into a display name through ConvertUtil, and the
                // time span joins start and end with "至", so a start of 2015-03 and an end of
                // 2018-06 show as 2015-03至2018-06.
                ResumeEntity.ResumeJobExperiencesListBean bean = getItem(position);
                ((TextView) BaseViewHolder.get(convertView, R.id.mCompanyNameTV)).setText(CommonUtil.showText(bean.getCompanyName()));
                ((TextView) BaseViewHolder.get(convertView, R.id.mClassifyNameTV)).setText(ConvertUtil.getIstance().getClassifyById(bean.getIndustryType()));
                ((TextView) BaseViewHolder.get(convertView, R.id.mPositionNameTV)).setText(CommonUtil.showText(bean.getJobName()));
                ((TextView) BaseViewHolder.get(convertView, R.id.mWorkTimeTV)).setText(bean.getWorkTimeStart() + "至" + bean.getWorkTimeEnd());
                ((TextView) BaseViewHolder.get(convertView, R.id.mWorkDesTV)).setText(bean.getJobDescription());
                // The same view, filled or recycled, is handed back to the ListView for this
                // position.
                return convertView;
            }
        });
    }
}
