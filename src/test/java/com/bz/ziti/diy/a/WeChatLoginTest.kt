/*
 * Checks that WeChatLogin keeps the instance from the first init, and that login asks for scope
 * snsapi_userinfo, read from the last WXAPI log line. onResp must route errCode 0, -2 and -1 to
 * onSuccess with the code, onCancel and onError. Two callers log in before any response, so every
 * answer reaching "b" shows that only the latest callback is kept.
 */
package com.bz.ziti.diy.a

import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    @Test
    fun oneInstanceAsksForUserInfoAndAnswersTheLatestCaller() {
        val app = RuntimeEnvironment.getApplication()
        WeChatLogin.init(app, "wx1")
        val login = WeChatLogin.getInstance()
        WeChatLogin.init(app, "wx2")
        assertSame(login, WeChatLogin.getInstance())

        val got = mutableListOf<String>()
        fun caller(name: String) = object : WeChatLogin.LoginCallback {
            override fun onSuccess(code: String) { got += "$name $code" }
            override fun onCancel() { got += "$name cancel" }
            override fun onError() { got += "$name error" }
        }
        login.login(caller("a"))
        login.login(caller("b"))
        assertTrue(ShadowLog.getLogsForTag("WXAPI").last().msg.endsWith("(scope snsapi_userinfo)"))
        // Each response carries code "c" plus its errCode, so "b c0" traces the success code.
        for (err in listOf(0, -2, -1)) login.onResp(SendAuth.Resp().apply { errCode = err; code = "c$err" })
        assertEquals(listOf("b c0", "b cancel", "b error"), got)
    }
}
