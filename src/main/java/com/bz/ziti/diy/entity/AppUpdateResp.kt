package com.bz.ziti.diy.entity

/**
 * Answer of api/appIsRenew: code 200 carries the newer version in obj.
 */
class AppUpdateResp {
    var code: Int = 0
    var obj: AppUpdateModel = AppUpdateModel()
}
