/*
 * Implements the "mine" page of the find-person section. initViews subscribes to clicks on three
 * rows, and each click starts its own activity through mContext. initData reads the stored person
 * record from SpUtil, loads its photo path into the avatar with Glide and shows its user name.
 * Both methods work on the views bound to the fields below.
 */
package com.talraren.industrymap.ui.fragment.personmarket;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.PersonEntity;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.ui.activity.personmarket.MyCareListActivity;
import com.talraren.industrymap.ui.activity.personmarket.ReceiveResumeListActivity;
import com.talraren.industrymap.ui.activity.personmarket.ZhiweiManagerActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 找人 个人中心页面
 */
public class FindPersonMineFragment extends BaseFragment {

    /**
     * Filled in initData from the stored person's photo path; the other two rows besides the three
     * navigation layouts only display data.
     */
    @BindView(R.id.mAvatarIV) AvatarImageView mAvatarIV;
    @BindView(R.id.mNickNameTV) TextView mNickNameTV;
    @BindView(R.id.mZhiweiManageLayout) RelativeLayout mZhiweiManageLayout;
    @BindView(R.id.mShoudaoJianliLayout) RelativeLayout mShoudaoJianliLayout;
    @BindView(R.id.mMyCareListLayout) RelativeLayout mMyCareListLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_person_mine;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //跳转到我的职位管理页面
        RxView.clicks(mZhiweiManageLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, ZhiweiManagerActivity.class));
            }
        });
        //跳转到收到简历页
        RxView.clicks(mShoudaoJianliLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, ReceiveResumeListActivity.class));
            }
        });
        //跳转到我的关注(招聘职位)页面
        RxView.clicks(mMyCareListLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                mContext.startActivity(new Intent(mContext, MyCareListActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        // The avatar and the nickname both come from this one stored record, so what they show
        // depends on what SpUtil last saved.
        PersonEntity userEntity = SpUtil.getIstance().getPersonInfo();
        Glide.with(mContext).load(userEntity.getPhotoFullPath()).into(mAvatarIV);
        mNickNameTV.setText(userEntity.getUserName());

    }
}
