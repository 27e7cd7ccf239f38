/* Replaces BaseRecyclerViewAdapterHelper's item click listener
 * (com.chad.library.adapter.base.listener.OnItemClickListener): working replacement. */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
