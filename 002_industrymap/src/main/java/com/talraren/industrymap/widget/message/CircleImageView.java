/*
 * Adds nothing to AvatarImageView, so it draws its image clipped to a centred circle exactly as
 * AvatarImageView does, under another name and package.
 */
package com.talraren.industrymap.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import com.talraren.industrymap.widget.AvatarImageView;

/**
 * 名片页的圆形图片，即圆形头像 AvatarImageView
 */
public class CircleImageView extends AvatarImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
