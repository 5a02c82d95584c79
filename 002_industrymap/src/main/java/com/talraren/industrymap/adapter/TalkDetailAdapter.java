/*
 * Shows one talk post and then its comments in a RecyclerView. Position 0 is always the header
 * row, built from a TalkDetailEntity, and positions 1..n map to mList entries 0..n-1. Both row
 * kinds carry a like control: a tap reads the stored login flag and, if it is set, sends a like
 * request through TalkApi. On success the request raises the local counter and redraws the whole
 * list. Further comments are appended through addData. getItemCount, getItemViewType and the
 * comment lookup in onBindViewHolder must all keep the same one-row header offset.
 */
package com.talraren.industrymap.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.TalkApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.TalkCommentEntity;
import com.talraren.industrymap.entity.TalkDetailEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.NineGridLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public class TalkDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private BaseActivity mContext;
    /**
     * Source of the header row. zan() raises its support count in place after a successful like.
     */
    private TalkDetailEntity mDetailEntity;
    /**
     * Comment list passed in by the caller and kept as the same object, so addData appends into
     * the caller's list. It must not be null, because getItemCount reads its size.
     */
    private List<TalkCommentEntity> mList;

    /**
     * View types returned by getItemViewType. Only position 0 maps to TYPE_CONTENT.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_COMMENT = 1;

    public TalkDetailAdapter(BaseActivity context, TalkDetailEntity detailEntity,List<TalkCommentEntity> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDetailEntity = detailEntity;
        mList = datas;
    }

    /**
     * Appends more comments and redraws every row, the header included. A null argument makes
     * addAll throw.
     */
    public void addData(List<TalkCommentEntity> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_CONTENT:
                holder = new ContentHolder(mInflater.inflate(R.layout.item_talk_detail_content, parent, false));
                break;
            case TYPE_COMMENT:
                holder = new CommentHolder(mInflater.inflate(R.layout.item_talk_detail_comment, parent, false));
                break;
            // Any unknown view type falls back to a comment row, so this method never returns
            // null.
            default:
                holder = new CommentHolder(mInflater.inflate(R.layout.item_talk_detail_comment, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CONTENT:
                ContentHolder contentHolder = (ContentHolder) holder;
                // An id mark of "2" shows the company name and photo as the author, and any other
                // value shows the user's name and photo. getIdMark() must not return null, or
                // equals throws.
                if (mDetailEntity.getIdMark().equals("2")) {
                    contentHolder.mNameTV.setText(mDetailEntity.getTalkCompanyName());
                    GlideUtil.loadAvatar(mContext, mDetailEntity.getTalkCompanyPhoto(), contentHolder.mAvatarIV);
                } else {
                    contentHolder.mNameTV.setText(mDetailEntity.getTalkUserName());
                    GlideUtil.loadAvatar(mContext, mDetailEntity.getTalkUserPhoto(), contentHolder.mAvatarIV);
                }
                contentHolder.mTimeTV.setText(mDetailEntity.getCreateDate());
                contentHolder.mContentTV.setText(mDetailEntity.getTalkContent());
                // Image paths arrive as one comma-separated string, so "a.jpg,b.jpg" becomes a
                // two-item list for the grid. An empty string splits into one empty element, which
                // the first-element check below treats as no images, and the grid is hidden.
                String[] picArray = mDetailEntity.getTalkImgsFullPath().split(",");
                List<String> picList = Arrays.asList(picArray);
                if (picList == null || picList.size()<=0 || TextUtils.isEmpty(picList.get(0))) {
                    contentHolder.mNineGridLayout.setVisibility(View.GONE);
                } else {
                    contentHolder.mNineGridLayout.setVisibility(View.VISIBLE);
                    contentHolder.mNineGridLayout.setIsShowAll(true);
                    contentHolder.mNineGridLayout.setUrlList(picList);
                }
                // Appending an empty string turns each count into its text form.
                contentHolder.mCommentNumTV.setText(mDetailEntity.getReplyNumber()+"");
                contentHolder.mSeeNumTV.setText(mDetailEntity.getSeeNumber()+"");
                contentHolder.mZanNumTV.setText(mDetailEntity.getSupportNumber()+"");
                // The comment heading repeats the reply count in parentheses, and the empty hint
                // shows only when that count is zero. Both come from the entity's reply number,
                // not from mList.size().
                contentHolder.mXiaCommentNumTV.setText("全部评论("+mDetailEntity.getReplyNumber()+")");
                if(mDetailEntity.getReplyNumber()==0){
                    contentHolder.mNoDataTV.setVisibility(View.VISIBLE);
                }else{
                    contentHolder.mNoDataTV.setVisibility(View.GONE);
                }

                // The login flag is read when the tap happens, not when the row is bound, so
                // logging in after binding takes effect at once. Logged-out users only get a
                // toast.
                RxView.clicks(contentHolder.mZanLayout).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if(!SpUtil.getIstance().getBoolean("is_login",false)){
                            ToastUtil.showToast("未登录，请先登录");
                        }else {
                            zan();
                        }
                    }
                });

                break;
            case TYPE_COMMENT:
                // Position 0 is the header, so comment rows are shifted by one: position 3 reads
                // mList index 2.
                final TalkCommentEntity entity = mList.get(position - 1);
                CommentHolder commentHolder = (CommentHolder) holder;
                GlideUtil.loadAvatar(mContext, entity.getCommentUserPhoto(), commentHolder.mAvatarIV);
                commentHolder.mZanNumTV.setText(entity.getSupportNumber()+"");
                commentHolder.mUserNameTV.setText(entity.getCommentUserName());
                commentHolder.mTimeTV.setText(entity.getCommentTime());
                commentHolder.mCommentContentTV.setText(entity.getCommentContent());

                // The final entity lets the listener like the comment this row showed when it was
                // bound.
                RxView.clicks(commentHolder.mZanLayout).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if(!SpUtil.getIstance().getBoolean("is_login",false)){
                            ToastUtil.showToast("未登录，请先登录");
                        }else {
                            zanComment(entity);
                        }
                    }
                });

                break;
        }
    }

    /**
     * Likes one comment for the stored user. The response is mapped through HttpResultFunc, tied
     * to the activity's lifecycle through bindToLifecycle, and given RxUtil's schedulers before
     * subscribing. Only onNext and onError act on the result.
     */
    private void zanComment(final TalkCommentEntity entity) {
        RetrofitUtil
                .getInstance()
                .getRetrofit()
                .create(TalkApi.class)
                .saveSupportForPeopleComment(SpUtil.getIstance().getUser().getUserId(),entity.getTalkCommentId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtil.showToast("点赞成功");
                        // The count is raised locally instead of being fetched again, so 5 becomes
                        // 6. The full redraw then refreshes each row's text from the entities.
                        entity.setSupportNumber(entity.getSupportNumber()+1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Every failure, whatever its cause, shows this same toast and leaves the
                        // count unchanged.
                        ToastUtil.showToast("已点赞过");
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same request chain as zanComment, but likes the post itself by mDetailEntity's talk
     * id and raises the header's support count on success.
     */
    private void zan() {
        RetrofitUtil
                .getInstance()
                .getRetrofit()
                .create(TalkApi.class)
                .saveTalkSupport(SpUtil.getIstance().getUser().getUserId(),mDetailEntity.getTalkId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtil.showToast("点赞成功");
                        mDetailEntity.setSupportNumber(mDetailEntity.getSupportNumber()+1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        ToastUtil.showToast("已点赞过");
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_CONTENT;
        } else {
            return TYPE_COMMENT;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the comment count, to make room for the header, so an empty comment list
        // still gives one row that shows the post.
        return mList.size() + 1;
    }

    /**
     * Holder for the header row. Its fields are filled from item_talk_detail_content when it is
     * constructed.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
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
        @BindView(R.id.mCommentNumTV)
        TextView mCommentNumTV;
        @BindView(R.id.mSeeNumTV)
        TextView mSeeNumTV;
        @BindView(R.id.mZanNumTV)
        TextView mZanNumTV;
        @BindView(R.id.mZanLayout)
        LinearLayout mZanLayout;
        @BindView(R.id.mXiaCommentNumTV)
        TextView mXiaCommentNumTV;
        @BindView(R.id.mNoDataTV)
        TextView mNoDataTV;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a comment row. Every bound id must exist in item_talk_detail_comment, or
     * construction fails.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mZanNumTV)
        TextView mZanNumTV;
        @BindView(R.id.mZanLayout)
        LinearLayout mZanLayout;
        @BindView(R.id.mUserNameTV)
        TextView mUserNameTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mCommentContentTV)
        TextView mCommentContentTV;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
