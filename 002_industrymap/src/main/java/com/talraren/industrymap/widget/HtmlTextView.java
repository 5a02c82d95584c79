/*
 * Renders HTML with Html.fromHtml, makes links tappable and loads every <img> through Glide. Each
 * image starts as an empty UrlDrawable placeholder. When its bitmap arrives, the bitmap is scaled
 * to fit the text width, the placeholder's bounds are updated, and the text is set again so layout
 * reserves the new size. Text therefore appears first, and images fill in as they load.
 */
package com.talraren.industrymap.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 显示 HTML 正文（新闻内容）：文字、链接，以及异步加载的 &lt;img&gt; 图片（按控件宽度缩放）
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRichText(String html) {
        // Null clears the text and skips parsing and image loading.
        if (html == null) {
            setText(null);
            return;
        }
        setText(Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Returned at once with zero bounds, so the image takes no space until it has
                // loaded.
                final UrlDrawable urlDrawable = new UrlDrawable();
                Glide.with(getContext()).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Width available for content excluding padding; it is 0 before the view
                        // is laid out, and then the image keeps its natural size.
                        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        if (maxWidth > 0 && width > maxWidth) {
                            // Height is scaled before width changes, which keeps the aspect ratio.
                            // Example: 1200x800 with maxWidth 600 gives height 800*600/1200 = 400
                            // and width 600, with integer division rounding down.
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                        // Both sets of bounds are needed: the wrapper's bounds decide how much
                        // space the text layout reserves, and the inner drawable's bounds decide
                        // where the bitmap paints.
                        urlDrawable.drawable = new BitmapDrawable(getResources(), resource);
                        urlDrawable.drawable.setBounds(0, 0, width, height);
                        urlDrawable.setBounds(0, 0, width, height);
                        // 重新设置文字，让图片占位按新尺寸排版
                        setText(getText());
                    }
                });
                return urlDrawable;
            }
        }, null));
        // Without LinkMovementMethod, <a> spans would show as links but ignore taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 图片加载完成前为空白占位
     */
    private static class UrlDrawable extends BitmapDrawable {
        /**
         * Null until the image loads, so draw() paints nothing and the placeholder stays blank.
         */
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
