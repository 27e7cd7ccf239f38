package com.bz.ziti.diy.loginAndVip.ui

import android.widget.Toast
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.base.BaseActivity
import com.bz.ziti.diy.common.UserManager
import com.bz.ziti.diy.loginAndVip.model.AdConfigModel
import com.rxjava.rxlife.f_2
import kotlinx.android.synthetic.main.login_activity_change_password.*
import luos.inks.shot.R
import rxhttp.wrapper.param.s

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
        if (newPassword.isEmpty()) {
            showErrorTip(topBar, "请输入新密码")
            return
        }
        if (newPassword != et_confirm_password.text.toString()) {
            showErrorTip(topBar, "两次输入的密码不一致")
            return
        }
        val user = UserManager.getInstance().getCurUser()
        showLoading()
        s.s("api/changePassword")
            .w("username", user.username)
            .w("appid", AppConfig.APP_ID)
            .w("password", user.password)
            .w("newPassword", newPassword)
            .c(AdConfigModel::class.java)
            .to(f_2.c(this))
            .a({ resp ->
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
