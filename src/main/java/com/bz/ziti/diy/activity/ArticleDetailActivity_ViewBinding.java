package com.bz.ziti.diy.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.a;

import com.bz.ziti.diy.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import luos.inks.shot.R;

/**
 * Each field is bound to the view with the given id, so the layout must contain topbar, webView
 * and bannerView with these types.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = a.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = a.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = a.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
