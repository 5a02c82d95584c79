/*
 * Configures an X5 SDK web view for in-app pages. Each constructor runs the same cookie and client
 * setup, then the web settings and scrollbar options. Hosts attach a progress bar, a title text
 * view and an X5WebListener through setters, and the callbacks skip any of these that are still
 * null. Links either load in place or open a new WebActivity, depending on pageType. After each
 * page finishes, a script routes image clicks to window.imagelistner, which exists only once
 * addJavascriptInterface() has been called, and openImage then starts the image viewer activity.
 */
package com.talraren.industrymap.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talraren.industrymap.ui.activity.ImageViewPagerActivity;
import com.talraren.industrymap.ui.activity.WebActivity;
import com.talraren.industrymap.util.other.NetUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用浏览器设置<br>
 * 使用前提:引入腾讯讯x5浏览器sdk <br>
 */

@SuppressLint("SetJavaScriptEnabled")
public class X5WebView extends WebView {

    /**
     * Receives loadError or noNet from both the error callback and the title check; while null,
     * failures are not reported.
     */
    private X5WebListener mX5WebListener;
    private Context mContext;
    private TextView mTitleTV;
    private ProgressBar mProgressBar;
    /**
     * Zero keeps link clicks inside this view; any other value sends each clicked link to a new
     * WebActivity.
     */
    private int pageType = 0;//用户判断页面是不是原始页面

    public X5WebView(Context context) {
        super(context);
        mContext = context;
        init(context);
        initWebViewSetting();
        getView().setClickable(true);
        requestFocus();
        this.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        this.setVerticalScrollBarEnabled(false); //垂直不显示小方块

        // The extension is null-checked; without it only the two standard scrollbar calls above
        // take effect.
        IX5WebViewExtension ix5 = this.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);   //关闭滚动条渐隐效果
        }
    }

    public X5WebView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init(context);
        initWebViewSetting();
        getView().setClickable(true);
        requestFocus();

        this.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        this.setVerticalScrollBarEnabled(false); //垂直不显示小方块

        IX5WebViewExtension ix5 = this.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);   //关闭滚动条渐隐效果
        }
    }

    public void setPageType(int pageType){
    this.pageType = pageType;
    }

    /**
     * Turns on cookie acceptance and installs both clients; the clients read mProgressBar,
     * mTitleTV, mX5WebListener and pageType at event time, so setters called after construction
     * still take effect.
     */
    private void init(Context context) {
        //with the session's cookie
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        CookieSyncManager.getInstance().sync();
        // The test is strictly above 21, so only API 22 and later also accept third-party cookies
        // for this view; API 21 skips this call.
        if (Build.VERSION.SDK_INT > 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }
        //设置WebViewClient
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returns true in both branches, so the engine never loads the URL by itself: with
                // pageType 0 this same view loads it, otherwise a new WebActivity gets it as the
                // "url" extra and this page stays where it is.
                if (pageType != 0 ){
                    Intent IT = new Intent(mContext, WebActivity.class);
                    IT.putExtra("url", url);
                    mContext.startActivity(IT);
                }else{
                    webView.loadUrl(url);
                }
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                // JavaScript is switched on again at the start of every page, on top of the
                // setting made in initWebViewSetting.
                view.getSettings().setJavaScriptEnabled(true);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
                // Injects the image-click script on every finished page, because handlers set on
                // the previous document do not carry over; clicks call openImage on the object
                // registered as imagelistner, and the call throws in the page if
                // addJavascriptInterface() was never called.
                view.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{    objs[i].onclick=function()      " +
                        "{          window.imagelistner.openImage(this.src);      }  }" +
                        "})()");
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (mX5WebListener != null) {
                    // Picks the callback by connectivity: with a network the failure counts as a
                    // load error, without one it is reported as noNet.
                    if (NetUtils.getInstance().hasNetwork(mContext)) {
                        mX5WebListener.loadError();
                    } else {
                        mX5WebListener.noNet();
                    }
                }
            }


        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(progress);
                    // For example, progress 40 shows the bar at 40, and progress 100 hides it; any
                    // value of 100 or more hides it.
                    if (progress >= 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // A title containing any of the three error phrases is treated as an error page:
                // the title view shows a fixed error text and the listener gets the same
                // loadError/noNet choice as in onReceivedError. A null or empty title changes
                // nothing.
                if (!TextUtils.isEmpty(title) && (title.contains("错误") || title.contains("无法打开") || title.contains("找不到"))) {
                    if (mTitleTV != null) {
                        mTitleTV.setText("发生错误");
                    }
                    if (mX5WebListener != null) {
                        if (NetUtils.getInstance().hasNetwork(mContext)) {
                            mX5WebListener.loadError();
                        } else {
                            mX5WebListener.noNet();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(title) && mTitleTV != null) {
                        mTitleTV.setText(title);
                    }
                }

            }


        });//设置WebChromeClient

    }

    /**
     * Injects the same image-click script as onPageFinished, on demand for the current page.
     */
    private void addImageClickListner() {
      this.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      " +
                "{          window.imagelistner.openImage(this.src);      }  }" +
                "})()");
    }

    private void initWebViewSetting() {
        WebSettings webSetting = this.getSettings();

        //支持javascript
        webSetting.setJavaScriptEnabled(true);

        //允许使用js打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // Appends the marker directly to the default user agent with no space, so a default ending
        // in "Safari/537.36" becomes "...Safari/537.36zhitouzi_app".
        String newUa = webSetting.getUserAgentString();
        webSetting.setUserAgentString(newUa + "zhitouzi_app");
        //启用插件
        webSetting.setPluginsEnabled(true);

        //设置是否开启多窗体。 如果设为 true ，要求 app 重写 WebChromeClient #onCreateWindow
        webSetting.setSupportMultipleWindows(false);

        //设置此属性，可任意比例缩放
        webSetting.setUseWideViewPort(true);

        //扩大比例的缩放
        webSetting.setLoadWithOverviewMode(true);

        /**
         * 设置浏览器缓存
         * ********/
        webSetting.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        webSetting.setSavePassword(false);
        webSetting.setSaveFormData(false);
    }


    //js调用原生所需,addJavascriptInterface关联JavaScript和Android
    public void addJavascriptInterface() {
        // Registers the object under imagelistner, the name the injected script calls; it must be
        // registered before the page loads for window.imagelistner to exist when an image is
        // clicked.
        addJavascriptInterface(new JavascriptInterface(), "imagelistner");
    }

    // 注入js函数监听
    public class JavascriptInterface {
        @SuppressLint("JavascriptInterface")
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            //图片文件
            List<String> urlList = new ArrayList<>();
            // Wraps the one clicked URL in a list opened at position 0, so the viewer shows only
            // that image; the ArrayList cast holds because the list was created as an ArrayList.
            urlList.add(img);
            Intent intent = new Intent();
            intent.putExtra("position", 0);
            intent.putStringArrayListExtra("mImageUrls", (ArrayList<String>) urlList);
            intent.setClass(mContext, ImageViewPagerActivity.class);
            mContext.startActivity(intent);
            Logger.e("url:" + img);
        }
    }

    //进度条
    public void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    //网页标题
    public void setTitleView(TextView textView) {
        mTitleTV = textView;
    }

    //监听
    public void setListener(X5WebListener listener) {
        mX5WebListener = listener;
    }

    //判断是否还有上一页
    public boolean canBack() {
        // Steps back once when history allows and returns true; false tells the caller there is no
        // earlier page, so it must handle back itself.
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    // 清除会话 cookie
    public void clearSession() {
        CookieSyncManager.createInstance(mContext);
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes only session cookies; persistent cookies stay.
        cookieManager.removeSessionCookie();
    }

    //销毁WebView
    public void destroyView() {
        if (this != null) {
            // Clears history, the cache including disk files, and the current page, then frees
            // memory, pauses timers and destroys the view; the view must not be used after
            // destroy().
            clearHistory();
            clearCache(true);
            loadUrl("about:blank");
            freeMemory();
            pauseTimers();
            destroy();
        }
    }

    /**
     * Implemented by the host to show failure states; each failure check calls one of the two,
     * chosen by connectivity.
     */
    public interface X5WebListener {
        void loadError();

        void noNet();
    }
}
