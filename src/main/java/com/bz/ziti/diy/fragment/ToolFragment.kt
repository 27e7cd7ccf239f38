/*
 * Shows a toolbox screen with four icons, each leading to a separate tool activity. A tap that
 * passes the 200 ms repeat guard stores a number from 1 to 4 in pendingAction and calls trackEvent
 * with that tool's event name. onPostCreate posts a task that maps the stored number to its
 * activity, logs the same event name through EventLogger, and resets the number to -1. The decibel
 * tool opens only after the microphone permission is granted.
 */
package com.bz.ziti.diy.fragment

import android.Manifest
import android.graphics.Color
import android.widget.Checkable
import com.bz.ziti.diy.activity.CycleRulerActivity
import com.bz.ziti.diy.activity.DecibelsActivity
import com.bz.ziti.diy.activity.GradienterActivity
import com.bz.ziti.diy.activity.MirrorActivity
import com.bz.ziti.diy.ad.AdFragment
import com.bz.ziti.diy.util.EventLogger
import com.bz.ziti.diy.util.click.ClickUtils
import com.doris.media.picker.utils.permission.PermissionUtils
import kotlinx.android.synthetic.main.fragment_tool.*
import luos.inks.shot.R
import org.jetbrains.anko.support.v4.startActivity

class ToolFragment : AdFragment() {
    //待执行的动作：1:arc,2:mirror,3:decibels,4:level
    private var pendingAction = -1

    override fun initViews() {
        // setTitle returns an object that accepts the text colour, so the title and its colour are
        // set in one chain.
        topBar.setTitle("工具箱").setTextColor(Color.parseColor("#111111"))
        icon_arc.setOnClickListener {
            //200毫秒内的重复点击不响应（可勾选控件除外）
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 200 ms of this view's last accepted tap are dropped; Checkable views
            // always pass.
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                // Numbers 1 to 4 are the keys onPostCreate switches on, and each trackEvent name
                // matches the name onPostCreate logs for the same number.
                pendingAction = 1
                trackEvent("funcArc")
            }
        }
        icon_jingzi.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                pendingAction = 2
                trackEvent("funcJingzi")
            }
        }
        icon_fenbei.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                pendingAction = 3
                trackEvent("funcFenbei")
            }
        }
        icon_level.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                pendingAction = 4
                trackEvent("funcLevel")
            }
        }
    }

    override fun onPostCreate() {
        // The stored action is read in a task posted to topBar, so it runs as a later main-thread
        // message.
        topBar.post {
            if (pendingAction != -1) {
                when(pendingAction) {
                    1 -> {
                        //跳转到弧形尺
                        startActivity<CycleRulerActivity>()
                        EventLogger.logEvent("funcArc")
                    }
                    2 -> {
                        //跳转到镜子
                        startActivity<MirrorActivity>()
                        EventLogger.logEvent("funcJingzi")
                    }
                    3 -> {
                        //跳转到分贝仪-跳转前要求麦克风权限（测量环境分贝时用）
                        PermissionUtils.requestPermissions(mActivity, "需要麦克风权限，用于实时测量当前环境分贝值", object: PermissionUtils.PermissionCallback {
                            override fun onGranted() {
                                //已允许
                                startActivity<DecibelsActivity>()
                                EventLogger.logEvent("funcFenbei")
                            }
                        }, Manifest.permission.RECORD_AUDIO)
                    }
                    4 -> {
                        //跳转到水平仪
                        startActivity<GradienterActivity>()
                        EventLogger.logEvent("funcLevel")
                    }
                }
                // The reset comes right after dispatch and does not wait for the permission answer
                // in case 3, so each stored action is sent once.
                pendingAction = -1
            }
        }
    }

    /**
     * This layout supplies topBar and the four icon views reached through the synthetic import.
     */
    override fun getLayoutRes() = R.layout.fragment_tool

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
