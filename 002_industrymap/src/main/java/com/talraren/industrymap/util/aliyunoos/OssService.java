/*
 * Uploads local images to an OSS bucket and downloads objects into ImageViews through the SDK's
 * asynchronous calls, forwarding results to the static ImageNetUtil2.imageListener on the main
 * thread. Single and batch uploads turn each stored object key into a public URL with publicUrl;
 * the batch path collects URLs by index under a shared lock and reports once. Every failure goes
 * through postFailure, which picks an error code and posts onFailure. The listener is read when
 * each posted runnable runs, so whichever listener is set at that moment is the one called.
 */
package com.talraren.industrymap.util.aliyunoos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talraren.industrymap.util.image.ImageListener;
import com.talraren.industrymap.util.image.ImageNetUtil2;
import com.talraren.industrymap.util.image.UUIDTool;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 
  * @ClassName: OssService  
  * @Description: 阿里云OSS上传、下载图片；结果在主线程通过ImageNetUtil2.imageListener回调
  *
 */
public class OssService {

    private OSS oss;
    private String bucket;
    /**
     * Listener calls and ImageView updates are posted through this handler so they run on the main
     * thread, whatever thread the SDK callback uses.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssService(OSS oss, String bucket) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /** The object's public address; the SDK's presigned one leaves out the endpoint's port. */
    private String publicUrl(String objectKey) {
        String url = oss.presignPublicObjectURL(bucket, objectKey);
        java.net.URI endpoint = java.net.URI.create(com.talraren.industrymap.Constants.ALIYUN_ENDPOINT);
        // When the endpoint has no explicit port, getPort is -1 and the presigned URL is kept;
        // with port 9000, the first "//host/" becomes "//host:9000/".
        return endpoint.getPort() < 0 ? url
                : url.replaceFirst("//" + endpoint.getHost() + "/", "//" + endpoint.getHost() + ":" + endpoint.getPort() + "/");
    }

    /**
     * 上传单张图片，成功时回调onSuccess(200, 图片地址)
     */
    public void asyncPutImage(String objectKey, String uploadFilePath) {
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, uploadFilePath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is built on the callback thread, and only the listener call is posted.
                final String url = publicUrl(request.getObjectKey());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageListener listener = ImageNetUtil2.imageListener;
                        if (listener != null) {
                            listener.onSuccess(200, url);
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                postFailure(clientException, serviceException);
            }
        });
    }

    /**
     * 上传多张图片，全部成功后按原顺序回调onSuccessManyImg(200, 图片地址列表)；任一张失败则回调onFailure
     */
    public void asyncPutImages(List<String> paths) {
        // urls, done and failed are arrays so the anonymous callbacks can change them, and urls
        // also serves as the lock guarding all three.
        final int count = paths.size();
        final String[] urls = new String[count];
        final int[] done = {0};
        final boolean[] failed = {false};
        // An empty list still gets an empty result list, so a caller waiting on onSuccessManyImg
        // is not left without a reply.
        if (count == 0) {
            deliverMany(new ArrayList<String>());
            return;
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            String path = paths.get(i);
            // Each upload's object key is UUIDTool's name for that path.
            PutObjectRequest put = new PutObjectRequest(bucket, UUIDTool.getInstance().getName(path), path);
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String url = publicUrl(request.getObjectKey());
                    synchronized (urls) {
                        // Storing by index keeps the delivered list in input order however the
                        // uploads finish.
                        urls[index] = url;
                        done[0]++;
                        // Only the callback that completes the last success delivers; after any
                        // failure, late successes still count but deliver nothing. With three
                        // paths, the third success to arrive sends a copy of the list.
                        if (done[0] == count && !failed[0]) {
                            deliverMany(new ArrayList<>(Arrays.asList(urls)));
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    synchronized (urls) {
                        // Only the first failure posts onFailure; later ones return here, so the
                        // listener hears of a failed batch once.
                        if (failed[0]) {
                            return;
                        }
                        failed[0] = true;
                    }
                    postFailure(clientException, serviceException);
                }
            });
        }
    }

    /**
     * 下载图片并显示在imageView上
     */
    public void asyncGetImage(String objectKey, final ImageView imageView) {
        GetObjectRequest get = new GetObjectRequest(bucket, objectKey);
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // The content stream is wrapped with the content length so download progress is
                // logged while decodeStream reads it.
                InputStream stream = new ProgressInputStream(result.getObjectContent(), new OSSProgressCallback() {
                    @Override
                    public void onProgress(Object request, long currentSize, long totalSize) {
                        Logger.e("下载进度：" + currentSize + "/" + totalSize);
                    }
                }, result.getContentLength());
                // Decoding runs in the SDK callback; only setImageBitmap is posted to the main
                // thread, and a null bitmap leaves the view unchanged.
                final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Download failures reach the same onFailure listener method as upload failures.
                postFailure(clientException, serviceException);
            }
        });
    }

    private void deliverMany(final List<String> urls) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ImageListener listener = ImageNetUtil2.imageListener;
                if (listener != null) {
                    listener.onSuccessManyImg(200, urls);
                }
            }
        });
    }

    private void postFailure(ClientException clientException, ServiceException serviceException) {
        final String errorCode;
        // A service exception takes precedence and supplies its error code; otherwise the client
        // exception's message is used, or an empty string when both are null.
        if (serviceException != null) {
            errorCode = serviceException.getErrorCode();
            Logger.e("OSS上传失败：" + serviceException.getStatusCode() + " " + serviceException.getRawMessage());
        } else {
            errorCode = clientException == null ? "" : clientException.getMessage();
            Logger.e("OSS上传失败：" + errorCode);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ImageListener listener = ImageNetUtil2.imageListener;
                if (listener != null) {
                    listener.onFailure(errorCode);
                }
            }
        });
    }
}
