package com.bz.ziti.diy.loginAndVip.ui

import android.widget.RadioButton
import com.bz.ziti.diy.a.MemberLevel
import com.bz.ziti.diy.base.BaseActivity
import kotlinx.android.synthetic.main.activity_vip_center.*
import luos.inks.shot.R

/**
 * Stand-in for the billing service's member centre: it lists the member plans, and a purchase
 * always answers unpaid, so membership never changes here and the result is never RESULT_OK.
 */
class VipCenterActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_vip_center

    override fun init() {
        topBar.setTitle("会员中心")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        for (level in PLAN_LEVELS) {
            rg_vip_plans.addView(RadioButton(this).apply { text = MemberLevel.levelName(level) })
        }
        rg_vip_plans.check(rg_vip_plans.getChildAt(0).id)
        btn_vip_pay.setOnClickListener { showErrorTip(topBar, "支付未完成") }
    }

    private companion object {
        /** MemberLevel codes on sale: month, quarter, year, permanent. */
        val PLAN_LEVELS = listOf("1", "2", "4", "0")
    }
}
