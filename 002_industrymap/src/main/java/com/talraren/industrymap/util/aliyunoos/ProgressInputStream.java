/*
 * Wraps an input stream and reports progress to an OSS progress callback as bytes are read,
 * passing null for the request. Only read() is overridden, so bulk reads run through InputStream's
 * default byte-by-byte loop and still count.
 */
package com.talraren.industrymap.util.aliyunoos;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.io.IOException;
import java.io.InputStream;

/**
 * 
  * @ClassName: ProgressInputStream  
  * @Description: 自定义上传进度流（通过OSSProgressCallback回调接口，
  * 每读取总量的百分之一，就发送此次已上传的数据量以及上传数据的总量） 
  *
 */
public class ProgressInputStream extends InputStream {

    private InputStream stream;
    private OSSProgressCallback progressCallback;
    private long currentSize = 0;
    private long totalSize;
    private long step = 1;

    public ProgressInputStream(InputStream stream, OSSProgressCallback progressCallback, long totalSize) {
        this.stream = stream;
        this.progressCallback = progressCallback;
        this.totalSize = totalSize;
        // step is one percent of totalSize, or 1 when totalSize is 100 or less, so each byte
        // reports. totalSize 1050 gives step 10.
        if (totalSize > 100) {
            step = totalSize / 100;
        }
    }

    @Override
    public int read() throws IOException {
        int ch = stream.read();
        currentSize++;
        if (currentSize % step == 0 || currentSize == totalSize) {
            progressCallback.onProgress(null, currentSize, totalSize);
        }

        return ch;
    }
}
