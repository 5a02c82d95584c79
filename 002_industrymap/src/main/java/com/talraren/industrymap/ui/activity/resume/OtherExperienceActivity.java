/*
 * Lists the other-experience entries of the ResumeEntity passed in under the "resume" extra, one
 * row per entry. initData reads that extra and then sets an adapter that fills each row's
 * description and attachment grid as the row is drawn.
 */
package com.talraren.industrymap.ui.activity.resume;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.BaseViewHolder;
import com.talraren.industrymap.adapter.HandyBaseAdapter;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.entity.ResumeEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;

/**
 * Screen titled for other experiences; it reuses the work-experience layout, warns when the list
 * is empty and shows each entry as MyResumeActivity does.
 */
public class OtherExperienceActivity extends BaseActivity {
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mListView)
    ListView mListView;

    /**
     * Entity received from the starting screen; MyResumeActivity puts it there from its handler
     * for the other-experience link.
     */
    private ResumeEntity resumeEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_experience;
    }

    @Override
    protected void initView() {
        // Only a back action is wired here: the right icon is 0 and its listener is null, where
        // MyResumeActivity passes the eye icon and a listener.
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
        // Precondition: the intent must carry a ResumeEntity under "resume"; if getExtras()
        // returns null or the entry is missing, this line or the next one throws.
        resumeEntity = (ResumeEntity) getIntent().getExtras().get("resume");

        // The toast only informs the user; the adapter below is still set with the same list.
        if (resumeEntity.getResumeOtherList() == null || resumeEntity.getResumeOtherList().size() <= 0) {
            ToastUtil.showToast("暂无其他经历");
        }
        mListView.setAdapter(new HandyBaseAdapter<ResumeEntity.ResumeOtherListBean>(this, resumeEntity.getResumeOtherList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // A row is inflated only when ListView has no recycled row to hand back; rows
                    // are reused as the list scrolls.
                    convertView = mInflater.inflate(R.layout.item_my_other_experience, parent, false);
                }
                ResumeEntity.ResumeOtherListBean bean = getItem(position);
                ((TextView) BaseViewHolder.get(convertView, R.id.mDescTV)).setText(CommonUtil.showText(bean.getResumeOtherDescription()));
                RecyclerView mPicRecyclerView = BaseViewHolder.get(convertView, R.id.mPicRecyclerView);
                // Both branches set visibility because a recycled row may still show the previous
                // entry's grid; for example, a row that showed three images is hidden when it is
                // reused for an entry without attachments.
                if (bean.getAnnexList() != null && bean.getAnnexList().size() > 0) {
                    mPicRecyclerView.setVisibility(View.VISIBLE);
                    mPicRecyclerView.setLayoutManager(new GridLayoutManager(OtherExperienceActivity.this, 4));
                    mPicRecyclerView.setAdapter(new ImageGridAdapter(OtherExperienceActivity.this, bean.getAnnexList()));
                } else {
                    mPicRecyclerView.setVisibility(View.GONE);
                }
                return convertView;
            }
        });
    }
}
