/*
 * Runs a protractor screen whose camera preview can be shown behind the ruler view. Turning the
 * switch on asks for camera permission; once granted, it shows the TextureView, tints the ruler
 * translucent white and starts a FrontCamera. Turning the switch off only hides the preview and
 * clears the tint. The camera is released in onDestroy.
 */
package com.bz.ziti.diy.activity

import android.Manifest
import android.graphics.Color
import android.view.View
import com.bz.ziti.diy.ad.AdActivity
import com.bz.ziti.diy.util.FrontCamera
import com.doris.media.picker.utils.permission.PermissionHelper
import kotlinx.android.synthetic.main.activity_cycle_ruler.*
import luos.inks.shot.R

class CycleRulerActivity : AdActivity() {

    private var camera: FrontCamera? = null

    override fun init() {
        topBar.setTitle("量角器")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        switch_camera.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestCameraPermission()
            } else {
                texture_view.visibility = View.INVISIBLE
                cycle_ruler_view.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    private fun requestCameraPermission() {
        PermissionHelper.request(mActivity, "需要相机权限，用于实现量角器功能", object : PermissionHelper.Callback {
            override fun onGranted() {
                startRuler()
            }
        }, Manifest.permission.CAMERA)
    }

    private fun startRuler() {
        texture_view.visibility = View.VISIBLE
        cycle_ruler_view.setBackgroundColor(Color.parseColor("#4DFFFFFF"))
        // The null check means turning the switch on again reuses the running camera instead of
        // opening a second one.
        if (camera == null) {
            camera = FrontCamera(this, texture_view)
            camera!!.start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cycle_ruler
    }

    override fun onDestroy() {
        super.onDestroy()
        camera?.release()
        camera = null
    }
}
