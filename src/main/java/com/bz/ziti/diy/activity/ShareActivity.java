/*
 * Lists the articles of one category, chosen by the int extra type, and opens
 * ArticleDetailActivity for the tapped item. init sets the title and fills a Tab3Adapter from one
 * of ArticleModel's three static lists. It then attaches a click listener that passes the selected
 * model on.
 */
package com.bz.ziti.diy.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz.ziti.diy.ad.AdActivity;
import com.bz.ziti.diy.adapter.Tab3Adapter;
import com.bz.ziti.diy.entity.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import luos.inks.shot.R;

public class ShareActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    private Tab3Adapter adapter;
    private ArticleModel selectedArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        list1.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Tab3Adapter(null);
        // A missing extra gives 0. Any value other than 0, 1 or 2 matches no case, so no title or
        // list is set.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                topBar.setTitle("房屋坐向");
                adapter.setList(ArticleModel.getData2());
                break;
            case 2:
                topBar.setTitle("住宅分析");
                adapter.setList(ArticleModel.getData3());
                break;
            case 0:
                topBar.setTitle("房屋布局");
                adapter.setList(ArticleModel.getData1());
        }
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer adapter is reached through ShareActivity.this because the listener's
                // parameter of the same name shadows it; selectedArticle keeps the last tapped
                // item.
                selectedArticle = ShareActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start(context, selectedArticle);
            }
        });
    }


}
