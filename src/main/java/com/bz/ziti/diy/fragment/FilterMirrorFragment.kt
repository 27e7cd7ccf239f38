/*
 * Shows a horizontal list of filters whose taps apply a filter to the hosting MirrorActivity. Each
 * tap stores its position in clickPosition. Positions 0 to 3 are selected and applied at once,
 * while later positions only trigger showAd. onLazyLoad then selects and applies whatever position
 * clickPosition holds, starting with 0.
 */
package com.bz.ziti.diy.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bz.ziti.diy.activity.MirrorActivity
import com.bz.ziti.diy.ad.AdFragment
import com.bz.ziti.diy.adapter.FilterMirrorAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.fragment_filter_mirror.*
import luos.inks.shot.R

class FilterMirrorFragment(private val mirrorActivity: MirrorActivity) : AdFragment() {

    private lateinit var mirrorAdapter: FilterMirrorAdapter
    private var clickPosition = 0

    /**
     * Positions above 3 only record the tap and show an ad. The stored clickPosition is what
     * onLazyLoad applies later.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickPosition = position

        if (position > 3) {
            showAd()
        } else {
            mirrorAdapter.setSelectedPosition(position)
            val magicFilterType = mirrorAdapter.getItem(clickPosition)
            mirrorActivity.applyFilter(magicFilterType)
        }
    }

    override fun initView() {
        mirrorAdapter = FilterMirrorAdapter()
        mirrorAdapter.setOnItemClickListener { adapter, view, position ->

            handleItemClick(adapter, view, position)
        }
        recycler_filter.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler_filter.adapter = mirrorAdapter

        val itemAnimator = recycler_filter.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Re-applies the last tapped position, even one that was gated behind an ad. Before any tap it
     * applies item 0.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        mirrorAdapter.setSelectedPosition(clickPosition)
        val magicFilterType = mirrorAdapter.getItem(clickPosition)
        mirrorActivity.applyFilter(magicFilterType)
    }

    override fun getLayoutId(): Int = R.layout.fragment_filter_mirror
}
