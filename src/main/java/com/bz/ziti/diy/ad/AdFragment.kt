package com.bz.ziti.diy.ad

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bz.ziti.diy.base.BaseFragment
import com.bz.ziti.diy.base.TipDialogs
import com.bz.ziti.diy.common.UserManager
import com.bz.ziti.diy.loginAndVip.ui.VipCenterActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * A page whose actions pass the ad gate first. showAd()/showAdWithTag() end in onLazyLoad(), which
 * also runs the first time the page is resumed; trackEvent(), startVideoPicker() and, for members
 * only, startVipFlow() end in onPostCreate().
 */
open class AdFragment : BaseFragment() {

    val hostActivity: AppCompatActivity
        get() = mActivity

    private val tips = TipDialogs()
    private var lazyLoaded = false

    /** Runs the action the page recorded before its gate. */
    open fun onPostCreate() {}

    open fun onLazyLoad() {}

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }

    private fun passAdGate(tag: String, then: () -> Unit) {
        Log.i("广告TAG", "ad gate: $tag")
        FullScreenAdGate.show(hostActivity, Runnable { then() })
    }

    fun showAd() = showAdWithTag("page")

    fun showAdWithTag(tag: String) = passAdGate(tag) { onLazyLoad() }

    fun trackEvent(event: String) = passAdGate(event) { onPostCreate() }

    fun startVideoPicker(count: Int) = passAdGate("videoPicker:$count") { onPostCreate() }

    /** Members go on; anyone else is taken to the member centre. */
    fun startVipFlow() {
        if (UserManager.getInstance().isVip()) {
            onPostCreate()
        } else {
            startActivity(Intent(hostActivity, VipCenterActivity::class.java))
        }
    }

    fun showLoading() = tips.showLoading(hostActivity, null)

    fun showLoadingWithText(text: String) = tips.showLoading(hostActivity, text)

    fun dismissLoading() = tips.hideLoading()

    fun showWaitingDialog(msg: String) = showLoadingWithText(msg)

    fun dismissDialog() = dismissLoading()

    fun showTip(view: View, text: String) = tip(view, QMUITipDialog.Builder.ICON_TYPE_NOTHING, text)

    fun showNormalTip(view: View, text: String) = tip(view, QMUITipDialog.Builder.ICON_TYPE_INFO, text)

    fun showErrorTip(view: View, text: String) = tip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, text)

    fun showSuccessTip(view: View, text: String) = tip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, text)

    private fun tip(view: View, iconType: Int, text: String) =
        TipDialogs.tip(hostActivity, view, iconType, text)
}
