/*
 * Binds ShareActivity's top bar and article list to the views with ids topbar and list1 under the
 * given root view.
 */
package com.bz.ziti.diy.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import luos.inks.shot.R;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    /**
     * findRequiredViewAsType fails with an error naming the field when an id is absent or has
     * another view type.
     */
    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }

    /**
     * Clears both view fields and the target so the activity no longer holds the views after
     * unbinding.
     */
    @Override
    public void unbind() {
        target.topBar = null;
        target.list1 = null;
        target = null;
    }
}
