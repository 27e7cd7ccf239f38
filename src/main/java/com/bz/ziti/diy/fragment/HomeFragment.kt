/*
 * Runs a compass screen in which CompassSensorHelper pushes angles to onOrientationChanged.
 * updateDirection rotates the compass image around its centre and maps the angle to one of eight
 * direction sectors, shown as text and stored in selectedIndex. The lock button freezes rotation
 * and enables zoom. onLazyLoad opens the article at selectedIndex, then clears it to -1. The
 * sensor runs only between onResume and onPause.
 */
package com.bz.ziti.diy.fragment

import android.graphics.Matrix
import android.view.View
import com.bz.ziti.diy.activity.ArticleDetailActivity
import com.bz.ziti.diy.ad.AdFragment
import com.bz.ziti.diy.entity.ArticleModel
import com.bz.ziti.diy.util.CompassSensorHelper
import com.bz.ziti.diy.util.EventLogger
import kotlinx.android.synthetic.main.fragment_home_ui.*
import luos.inks.shot.R

class HomeFragment : AdFragment(), CompassSensorHelper.OrientationListener {

    private var sensorHelper: CompassSensorHelper? = null

    private fun onCompassImageClick(view: View) {
        showAdWithTag("Compass")
    }

    /**
     * While true, updateDirection ignores readings, so the compass keeps its last rotation.
     */
    private var locked = false
    private var lockEnabled = true

    private val compassMatrix = Matrix()
    private var centerX = 0f
    private var centerY = 0f

    /**
     * Indexed by selectedIndex, which is 0 to 7, so this list needs at least eight entries. A
     * value of -1 means no sector is pending.
     */
    private var articles = ArticleModel.getData4()
    private var selectedIndex: Int = -1

    private fun onLockClick(view: View) {
        if (locked) {
            iv_home_lock.setImageResource(R.mipmap.ic_home_unlock)
            locked = false
        } else {
            iv_home_lock.setImageResource(R.mipmap.ic_home_lock)
            locked = true
        }

        // Zoom is allowed only while locked. Reapplying compassMatrix restores the last rotation,
        // which drops any zoom on both toggles.
        pv_home_compass.isZoomable = locked
        pv_home_compass.setSuppMatrix(compassMatrix)
    }

    // 之后根据Matrix进行指南针的旋转调整
    private fun computeCompassCenter() {
        pv_home_compass.apply {
            // The centre is found in padded content space with integer division. For example, a
            // width of 1081 with no padding gives 540.
            centerX = ((width - paddingLeft - paddingRight) / 2).toFloat()
            centerY = ((height - paddingTop - paddingBottom) / 2).toFloat()
        }
    }

    // 当角度变化时，更新指南针指向
    override fun onOrientationChanged(angle: Float) = updateDirection(angle)

    private fun updateDirection(angle: Float) {
        if (locked) return

        pv_home_compass.apply {
            getSuppMatrix(compassMatrix)

            // setRotate replaces the whole matrix, so each reading sets an absolute rotation
            // rather than adding to the previous one.
            compassMatrix.setRotate(angle, centerX, centerY)
            pv_home_compass.setSuppMatrix(compassMatrix)

            val stringBuilder = StringBuilder()
            // Cardinal sectors are 60° wide and diagonal ones 30°. The range 300 to 330 falls
            // through to index 7. For example, 45.7 gives index 1 and text "东北:45°", because toInt
            // truncates.
            if (angle >= 330 || angle <= 30) {
                selectedIndex = 0
                stringBuilder.append("北")
            } else if (angle > 30 && angle < 60) {
                selectedIndex = 1
                stringBuilder.append("东北")
            } else if (angle in 60.0..120.0) {
                selectedIndex = 2
                stringBuilder.append("东")
            } else if (angle > 120 && angle < 150) {
                selectedIndex = 3
                stringBuilder.append("东南")
            } else if (angle in 150.0..210.0) {
                selectedIndex = 4
                stringBuilder.append("南")
            } else if (angle > 210 && angle < 240) {
                selectedIndex = 5
                stringBuilder.append("西南")
            } else if (angle in 240.0..300.0) {
                selectedIndex = 6
                stringBuilder.append("西")
            } else {
                selectedIndex = 7
                stringBuilder.append("西北")
            }
            stringBuilder.append(":").append(angle.toInt()).append("°")

            tv_home_des.text = stringBuilder.toString()
        }
    }

    override fun initView() {
        topBar.setTitle("电子罗盘")

        sensorHelper = CompassSensorHelper(mActivity)
        sensorHelper?.addOrientationListener(this)

        if (lockEnabled) {
            iv_home_lock.setOnClickListener { onLockClick(it) }

            pv_home_compass.isZoomable = locked
            // Deferred until layout so that width and height are known. Until then the centre
            // stays at 0,0.
            pv_home_compass.post {
                computeCompassCenter()
            }
        } else {
            iv_home_lock.setImageResource(R.mipmap.ic_home_lock)
        }

        img1.setOnClickListener { onCompassImageClick(it) }
    }

    override fun onPause() {
        super.onPause()
        sensorHelper?.stop()
    }

    override fun onResume() {
        super.onResume()
        sensorHelper?.start()
    }

    private fun openSelectedArticle() {
        if (selectedIndex != -1) {
            ArticleDetailActivity.start(mActivity, articles[selectedIndex])

            EventLogger.log("Compass")
        }
        // Cleared even when nothing was opened, so one reading opens at most one article. A new
        // reading is needed before the next one.
        selectedIndex = -1
    }

    override fun onLazyLoad() {
        topBar.post {
            openSelectedArticle()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_ui
}
