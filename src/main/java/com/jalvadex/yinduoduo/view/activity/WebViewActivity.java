/*
 * Shows a web page inside the app: the caller passes the title and the address as intent extras,
 * initViews puts the title in the shared title bar and wires the back arrow to finish, then loads
 * the address into the WebView.
 */
package com.jalvadex.yinduoduo.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalvadex.yinduoduo.R;

/**
 * 网页页面: extra "title" 标题, "url" 网页地址
 */
public class WebViewActivity extends BaseActivity {

    private WebView mWebView;

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.rl_actionbar).setBackground(getResources().getDrawable(R.drawable.shape_common_title));
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWebView = (WebView) findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
