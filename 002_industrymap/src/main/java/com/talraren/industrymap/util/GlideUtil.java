package com.talraren.industrymap.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talraren.industrymap.R;

/**
 * Class: GlideUtil
 * Description: 图片加载
 */

public class GlideUtil {
    /**
     * 头像
     *
     * @param mContext  context
     * @param url       url
     * @param imageView ImageView
     */
    public static void loadAvatar(Context mContext, String url, ImageView imageView) {
        // The same drawable is used as the placeholder while loading and as the error image on
        // failure, so a failed or null URL still shows the default avatar.
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.icon_default_avatar)
                .placeholder(R.drawable.icon_default_avatar)
                .into(imageView);

    }

    /**
     * 默认
     *
     * @param mContext  context
     * @param url       url
     * @param imageView ImageView
     */
    public static void load(Context mContext, String url, ImageView imageView) {
        // Same fallback drawables as loadAvatar, so non-avatar images also fall back to the avatar
        // icon.
        Glide.with(mContext)
                .load(url)
                .error(R.drawable.icon_default_avatar)
                .placeholder(R.drawable.icon_default_avatar)
                .into(imageView);
    }

    /**
     * 正常（没有占位图）
     *
     * @param mContext  Context
     * @param url       url
     * @param imageView ImageView
     */
    public static void loadNormal(Context mContext, String url, ImageView imageView) {
        // No placeholder or error drawable is set. A failed load shows no fallback image.
        Glide.with(mContext)
                .load(url)
                .into(imageView);
    }
}
