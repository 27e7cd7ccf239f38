/*
 * Sets up the about screen: a title, a debounced back button that finishes the activity, and a
 * fixed version label. The customer-service QQ and working-hours text appear only when
 * AppConfig.isServiceEnabled is true.
 */
package com.bz.ziti.diy.activity

import android.annotation.SuppressLint
import android.view.View
import com.bz.ziti.diy.base.BaseActivity
import com.bz.ziti.diy.a.AppConfig
import kotlinx.android.synthetic.main.activity_about_us.*
import luos.inks.shot.R

class AboutUsActivity : BaseActivity() {
    @SuppressLint("SetTextI18n")
    override fun init() {
        topBar.setTitle("关于我们")
        val backButton = topBar.addLeftBackImageButton()
        backButton.setOnClickListener(DebouncedClickListener(backButton, 200, this))
        tv_app_version.text = "V3.0.3"
        // Both branches set visibility, so the result depends only on the flag and not on the
        // layout's initial state.
        if (AppConfig.isServiceEnabled){
            tv_customer_service.visibility = View.VISIBLE
            tv_service_des.visibility = View.VISIBLE
            tv_customer_service.text = "客服QQ: "+AppConfig.serviceQq
            tv_service_des.text = "客服工作时间：工作日9:00-12:00,14:00-18:00。\n非工作日或者节假日时间可以qq留言，客服小姐姐看到消息后会第一时间为您解决处理哦！"
        }else{
            tv_customer_service.visibility = View.GONE
            tv_service_des.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }
}
