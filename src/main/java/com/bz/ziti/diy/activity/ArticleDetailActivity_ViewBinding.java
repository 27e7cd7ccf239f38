/*
 * Binds ArticleDetailActivity's three view fields to the views with matching ids under the given
 * root view. unbind then clears those fields and its own target reference, so the activity no
 * longer holds the views.
 */
package com.bz.ziti.diy.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz.ziti.diy.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import luos.inks.shot.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    /**
     * findRequiredViewAsType fails with an error naming the field when an id is absent or the view
     * has another type.
     */
    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.webView = null;
        target.bannerView = null;
        target = null;
    }
}
