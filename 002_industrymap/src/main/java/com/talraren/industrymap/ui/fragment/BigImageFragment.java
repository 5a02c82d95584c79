/*
 * Shows one image in a zoomable PhotoView, loaded through GlideUtil from the URL passed in the
 * fragment arguments under IMG_URL. A tap on the photo finishes the host activity.
 */
package com.talraren.industrymap.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseFragment;
import com.talraren.industrymap.util.GlideUtil;

public class BigImageFragment extends BaseFragment {
    public static final String IMG_URL = "imgUrl";
    @BindView(R.id.pv_pic)
    PhotoView pvPic;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_image;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        pvPic.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // A tap on the photo closes the whole host activity, not just this fragment.
                mContext.finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The creator must set arguments; without them getArguments() returns null and this line
        // throws.
        String imgUrl = getArguments().getString(IMG_URL);
        GlideUtil.loadNormal(mContext, imgUrl, pvPic);
    }
}
