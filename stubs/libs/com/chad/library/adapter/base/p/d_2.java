/* Replaces BaseRecyclerViewAdapterHelper's item click listener (com.chad.library.adapter.base.p.d_2): working
 * replacement. */
package com.chad.library.adapter.base.p;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    void a(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
