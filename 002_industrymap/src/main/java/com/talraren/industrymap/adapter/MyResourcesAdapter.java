/*
 * Lists the user's published tasks ("我的发布") with a type mark, title, content, up to three
 * thumbnails, creation date, certification state and district. Each row has three actions: edit
 * opens EditResourceTaskActivity, tapping the row opens MyResourceDetailActivity, and delete asks
 * for confirmation first. A confirmed delete calls TaskApi through Retrofit and, on success,
 * removes the entity from the list and redraws. The list passed to the constructor is shared by
 * reference, and both addData and a successful delete change it in place.
 */
package com.talraren.industrymap.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.R;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.PublishTaskEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.ui.activity.task.EditResourceTaskActivity;
import com.talraren.industrymap.ui.activity.task.MyResourceDetailActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

//我的发布
public class MyResourcesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as a BaseActivity rather than a plain Context because it both starts activities and
     * supplies bindToLifecycle for the delete request.
     */
    private BaseActivity mContext;
    private LayoutInflater mInflater;
    private List<PublishTaskEntity> mList;

    public MyResourcesAdapter(BaseActivity context, List<PublishTaskEntity> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * Appends and then redraws every row with notifyDataSetChanged.
     */
    public void addData(List<PublishTaskEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_my_resources, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PublishTaskEntity entity = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.mTitleTV.setText(CommonUtil.showText(entity.getTaskTitle()));
        itemHolder.mContentTV.setText(CommonUtil.showText(entity.getTaskContent()));
        // getTaskType() must not be null, since a switch on a null String throws
        // NullPointerException. The values "1", "2" and "3" map to "加", "购" and "修". Any other
        // value leaves mTypeTV showing whatever text it already had.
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
        // A comma-separated URL string gives one entry per image, so "a,b,c,d" gives four entries.
        // An empty string splits into one empty entry, length 1, not 0. The isEmpty test below is
        // what hides the picture layout in that case.
        String[] pic = CommonUtil.showText(entity.getTaskImgsFullPath()).split(",");
        if (pic.length == 0 || TextUtils.isEmpty(CommonUtil.showText(entity.getTaskImgsFullPath()))) {
            itemHolder.mPicLayout.setVisibility(View.GONE);
        } else {
            itemHolder.mPicLayout.setVisibility(View.VISIBLE);
            // Only the first three images are shown. Image views beyond the count are cleared,
            // so a recycled row does not keep pictures from an earlier item.
            if (pic.length == 1) {
                // Each URL has Constants.ALI_SUO appended before Glide loads it.
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
                Glide.with(mContext).load((String) null).into(itemHolder.mPic2IV);
                Glide.with(mContext).load((String) null).into(itemHolder.mPic3IV);
            } else if (pic.length == 2) {
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(itemHolder.mPic2IV);
                Glide.with(mContext).load((String) null).into(itemHolder.mPic3IV);
            } else if (pic.length > 2) {
                //显示前三张
                Glide.with(mContext).load(pic[0] + Constants.ALI_SUO).into(itemHolder.mPic1IV);
                Glide.with(mContext).load(pic[1] + Constants.ALI_SUO).into(itemHolder.mPic2IV);
                Glide.with(mContext).load(pic[2] + Constants.ALI_SUO).into(itemHolder.mPic3IV);
            }
        }
        itemHolder.mTimeTV.setText(CommonUtil.showText(entity.getCreateDate()));
        // Shows "已认证" only when the certified state string equals "4". Every other value shows
        // "未认证".
        itemHolder.mVerifyStateTV.setText(CommonUtil.showText(entity.getCompanyCertifiedState()).equals("4") ? "已认证" : "未认证");
        itemHolder.mAddressTV.setText(CommonUtil.showText(entity.getAreaDistrictValue()));
        // Three click streams are set up on every bind, one each for edit, delete and row tap.
        // Each captures this bind's entity.
        RxView.clicks(itemHolder.mEditTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(mContext, EditResourceTaskActivity.class);
                // The edit screen reads the task id under the key "taskId".
                IT.putExtra("taskId", entity.getTaskId());
                mContext.startActivity(IT);
            }
        });
        RxView.clicks(itemHolder.mDeleteTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showDeleteTip(entity);
            }
        });
        RxView.clicks(itemHolder.mRootLayout).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(mContext, MyResourceDetailActivity.class);
                IT.putExtra("taskId", entity.getTaskId());
                mContext.startActivity(IT);
            }
        });
    }

    /**
     * Builds the confirmation dialog. Only the positive "确定" button goes on to deleteResource,
     * while "取消" just dismisses.
     */
    private void showDeleteTip(final PublishTaskEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定删除该资源吗？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteResource(entity);
            }
        });
        builder.show();
    }

    /**
     * Requests deletion by task id through a Retrofit-created TaskApi and maps the response with
     * HttpResultFunc. The stream is bound to mContext's lifecycle via bindToLifecycle, so it ends
     * with the activity. RxUtil.normalSchedulers is applied last.
     */
    private void deleteResource(final PublishTaskEntity entity) {
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class).deleteTaskForResourceFlow(entity.getTaskId())
                .map(new HttpResultFunc<String>()).
                compose(mContext.<String>bindToLifecycle()).compose(RxUtil.<String>normalSchedulers()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String result) {
                ToastUtil.showToast("删除成功");
                // Removes by object equality rather than by position, because the row's position
                // may have changed while the request was running. The whole list is then redrawn.
                mList.remove(entity);
                notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure only the error message is shown, and the list is left unchanged.
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its view fields are filled by MyResourcesAdapter$ItemHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRootLayout)
        LinearLayout mRootLayout;
        @BindView(R.id.mTypeTV)
        TextView mTypeTV;
        @BindView(R.id.mTitleTV)
        TextView mTitleTV;
        @BindView(R.id.mEditTV)
        TextView mEditTV;
        @BindView(R.id.mDeleteTV)
        TextView mDeleteTV;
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

        public ItemHolder(View itemView) {
            super(itemView);
            // Every annotated id must be present in item_my_resources with the declared view type,
            // or creating the holder fails.
            ButterKnife.bind(this, itemView);
        }
    }
}
