/*
 * Shows the current account's profile and membership state, and lets the user change password,
 * open the membership page, log out or delete the account. Both refresh methods read the current
 * User from the UserManager singleton and show or hide views by its fields. Taps are routed in
 * userBtnClick. A RESULT_OK return from the membership page re-runs only refreshVipState. Deletion
 * needs a confirmation dialog before the server call.
 */
package com.bz.ziti.diy.loginAndVip.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import luos.inks.shot.R.id
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.a.MemberLevel
import com.bz.ziti.diy.common.UserManager
import com.bz.ziti.diy.base.BaseActivity
import com.bz.ziti.diy.loginAndVip.model.AdConfigModel
import com.bz.ziti.diy.loginAndVip.model.User
import com.bz.ziti.diy.util.click.FastClickUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.rxjava.rxlife.RxLife
import io.reactivex.rxjava3.functions.Consumer
import luos.inks.shot.R
import org.jetbrains.anko.internals.AnkoInternals

class UserActivity : BaseActivity() {
    /**
     * Set in init; its result handler refreshes only the membership views, never the name or
     * avatar.
     */
    private var vipLauncher: ActivityResultLauncher<Intent>? = null
    override fun init() {
        val topBar = findViewById<QMUITopBarLayout>(id.topBar)
        topBar.setTitle("个人中心")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Any other result code, such as backing out of the membership page, leaves the shown
        // membership state as it was.
        vipLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                refreshVipState()
            }
        }
        refreshUserInfo()
        refreshVipState()
    }

    private fun refreshUserInfo() {
        // The avatar reflects only login state: the launcher icon when logged in, the default head
        // image otherwise.
        if (UserManager.getInstance().isLogin()) {
            findViewById<QMUIRadiusImageView2>(id.header).setImageResource(R.mipmap.ic_launcher)
        } else {
            findViewById<QMUIRadiusImageView2>(id.header).setImageResource(R.mipmap.login_default_head)
        }
        val user: User = UserManager.getInstance().getCurUser()
        // Only a loginType of exactly "1" shows the username and offers password change; any other
        // value shows the nickname and hides that option.
        if ("1" == user.loginType) {
            findViewById<TextView>(id.username).text = user.username
            findViewById<TextView>(id.nick).text = user.username
            findViewById<View>(id.changePassword).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(id.username).text = user.nickName
            findViewById<TextView>(id.nick).text = user.nickName
            findViewById<View>(id.changePassword).visibility = View.GONE
        }

    }

    private fun refreshVipState() {
        val user: User = UserManager.getInstance().getCurUser()
        if (UserManager.getInstance().isVip()) {
            findViewById<View>(id.continueVip).visibility = View.GONE
            findViewById<TextView>(id.vipState).text = "已开通会员"
            findViewById<TextView>(id.vipType).text =
                MemberLevel.levelName(user.vipType)
            // A member with vipType "0" gets the long-term label; other member types show vipDay,
            // or hide the whole days row when vipDay is null or empty.
            if ("0" == user.vipType) {
                findViewById<TextView>(id.vipAvailableDays).text = "长期"
            } else {
                if (TextUtils.isEmpty(user.vipDay)) {
                    findViewById<View>(id.limitDayLayout).visibility = View.GONE
                } else {
                    findViewById<View>(id.limitDayLayout).visibility =
                        View.VISIBLE
                    findViewById<TextView>(id.vipAvailableDays).text = user.vipDay
                }
            }
        } else {
            // This branch and the vipType "0" branch leave limitDayLayout's visibility untouched,
            // so a row hidden by an earlier call stays hidden.
            findViewById<View>(id.continueVip).visibility = View.VISIBLE
            findViewById<TextView>(id.vipState).text = "未开通会员"
            findViewById<TextView>(id.vipType).text = "普通用户"
            findViewById<TextView>(id.vipAvailableDays).text = "0"
        }
    }

    fun userBtnClick(view: View) {
        // A too-quick tap returns before routing, so a double tap cannot open two screens or
        // dialogs.
        if (FastClickUtils.isFastClick()) {
            return
        }
        // The tapped view is compared with each candidate looked up by id; a view matching none of
        // the four does nothing.
        if (view == findViewById<View>(id.changePassword)) {
            AnkoInternals.internalStartActivity(
                this,
                ChangePasswordActivity::class.java,
                arrayOf()
            )
        } else if (view == findViewById<View>(id.continueVip)) {
            // Started through vipLauncher so that a successful result can trigger refreshVipState.
            vipLauncher?.launch(
                Intent(
                    this,
                    VipCenterActivity::class.java
                )
            )
        } else if (view == findViewById<View>(id.loginOut)) {
            loginOut()
        } else if (view == findViewById<View>(id.delAccount)) {
            showDeleteAccountDialog()
        }

    }

    override fun getLayoutId(): Int =
        R.layout.login_activity_userinfo

    /**
     * 退出登录
     */
    private fun loginOut() {
        // No server request is sent from this method; the screen closes right after the toast.
        UserManager.getInstance().logout()
        Toast.makeText(this, "退出登录成功", Toast.LENGTH_SHORT).show()
        this.finish()
    }

    /**
     * 弹出注销确认窗口
     */
    private fun showDeleteAccountDialog() {
        val builder = QMUIDialog.MessageDialogBuilder(mContext)
        builder.setMessage("1.注销账号不是退出登录，注销后不可恢复。\n" +
                "2.当您选择注销账号时，您的所有私有数据包括会员权益、将被不可恢复\n"
                    + "3.因您注销账号造成的会员权益损失，由用户个人承担。")
        builder.addAction(
            "取消"
        ) { dialog, _ -> dialog.dismiss() }
        // Only this action reaches deleteAccount, after dismissing the dialog; the other one just
        // dismisses.
        builder.addAction(
            "注销"
        ) { dialog, _ -> dialog.dismiss()
           deleteAccount()
        }
        builder.show()
    }

    /**
     * 注销
     */
    private fun deleteAccount() {
        // Both the success and the error handler hide the loading indicator first, so every
        // outcome clears it.
        showLoading()
        val httpParams = rxhttp.wrapper.param.RxHttp.postForm(
            "api/delAccount"
        )
        httpParams.add("username", UserManager.getInstance().getCurUser().username)
        httpParams.add("appid", AppConfig.APP_ID)
        httpParams.add("password", UserManager.getInstance().getCurUser().password)
        // Username and password are read from the current User at call time. RxLife.toMain
        // delivers the reply on the main thread and binds the subscription to this activity.
        httpParams.asClass(
            AdConfigModel::class.java
        )
            .to(
                RxLife.toMain(
                    this
                )
            )
            .subscribe(
                Consumer<AdConfigModel> { responseData ->
                    hideLoading()
                    // Only code 200 counts as success: it logs out and closes the screen; any
                    // other code keeps the session and shows the retry tip on the top bar.
                    if (responseData.code == 200) {

                        UserManager.getInstance().logout()

                        Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show()
                        this.finish()

                    } else {
                        showErrorTip(findViewById<QMUITopBarLayout>(id.topBar), "注销失败，请重试")
                    }
                },
                Consumer<Throwable> { e ->
                    hideLoading()
                    // Network or parsing failures end like a non-200 code, with the same retry
                    // tip.
                    showErrorTip(findViewById<QMUITopBarLayout>(id.topBar), "注销失败，请重试")
                }
            )
    }

}
