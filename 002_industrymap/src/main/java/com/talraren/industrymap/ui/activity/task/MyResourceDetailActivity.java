/*
 * Shows one resource task, identified by the "taskId" intent extra, and lets the user edit or
 * delete it. The id is read in initData, the detail is fetched from TaskApi in onResume, and the
 * reply is kept in mEntity and written into the views by fillData. The edit button opens
 * EditResourceTaskActivity with the same id, and because onResume fetches again, coming back from
 * that screen shows the updated data. The delete button asks for confirmation first and closes the
 * screen when the delete succeeds. Both requests are tied to the activity lifecycle.
 */
package com.talraren.industrymap.ui.activity.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.adapter.ImageGridAdapter;
import com.talraren.industrymap.api.TaskApi;
import com.talraren.industrymap.api.base.HttpResultFunc;
import com.talraren.industrymap.entity.ResourcesTaskDetailEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.CommonUtil;
import com.talraren.industrymap.util.ConvertUtil;
import com.talraren.industrymap.util.RetrofitUtil;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;
import com.talraren.industrymap.widget.TitleBarView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyResourceDetailActivity extends BaseActivity
{
    /**
     * These BindView fields are set by MyResourceDetailActivity_ViewBinding from the layout and
     * nulled on unbind, so they hold views only while bound.
     */
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.mPicRecyclerView)
    RecyclerView mPicRecyclerView;
    @BindView(R.id.mEditTV)
    TextView mEditTV;
    @BindView(R.id.mDeltetTV)
    TextView mDeltetTV;
    @BindView(R.id.mTaskNameTV)
    TextView mTaskNameTV;
    @BindView(R.id.mTaskDescTV)
    TextView mTaskDescTV;
    @BindView(R.id.mTaskClassifyTV)
    TextView mTaskClassifyTV;
    @BindView(R.id.mTaskTimeTV)
    TextView mTaskTimeTV;
    @BindView(R.id.mPicTV)
    TextView mPicTV;

    /**
     * Last detail returned by the server; it is null until the first fetch succeeds, and fillData
     * is only called after it has been set.
     */
    private ResourcesTaskDetailEntity mEntity;
    /**
     * Task id from the launching intent, passed unchanged to the fetch, edit and delete calls; it
     * is null if the extra was not supplied.
     */
    private String taskId;

    @Override
    protected int getContentView()
    {
        return R.layout.activity_myresource_detail;
    }

    @Override
    protected void initView() {
        // The title bar's back action just finishes the activity.
        mTitleBarView.setTitleBar(true, true, false, "资源详情", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
        // The picture grid shows four images per row.
        mPicRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Edit hands the same taskId to the edit screen and expects no result back; the refresh
        // comes from onResume.
        RxView.clicks(mEditTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Intent IT = new Intent(MyResourceDetailActivity.this,EditResourceTaskActivity.class);
                IT.putExtra("taskId",taskId);
                startActivity(IT);
            }
        });
        // Delete only opens the confirmation dialog; nothing is sent until the user confirms.
        RxView.clicks(mDeltetTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showDeleteTip();
            }
        });
    }

    @Override
    protected void initData() {
       taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initData reloads the detail every time the screen returns
        // to the front, such as after editing.
        super.onResume();
        getResourcesTaskDetail();
    }

    private void getResourcesTaskDetail(){
        // Builds the TaskApi request, maps the reply through HttpResultFunc, binds the
        // subscription to the lifecycle, and applies RxUtil's schedulers before subscribing.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class).getTaskForResourceFlowById(taskId).map(new HttpResultFunc<ResourcesTaskDetailEntity>())
                .compose(this.<ResourcesTaskDetailEntity>bindToLifecycle())
                .compose(RxUtil.<ResourcesTaskDetailEntity>normalSchedulers())
                .subscribe(new Observer<ResourcesTaskDetailEntity>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResourcesTaskDetailEntity entity) {
                        Logger.e(entity.toString());
                        // The entity is stored before fillData runs, because fillData reads it
                        // from the field.
                        mEntity = entity;

                        fillData();
                        Logger.e(entity.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only the message is logged; the views keep whatever they
                        // showed before, which is empty on the first load.
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void fillData(){
        mTaskNameTV.setText(mEntity.getTaskTitle());
        mTaskDescTV.setText(mEntity.getTaskContent());
        // An empty category shows the placeholder; otherwise ConvertUtil turns the category id
        // into a display name.
        if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getIndustryCategory()))){
            mTaskClassifyTV.setText("无");
        }else {
            mTaskClassifyTV.setText(ConvertUtil.getIstance().getClassifyById(mEntity.getIndustryCategory()));
        }
        // When there are no image paths, both the grid and its label are hidden.
        if (TextUtils.isEmpty(mEntity.getTaskImgsFullPath())){
            mPicRecyclerView.setVisibility(View.GONE);
            mPicTV.setVisibility(View.GONE);
        }else{
            mPicTV.setVisibility(View.VISIBLE);
            mPicRecyclerView.setVisibility(View.VISIBLE);
            // Paths arrive as one comma-separated string: "a.jpg,b.jpg" gives two grid items, and
            // "a.jpg," gives one, because split drops trailing empty entries.
            String[] pic = mEntity.getTaskImgsFullPath().split(",");
            List<String> mPicList = new ArrayList<>();
            for (int i = 0 ; i < pic.length ;i++){
                mPicList.add(pic[i]);
            }
            // Each fill sets a new adapter, so repeated loads replace the images instead of adding
            // to them.
            mPicRecyclerView.setAdapter(new ImageGridAdapter(this,mPicList));
        }

        // A missing creation date shows placeholder text instead of the date.
        if (TextUtils.isEmpty(CommonUtil.showText(mEntity.getCreateDate()))){
            mTaskTimeTV.setText("暂无时间");
        }else{
            mTaskTimeTV.setText(mEntity.getCreateDate());
        }
    }
    private void showDeleteTip(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定删除该资源吗？");
        // Cancel only closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed first, so it is gone while the delete request runs.
                dialog.dismiss();
                deleteResource();

            }
        });
        builder.show();
    }
    private void deleteResource(){
        // Uses the same request chain as the detail fetch, but against the delete endpoint.
        RetrofitUtil.getInstance().getRetrofit().create(TaskApi.class).deleteTaskForResourceFlow(taskId).map(new HttpResultFunc<String>())
                .compose(this.<String>bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtil.showToast("删除成功");
                        // Closes the screen after a successful delete, since the task no longer
                        // exists.
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the error message is shown and the screen stays open, so the
                        // user can try again.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
