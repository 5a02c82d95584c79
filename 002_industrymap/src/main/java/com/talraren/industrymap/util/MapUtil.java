/*
 * Renders a filled circle with a count centred on it into a PNG in the app cache, for use as a map
 * marker icon. Each count string maps to one file name, so a marker is drawn and written once and
 * every later call with the same count returns the cached path.
 */
package com.talraren.industrymap.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 地图标注工具
 */
public class MapUtil {

    /**
     * 画出企业数量的圆形标注图，保存到缓存目录，返回图片文件路径（同一数量复用同一文件）
     */
    public static String createMapCount(Context context, String count) {
        // The count string goes into the file name unchanged, so "12" and "012" produce separate
        // files.
        File file = new File(context.getCacheDir(), "map_count_" + count + ".png");
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        // The bitmap is a 40 dp square; at density 3 that is 120 px, and the circle of radius 60
        // fills it.
        int size = DensityUtil.dip2px(context, 40);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        circle.setColor(Color.parseColor("#E6F44336"));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        // Strings longer than three characters get a smaller font: at 120 px, "12" is drawn 40 px
        // tall and "1234" 30 px.
        text.setTextSize(size / (count.length() > 3 ? 4f : 3f));
        Paint.FontMetrics fm = text.getFontMetrics();
        // Subtracting half of ascent plus descent shifts the baseline so the glyphs sit vertically
        // centred; centre alignment handles the horizontal.
        canvas.drawText(count, size / 2f, size / 2f - (fm.ascent + fm.descent) / 2, text);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }
}
