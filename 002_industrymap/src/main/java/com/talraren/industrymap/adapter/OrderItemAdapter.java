/*
 * Shows the user's grabbed task orders in a RecyclerView and runs the actions each row offers.
 * onBindViewHolder fills a row from an AcceptTaskEntity and picks the action buttons from the
 * entity's process state. It wires clicks that open the detail or protocol screen or ask for
 * confirmation in a CommonDialog. Confirmed actions go to deleteQiangdan, cancleQiangdan or
 * finishTask, which call the server through Retrofit. On success they remove the entity from the
 * list and refresh every row. The constructor keeps the caller's list reference, so addData and
 * these removals change that same list.
 */
package com.talraren.industrymap.adapter;

import android.content.Intent;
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
import com.talraren.industrymap.api.TaskGrabApi;
import com.talraren.industrymap.api.TaskProtocolApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.AcceptTaskEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.MyOrderDetailActivity;
import com.talraren.industrymap.ui.activity.task.TaskProtocolContentActivity;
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

public class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity serves as Context for inflating and for Glide. It also starts the follow-up
     * activities, shows dialogs through its support FragmentManager and supplies the lifecycle
     * transformer for requests.
     */
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    /**
     * Backing data. onBindViewHolder indexes straight into it by position, so every change to it
     * must be followed by a notify call, as addData and the request callbacks do.
     */
    private List<AcceptTaskEntity> mList;

    public OrderItemAdapter(BaseActivity context, List<AcceptTaskEntity> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    /**
     * Appends the given entities after the current ones and redraws all rows. The argument must be
     * non-null, because addAll is called on it directly.
     */
    public void addData(List<AcceptTaskEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_my_order and viewType is ignored, so every holder is an ItemHolder,
        // which the cast in onBindViewHolder relies on.
        return new ItemHolder(mInflater.inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The entity must return non-null values for getTaskType and getProcessBranchState,
        // because a switch on a null String throws NullPointerException. getRemind must also be
        // non-null, since equals is called on it.
        final AcceptTaskEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.mTitleTV.setText(CommonUtil.showText(entity.getTaskTitle()));
        itemHolder.mContentTV.setText(CommonUtil.showText(entity.getTaskContent()));
        // Maps the type code to a one-character badge. Codes other than "1", "2" and "3" leave
        // mTypeTV unchanged.
        switch (entity.getTaskType()) {
            case "1":
                itemHolder.mTypeTV.setText("加");
                break;
            case "2":
                itemHolder.mTypeTV.setText("购");
                break;
            case "3":
                itemHolder.mTypeTV.setText("修");
                break;
        }
        // Image URLs come as one comma-separated string. For example, "a.jpg,b.jpg,c.jpg,d.jpg"
        // splits into four parts and only the first three are shown. "a.jpg,b.jpg," splits into
        // two, because split drops trailing empty parts.
        String[] pic = CommonUtil.showText(entity.getTaskImgsFullPath()).split(",");
        // An empty path still splits into one empty element, so the isEmpty test, not the length
        // test, hides the picture strip for rows without images.
        if (pic.length == 0 || TextUtils.isEmpty(CommonUtil.showText(entity.getTaskImgsFullPath()))) {
            itemHolder.mPicLayout.setVisibility(View.GONE);
        } else {
            itemHolder.mPicLayout.setVisibility(View.VISIBLE);
            // All three slots start INVISIBLE, so slots without an image keep their space. This
            // also hides slots a recycled holder showed for its previous row.
            itemHolder.mPic1IV.setVisibility(View.INVISIBLE);
            itemHolder.mPic2IV.setVisibility(View.INVISIBLE);
            itemHolder.mPic3IV.setVisibility(View.INVISIBLE);
            if (pic.length == 1) {
                // Each URL gets Constants.ALI_SUO appended before Glide loads it into its slot.
                // Slots are filled in order, so two URLs use slots 1 and 2.
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
                itemHolder.mPic1IV.setVisibility(View.VISIBLE);
            } else if (pic.length == 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(itemHolder.mPic2IV);
                itemHolder.mPic1IV.setVisibility(View.VISIBLE);
                itemHolder.mPic2IV.setVisibility(View.VISIBLE);
            } else if (pic.length > 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(itemHolder.mPic2IV);
                Glide.with(mContext).load(pic[2] + Constants.ALI_SUO).into(itemHolder.mPic3IV);
                itemHolder.mPic1IV.setVisibility(View.VISIBLE);
                itemHolder.mPic2IV.setVisibility(View.VISIBLE);
                itemHolder.mPic3IV.setVisibility(View.VISIBLE);
            }
        }
        // The unread badge appears only when remind is exactly "true". The row click below sets it
        // to "false".
        itemHolder.mUnreadMsgTV.setVisibility(entity.getRemind().equals("true") ? View.VISIBLE : View.GONE);
        itemHolder.mTimeTV.setText(CommonUtil.showText(entity.getCreateDate()));
        // The verify-state text is cleared on every bind, whatever the entity holds.
        itemHolder.mVerifyStateTV.setText("");
        itemHolder.mAddressTV.setText(CommonUtil.showText(entity.getAreaDistrictValue()));
        // A row click marks the order as read and rebinds all rows so the badge disappears. It
        // then opens MyOrderDetailActivity with the task id under MyOrderDetailActivity.TASK_ID.
        RxView.clicks(itemHolder.mRootLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        entity.setRemind("false");
                        notifyDataSetChanged();
                        Intent IT = new Intent(mContext, MyOrderDetailActivity.class);
                        IT.putExtra(MyOrderDetailActivity.TASK_ID, entity.getTaskId());
                        mContext.startActivity(IT);
                    }
                });
        // All four action groups are hidden first, so at most one is visible after the state
        // switch. Without this, a recycled holder could keep the buttons of the row it showed
        // before.
        itemHolder.mJiaoyiZhongLayout.setVisibility(View.GONE);
        itemHolder.mDaiQuerenLayout.setVisibility(View.GONE);
        itemHolder.mYiQiangDanLayout.setVisibility(View.GONE);
        itemHolder.mCancleAndFinishLayout.setVisibility(View.GONE);
        // Each known state shows mOperateLayout with one group. State "2" shows the cancel-grab
        // group, "3" and "91" the delete group, "12" the protocol group, and "21" and "22" the
        // trading group. Any other code hides the whole operation area.
        switch (entity.getProcessBranchState()) {
            case "2": // 抢单(等待甲方筛选)
                itemHolder.mStateTV.setText("已抢单、等待甲方筛选");
                itemHolder.mOperateLayout.setVisibility(View.VISIBLE);
                itemHolder.mYiQiangDanLayout.setVisibility(View.VISIBLE);
                // Cancel asks for confirmation first. Only the dialog's sure callback calls
                // cancleQiangdan, and its cancle callback does nothing.
                RxView.clicks(itemHolder.mYiQiangDanCancleTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                                CommonDialog commonDialog = new CommonDialog(mContext, new CommonDialog.CommonListener() {
                                    @Override
                                    public void sure() {
                                        cancleQiangdan(entity);
                                    }

                                    @Override
                                    public void cancle() {

                                    }
                                }, "确定取消抢单吗？");
                                commonDialog.show(mContext.getSupportFragmentManager());
                            }
                        });
                break;
            case "3": // 取消抢单订单
                itemHolder.mOperateLayout.setVisibility(View.VISIBLE);
                itemHolder.mStateTV.setText("已取消抢单");
                itemHolder.mCancleAndFinishLayout.setVisibility(View.VISIBLE);
                // Here and in state "91", the delete button confirms first and then calls
                // deleteQiangdan, which removes the record on the server and then from the list.
                RxView.clicks(itemHolder.mCancleAndFinishDeleteTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                                CommonDialog commonDialog = new CommonDialog(mContext, new CommonDialog.CommonListener() {
                                    @Override
                                    public void sure() {
                                        deleteQiangdan(entity);
                                    }

                                    @Override
                                    public void cancle() {

                                    }
                                }, "确定删除抢单记录吗");
                                commonDialog.show(mContext.getSupportFragmentManager());
                            }
                        });
                break;
            case "12": // 已发协议,等待确定
                itemHolder.mStateTV.setText("已发协议,等待确定");
                itemHolder.mOperateLayout.setVisibility(View.VISIBLE);
                itemHolder.mDaiQuerenLayout.setVisibility(View.VISIBLE);
                // Opens TaskProtocolContentActivity with the task id and the logged-in user's id
                // under the keys "taskId" and "userId". The user is read from SpUtil when the
                // button is clicked, so a stored user must exist by then.
                RxView.clicks(itemHolder.mDaiQuerenQiandingXieyiTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                                Intent IT = new Intent(mContext, TaskProtocolContentActivity.class);
                                IT.putExtra("taskId", entity.getTaskId());
                                IT.putExtra("userId", SpUtil.getIstance().getUser().getUserId());
                                mContext.startActivity(IT);
                            }
                        });
                RxView.clicks(itemHolder.mDaiQuerenChatTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {

                            }
                        });
                break;
            case "21": // 线下交易中
                itemHolder.mStateTV.setText("线下交易中");
                itemHolder.mOperateLayout.setVisibility(View.VISIBLE);
                itemHolder.mJiaoyiZhongLayout.setVisibility(View.VISIBLE);
                RxView.clicks(itemHolder.mJiaoyiZhongChatTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {

                            }
                        });
                // Finishing also needs confirmation. Only sure calls finishTask, which reports the
                // trade complete and removes the row.
                RxView.clicks(itemHolder.mJiaoyiZhongFinishTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                                CommonDialog commonDialog = new CommonDialog(mContext, new CommonDialog.CommonListener() {
                                    @Override
                                    public void sure() {
                                        finishTask(entity);
                                    }

                                    @Override
                                    public void cancle() {

                                    }
                                }, "确定完成交易吗？");
                                commonDialog.show(mContext.getSupportFragmentManager());
                            }
                        });
                break;
            // Uses the same buttons and handlers as "21". Only the status text differs.
            case "22": // 线上交易中
                itemHolder.mStateTV.setText("线上交易中");
                itemHolder.mOperateLayout.setVisibility(View.VISIBLE);
                itemHolder.mJiaoyiZhongLayout.setVisibility(View.VISIBLE);
                RxView.clicks(itemHolder.mJiaoyiZhongChatTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {

                            }
                        });
                RxView.clicks(itemHolder.mJiaoyiZhongFinishTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                                CommonDialog commonDialog = new CommonDialog(mContext, new CommonDialog.CommonListener() {
                                    @Override
                                    public void sure() {
                                        finishTask(entity);
                                    }

                                    @Override
                                    public void cancle() {

                                    }
                                }, "确定完成交易吗？");
                                commonDialog.show(mContext.getSupportFragmentManager());
                            }
                        });
                break;
            case "91": // 交易完成
                itemHolder.mStateTV.setText("交易完成");
                itemHolder.mOperateLayout.setVisibility(View.VISIBLE);
                itemHolder.mCancleAndFinishLayout.setVisibility(View.VISIBLE);
                RxView.clicks(itemHolder.mCancleAndFinishDeleteTV)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                                CommonDialog commonDialog = new CommonDialog(mContext, new CommonDialog.CommonListener() {
                                    @Override
                                    public void sure() {
                                        deleteQiangdan(entity);
                                    }

                                    @Override
                                    public void cancle() {

                                    }
                                }, "确定删除抢单记录吗");
                                commonDialog.show(mContext.getSupportFragmentManager());
                            }
                        });
                break;
            default:
                itemHolder.mOperateLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 删除抢单记录
     */
    private void deleteQiangdan(final AcceptTaskEntity entity) {
        // Builds a TaskGrabApi proxy and sends the grab id with the current user's id. The reply
        // is passed through HttpResultFunc, then tied to mContext's lifecycle through
        // bindToLifecycle, then given RxUtil's normal schedulers before it reaches the observer.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskGrabApi.class)
                .deleteTaskGrabById(entity.getTaskGrabId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String result) {
                        ToastUtil.showToast("删除成功");
                        // Removal uses the entity captured at bind time, not the position, so the
                        // right item is removed even if the list changed while the request ran.
                        // notifyDataSetChanged then rebinds every row.
                        mList.remove(entity);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // On failure only the error message is shown, and the list stays as it
                        // was.
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 完成交易
     */
    private void finishTask(final AcceptTaskEntity entity) {
        // Sends the user id first and the task id second. deleteTaskGrabById takes the grab id
        // first and the user id second.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskProtocolApi.class)
                .finishTaskForReceive(SpUtil.getIstance().getUser().getUserId(), entity.getTaskId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String result) {
                        ToastUtil.showToast("操作成功");
                        // On success the finished order leaves this list, the same way a deleted
                        // record does.
                        mList.remove(entity);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消抢单
     */
    private void cancleQiangdan(final AcceptTaskEntity entity) {
        // Sends the same deleteTaskGrabById request as deleteQiangdan. The two differ only in the
        // success toast text.
        RetrofitUtil.getInstance().getRetrofit()
                .create(TaskGrabApi.class)
                .deleteTaskGrabById(entity.getTaskGrabId(), SpUtil.getIstance().getUser().getUserId())
                .map(new HttpResultFunc<String>())
                .compose(mContext.bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String result) {
                        ToastUtil.showToast("操作成功");
                        mList.remove(entity);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtil.showToast("操作失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getItemCount() {
        // Counts whatever mList holds at the moment, so it tracks additions and removals once
        // notifyDataSetChanged runs.
        return mList.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them and null
     * them again.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeTV)
        TextView mTypeTV;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mStateTV)
        TextView mStateTV;
        @BindView(R.id.mContentTV)
        TextView mContentTV;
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
        @BindView(R.id.mUnreadMsgTV)
        TextView mUnreadMsgTV;
        @BindView(R.id.mOperateLayout)
        RelativeLayout mOperateLayout;
        @BindView(R.id.mYiQiangDanCancleTV)
        TextView mYiQiangDanCancleTV;
        @BindView(R.id.mYiQiangDanLayout)
        LinearLayout mYiQiangDanLayout;
        @BindView(R.id.mDaiQuerenQiandingXieyiTV)
        TextView mDaiQuerenQiandingXieyiTV;
        @BindView(R.id.mDaiQuerenChatTV)
        TextView mDaiQuerenChatTV;
        @BindView(R.id.mDaiQuerenLayout)
        LinearLayout mDaiQuerenLayout;
        @BindView(R.id.mJiaoyiZhongFinishTV)
        TextView mJiaoyiZhongFinishTV;
        @BindView(R.id.mJiaoyiZhongChatTV)
        TextView mJiaoyiZhongChatTV;
        @BindView(R.id.mJiaoyiZhongLayout)
        LinearLayout mJiaoyiZhongLayout;
        @BindView(R.id.mCancleAndFinishDeleteTV)
        TextView mCancleAndFinishDeleteTV;
        @BindView(R.id.mCancleAndFinishLayout)
        LinearLayout mCancleAndFinishLayout;
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView when the holder is built. This must happen
            // here, because onBindViewHolder reads the fields directly and never looks views up
            // itself.
            ButterKnife.bind(this, itemView);
        }
    }
}
