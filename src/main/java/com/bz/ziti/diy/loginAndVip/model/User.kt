package com.bz.ziti.diy.loginAndVip.model

/**
 * The signed-in user. loginType "1" is an account with username and password; vipType is a
 * MemberLevel code, empty for no membership.
 */
data class User(
    var loginType: String = "",
    var username: String = "",
    var nickName: String = "",
    var vipType: String = "",
    var vipDay: String = "",
    var password: String = ""
)
