/*
 * Shows the user's published demand tasks in a RecyclerView, one row per PublishTaskEntity, from a
 * list the caller supplies and can extend with addData. onCreateViewHolder inflates
 * R.layout.item_my_demand into an ItemHolder. onBindViewHolder fills its texts and up to three
 * thumbnails, then picks one operation panel from the entity's processMainState and wires its
 * buttons. Those buttons call deleteDemand or finishTaskForPublish, which send Retrofit requests
 * tied to the host activity's lifecycle, or post a DemandItemEvent over EventBus, or open
 * MyDemandDetailActivity with the task id. Tapping the whole row opens the same detail screen.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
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

import com.bumptech.glide.Glide;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PublishTaskEntity;
import com.talraren.industrymap.entity.event.DemandItemEvent;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.MyDemandDetailActivity;
import com.talraren.industrymap.ui.dialog.CommonDialog;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DemandItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host activity, typed as BaseActivity rather than a plain Context because the adapter also
     * calls its bindToLifecycle and getSupportFragmentManager.
     */
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    /**
     * The same list object the caller passed in; addData, getData and a successful delete all work
     * on it, so the caller sees those changes too.
     */
    private List<PublishTaskEntity> mList;
    /**
     * Not used for display; it is only forwarded as the second argument of the DemandItemEvent
     * posted from the state 22 panel.
     */
    private int status;

    public DemandItemAdapter(BaseActivity context, int status, List<PublishTaskEntity> list) {
        this.mContext = context;
        this.status = status;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    /**
     * Appends every element of list to the shared list and redraws all rows; a null list would
     * make addAll throw.
     */
    public void addData(List<PublishTaskEntity> list) {
        mList.addAll(list);

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what the adapter shows
     * once it is notified.
     */
    public List<PublishTaskEntity> getData() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are built for it.
        return new ItemHolder(mInflater.inflate(R.layout.item_my_demand, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PublishTaskEntity entity = mList.get(position);

        // The cast holds because onCreateViewHolder only ever creates ItemHolder instances.
        ItemHolder ItemHolder = (ItemHolder) holder;

        ItemHolder.mTitleTV.setText(CommonUtil.showText(entity.getTaskTitle()));
        ItemHolder.mContentTV.setText(CommonUtil.showText(entity.getTaskContent()));

        // A switch on a String calls hashCode on it, so getTaskType must not return null here; any
        // value other than 1, 2 or 3 skips every case and leaves mTypeTV unchanged.
        switch (entity.getTaskType()) {
            case "1":
                ItemHolder.mTypeTV.setText("加");
                ItemHolder.mTypeTV.setBackgroundColor(ContextCompat.getColor(mContext, R.color.txt_blue));
                break;
            case "2":
                ItemHolder.mTypeTV.setText("购");
                ItemHolder.mTypeTV.setBackgroundColor(ContextCompat.getColor(mContext, R.color.txt_orange));
                break;
            case "3":
                ItemHolder.mTypeTV.setText("修");
                ItemHolder.mTypeTV.setBackgroundColor(ContextCompat.getColor(mContext, R.color.txt_blue));
                break;
        }

        // Example: "a.jpg,b.jpg" splits into two entries and fills the first two thumbnails. An
        // empty string still splits into one empty entry, which is why the isEmpty test is also
        // needed. A string made only of commas splits into zero entries.
        String[] pic = CommonUtil.showText(entity.getTaskImgsFullPath()).split(",");
        if (pic.length == 0 || TextUtils.isEmpty(CommonUtil.showText(entity.getTaskImgsFullPath()))) {
            ItemHolder.mPicLayout.setVisibility(View.GONE);
        } else {
            ItemHolder.mPicLayout.setVisibility(View.VISIBLE);
            // All three slots start INVISIBLE rather than GONE, so unused slots keep their space
            // and the filled ones stay in fixed positions; with more than three URLs only the
            // first three are loaded.
            ItemHolder.mPic1IV.setVisibility(View.INVISIBLE);
            ItemHolder.mPic2IV.setVisibility(View.INVISIBLE);
            ItemHolder.mPic3IV.setVisibility(View.INVISIBLE);
            if (pic.length == 1) {
                // Each URL has Constants.ALI_SUO appended before Glide loads it into its slot.
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(ItemHolder.mPic1IV);
                ItemHolder.mPic1IV.setVisibility(View.VISIBLE);
            } else if (pic.length == 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(ItemHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(ItemHolder.mPic2IV);
                ItemHolder.mPic1IV.setVisibility(View.VISIBLE);
                ItemHolder.mPic2IV.setVisibility(View.VISIBLE);
            } else if (pic.length > 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(ItemHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(ItemHolder.mPic2IV);
                Glide.with(mContext).load(pic[2] + Constants.ALI_SUO).into(ItemHolder.mPic3IV);
                ItemHolder.mPic1IV.setVisibility(View.VISIBLE);
                ItemHolder.mPic2IV.setVisibility(View.VISIBLE);
                ItemHolder.mPic3IV.setVisibility(View.VISIBLE);
            }
        }

        // Only the exact string true shows the unread marker, and getRemind must be non-null
        // because equals is called on it. The row click and the select-user click set remind to
        // false and redraw, which hides the marker.
        ItemHolder.mUnreadMsgTV.setVisibility(entity.getRemind().equals("true") ? View.VISIBLE :View.GONE);
        ItemHolder.mTimeTV.setText(CommonUtil.showText(entity.getCreateDate()));
        // Only a certified state of 4 gets the first label; every other value gets the second.
        ItemHolder.mVerifyStateTV.setText(CommonUtil.showText(entity.getCompanyCertifiedState()).equals("4") ? "已认证" : "未认证");
        ItemHolder.mAddressTV.setText(CommonUtil.showText(entity.getAreaDistrictValue()));

        // Reset the operation panels before showing the one for the current state
        ItemHolder.mYiShangjiaLayout.setVisibility(View.GONE);
        ItemHolder.mZaiQiangdanLayout.setVisibility(View.GONE);
        ItemHolder.mJiaoyiZhongLayout.setVisibility(View.GONE);
        ItemHolder.mJiaoyiFinishLayout.setVisibility(View.GONE);
        // Each listed case sets mStateTV, shows exactly one of the four panels reset above, and
        // subscribes that panel's buttons.
        switch (entity.getProcessMainState()) {
            case 0://   已发布
                ItemHolder.mStateTV.setText("已发布");
                ItemHolder.mOperateLayout.setVisibility(View.VISIBLE);

                ItemHolder.mYiShangjiaLayout.setVisibility(View.VISIBLE);
                // Deleting from this state and from state 91 goes through the same deleteDemand
                // call with no confirmation, unlike finishing in state 21.
                RxView.clicks(ItemHolder.mYiShangjiaDeleteTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        deleteDemand(entity);
                    }
                });

                break;
            case 1://   正在抢单
                ItemHolder.mStateTV.setText("正在抢单");
                ItemHolder.mOperateLayout.setVisibility(View.VISIBLE);

                ItemHolder.mZaiQiangdanLayout.setVisibility(View.VISIBLE);
                // States 1 and 11 share this panel and identical click handling, which also
                // matches the whole-row click at the end of this method.
                RxView.clicks(ItemHolder.mZaiQiangdanSelectUserTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Clearing remind before notifyDataSetChanged makes the redrawn row hide
                        // mUnreadMsgTV; the change is made only on the local entity, and no
                        // request is sent.
                        entity.setRemind("false");
                        notifyDataSetChanged();
                        Intent IT = new Intent(mContext, MyDemandDetailActivity.class);
                        IT.putExtra(MyDemandDetailActivity.TASK_ID, entity.getTaskId());
                        mContext.startActivity(IT);
                    }
                });

                break;
            case 11://   已发协议，等待对方确认
                ItemHolder.mStateTV.setText("已发协议，等待对方确认");
                ItemHolder.mOperateLayout.setVisibility(View.VISIBLE);

                ItemHolder.mZaiQiangdanLayout.setVisibility(View.VISIBLE);
                RxView.clicks(ItemHolder.mZaiQiangdanSelectUserTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        entity.setRemind("false");
                        notifyDataSetChanged();
                        Intent IT = new Intent(mContext, MyDemandDetailActivity.class);
                        IT.putExtra(MyDemandDetailActivity.TASK_ID, entity.getTaskId());
                        mContext.startActivity(IT);
                    }
                });

                break;
            case 21://   线下交易
                ItemHolder.mStateTV.setText("线下交易");
                ItemHolder.mOperateLayout.setVisibility(View.VISIBLE);

                ItemHolder.mJiaoyiZhongLayout.setVisibility(View.VISIBLE);
                // In state 21, finishing asks for confirmation first; only sure() calls
                // finishTaskForPublish, and cancle() does nothing.
                RxView.clicks(ItemHolder.mJiaoyiZhongFinishTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        CommonDialog commonDialog = new CommonDialog(mContext, new CommonDialog.CommonListener() {
                            @Override
                            public void sure() {
                                finishTaskForPublish(entity);
                            }

                            @Override
                            public void cancle() {
                            }
                        }, "确定完成该交易吗？");
                        // The dialog is shown through the activity's support FragmentManager,
                        // which is one reason mContext must be a BaseActivity.
                        commonDialog.show(mContext.getSupportFragmentManager());
                    }
                });

                RxView.clicks(ItemHolder.mJiaoyiZhongChatTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                    }
                });

                break;
            case 22://   线上交易
                ItemHolder.mStateTV.setText("线上交易");
                ItemHolder.mOperateLayout.setVisibility(View.VISIBLE);

                ItemHolder.mJiaoyiZhongLayout.setVisibility(View.VISIBLE);
                RxView.clicks(ItemHolder.mJiaoyiZhongFinishTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // In state 22 the adapter does not finish the task itself. It posts a
                        // DemandItemEvent carrying 1, the adapter's status and the entity, and
                        // leaves the handling to the EventBus subscriber.
                        EventBus.getDefault().post(new DemandItemEvent(1, status, entity));
                    }
                });

                RxView.clicks(ItemHolder.mJiaoyiZhongChatTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {

                    }
                });

                break;
            case 91://   交易完成
                ItemHolder.mStateTV.setText("交易完成");
                ItemHolder.mOperateLayout.setVisibility(View.VISIBLE);

                ItemHolder.mJiaoyiFinishLayout.setVisibility(View.VISIBLE);
                RxView.clicks(ItemHolder.mJiaoyiFinishDeleteTV).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        deleteDemand(entity);
                    }
                });

                break;
            default:
                // Unlisted states hide the whole operation area, so none of the four panels can be
                // reached, and mStateTV keeps its previous text.
                ItemHolder.mOperateLayout.setVisibility(View.GONE);
                break;
        }

        // RxView.clicks sets the view's click listener, so the listener from the latest bind
        // replaces older ones and the captured entity matches the row's current data.
        RxView.clicks(ItemHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                entity.setRemind("false");
                notifyDataSetChanged();
                Intent IT = new Intent(mContext, MyDemandDetailActivity.class);
                IT.putExtra(MyDemandDetailActivity.TASK_ID, entity.getTaskId());
                mContext.startActivity(IT);
            }
        });

    }

    /**
     * Asks the server to delete the task by id. On success the entity is removed from the shared
     * list and every row is redrawn; on failure only a toast with the error message appears and
     * the list stays as it is.
     */
    private void deleteDemand(final PublishTaskEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class).deleteTaskForDemandFlow(entity.getTaskId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtil.showToast("删除成功");
                        // remove(Object) drops only the first element equal to entity; the full
                        // notifyDataSetChanged keeps the later positions in step with the
                        // shortened list.
                        mList.remove(entity);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("删除失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Marks the task finished, sending the stored user's id from SpUtil along with the task id.
     * Success only shows a toast and neither changes mList nor redraws any row, so the row keeps
     * its state 21 panel until its data changes.
     */
    public void finishTaskForPublish(final PublishTaskEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(TaskProtocolApi.class).finishTaskForPublish(SpUtil.getIstance().getUser().getUserId(), entity.getTaskId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtil.showToast("操作成功");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so any change made to that list from outside must
        // be followed by a notify call.
        return mList.size();
    }

    /**
     * Holds the views of one item_my_demand row; its fields are package-private so the binding
     * class in this package can assign them directly.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mTypeTV)
        TextView mTypeTV;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mStateTV)
        TextView mStateTV;
        @BindView(R.id.mContentTV)
        TextView mContentTV;
        @BindView(R.id.mUnreadMsgTV)
        TextView mUnreadMsgTV;
        @BindView(R.id.mPicLayout)
        LinearLayout mPicLayout;
        @BindView(R.id.mPic1IV)
        ImageView mPic1IV;
        @BindView(R.id.mPic2IV)
        ImageView mPic2IV;
        @BindView(R.id.mPic3IV)
        ImageView mPic3IV;
        @BindView(R.id.mTimeTV)
        TextView mTimeTV;
        @BindView(R.id.mVerifyStateTV)
        TextView mVerifyStateTV;
        @BindView(R.id.mAddressTV)
        TextView mAddressTV;
        @BindView(R.id.mOperateLayout)
        RelativeLayout mOperateLayout;
        @BindView(R.id.mYiShangjiaDeleteTV)
        TextView mYiShangjiaDeleteTV;
        @BindView(R.id.mYiShangjiaLayout)
        LinearLayout mYiShangjiaLayout;
        @BindView(R.id.mZaiQiangdanSelectUserTV)
        TextView mZaiQiangdanSelectUserTV;
        @BindView(R.id.mZaiQiangdanLayout)
        LinearLayout mZaiQiangdanLayout;
        @BindView(R.id.mJiaoyiZhongFinishTV)
        TextView mJiaoyiZhongFinishTV;
        @BindView(R.id.mJiaoyiZhongChatTV)
        TextView mJiaoyiZhongChatTV;
        @BindView(R.id.mJiaoyiZhongLayout)
        LinearLayout mJiaoyiZhongLayout;
        @BindView(R.id.mJiaoyiFinishDeleteTV)
        TextView mJiaoyiFinishDeleteTV;
        @BindView(R.id.mJiaoyiFinishLayout)
        LinearLayout mJiaoyiFinishLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            // Binds all annotated fields from itemView, so a missing id throws here when the row
            // is created, before any binding happens.
            ButterKnife.bind(this, itemView);
        }
    }

}
