package com.bz.ziti.diy.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bz.ziti.diy.entity.CompassListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import luos.inks.shot.R

/**
 * The compass dial styles on offer, each with its image and name; a tap hands the style to the
 * listener set with addClickListener and closes the popup.
 */
@SuppressLint("ViewConstructor")
class CompassNewDialog(
    context: Context,
    private val list: List<CompassListModel.CompassModel>
) : BasePopupView(context) {

    private var clickListener: ((CompassListModel.CompassModel) -> Unit)? = null

    fun addClickListener(listener: (CompassListModel.CompassModel) -> Unit): CompassNewDialog {
        clickListener = listener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_compass_new

    override fun onCreate() {
        super.onCreate()
        val adapter = object : BaseQuickAdapter<CompassListModel.CompassModel, BaseViewHolder>(R.layout.item_compass, list) {
            override fun convert(holder: BaseViewHolder, item: CompassListModel.CompassModel) {
                holder.setText(R.id.tv_compass_name, "罗盘样式${holder.bindingAdapterPosition + 1}")
                Glide.with(holder.itemView).load(item.imgUrl).into(holder.getView<ImageView>(R.id.iv_compass))
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            clickListener?.invoke(adapter.getItem(position))
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_compass).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }
}
