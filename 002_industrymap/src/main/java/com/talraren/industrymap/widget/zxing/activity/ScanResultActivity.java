/*
 * Shows the text that CaptureActivity found, read from the RESULT extra, under a titled toolbar
 * whose back button closes the screen; if the extra is missing, the text view gets null and shows
 * nothing.
 */
package com.talraren.industrymap.widget.zxing.activity;

import android.view.View;
import android.widget.TextView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;

/**
 * 扫描结果：显示扫描器识别出的文字（extra CaptureActivity.RESULT）
 */
public class ScanResultActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_scan_result;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.scanner_toolbar_title)).setText("扫描结果");
        findViewById(R.id.scanner_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.mResultTV)).setText(getIntent().getStringExtra(CaptureActivity.RESULT));
    }
}
