/*
 * Feeds a RecyclerView with two fixed header rows followed by one row per talk post, all read from
 * a single TalkIndexEntity passed to the constructor. getItemViewType maps position 0 to the
 * banner, 1 to the user strip and everything after to a post. onCreateViewHolder and
 * onBindViewHolder switch on that same type, so they must stay in step with it and with
 * getItemCount. Post rows open the talk detail screen on click or send a like through zan, which
 * updates the shared post object and redraws the list. addData appends more posts to the list the
 * rows read from.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.TalkApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.TalkIndexEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.FunnyPersonActivity;
import com.talraren.industrymap.ui.activity.news.NewsDetailActivity;
import com.talraren.industrymap.ui.activity.talk.TalkDetailActivity;
import com.talraren.industrymap.ui.dialog.LoginDialog;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.NineGridLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater mInflater;
    /**
     * This is a BaseActivity rather than a plain Context because the adapter also uses its
     * fragment manager for the login dialog and its bindToLifecycle for the like request.
     */
    private BaseActivity mContext;

    public static final int TYPE_BANNER = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_ITEM = 2;

    private TalkIndexEntity mIndexEntity;
    private List<TalkIndexEntity.NewsRotationTalkListBean> mBannerList;
    /**
     * Banner captions, one empty string per banner entry, so the caption list handed to setData
     * has the same length as the image list and every entry is empty.
     */
    private List<String> mBannerTextList;
    private List<TalkIndexEntity.RandomUserListBean> mUserList;
    private List<TalkIndexEntity.TalkListBean> mTalkList;

    public CircleAdapter(BaseActivity context, TalkIndexEntity indexEntity) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mIndexEntity = indexEntity;
        this.mBannerList = mIndexEntity.getNewsRotationTalkList();
        this.mBannerTextList = new ArrayList<>();
        for (int i = 0; i < mBannerList.size(); i++) {
            mBannerTextList.add("");
        }
        this.mUserList = mIndexEntity.getRandomUserList();
        // The adapter keeps the list the entity returns without copying it, so addData grows that
        // same list, which must therefore accept addAll.
        this.mTalkList = mIndexEntity.getTalkList();
    }

    /**
     * Appends a page of posts and redraws every row. A null list throws from addAll; an empty one
     * only triggers the redraw.
     */
    public void addData(List<TalkIndexEntity.TalkListBean> list) {
        mTalkList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_BANNER:
                holder = new BannerHolder(mInflater.inflate(R.layout.item_circle_banner, parent, false));
                break;
            case TYPE_USER:
                holder = new UserHolder(mInflater.inflate(R.layout.item_circle_user, parent, false));
                break;
            case TYPE_ITEM:
                holder = new ItemHolder(mInflater.inflate(R.layout.item_circle, parent, false));
                break;
            default:
                holder = new ItemHolder(mInflater.inflate(R.layout.item_circle, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_BANNER:
                BannerHolder bannerHolder = (BannerHolder) holder;
                // Each bind replaces the banner's adapter and delegate. fillBannerItem loads the
                // entry's full photo path into the page with Glide.
                bannerHolder.mBanner.setAdapter(new BGABanner.Adapter<ImageView, TalkIndexEntity.NewsRotationTalkListBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable TalkIndexEntity.NewsRotationTalkListBean model, int position) {
                        Glide.with(mContext).load(model.getNewsPhotoFullPath()).into(itemView);
                    }
                });
                bannerHolder.mBanner.setData(mBannerList, mBannerTextList);
                bannerHolder.mBanner.setDelegate(new BGABanner.Delegate<ImageView, TalkIndexEntity.NewsRotationTalkListBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, TalkIndexEntity.NewsRotationTalkListBean model, int position) {
                        // Opens the news detail screen for the tapped banner entry, passing its
                        // news id under the key newsId.
                        Intent IT = new Intent(mContext, NewsDetailActivity.class);
                        IT.putExtra("newsId", model.getNewsId());
                        mContext.startActivity(IT);
                    }
                });
                break;

            case TYPE_USER:
                final UserHolder userHolder = (UserHolder) holder;
                // On each bind the inner list gets a new horizontal layout manager and a new
                // TalkUserAdapter, built from the user list fixed at construction.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                userHolder.mUserRecyclerView.setLayoutManager(linearLayoutManager);
                TalkUserAdapter userAdapter = new TalkUserAdapter(mContext, mUserList);
                userHolder.mUserRecyclerView.setAdapter(userAdapter);
                RxView.clicks(userHolder.mRootLayout).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // The login flag is read from SpUtil at click time, so a login that
                        // happens after binding takes effect without a rebind. When logged out, a
                        // LoginDialog is shown on the activity's fragment manager, and its success
                        // callback does nothing.
                        if (SpUtil.getIstance().getBoolean("is_login",false)) {
                            mContext.startActivity(new Intent(mContext,FunnyPersonActivity.class));
                        }else{
                            new LoginDialog(mContext, new LoginDialog.LoginListener() {
                                @Override
                                public void success() {

                                }
                            }).show(mContext.getSupportFragmentManager());
                        }
                    }
                });
                break;

            case TYPE_ITEM:
                // Posts start after the two header rows, so position 5 reads mTalkList index 3.
                // Positions 0 and 1 never reach this branch.
                final TalkIndexEntity.TalkListBean entity = mTalkList.get(position - 2);
                ItemHolder itemHoler = (ItemHolder)holder;

                // Image paths arrive as one comma-separated string. An empty string splits into a
                // single empty entry, which the check below treats as no images, while
                // "a.jpg,b.jpg" yields two URLs.
                String[] picArray = entity.getTalkImgsFullPath().split(",");
                List<String> picList = Arrays.asList(picArray);
                // Visibility is set in both branches because holders are reused; otherwise a
                // recycled row that had images would keep showing its grid for a post without any.
                if (picList != null && picList.size() > 0 && !TextUtils.isEmpty(picList.get(0))) {
                    itemHoler.mNineGridLayout.setVisibility(View.VISIBLE);
                    itemHoler.mNineGridLayout.setIsShowAll(true);
                    itemHoler.mNineGridLayout.setUrlList(picList);

                    RxView.clicks(itemHoler.mNineGridLayout).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(@NonNull Object o) throws Exception {
                            Intent IT = new Intent(mContext, TalkDetailActivity.class);
                            IT.putExtra("talkId", entity.getTalkId());
                            mContext.startActivity(IT);
                        }
                    });

                } else {
                    itemHoler.mNineGridLayout.setVisibility(View.GONE);
                }

                // An idMark of "2" marks a company post, whose avatar and name come from the
                // company fields; any other value uses the posting user's photo and name.
                if (entity.getIdMark().equals("2")) { //2=企业
                    GlideUtil.loadAvatar(mContext, entity.getTalkCompanyPhoto(), itemHoler.mAvatarIV);
                    itemHoler.mNameTV.setText(entity.getTalkCompanyName());
                } else {
                    GlideUtil.loadAvatar(mContext, entity.getTalkUserPhoto(), itemHoler.mAvatarIV);
                    itemHoler.mNameTV.setText(entity.getTalkUserName());
                }
                itemHoler.mTimeTV.setText(entity.getCreateDate());

                itemHoler.mContentTV.setText(entity.getTalkContent());

                // Appending an empty string turns each count into a String, so setText always
                // receives text.
                itemHoler.mSeeNumTV.setText(entity.getSeeNumber() + "");
                itemHoler.mCommentNumTV.setText(entity.getReplyNumber() + "");
                itemHoler.mZanNumTV.setText(entity.getSupportNumber() + "");

                //点击整个条目
                RxView.clicks(itemHoler.mRootLayout).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Tapping anywhere on the row opens the same talk detail screen as tapping
                        // the image grid, keyed by talkId.
                        Intent IT = new Intent(mContext, TalkDetailActivity.class);
                        IT.putExtra("talkId", entity.getTalkId());
                        mContext.startActivity(IT);
                    }
                });

                //点击点赞
                RxView.clicks(itemHoler.mZanLayout).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Liking needs a logged-in user because zan sends the stored user's id; a
                        // tap while logged out only shows a toast asking the user to log in.
                        if (!SpUtil.getIstance().getBoolean("is_login",false)) {
                            ToastUtil.showToast("未登录，请先登录");
                        } else {
                            zan(entity);
                        }
                    }
                });

                break;
        }
    }

    /**
     * Sends a like for one post as the logged-in user and updates that same post object in
     * mTalkList, so the next redraw shows the change. The response is unwrapped by HttpResultFunc,
     * tied to the activity through bindToLifecycle and run on RxUtil's normal schedulers.
     */
    private void zan(final TalkIndexEntity.TalkListBean entity) {
        RetrofitUtil.getInstance().getRetrofit()
                .create(TalkApi.class)
                .saveTalkSupport(SpUtil.getIstance().getUser().getUserId(), entity.getTalkId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // On success the count is raised by one locally instead of being fetched
                        // again, so a count of 7 shows as 8 once notifyDataSetChanged rebinds the
                        // rows.
                        ToastUtil.showToast("点赞成功");
                        entity.setSupportNumber(entity.getSupportNumber() + 1);
                        entity.setZan(true);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every error takes this path: it is logged, the already-liked message is
                        // shown and the post is marked liked, while the count stays as it was.
                        Logger.e(e.getMessage());
                        ToastUtil.showToast("已点赞过");
                        entity.setZan(true);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = TYPE_BANNER;
        } else if (position == 1) {
            type = TYPE_USER;
        } else {
            type = TYPE_ITEM;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Two header rows plus one per post, so an empty talk list still yields 2 rows and 10
        // posts yield 12.
        return 2 + mTalkList.size();
    }

    /**
     * Holder fields are package-private rather than private because the ButterKnife binding class
     * assigns them directly; ButterKnife.bind fills them when the holder is created.
     */
    class UserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mUserRecyclerView)
        RecyclerView mUserRecyclerView;
        @BindView(R.id.mRootLayout)
        RelativeLayout mRootLayout;

        public UserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mContentTV)
        TextView mContentTV;
        @BindView(R.id.mNineGridLayout)
        NineGridLayout mNineGridLayout;
        @BindView(R.id.mSeeNumTV)
        TextView mSeeNumTV;
        @BindView(R.id.mCommentNumTV)
        TextView mCommentNumTV;
        @BindView(R.id.mZanNumTV)
        TextView mZanNumTV;
        @BindView(R.id.mZanLayout)
        LinearLayout mZanLayout;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mBanner)
        BGABanner mBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
