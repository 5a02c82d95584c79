/*
 * Drives the home screen's RecyclerView as four fixed rows followed by one row per liked-news
 * item. getItemViewType and onBindViewHolder map position to row kind by the same rule: 0 is the
 * top bar, 1 the catalog grid, 2 the headline row, 3 the task strip, and 4 onward the news rows.
 * onCreateViewHolder turns that type into the matching holder, and ButterKnife fills in its views.
 * The recommendation lists come from a HomeIndexEntity given to the constructor or to
 * setmIndexEntity, and addRecommendNewsLickList appends further news rows. Taps on the top and
 * headline rows are posted on the default EventBus, while a news row tap starts NewsDetailActivity
 * directly.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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

import com.talraren.industrymap.AppHelper;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.HomeCatelogEntity;
import com.talraren.industrymap.entity.HomeIndexEntity;
import com.talraren.industrymap.entity.event.HomeEvent;
import com.talraren.industrymap.entity.event.MainEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.news.NewsDetailActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.widget.AvatarImageView;
import com.talraren.industrymap.widget.HeadLineView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values equal the positions of the four fixed rows, and every position from 4 on shares
     * TYPE_ITEM.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_CATELOG = 1;
    public static final int TYPE_HEADLINE = 2;
    public static final int TYPE_TASK = 3;
    public static final int TYPE_ITEM = 4;
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<HomeCatelogEntity> mCatelogList;
    private HomeIndexEntity mIndexEntity;
    /**
     * The three lists start empty, so an adapter built with a null entity still reports four rows.
     * A non-null entity replaces them with whatever its getters return, which may be null; that is
     * why onBindViewHolder and getItemCount check for null.
     */
    private List<HomeIndexEntity.RecommendNewsListBean> mNewsList = new ArrayList<>();
    private List<HomeIndexEntity.RecommendTaskListBean> mTaskList = new ArrayList<>();
    private List<HomeIndexEntity.RecommendNewsLikeListBean> mNewsLikeList = new ArrayList<>();

    public HomeAdapter(BaseActivity context,List<HomeCatelogEntity> list,HomeIndexEntity entity){
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCatelogList = list;
        mIndexEntity = entity;
        if (mIndexEntity != null){
            mNewsList = mIndexEntity.getRecommendNewsList();
            mTaskList = mIndexEntity.getRecommendTaskList();
            mNewsLikeList = mIndexEntity.getRecommendNewsListForLike();
        }

    }

    /**
     * Swaps in a new index entity and redraws every row, since the number of news rows may change.
     * A null entity keeps the previous three lists, so the rows stay as they were even though
     * mIndexEntity becomes null.
     */
    public void setmIndexEntity(HomeIndexEntity entity){
        mIndexEntity = entity;
        if (mIndexEntity != null){
            mNewsList = mIndexEntity.getRecommendNewsList();
            mTaskList = mIndexEntity.getRecommendTaskList();
            mNewsLikeList = mIndexEntity.getRecommendNewsListForLike();
        }
        notifyDataSetChanged();

    }

    /**
     * Appends a further page of liked news to the current list in place, adding one row per
     * element after the existing ones. For example, 5 existing items plus 3 added gives 12 rows in
     * getItemCount.
     */
    public void addRecommendNewsLickList(List<HomeIndexEntity.RecommendNewsLikeListBean> list){
        mNewsLikeList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Builds a holder from viewType. Any type outside the five constants also falls back to a news
     * row holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType){
            case TYPE_TOP:
                holder = new TopHolder(mInflater.inflate(R.layout.item_home_top,parent,false));
                break;
            case TYPE_CATELOG:
                holder = new CatalogHolder(mInflater.inflate(R.layout.item_home_catalog,parent,false));
                break;
            case TYPE_HEADLINE:
                holder = new HeadlineHolder(mInflater.inflate(R.layout.item_home_headline,parent,false));
                break;
            case TYPE_TASK:
                holder = new TaskHolder(mInflater.inflate(R.layout.item_home_recommend_task,parent,false));
                break;
            case TYPE_ITEM:
                holder = new NewsLikeHolder(mInflater.inflate(R.layout.item_home_news,parent,false));
                break;
            default:
                holder = new NewsLikeHolder(mInflater.inflate(R.layout.item_home_news,parent,false));
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on position rather than on holder type. Each cast is valid only because
        // getItemViewType maps the same positions to the same holder kinds; changing one without
        // the other throws ClassCastException.
        if (position == 0){
            final TopHolder topHolder = (TopHolder) holder;
            // The city name is read from AppHelper again on each bind, so notifying the adapter
            // after the city changes refreshes the label.
            topHolder.mCityTV.setText(AppHelper.getInstance().getCityName());
            // The three top-bar taps post HomeEvent codes 1 (city layout), 3 (mErweimaIV) and 2
            // (search prompt). Subscribers elsewhere decide what each code does.
            RxView.clicks(topHolder.mSelectCityLayout).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    EventBus.getDefault().post(new HomeEvent(1));
                }
            });

            RxView.clicks(topHolder.mErweimaIV).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    EventBus.getDefault().post(new HomeEvent(3));
                }
            });

            RxView.clicks(topHolder.mClickToSearchTV).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    EventBus.getDefault().post(new HomeEvent(2));
                }
            });
        }else if (position == 1){
            CatalogHolder catalogHolder = (CatalogHolder) holder;
            // Each bind builds a fresh four-column grid and a new HomeCatalogAdapter over
            // mCatelogList, so changes to that list show after the outer adapter is notified.
            catalogHolder.mCatalogRecyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            HomeCatalogAdapter homeCatalogAdapter = new HomeCatalogAdapter(mContext,mCatelogList);
            catalogHolder.mCatalogRecyclerView.setAdapter(homeCatalogAdapter);

        }else if (position == 2){
            HeadlineHolder headlineHolder = (HeadlineHolder) holder;
            // A null or empty headline list collapses the whole row with GONE instead of leaving
            // blank space. The click handlers below are attached either way.
            if (mNewsList != null && mNewsList.size()>0){
                headlineHolder.mRootLayout.setVisibility(View.VISIBLE);
                headlineHolder.mHeadLineView.startWithList(mNewsList);
            }else {
                headlineHolder.mRootLayout.setVisibility(View.GONE);
            }


            RxView.clicks(headlineHolder.mRootLayout).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    EventBus.getDefault().post(new MainEvent(1));
                }
            });

            // Item taps ignore which headline was tapped and post the same MainEvent(1) as a tap
            // on the row itself.
            headlineHolder.mHeadLineView.setOnItemClickListener(new HeadLineView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View textView) {
                    EventBus.getDefault().post(new MainEvent(1));
                }
            });

        }else if (position == 3){
            TaskHolder taskHolder = (TaskHolder) holder;
            // Same hide-when-empty rule as the headline row. The task strip scrolls horizontally
            // and gets a new HomeRecommendTaskAdapter on each bind.
            if (mTaskList != null && mTaskList.size()>0){
                taskHolder.mRootLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                taskHolder.mTaskRecyclerView.setLayoutManager(linearLayoutManager);
                HomeRecommendTaskAdapter taskAdapter = new HomeRecommendTaskAdapter(mContext,mTaskList);
                taskHolder.mTaskRecyclerView.setAdapter(taskAdapter);
            }else {
                taskHolder.mRootLayout.setVisibility(View.GONE);
            }

        }else {
            final NewsLikeHolder newsLikeHolder = (NewsLikeHolder) holder;
            // News rows start after the four fixed rows, so position 4 reads index 0 and position
            // 6 reads index 2.
            final HomeIndexEntity.RecommendNewsLikeListBean entity = mNewsLikeList.get(position - 4);
            // Only the first news row shows the divider and the more header. Later rows must reset
            // both to GONE, because a recycled holder may still carry the first row's visibility.
            if (position == 4){
                newsLikeHolder.mLineView.setVisibility(View.VISIBLE);
                newsLikeHolder.mMoreLayout.setVisibility(View.VISIBLE);
            }else {
                newsLikeHolder.mLineView.setVisibility(View.GONE);
                newsLikeHolder.mMoreLayout.setVisibility(View.GONE);
            }

            // The title goes into both text views, and the picture branches below decide which one
            // is visible.
            newsLikeHolder.mTitleTV.setText(entity.getNewsTitle());
            newsLikeHolder.mTitle1TV.setText(entity.getNewsTitle());
            newsLikeHolder.mTimeTV.setText(entity.getIncludedDate());

            // With no picture path, only text is shown: mTitle1TV is visible and all image areas
            // are hidden.
            if (TextUtils.isEmpty(entity.getNewsPhotoFullPath())){
                newsLikeHolder.mPicIV.setVisibility(View.GONE);
                newsLikeHolder.mMorePicLayout.setVisibility(View.GONE);
                newsLikeHolder.mPicOneLayout.setVisibility(View.GONE);
                newsLikeHolder.mTitle1TV.setVisibility(View.VISIBLE);
            }else {
                // Paths are comma separated, and String.split drops trailing empty pieces. So
                // "a.jpg," yields one path and takes the single-picture branch, while
                // "a.jpg,b.jpg" yields two and takes the strip branch.
                String [] pics = entity.getNewsPhotoFullPath().split(",");
                if (pics.length == 1){
                    newsLikeHolder.mPicOneLayout.setVisibility(View.VISIBLE);
                    newsLikeHolder.mTitle1TV.setVisibility(View.GONE);
                    newsLikeHolder.mPicIV.setVisibility(View.VISIBLE);
                    newsLikeHolder.mMorePicLayout.setVisibility(View.GONE);
                    GlideUtil.loadNormal(mContext,pics[0],newsLikeHolder.mPicIV);

                }else {
                    // With two or more paths, the strip and mTitle1TV are shown. The first two
                    // slots are loaded, the third only when a third path exists, and any paths
                    // beyond three are not displayed.
                    newsLikeHolder.mPicOneLayout.setVisibility(View.GONE);
                    newsLikeHolder.mTitle1TV.setVisibility(View.VISIBLE);
                    newsLikeHolder.mMorePicLayout.setVisibility(View.VISIBLE);
                    GlideUtil.loadNormal(mContext,pics[0],newsLikeHolder.mNewsPic1IV);
                    GlideUtil.loadNormal(mContext,pics[1],newsLikeHolder.mNewsPic2IV);
                    if (pics.length>2){
                        GlideUtil.loadNormal(mContext,pics[2],newsLikeHolder.mNewsPic3IV);
                    }
                }
            }

            // entity was captured as final at bind time. The tap therefore opens
            // NewsDetailActivity for the item this holder showed when last bound, passing its id
            // under the newsId extra.
            RxView.clicks(newsLikeHolder.mRootLayout).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    Intent IT = new Intent(mContext, NewsDetailActivity.class);
                    IT.putExtra("newsId",entity.getNewsId());
                    mContext.startActivity(IT);
                }
            });

        }

    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Positions 0 to 3 get their own types, and everything after them is a news row, matching
        // the branches in onBindViewHolder.
        if (position == 0){
            type = TYPE_TOP;
        }else if (position == 1){
            type = TYPE_CATELOG;
        }else if (position == 2){
            type = TYPE_HEADLINE;
        }else if (position == 3){
            type = TYPE_TASK;
        }else {
            type = TYPE_ITEM;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // The four fixed rows always exist. With a null news list only those are shown; otherwise
        // there is one more row per news item, so 10 items give 14 rows.
        return mNewsLikeList == null ? 4 : mNewsLikeList.size()+4;
    }

    class TopHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mSelectCityLayout)
        RelativeLayout mSelectCityLayout;
        @BindView(R.id.mCityTV)
        TextView mCityTV;
        @BindView(R.id.mErweimaIV)
        ImageView mErweimaIV;
        @BindView(R.id.mClickToSearchTV)
        TextView mClickToSearchTV;

        public TopHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds HomeAdapter$TopHolder_ViewBinding, which fills the @BindView
            // fields from itemView. The other holders bind the same way through their own binding
            // classes.
            ButterKnife.bind(this,itemView);
        }
    }

    class CatalogHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mCatalogRecyclerView)
        RecyclerView mCatalogRecyclerView;

        public CatalogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class HeadlineHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mHeadLineView)
        HeadLineView mHeadLineView;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        public HeadlineHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class TaskHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mTaskRecyclerView)
        RecyclerView mTaskRecyclerView;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public TaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holds one news row: a single-picture layout, a three-picture strip, two title views, the
     * date, and the divider and more header that only the first news row shows.
     */
    class NewsLikeHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mPicIV)
        ImageView mPicIV;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mMoreLayout)
        LinearLayout mMoreLayout;
        @BindView(R.id.mLineView)
        View mLineView;
        @BindView(R.id.mNewsPic1IV)
        ImageView mNewsPic1IV;
        @BindView(R.id.mNewsPic2IV)
        ImageView mNewsPic2IV;
        @BindView(R.id.mNewsPic3IV)
        ImageView mNewsPic3IV;
        @BindView(R.id.mMorePicLayout)
        LinearLayout mMorePicLayout;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mPicOneLayout)
        RelativeLayout mPicOneLayout;
        @BindView(R.id.mTitle1TV)
        TextView mTitle1TV;

        public NewsLikeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holds eight views, including mAvatarIV, mCompanyNameTV and mVerifyStateTV, bound by
     * HomeAdapter$DefaultHoler_ViewBinding. Unlike the other holders, its mRootLayout is a
     * RelativeLayout.
     */
    class DefaultHoler extends RecyclerView.ViewHolder{
        @BindView(R.id.mRootLayout)
        RelativeLayout mRootLayout;
        @BindView(R.id.mCaiYouLoveLayout)
        LinearLayout mCaiYouLoveLayout;
        @BindView(R.id.mAvatarIV)
        AvatarImageView mAvatarIV;
        @BindView(R.id.mAddressTV)
        TextView mAddressTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mCompanyNameTV)
        TextView mCompanyNameTV;
        @BindView(R.id.mVerifyStateTV)
        TextView mVerifyStateTV;
        @BindView(R.id.mCompanyDesTV)
        TextView mCompanyDesTV;
        public DefaultHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
