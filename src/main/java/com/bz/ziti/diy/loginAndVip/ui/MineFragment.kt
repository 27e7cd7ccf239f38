package com.bz.ziti.diy.loginAndVip.ui

import com.bz.ziti.diy.activity.AboutUsActivity
import com.bz.ziti.diy.base.BaseFragment
import kotlinx.android.synthetic.main.login_mine.*
import luos.inks.shot.R
import org.jetbrains.anko.support.v4.startActivity

/**
 * The "我的" tab: entries to the user centre and the about page.
 */
class MineFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.login_mine

    override fun initViews() {
        topBar.setTitle("我的")
        tv_mine_user.setOnClickListener { startActivity<UserActivity>() }
        tv_mine_about.setOnClickListener { startActivity<AboutUsActivity>() }
    }
}
