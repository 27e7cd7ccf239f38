/* Replaces BaseRecyclerViewAdapterHelper's multi-type item
 * (com.chad.library.adapter.base.entity.MultiItemEntity): working replacement, the interface items implement. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
