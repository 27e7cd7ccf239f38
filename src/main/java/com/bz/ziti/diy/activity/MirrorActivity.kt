/*
 * Shows a camera preview as a mirror, with beauty, brightness and filter panels and a camera
 * switch. Button clicks only record the view and show an ad; the matching action runs in
 * onAdClosed, keyed on lastClickedView. The camera view is created only once CAMERA permission is
 * held, so every call on cameraView is guarded by its isInitialized check. Panels are fragments
 * created on first use and swapped inside fl_mirror by showing one and hiding the last.
 */
package com.bz.ziti.diy.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.bz.ziti.diy.ad.AdActivity
import com.bz.ziti.diy.base.BaseFragment
import com.bz.ziti.diy.fragment.BeautyLevelFragment
import com.bz.ziti.diy.fragment.BrightnessFragment
import com.bz.ziti.diy.fragment.FilterMirrorFragment
import com.doris.media.picker.utils.permission.PermissionUtils
import com.hjq.permissions.XXPermissions
import com.zero.magicshow.common.utils.CameraParams
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.core.widget.MagicCameraView2
import kotlinx.android.synthetic.main.activity_mirror.*
import luos.inks.shot.R

class MirrorActivity : AdActivity(), View.OnClickListener {
    private lateinit var cameraView: MagicCameraView2
    private var beautyFragment: BeautyLevelFragment? = null
    private var brightnessFragment: BrightnessFragment? = null
    private var filterFragment: FilterMirrorFragment? = null
    /**
     * Set in onClick before the ad appears, and read in onAdClosed to decide which button's action
     * to run.
     */
    private var lastClickedView: View? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_mirror
    }

    override fun isStatusTextDark(): Boolean {
        return false
    }

    private fun onRequestPermissionClick(view: View) {
        PermissionUtils.requestPermission(mActivity, "镜子功能", object : PermissionUtils.Callback {
            override fun onGranted() {
                // The loading state is replaced at once, because initCamera starts by hiding
                // empty_view.
                empty_view.show(true, "正在加载...", null, null, null)
                initCamera()
            }

            override fun onDenied() {} // 权限被拒绝
        }, android.Manifest.permission.CAMERA)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initCamera() {
        empty_view.hide()
        CameraParams.context = this
        // Clearing the container first means a repeated initCamera leaves one camera view rather
        // than stacking several.
        fl_mirror_camera.removeAllViews()
        cameraView = MagicCameraView2(this)
        cameraView.setZOrderOnTop(false)
        // onCameraTouch returns false, so touches on the preview are not consumed.
        cameraView.setOnTouchListener { v, event -> onCameraTouch(v, event) }
        fl_mirror_camera.addView(cameraView)
    }

    private fun onCameraTouch(view: View, event: MotionEvent): Boolean {
        return false
    }

    private fun bindClickListeners() {
        cb_mirror1.setOnClickListener(this)
        cb_mirror2.setOnClickListener(this)
        cb_mirror3.setOnClickListener(this)
        cb_mirror4.setOnClickListener(this)
        cb_mirror5.setOnClickListener(this)
    }

    private var currentFragment: BaseFragment? = null
    private fun showFragment(fragment: BaseFragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // A fragment is added to fl_mirror only the first time; later calls just show the retained
        // instance, and the previous panel is hidden in the same transaction.
        if (fragment.isAdded) {
            beginTransaction.show(fragment)
        } else {
            beginTransaction.add(R.id.fl_mirror, fragment)
        }
        if (currentFragment != null && currentFragment != fragment) {
            beginTransaction.hide(currentFragment!!)
        }
        currentFragment = fragment
        beginTransaction.commit()
        // The container is revealed 100 ms later, after the asynchronous commit has had a chance
        // to run. Turning a panel off only hides fl_mirror, so currentFragment stays set and is
        // hidden when another panel is shown.
        fl_mirror.postDelayed({
            showMirrorLayout()
        }, 100)
    }

    private fun showMirrorLayout() {
        fl_mirror.visibility = View.VISIBLE
    }

    override fun init() {
        if (XXPermissions.isGranted(mContext, android.Manifest.permission.CAMERA)) {
            initCamera()
        } else {
            // Without permission, shows a prompt whose button starts the permission request; a
            // denial leaves this prompt in place.
            empty_view.show(false, "未授予照相机权限，无法访问本地使用镜子功能", "", "去授权") { view -> onRequestPermissionClick(view) }

        }
        bindClickListeners()
        back.setOnClickListener { view -> onBackClick(view) }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        if (lastClickedView == cb_mirror1) {
            // Each panel button toggles itself and clears the other panel buttons, so at most one
            // of beauty, brightness and filter is selected; deselecting hides the whole panel
            // area.
            cb_mirror1.isSelected = !cb_mirror1.isSelected
            // 美颜
            if (cb_mirror1.isSelected) {
                if (beautyFragment == null) {
                    beautyFragment = BeautyLevelFragment(this)
                }
                showFragment(beautyFragment!!)
                cb_mirror2.isSelected = false
                cb_mirror5.isSelected = false
            } else {
                fl_mirror.visibility = View.GONE
            }

        } else if (lastClickedView == cb_mirror2) {
            cb_mirror2.isSelected = !cb_mirror2.isSelected
            // 亮度
            if (cb_mirror2.isSelected) {
                if (brightnessFragment == null) {
                    brightnessFragment = BrightnessFragment(this)
                }
                showFragment(brightnessFragment!!)
                cb_mirror1.isSelected = false
                cb_mirror5.isSelected = false
            } else {
                fl_mirror.visibility = View.GONE
            }
        } else if (lastClickedView == cb_mirror3) {
            // 切换摄像头
            if (::cameraView.isInitialized) cameraView.switchCamera()
        } else if (lastClickedView == cb_mirror5) {
            cb_mirror5.isSelected = !cb_mirror5.isSelected
            // 滤镜
            if (cb_mirror5.isSelected) {
                if (filterFragment == null) {
                    filterFragment = FilterMirrorFragment(this)
                }
                showFragment(filterFragment!!)
                cb_mirror1.isSelected = false
                cb_mirror2.isSelected = false
                // Selecting the filter also clears the selection of the camera-switch button,
                // which the switch branch itself never toggles.
                if (cb_mirror3.isSelected) {
                    cb_mirror3.isSelected = false
                }
            } else {
                fl_mirror.visibility = View.GONE
            }
        }

    }

    fun applyBeautyLevel(beautyLevel: Int) {
        // The level is stored in the shared CameraParams even before the camera exists; the view
        // is then told to reapply it.
        CameraParams.beautyLevel = beautyLevel
        if (::cameraView.isInitialized) cameraView.onBeautyLevelChanged()
    }

    fun applyFilter(magicFilterType: MagicFilterType) {
        if (::cameraView.isInitialized) cameraView.setFilter(magicFilterType)
    }

    override fun onClick(v: View) {
        lastClickedView = v
        showAd()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
