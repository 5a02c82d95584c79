/*
 * Implements ImageUploadAndDownload on the OSS SDK. Each put or get call goes through initOSS.
 * initOSS builds a credential provider from the key pair in Constants, a client configuration, an
 * OSSClient and an OssService for the bucket. The call then hands the asynchronous upload or
 * download to that OssService. No client is reused between calls, so each call pays the setup
 * again.
 */
package com.talraren.industrymap.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.talraren.industrymap.Constants;
import com.talraren.industrymap.util.aliyunoos.OssService;

import java.util.List;

/**
 *
 * @ClassName: ImageAliYun
 * @Description: 阿里云上传下载图片
 *
 */
public class ImageAliYun implements ImageUploadAndDownload {

    private static final String endpoint = Constants.ALIYUN_ENDPOINT;
    public static final String bucket = Constants.ALIYUN_BUCKET;
    // 需要编辑以下参数 ======================
    public final String accessKeyId = Constants.ALIYUN_ACCESSKEYID;
    public final String accessKeySecret = Constants.ALIYUN_ACCESSKEYSECRET;
    // ===========================================

    private OSS oss;
    private Context mContext;

    public ImageAliYun(Context context) {
        // Kept only so initOSS can pass its application context to OSSClient; it must be non-null.
        this.mContext = context;
    }

    @Override
    public void put(String imageName, String imagePath) {
        // Builds a fresh client and service for this single call.
        OssService ossServive = initOSS(endpoint, bucket);
        ossServive.asyncPutImage(imageName, imagePath);
    }

    @Override
    public void put(List<String> listPaths) {
        OssService ossServive = initOSS(endpoint, bucket);
        ossServive.asyncPutImages(listPaths);
    }

    @Override
    public void get(String imageName, ImageView imageView) {
        OssService ossServive = initOSS(endpoint, bucket);
        ossServive.asyncGetImage(imageName, imageView);
    }

    /**
     * 初始化阿里云
     *
     * @param endpoint
     * @param bucket
     * @return OssService
     */
    public OssService initOSS(String endpoint, String bucket) {

        // 明文设置secret的方式建议只在测试时使用
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                accessKeyId, accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(5 * 1000); // 连接超时5秒
        conf.setSocketTimeout(5 * 1000); // socket超时5秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次

        OSS oss = new OSSClient(
                mContext.getApplicationContext(), endpoint, credentialProvider, conf);

        // The bucket argument decides where OssService reads and writes; the put and get methods
        // in this class always pass the static bucket.
        OssService ossService = new OssService(oss, bucket);

        return ossService;
    }

}
