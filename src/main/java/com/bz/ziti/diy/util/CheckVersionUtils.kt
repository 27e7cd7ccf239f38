/*
 * Asks the server whether a newer build exists and, on reply code 200, shows an update dialog
 * through UpdateAppUtils. Callers can watch the reply code through event.
 */
package com.bz.ziti.diy.util

import com.bz.ziti.diy.App
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.entity.AppUpdateModel
import com.bz.ziti.diy.entity.AppUpdateResp
import luos.inks.shot.R
import model.UpdateConfig
import rxhttp.wrapper.param.RxHttp
import update.UpdateAppUtils

object CheckVersionUtils {
    /**
     * event receives every reply code, non-200 ones included, before any dialog; a failed request
     * never calls it. Callers may omit it.
     */
    fun checkAppVersion(event: (Int) -> Unit = {}) {
        val httpParams = RxHttp.postForm("api/appIsRenew")
        httpParams.add("appid", AppConfig.APP_ID)
        httpParams.add("versionCode", 303)
        // The channel comes from the string resources, so each build's resource decides what is
        // sent.
        httpParams.add("channel", App.getContext().getString(R.string.channel))
        httpParams.asClass(AppUpdateResp::class.java)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                event.invoke(resp.code)
                if (resp.code == 200) {
                    showUpdateDialog(resp.obj)
                }
            }, {
                // Without an answer (offline or a failing server) no update is offered.
            })
    }

    private fun showUpdateDialog(model: AppUpdateModel) {
        val config = UpdateConfig()
        // The flag given to config.setForce is true only when isRenew is exactly 1.
        config.setForce(model.isRenew == 1)
        config.setAlwaysShow(true)
        UpdateAppUtils
            .getInstance()
            .apkUrl(model.apkUrl)
            .updateTitle("版本更新")
            .updateConfig(config)
            .updateContent("更新版本：${model.versionName}\n${model.renewContent}")
            .update()

    }
}
