/*
 * Shows the image whose path comes in the local_image extra, loaded through GlideUtil into one
 * ImageView, and closes on a tap on that image.
 */
package com.talraren.industrymap.ui.activity.message;

import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.GlideUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 全屏查看一张本地图片（extra "local_image" 为图片路径），点击关闭
 */
public class LocalImageActivity extends BaseActivity {

    private ImageView mLocalImageIV;

    @Override
    protected int getContentView() {
        return R.layout.activity_localimage;
    }

    @Override
    protected void initView() {
        mLocalImageIV = (ImageView) findViewById(R.id.mLocalImageIV);
        // Every click that the RxView stream emits calls finish, so the image itself acts as the
        // close button.
        RxView.clicks(mLocalImageIV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // If the extra is missing, null is passed as the path to GlideUtil.loadNormal.
        GlideUtil.loadNormal(this, getIntent().getStringExtra("local_image"), mLocalImageIV);
    }
}
