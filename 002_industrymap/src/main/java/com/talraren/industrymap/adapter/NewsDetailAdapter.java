/*
 * Feeds a RecyclerView with one news article followed by its comments. Position 0 is always the
 * article header, and each later position n shows comment n−1 from the comment list. addData
 * appends comments and redraws every row, which also refreshes the comment count shown in the
 * header. Tapping a comment's zan layout sends a request through NewsApi for the current user. On
 * success the comment's count is raised in memory and the list is redrawn.
 */
package com.talraren.industrymap.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.api.NewsApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.NewsCommentEntity;
import com.talraren.industrymap.entity.NewsDetailEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.HtmlTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; only position 0 gets TYPE_CONTENT.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_COMMENT = 1;

    /**
     * Holds only the comments, not the article, so a comment's adapter position is one more than
     * its index here. The list passed to the constructor is kept and changed in place by addData.
     */
    private List<NewsCommentEntity> mList;
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    /**
     * Article shown in the header row; onBindViewHolder reads it without a null check, so it must
     * be set before the first bind.
     */
    private NewsDetailEntity mDetailEntity;

    public NewsDetailAdapter(BaseActivity mContext, NewsDetailEntity mEntity,List<NewsCommentEntity> mList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mDetailEntity = mEntity;
        this.mList = mList;
    }

    /**
     * list must be non-null, or addAll throws. notifyDataSetChanged rebinds the header too, so its
     * count and its empty-list label follow the new size.
     */
    public void addData(List<NewsCommentEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_CONTENT falls through to a comment row.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_CONTENT:
                holder = new ContentHolder(mInflater.inflate(R.layout.item_news_detail_content, parent, false));
                break;
            case TYPE_COMMENT:
                holder = new CommentHolder(mInflater.inflate(R.layout.item_news_detail_comment, parent, false));
                break;
            default:
                holder = new CommentHolder(mInflater.inflate(R.layout.item_news_detail_comment, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CONTENT:
                ContentHolder contentHolder = (ContentHolder) holder;
                contentHolder.mHtmlTextView.setRichText(mDetailEntity.getNewsContent());
                contentHolder.mTitleTV.setText(mDetailEntity.getNewsTitle());
                contentHolder.mTimeTV.setText(mDetailEntity.getIncludedDate());
                contentHolder.mKeyTV.setText(mDetailEntity.getIncludedNewsPaper());
                // The count is mList.size(): with 3 comments the label ends in (3) and mNoDataTV
                // is hidden; with none it ends in (0) and mNoDataTV is shown.
                contentHolder.mCommentNumTV.setText("全部评论(" + mList.size() + ")");
                if (mList.size() == 0){
                    contentHolder.mNoDataTV.setVisibility(View.VISIBLE);
                }else {
                    contentHolder.mNoDataTV.setVisibility(View.GONE);
                }
                break;
            case TYPE_COMMENT:
                // position - 1 turns the adapter position into a list index, so position 1 is
                // mList.get(0). The +1 in getItemCount makes the last position map to the last
                // element.
                final NewsCommentEntity entity = mList.get(position - 1);
                CommentHolder commentHolder = (CommentHolder) holder;
                GlideUtil.loadAvatar(mContext, entity.getCommentUserPhoto(), commentHolder.mAvatarIV);
                commentHolder.mZanNumTV.setText(entity.getSupportNumber() + "");
                commentHolder.mUserNameTV.setText(entity.getCommentUserName());
                commentHolder.mCommentContentTV.setText(entity.getCommentContent());

                // The listener captures the entity bound at this moment, so a tap sends a zan
                // request for the comment that is on screen.
                RxView.clicks(commentHolder.mZanLayout).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        zanComment(entity);
                    }
                });

                break;
        }
    }

    /**
     * Sends the zan for entity with the logged-in user's id from SpUtil. HttpResultFunc maps the
     * response to a String, and the stream is composed with mContext's bindToLifecycle and
     * RxUtil.normalSchedulers before subscribing.
     */
    private void zanComment(final NewsCommentEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(NewsApi.class)
                .saveSupportForPeopleComment(entity.getNewsCommentId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>()).compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The count is raised only on the local entity and every row is redrawn so
                        // the new number appears; nothing reloads it from the server.
                        ToastUtil.showToast("点赞成功");
                        entity.setSupportNumber(entity.getSupportNumber() + 1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Every error logs its message and shows the same toast, and the count
                        // stays unchanged.
                        Logger.e(e.getMessage());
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
        // Only the first position is the article; every other position is a comment.
        return position == 0 ? TYPE_CONTENT : TYPE_COMMENT;
    }

    @Override
    public int getItemCount() {
        // The extra row is the article header, so even an empty comment list shows one row.
        return mList.size() + 1;
    }

    /**
     * Views of the article header row, filled when the constructor calls ButterKnife.bind.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mKeyTV)
        TextView mKeyTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mHtmlTextView)
        HtmlTextView mHtmlTextView;
        @BindView(R.id.mCommentNumTV)
        TextView mCommentNumTV;
        @BindView(R.id.mNoDataTV)
        TextView mNoDataTV;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of one comment row, including mZanLayout, which is the tap target that
     * onBindViewHolder wires to zanComment.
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
        @BindView(R.id.mCommentContentTV)
        TextView mCommentContentTV;

        public CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
