/*
 * Shows, read-only, the education entries of a resume passed in the Intent under "resume".
 * initView sets the title bar with a back action. initData takes the ResumeEntity, warns with a
 * toast when it has no education entries, and fills the list through an inline HandyBaseAdapter
 * whose rows show school, major, degree and study period.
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
        // Uses the activity_work_experience layout, which has to provide the mTitleBarView and
        // mListView ids bound above.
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
        // getExtras and the "resume" value are dereferenced without checks, so a missing extra
        // throws here.
        resumeEntity = (ResumeEntity) getIntent().getExtras().get("resume");
        // The toast does not stop the method: the adapter is still set with the same list, even
        // when it is null or empty.
        if (resumeEntity.getResumeEducationExperiencesList() == null || resumeEntity.getResumeEducationExperiencesList().size() <= 0) {
            ToastUtil.showToast("暂无教育经历");
        }
        mListView.setAdapter(new HandyBaseAdapter<ResumeEntity.ResumeEducationExperiencesListBean>(this, resumeEntity.getResumeEducationExperiencesList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled: a row is inflated only when convertView is null, and all four
                // texts are overwritten for the current item, so no recycled value remains.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_my_education_experience, parent, false);
                }
                // Each text goes through CommonUtil.showText, and the degree code is also mapped
                // by ConvertUtil.getXueliById. The study period joins the raw start and end, so a
                // null end is printed as "null".
                ResumeEntity.ResumeEducationExperiencesListBean bean = getItem(position);
                ((TextView) BaseViewHolder.get(convertView, R.id.mSchoolNameTV)).setText(CommonUtil.showText(bean.getSchoolName()));
                ((TextView) BaseViewHolder.get(convertView, R.id.mZhuanyeNameTV)).setText(CommonUtil.showText(bean.getMajor()));
                ((TextView) BaseViewHolder.get(convertView, R.id.mXueliNameTV)).setText(ConvertUtil.getIstance().getXueliById(CommonUtil.showText(bean.getEducation())));
                ((TextView) BaseViewHolder.get(convertView, R.id.mStudyTimeTV)).setText(bean.getStudyTimeStart() + "至" + bean.getStudyTimeEnd());
                return convertView;
            }
        });
    }
}
