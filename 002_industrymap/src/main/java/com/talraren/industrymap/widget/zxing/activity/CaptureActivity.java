/*
 * Reads a QR code or bar code from an image rather than from the camera; the image comes from the
 * launching intent's data or from the system picker. decode loads the image, scaled down, through
 * RxUtil's schedulers and runs zxing over it. On success the text is set as a RESULT_OK result
 * under RESULT, ScanResultActivity is opened with the same text, and this screen closes. On
 * failure a toast is shown and the user can pick another image. The loading dialog is shown before
 * the work and dismissed on either outcome.
 */
package com.talraren.industrymap.widget.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.logger.Logger;
import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.RxUtil;
import com.talraren.industrymap.util.ToastUtil;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 二维码扫描：从相册选取（或传入）含二维码的图片，用 zxing 识别，
 * 识别出的文字以 RESULT_OK 和 extra "result" 返回给调用方，并在扫描结果页显示
 */
public class CaptureActivity extends BaseActivity {

    /**
     * 返回结果中二维码文字的 key
     */
    public static final String RESULT = "result";
    /**
     * 选取图片的请求码
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * 解码前图片的最大边长（像素）
     */
    private static final int MAX_SIDE = 1024;

    private View mBackView;
    private TextView mTitleTV;
    private TextView mPickImageTV;

    @Override
    protected int getContentView() {
        return R.layout.activity_scanner;
    }

    @Override
    protected void initView() {
        mBackView = findViewById(R.id.scanner_toolbar_back);
        mTitleTV = (TextView) findViewById(R.id.scanner_toolbar_title);
        mPickImageTV = (TextView) findViewById(R.id.mPickImageTV);
        mTitleTV.setText("扫一扫");
        RxView.clicks(mBackView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Back finishes without setting a result, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
        RxView.clicks(mPickImageTV).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                pickImage();
            }
        });
    }

    @Override
    protected void initData() {
        // 启动时带了图片（如分享进来的图片）就直接识别
        if (getIntent().getData() != null) {
            decode(getIntent().getData());
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择二维码图片"), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker, or a result with no URI, leaves the screen as it is.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData());
        }
    }

    private void decode(final Uri uri) {
        showLoadingDialog("识别中...");
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Both loading and decoding run inside the callable, so any exception, including
                // zxing's NotFoundException, reaches onError.
                return decodeBitmap(loadBitmap(uri));
            }
        }).compose(bindToLifecycle())
                .compose(RxUtil.<String>normalSchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String text) {
                        dismissLoadingDialog();
                        Intent result = new Intent();
                        result.putExtra(RESULT, text);
                        // The result is set before finish, so the caller still gets it even though
                        // a result screen is also opened.
                        setResult(RESULT_OK, result);
                        startActivity(new Intent(CaptureActivity.this, ScanResultActivity.class).putExtra(RESULT, text));
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        Logger.e("二维码识别失败：" + e);
                        ToastUtil.showToast("未识别到二维码");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 读取图片，边长超过 MAX_SIDE 时按 2 的幂缩小
     */
    private Bitmap loadBitmap(Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels; if the size cannot be
        // read, outWidth and outHeight are -1 and the sample stays 1.
        options.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sample = 1;
        // The sample doubles until the longer side fits. For a 3000x2000 image: 3000/1 = 3000,
        // 3000/2 = 1500, 3000/4 = 750, so the sample is 4 and the decoded bitmap is about 750x500.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        in = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        if (bitmap == null) {
            // decodeStream returns null for data it cannot decode; throwing here turns that into
            // onError and the failure toast.
            throw new IllegalArgumentException("not an image: " + uri);
        }
        return bitmap;
    }

    /**
     * 用 zxing 识别图片中的二维码 / 条码，返回其文字
     */
    static String decodeBitmap(Bitmap bitmap) throws NotFoundException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 750x500 bitmap needs 375,000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching the image; CHARACTER_SET makes zxing read the
        // encoded bytes as UTF-8 when the code does not name its own charset.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // decode throws NotFoundException when no supported code is found; this method lets it
        // propagate to the caller.
        Result result = new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        return result.getText();
    }
}
