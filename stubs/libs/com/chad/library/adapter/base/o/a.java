/* Replaces BaseRecyclerViewAdapterHelper's multi-type item (com.chad.library.adapter.base.o.a): working
 * replacement, the interface items implement. */
package com.chad.library.adapter.base.o;

public interface a {
    int getItemType();
}
