/*
 * Shows a title bar over a web view that loads a bundled HTML page. initView reads the "title"
 * extra into the title bar, and the bar's back listener finishes the activity. initData loads the
 * fixed asset page into the web view.
 */
package com.talraren.industrymap.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.talraren.industrymap.R;
import com.talraren.industrymap.ui.BaseActivity;
import com.talraren.industrymap.widget.TitleBarView;

public class WebActivity extends BaseActivity {


    /**
     * These constants hold the same keys initView reads, so a caller can put extras with them.
     */
    public static final String WEB_URL   = "url";
    public static final String WEB_TITLE = "title";
    @BindView(R.id.mTitleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.mWebView)
    WebView mWebView;
    private String url;
    private String title;


    @Override
    protected int getContentView() {
        return R.layout.activity_public_task_clause;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // getStringExtra returns null when the extra is absent, so title may be null here.
        mTitleBarView.setTitleBar(true, true, false, title, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, null);
    }

    @Override
    protected void initData() {
        mWebView.loadUrl("file:///android_asset/html/taskTerms.html");
    }
}
