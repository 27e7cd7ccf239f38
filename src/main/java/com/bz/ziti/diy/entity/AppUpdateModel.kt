package com.bz.ziti.diy.entity

/**
 * A newer version of the app: isRenew 1 makes the update compulsory.
 */
class AppUpdateModel {
    var isRenew: Int = 0
    var apkUrl: String = ""
    var versionName: String = ""
    var renewContent: String = ""
}
