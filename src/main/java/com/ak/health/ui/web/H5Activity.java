package com.ak.health.ui.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActivityH5Binding;

/**
 * Shows a web page (for example a banner's link) under the action bar, with the title it was
 * opened with.
 */
public class H5Activity extends BaseDynamicActivity<ActivityH5Binding, H5ViewModel> {

    private WebView webView;

    /**
     * @param title shown in the action bar
     * @param url   page loaded in the web view; a null or empty url leaves the page blank
     */
    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    protected void init() {
        mViewModel.load(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initView() {
        mDataBinding.setViewModel(mViewModel);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links followed inside the page stay in this web view.
        webView.setWebViewClient(new WebViewClient());
        mDataBinding.flContainer.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
