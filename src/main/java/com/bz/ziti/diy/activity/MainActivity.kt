/*
 * Hosts the app's four main pages in a non-swipeable ViewPager driven by a QMUI tab bar, and
 * toggles the compass sensor and the ad banner as pages change. init builds the tabs first, then
 * attaches the pager and its fragments, then starts ad config loading, event logging and the
 * version check. currentFragment holds the previously selected page so that leaving the compass
 * page can switch its sensor off. The banner is hidden only while the compass page is showing.
 */
package com.bz.ziti.diy.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bz.ziti.diy.ad.AdActivity
import com.bz.ziti.diy.adapter.FragmentAdapter
import com.bz.ziti.diy.base.BaseFragment
import com.bz.ziti.diy.fragment.CalenderNewFragment
import com.bz.ziti.diy.fragment.CompassNewFragment
import com.bz.ziti.diy.fragment.ToolFragment
import com.bz.ziti.diy.loginAndVip.ui.MineFragment
import com.bz.ziti.diy.a.AdManager
import com.bz.ziti.diy.util.CheckVersionUtils
import com.bz.ziti.diy.util.EventLogger
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import kotlinx.android.synthetic.main.activity_main.*
import luos.inks.shot.R

class MainActivity : AdActivity() {

    private var currentFragment: BaseFragment? = null

    /**
     * The same builder is reused for every tab: each call overwrites the icons and title, while
     * the icon size and scaling set in initTabs carry over to every tab built from it.
     */
    private fun buildTabItem(builder: QMUITabBuilder, normalRes: Int, selectedRes: Int, title: String): QMUITab {
        builder.setNormalDrawable(ContextCompat.getDrawable(this, normalRes))
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, selectedRes))
        builder.setText(title)
        return builder.build(this)
    }


    private fun initPages() {
        val fragmentList = ArrayList<BaseFragment>();
        fragmentList.add(CompassNewFragment())
        fragmentList.add(CalenderNewFragment())
        fragmentList.add(ToolFragment())
        fragmentList.add(MineFragment())
        pager.adapter = FragmentAdapter(this.supportFragmentManager, fragmentList)
        // A limit equal to the page count keeps every page retained once created, so switching
        // tabs does not destroy and recreate the fragments.
        pager.offscreenPageLimit = fragmentList.size
        tabs.setupWithViewPager(pager, false)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (fragmentList[position] is CompassNewFragment) {
                    (fragmentList[position] as CompassNewFragment).setSensorActive(true)
                    bannerView.visibility = View.GONE
                } else {
                    bannerView.visibility = View.VISIBLE
                    (currentFragment as? CompassNewFragment)?.setSensorActive(false)
                }
                currentFragment = fragmentList[position]
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Applies the same rules to the first page, because onPageSelected is not called for the
        // initial position; with the compass first, the sensor starts on and the banner starts
        // hidden.
        currentFragment = fragmentList[0]
        if (currentFragment is CompassNewFragment) {
            (currentFragment as CompassNewFragment).setSensorActive(true)
            bannerView.visibility = View.GONE
        } else {
            bannerView.visibility = View.VISIBLE
            for (fragment in fragmentList) {
                if (fragment is CompassNewFragment) {
                    fragment.setSensorActive(false)
                }
            }
        }
    }

    private fun initTabs() {
        // Pages change only through tab taps; the 10dp size applies to normal icons, and the 1f
        // scale keeps selected icons at that same size.
        pager.setSwipeable(false)
        val selectedStickerSize = QMUIDisplayHelper.dp2px(this, 10)
        val builder = tabs.tabBuilder()
        builder.setSelectedIconScale(1f)
        builder.setNormalIconSizeInfo(selectedStickerSize, selectedStickerSize)
        builder.setAllowIconDrawOutside(false)
        builder.setDynamicChangeIconColor(false)
        tabs.addTab(
            buildTabItem(
                builder, R.mipmap.tab1_nor, R.mipmap.tab1_sel, "罗盘"
            )
        )
        tabs.addTab(
            buildTabItem(
                builder, R.mipmap.tab2_nor, R.mipmap.tab2_sel, "万年历"
            )
        )
        tabs.addTab(
            buildTabItem(
                builder, R.mipmap.tab3_nor, R.mipmap.tab3_sel, "工具箱"
            )
        )
        tabs.addTab(
            buildTabItem(
                builder, R.mipmap.tab5_nor, R.mipmap.tab5_sel, "我的"
            )
        )
        tabs.notifyDataChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        initTabs()
        initPages()
        AdManager.getInstance().loadConfig()
        EventLogger.init()
        CheckVersionUtils.checkAppVersion()
    }

    override fun onResume() {
        super.onResume()
        // Drops any banner views already added once ads are reported closed, so returning to this
        // screen does not keep showing them.
        if (AdManager.getInstance().isAdClosed() && bannerView.childCount > 0) {
            bannerView.removeAllViews()
        }
    }
}
