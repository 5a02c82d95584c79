/*
 * Supplies a RecyclerView with news rows, choosing one of four row layouts for each item by how
 * many pictures it shows. getItemViewType turns the item's show mode into a type capped at 3.
 * onCreateViewHolder inflates the matching layout and holder for that type. onBindViewHolder sets
 * the title and date, loads the pictures from a comma-separated path string, and makes the row
 * open the news detail screen. The adapter keeps the caller's list itself, so addData appends to
 * the very list passed to the constructor.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.NewsEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.news.NewsDetailActivity;
import com.talraren.industrymap.util.GlideUtil;
import com.talraren.industrymap.util.NumberUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_NO = 0; //没有图片
    public static final int TYPE_SINGLE = 1;//一张图片
    public static final int TYPE_DOUBLE = 2;//两张图片
    public static final int TYPE_MULTIPLE = 3;//三张图片

    /**
     * Serves as the Intent context and starts NewsDetailActivity, and is also passed to GlideUtil
     * for every picture load.
     */
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list, stored by reference and not copied. It must not be null, because
     * getItemCount and every position lookup read it directly.
     */
    private List<NewsEntity> mList;

    public NewsAdapter(BaseActivity context, List<NewsEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * 追加新数据
     */
    public void addData(List<NewsEntity> list) {
        // Appends to the same list the constructor received, so the caller's list grows as well.
        // notifyDataSetChanged then rebinds every visible row, not only the new ones.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // viewType comes from getItemViewType, so it is the show mode capped at 3. Each type gets
        // its own layout and holder, and the holder's constructor binds its views by id.
        switch (viewType) {
            case TYPE_NO:
                holder = new NoHolder(mInflater.inflate(R.layout.item_news_no, parent, false));
                break;
            case TYPE_SINGLE:
                holder = new SingleHolder(mInflater.inflate(R.layout.item_news_single, parent, false));
                break;
            case TYPE_DOUBLE:
                holder = new DoubleHolder(mInflater.inflate(R.layout.item_news_double, parent, false));
                break;
            case TYPE_MULTIPLE:
                holder = new MultipleHolder(mInflater.inflate(R.layout.item_news_multiple, parent, false));
                break;
            // Any value without its own case, such as a show mode below 0, falls back to the
            // one-picture layout.
            default:
                holder = new SingleHolder(mInflater.inflate(R.layout.item_news_single, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Declared final so that each click handler below opens the news item for the position it
        // was bound to.
        final NewsEntity entity = mList.get(position);

        // The type is computed again from the same item, so the cast in each case matches the
        // holder that onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case TYPE_NO:
                NoHolder NoHolder = (NoHolder) viewHolder;
                NoHolder.mTitleTV.setText(entity.getNewsTitle());
                NoHolder.mTimeTV.setText(entity.getIncludedDate());
                // throttleFirst passes the first click and drops further clicks for one second, so
                // a quick double tap starts the detail screen only once.
                RxView.clicks(NoHolder.mRootLayout)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(mContext, NewsDetailActivity.class);
                                // The detail screen receives the item's id under the key newsId.
                                IT.putExtra("newsId", entity.getNewsId());
                                mContext.startActivity(IT);
                            }
                        });
                break;
            case TYPE_SINGLE:
                final SingleHolder SingleHolder = (SingleHolder) viewHolder;
                SingleHolder.mTitleTV.setText(entity.getNewsTitle());
                SingleHolder.mTimeTV.setText(entity.getIncludedDate());
                // For a non-null string, split always returns at least one element, so index 0
                // exists. A string with no comma gives a single element holding the whole string,
                // and an empty string gives one empty element.
                String[] pics1 = entity.getNewsPhotoFullPath().split(",");
                GlideUtil.load(mContext, pics1[0], SingleHolder.mNewsPic1IV);
                RxView.clicks(SingleHolder.mRootLayout)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(mContext, NewsDetailActivity.class);
                                IT.putExtra("newsId", entity.getNewsId());
                                mContext.startActivity(IT);
                            }
                        });
                break;
            case TYPE_DOUBLE:
                DoubleHolder DoubleHolder = (DoubleHolder) viewHolder;
                DoubleHolder.mTitleTV.setText(entity.getNewsTitle());
                DoubleHolder.mTimeTV.setText(entity.getIncludedDate());
                // This layout shows the paths at indices 0 and 1. A missing second path is loaded
                // as an empty one.
                String[] pics2 = entity.getNewsPhotoFullPath().split(",");
                GlideUtil.load(mContext, pics2[0], DoubleHolder.mNewsPic1IV);
                // Example: "a.jpg" alone splits to length 1, so the second ImageView is loaded
                // with an empty path.
                GlideUtil.load(mContext, pics2.length > 1 ? pics2[1] : "", DoubleHolder.mNewsPic2IV);
                RxView.clicks(DoubleHolder.mRootLayout)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(mContext, NewsDetailActivity.class);
                                IT.putExtra("newsId", entity.getNewsId());
                                mContext.startActivity(IT);
                            }
                        });
                break;
            case TYPE_MULTIPLE:
                MultipleHolder MultipleHolder = (MultipleHolder) viewHolder;
                MultipleHolder.mTitleTV.setText(entity.getNewsTitle());
                MultipleHolder.mTimeTV.setText(entity.getIncludedDate());
                // This layout shows the first three comma-separated paths, loading an empty one for
                // any that is missing. Any paths after the third are ignored.
                String[] pics3 = entity.getNewsPhotoFullPath().split(",");
                GlideUtil.load(mContext, pics3[0], MultipleHolder.mNewsPic1IV);
                GlideUtil.load(mContext, pics3.length > 1 ? pics3[1] : "", MultipleHolder.mNewsPic2IV);
                // Example: "a.jpg,b.jpg," also splits to length 2, because split drops trailing
                // empty pieces, so this third ImageView gets the empty path.
                GlideUtil.load(mContext, pics3.length > 2 ? pics3[2] : "", MultipleHolder.mNewsPic3IV);
                RxView.clicks(MultipleHolder.mRootLayout)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object o) throws Exception {
                                Intent IT = new Intent(mContext, NewsDetailActivity.class);
                                IT.putExtra("newsId", entity.getNewsId());
                                mContext.startActivity(IT);
                            }
                        });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Worked values: show mode "2" gives TYPE_DOUBLE, and "5" is capped at 3 and gives
        // TYPE_MULTIPLE, so any count above three uses the three-picture layout.
        // NumberUtil.strToInt does the conversion.
        NewsEntity entity = mList.get(position);
        int number = NumberUtil.strToInt(entity.getShowMode());
        number = number > 3 ? 3 : number;
        return number;
    }

    @Override
    public int getItemCount() {
        // This is the size of the list held by the adapter, which is why addData notifies after
        // appending.
        return mList.size();
    }

    /**
     * Holder for TYPE_NO rows: title and date only, with the root layout used as the click target.
     */
    class NoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;

        public NoHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // NewsAdapter$NoHolder_ViewBinding, which throws if the inflated layout lacks any of
            // these ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_SINGLE rows and for any view type without its own case.
     */
    class SingleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mNewsPic1IV)
        ImageView mNewsPic1IV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;

        public SingleHolder(View itemView) {
            super(itemView);
            // Fills the fields through NewsAdapter$SingleHolder_ViewBinding. item_news_single must
            // contain all four ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_DOUBLE rows, with two ImageViews loaded from path indices 0 and 1.
     */
    class DoubleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mNewsPic1IV)
        ImageView mNewsPic1IV;
        @BindView(R.id.mNewsPic2IV)
        ImageView mNewsPic2IV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;

        public DoubleHolder(View itemView) {
            super(itemView);
            // Binding goes through NewsAdapter$DoubleHolder_ViewBinding. A missing id in
            // item_news_double fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for TYPE_MULTIPLE rows, with three ImageViews loaded from path indices 0 to 2.
     */
    class MultipleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mNewsPic1IV)
        ImageView mNewsPic1IV;
        @BindView(R.id.mNewsPic2IV)
        ImageView mNewsPic2IV;
        @BindView(R.id.mNewsPic3IV)
        ImageView mNewsPic3IV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;

        public MultipleHolder(View itemView) {
            super(itemView);
            // Binding goes through NewsAdapter$MultipleHolder_ViewBinding, which requires all six
            // ids in item_news_multiple.
            ButterKnife.bind(this, itemView);
        }
    }

}
