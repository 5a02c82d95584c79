/*
 * Shows the signed-in user's name and a QR code built from their user ID. initData reads the
 * stored user, sizes the code to two thirds of the screen width and passes the ID to createQRCode,
 * which turns zxing's module matrix into an ARGB bitmap for the image view. An encoding failure is
 * only logged, so the image view stays empty.
 */
package com.talraren.industrymap.ui.activity.setting;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.orhanobut.logger.Logger;
import com.talraren.industrymap.R;
import com.talraren.industrymap.entity.UserEntity;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.util.SpUtil;
import com.talraren.industrymap.widget.TitleBarView;

import java.util.EnumMap;
import java.util.Map;

/**
 * 我的二维码：显示昵称和由用户 ID 生成的二维码
 */
public class CreateQRCodeActivity extends BaseActivity {

    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mNickNameTV)
    TextView mNickNameTV;
    @BindView(R.id.mQRCodeIV)
    ImageView mQRCodeIV;

    @Override
    protected int getContentView() {
        return R.layout.activity_create_qrcode;
    }

    @Override
    protected void initView() {
        // The only click listener finishes the activity; the last argument passes no second
        // listener.
        mTitleBarView.setTitleBar(true, true, false, "我的二维码", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    @Override
    protected void initData() {
        UserEntity user = SpUtil.getIstance().getUser();
        mNickNameTV.setText(user.getUserName());
        // Integer math truncates: a 1080-pixel-wide screen gives 1080 * 2 / 3 = 720, so the code
        // is drawn 720 by 720.
        int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        try {
            mQRCodeIV.setImageBitmap(createQRCode(user.getUserId(), size));
        } catch (WriterException e) {
            Logger.e(e.getMessage());
        }
    }

    /**
     * 用 zxing 把文字编码成 size×size 的黑白二维码图
     */
    static Bitmap createQRCode(String content, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // MARGIN 1 keeps a one-module quiet border instead of zxing's wider default, and the UTF-8
        // hint lets non-ASCII content be encoded.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        // The bitmap size is read back from the matrix rather than assumed to equal the requested
        // size.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: at width 720, module (5, 2) lands at 2 * 720 + 5 = 1445; set
                // modules become black and all others white.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the array holds the rows back to back with no
        // padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
