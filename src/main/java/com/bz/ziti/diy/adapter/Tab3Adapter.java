/*
 * Binds each ArticleModel to an item_tab3 row: title into the title view, title2 into the summary,
 * and img loaded by Glide into the picture.
 */
package com.bz.ziti.diy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bz.ziti.diy.entity.ArticleModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import luos.inks.shot.R;

/**
 * Article rows: picture, title and summary.
 */
public class Tab3Adapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public Tab3Adapter(List<ArticleModel> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        holder.setText(R.id.tv_article_title, item.title);
        holder.setText(R.id.tv_article_summary, item.title2);
        ImageView image = holder.getView(R.id.iv_article);
        // Glide.with(view) ties the load to the view's host, and into() on a recycled row replaces
        // that view's earlier request.
        Glide.with(image).load(item.img).into(image);
    }
}
