/*
 * Password change screen: changePassword checks the two entries locally, posts the stored username
 * and old password with the new one to api/changePassword, and on code 200 saves the new password
 * into the stored user and closes; on any other code or a failed request it shows a tip and stays
 * open.
 */
package com.bz.ziti.diy.loginAndVip.ui

import android.widget.Toast
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.base.BaseActivity
import com.bz.ziti.diy.common.UserManager
import com.bz.ziti.diy.loginAndVip.model.AdConfigModel
import com.rxjava.rxlife.RxLife
import kotlinx.android.synthetic.main.login_activity_change_password.*
import luos.inks.shot.R
import rxhttp.wrapper.param.RxHttp

/**
 * Sets a new password (typed twice) at the backend; on success the stored user gets it too.
 */
class ChangePasswordActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.login_activity_change_password

    override fun init() {
        topBar.setTitle("修改密码")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        btn_change_password.setOnClickListener { changePassword() }
    }

    private fun changePassword() {
        val newPassword = et_new_password.text.toString()
        // Both checks run before any request; an empty password is refused even when the
        // confirmation is empty too.
        if (newPassword.isEmpty()) {
            showErrorTip(topBar, "请输入新密码")
            return
        }
        if (newPassword != et_confirm_password.text.toString()) {
            showErrorTip(topBar, "两次输入的密码不一致")
            return
        }
        // Read once before the request, so the old password sent and the user saved afterwards are
        // the same object; signed out, this is an empty User and empty credentials go out.
        val user = UserManager.getInstance().getCurUser()
        showLoading()
        RxHttp.postForm("api/changePassword")
            .add("username", user.username)
            .add("appid", AppConfig.APP_ID)
            .add("password", user.password)
            .add("newPassword", newPassword)
            .asClass(AdConfigModel::class.java)
            .to(RxLife.toMain(this))
            .subscribe({ resp ->
                hideLoading()
                if (resp.code == 200) {
                    user.password = newPassword
                    UserManager.getInstance().saveUser(user)
                    Toast.makeText(this, "密码修改成功", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    showErrorTip(topBar, resp.msg ?: "密码修改失败")
                }
            }, {
                hideLoading()
                showErrorTip(topBar, "密码修改失败，请重试")
            })
    }
}
