/*
 * Implements ImageCompressor by downsampling each image, re-encoding it as JPEG into the cache
 * directory and returning the new paths. The single-path and array overloads funnel into the list
 * version, which calls onCompressStart on the calling thread, then compresses every path on one
 * new thread and calls onCompressEnd there with the results in input order.
 */
package com.talraren.industrymap.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talraren.industrymap.BaseApp;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 
  * @ClassName: ImageQualityCompressor  
  * @Description: 质量压缩：在后台线程把图片缩到不超过MAX_SIDE并以JPEG质量QUALITY写入缓存目录，
  * 结束后通过ImageNetUtil2.compressListener回调压缩后的路径
  *
 */
public class ImageQualityCompressor implements ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 70;

    @Override
    public void starCompressor(String singlePath) {
        starCompressor(new String[]{singlePath});
    }

    @Override
    public void starCompressor(String[] arrayPaths) {
        starCompressor(Arrays.asList(arrayPaths));
    }

    @Override
    public void starCompressor(final List<String> listpaths) {
        // The listener is read once here, so both callbacks of this run go to the same listener
        // even if ImageNetUtil2.compressListener changes meanwhile.
        final CompressListener listener = ImageNetUtil2.compressListener;
        if (listener != null) {
            listener.onCompressStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> outPaths = new ArrayList<>();
                for (String path : listpaths) {
                    outPaths.add(compress(path));
                }
                if (listener != null) {
                    listener.onCompressEnd(outPaths.toArray(new String[outPaths.size()]));
                }
            }
        }).start();
    }

    /**
     * Returns the compressed file's path, or the original path if it cannot be compressed.
     */
    private String compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while one more halving would still leave the long side at least
        // MAX_SIDE: a 4000 px side gives 2000 ≥ 1280, so 2, then 1000 < 1280 stops; the decoded
        // long side ends below twice MAX_SIDE.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // An unreadable file reports zero bounds, decodes with sample size 1 to null and keeps
            // its original path.
            return path;
        }
        File out = new File(BaseApp.mApp.getCacheDir(), UUIDTool.getInstance().getUUID() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            Logger.e("图片压缩失败：" + e.getMessage());
            return path;
        } finally {
            bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
