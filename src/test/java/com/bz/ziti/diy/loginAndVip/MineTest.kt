/*
 * Exercises the mine tab, the user centre, password change, the VIP centre and the about page.
 * UserManager's singleton holds the user that each screen reads when it is built. next() checks
 * the next started intent and builds that screen from it, so extras carry over. user() stores a
 * user before building UserActivity. tap() waits out the 500 ms tap throttle, and dialogButton()
 * clicks a labelled view inside the latest dialog. Backend-bound checks use waitUntil, because
 * their results arrive asynchronously.
 */
package com.bz.ziti.diy.loginAndVip

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bz.ziti.diy.Env
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.activity.AboutUsActivity
import com.bz.ziti.diy.activity.MainActivity
import com.bz.ziti.diy.common.UserManager
import com.bz.ziti.diy.dialogTexts
import com.bz.ziti.diy.loginAndVip.model.User
import com.bz.ziti.diy.loginAndVip.ui.ChangePasswordActivity
import com.bz.ziti.diy.loginAndVip.ui.MineFragment
import com.bz.ziti.diy.loginAndVip.ui.UserActivity
import com.bz.ziti.diy.loginAndVip.ui.VipCenterActivity
import com.bz.ziti.diy.texts
import com.bz.ziti.diy.waitUntil
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import kotlinx.android.synthetic.main.activity_about_us.*
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.activity_vip_center.*
import kotlinx.android.synthetic.main.login_activity_change_password.*
import kotlinx.android.synthetic.main.login_activity_userinfo.*
import kotlinx.android.synthetic.main.login_mine.*
import luos.inks.shot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val users = UserManager.getInstance()

    /**
     * Takes the next started intent, asserts its target class and builds that activity from it, so
     * the screen receives the same extras the app sent.
     */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun user(u: User? = null): UserActivity {
        // With no user nothing is saved, and the screen shows whatever UserManager already holds.
        u?.let { users.saveUser(it) }
        return Robolectric.buildActivity(UserActivity::class.java).setup().get()
    }

    /** FastClickUtils takes one tap per 500 ms of real time. */
    private fun tap(v: View) {
        // 510 ms keeps a small margin over the 500 ms window. performClick returns true only when
        // a click listener ran.
        Thread.sleep(510)
        assertTrue(v.performClick())
        ShadowLooper.idleMainLooper()
    }

    private fun title(a: Activity) = a.findViewById<QMUITopBarLayout>(R.id.topBar).topBar.title.toString()

    private fun dialogButton(text: String) {
        // Depth-first search in child order for the first TextView whose text matches exactly;
        // null when none does.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test if no view in the latest dialog carries the text.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun mineTabOpensUserCentreAndAboutPage() {
        Env.backend
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 3 is the mine tab, and the pager is expected to follow the tab.
        main.tabs.selectTab(3)
        ShadowLooper.idleMainLooper()
        assertEquals(3, main.pager.currentItem)
        // single() fails unless exactly one MineFragment is attached.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.tv_mine_user.performClick()
        val user = next(UserActivity::class.java)
        assertEquals("个人中心", title(user))
        assertEquals("未开通会员", user.vipState.text.toString())
        mine.tv_mine_about.performClick()
        assertEquals("关于我们", title(next(AboutUsActivity::class.java)))
    }

    @Test
    fun userCentreChangesPasswordThenDeletesAccount() {
        Env.backend
        // loginType "1" is the account login that offers password change.
        val screen = user(User(loginType = "1", username = "bob", nickName = "Bob", password = "bob-pass"))
        tap(screen.changePassword)
        val change = next(ChangePasswordActivity::class.java)
        change.et_new_password.setText("bob-new")
        change.et_confirm_password.setText("bob-new")
        change.btn_change_password.performClick()
        // The change request completes asynchronously, so this polls until the screen closes.
        waitUntil { change.isFinishing }
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        // The stored user's password follows the backend change.
        assertEquals("bob-new", users.getCurUser().password)

        // Deleting with the new password succeeds only if the backend took it.
        tap(screen.delAccount)
        // Confirms the account deletion in the dialog.
        dialogButton("注销")
        waitUntil { screen.isFinishing }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertFalse(users.isLogin())
    }

    @Test
    fun memberDisplayRules() {
        val out = user()
        // With nobody stored, the screen shows the default head image, zero days and the renew
        // button.
        assertEquals(R.mipmap.login_default_head, shadowOf(out.header.drawable).createdFromResId)
        assertEquals(listOf("未开通会员", "普通用户", "0"), listOf(out.vipState, out.vipType, out.vipAvailableDays).map { it.text.toString() })
        assertEquals(View.VISIBLE, out.continueVip.visibility)

        // For loginType "1", username fills both name fields. vipType "4" maps to the yearly
        // label, and members lose the renew button but keep the days row.
        val account = user(User(loginType = "1", username = "u1", nickName = "n1", vipType = "4", vipDay = "30"))
        assertEquals(R.mipmap.ic_launcher, shadowOf(account.header.drawable).createdFromResId)
        assertEquals(listOf("u1", "u1", "已开通会员", "年度会员", "30"),
            listOf(account.username, account.nick, account.vipState, account.vipType, account.vipAvailableDays).map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(account.changePassword, account.continueVip, account.limitDayLayout).map { it.visibility })

        // For loginType "2", nickName fills both name fields. vipType "0" shows the permanent
        // label with a long-term day text, and password change is hidden.
        val wx = user(User(loginType = "2", username = "u2", nickName = "n2", vipType = "0"))
        assertEquals(listOf("n2", "n2", "永久会员", "长期"), listOf(wx.username, wx.nick, wx.vipType, wx.vipAvailableDays).map { it.text.toString() })
        assertEquals(View.GONE, wx.changePassword.visibility)

        // loginType "2" with vipType "1" hides the days row.
        assertEquals(View.GONE, user(User(loginType = "2", vipType = "1")).limitDayLayout.visibility)
    }

    @Test
    fun changePasswordRefusesMismatchAndBackendRefusal() {
        Env.backend
        // The backend is expected to refuse user "test" here, so the stored password must stay
        // "stale".
        users.saveUser(User(loginType = "1", username = "test", password = "stale"))
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        change.et_new_password.setText("a1")
        change.et_confirm_password.setText("a2")
        change.btn_change_password.performClick()
        // A mismatch is caught on the spot, without waiting on the backend.
        assertTrue(dialogTexts().contains("两次输入的密码不一致"))

        change.et_confirm_password.setText("a1")
        change.btn_change_password.performClick()
        // The backend refusal shows its error, the screen stays open and the stored password is
        // unchanged.
        waitUntil { dialogTexts().contains("用户名或密码错误") }
        assertFalse(change.isFinishing)
        assertEquals("stale", users.getCurUser().password)
    }

    @Test
    fun vipCenterAnswersUnpaid() {
        val screen = user(User(loginType = "1", username = "v"))
        tap(screen.continueVip)
        // peek leaves the request intent queued, so next() can still consume and build from it.
        val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val vip = next(VipCenterActivity::class.java)
        vip.btn_vip_pay.performClick()
        assertTrue(dialogTexts().contains("支付未完成"))
        vip.finish()
        // Hands back whatever result code the VIP screen set before finishing.
        shadowOf(screen).receiveResult(request, shadowOf(vip).resultCode, null)
        assertFalse(users.isVip())
        assertEquals("未开通会员", screen.vipState.text.toString())

        // Only a member set by the test's own call, with RESULT_OK, re-reads the member state.
        users.saveUser(User(loginType = "1", username = "v", vipType = "2", vipDay = "90"))
        // A RESULT_OK answer after a quarterly member (vipType "2") is stored updates the shown
        // type.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null)
        assertEquals("季度会员", screen.vipType.text.toString())
    }

    @Test
    fun signOutClearsUserAndCloses() {
        val screen = user(User(loginType = "1", username = "s"))
        // Signing out shows a toast, clears the login and finishes the screen.
        tap(screen.loginOut)
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertFalse(users.isLogin())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun deleteAccountDialogCancelsAndKeepsUserOnFailure() {
        Env.backend
        val screen = user(User(loginType = "1", username = "test", password = "wrong"))
        // The stored password "wrong" makes the backend refuse deletion later in this test.
        tap(screen.delAccount)
        assertTrue(dialogTexts().containsAll(listOf("取消", "注销")))
        dialogButton("取消")
        // Cancel only dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        tap(screen.delAccount)
        dialogButton("注销")
        // After a refused deletion the failure tip shows, the user stays logged in and the screen
        // stays open.
        waitUntil { dialogTexts().contains("注销失败，请重试") }
        assertTrue(users.isLogin())
        assertFalse(screen.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aboutPageShowsVersionAndBackClosesOncePer200ms() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("V3.0.3", about.tv_app_version.text.toString())
        assertEquals(View.GONE, about.tv_customer_service.visibility)
        assertEquals(View.GONE, about.tv_service_des.visibility)
        val back = about.findViewById<View>(R.id.qmui_topbar_item_left_back)
        // The arrow is seen on the white bar (QMUI's default one is white): dark pixels where the button is drawn.
        val root = about.window.decorView
        // The whole window is drawn into a bitmap so the back button's area can be sampled.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        // Each index maps to x = i % width and y = i / width inside the button's window rectangle;
        // pixels with luminance below 0.5 count as dark.
        val dark = (0 until back.width * back.height).count { Color.luminance(shot.getPixel(at[0] + it % back.width, at[1] + it / back.width)) < 0.5f }
        assertTrue(back.isShown && dark > 0)
        back.performClick()
        assertTrue(about.isFinishing)
        // Clears the finishing flag so the second click can be judged.
        shadowOf(about).resetIsFinishing()
        back.performClick()
        // A click right after the first is ignored; after 210 ms, beyond the 200 ms window, it
        // closes the page again.
        assertFalse(about.isFinishing)
        Thread.sleep(210)
        back.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun aboutPageShowsServiceLinesWhenEnabled() {
        // AppConfig is global state, so the finally block restores it for the tests that run
        // afterwards.
        AppConfig.isServiceEnabled = true
        AppConfig.serviceQq = "10001"
        try {
            val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
            assertEquals("客服QQ: 10001", about.tv_customer_service.text.toString())
            assertEquals(View.VISIBLE, about.tv_service_des.visibility)
        } finally {
            AppConfig.isServiceEnabled = false
            AppConfig.serviceQq = ""
        }
    }
}
