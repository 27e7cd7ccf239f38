package com.bz.ziti.diy.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.a;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import luos.inks.shot.R;

/**
 * topBar and list1 are bound by id; both must exist in activity_share with these types.
 */
public class ShareActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        target.topBar = a.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = a.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }
}
