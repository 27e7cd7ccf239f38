/*
 * Builds a demo screen whose buttons open a media picker for images, videos or audio and then show
 * what was picked. Each button listener drops taps that come within 200 ms of its last accepted
 * tap. It then either launches the picker straight away with a request code from 1 to 4, or stores
 * a number in pendingAction. The launcher is registered in onAttach, and its callback switches on
 * the same request code to show a tip and, for images, load a picture into ivTestImage.
 * onPostCreate posts a task that turns a stored number from 1 to 3 into a picker launch and then
 * clears it to -1.
 */
package com.bz.ziti.diy.fragment

import android.content.Context
import android.widget.Checkable
import androidx.activity.result.ActivityResultLauncher
import com.bumptech.glide.Glide
import com.bz.ziti.diy.ad.AdFragment
import com.bz.ziti.diy.util.EventLogger
import com.bz.ziti.diy.util.click.ClickUtils
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import kotlinx.android.synthetic.main.fragment_test.*
import luos.inks.shot.R

/**
 * 功能模块示例：
 *
 * 1、图片选择：单选、多选
 *
 * 2、视频选择：多选
 *
 * 3、音频选择：多选
 */
class TestFragment : AdFragment() {
    //媒体选择
    private lateinit var pickerMedia: ActivityResultLauncher<MediaPickerParameter>
    //待执行的动作：1选图、2多选图片、3选视频
    private var pendingAction = -1

    override fun initViews() {
        topBar.setTitle(R.string.app_name)
        btn_picker1.setOnClickListener {
            //200毫秒内的重复点击不响应（可勾选控件除外）
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is kept per view through ClickUtils and only an accepted tap
            // updates it, so the window counts from the last accepted tap. With a last tap at 1000
            // ms, a tap at 1150 gives 150 and is dropped, while one at 1250 gives 250 and goes
            // through. Checkable views always pass, so their toggles are never swallowed.
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                //直接启动媒体选择器选择图片
                pickerMedia.launch(MediaPickerParameter().requestCode(1))
            }
        }
        // Same guard as above; max(9) is passed for images, and request code 2 sends the result to
        // the branch that shows the count and loads the last pick.
        btn_picker2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                //直接启动媒体选择器选择多张图片
                pickerMedia.launch(MediaPickerParameter().max(9).requestCode(2))
            }
        }
        // Videos are requested with min(2) and max(9), and code 3 routes the result to a branch
        // that only reports the count.
        btn_picker3.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                //直接启动媒体选择器选择视频
                pickerMedia.launch(MediaPickerParameter().video().min(2).max(9).requestCode(3))
            }
        }
        // Audio uses spanCount(1) and code 4, and its result branch only reports the count.
        btn_picker4.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                //直接启动媒体选择器选择音频
                pickerMedia.launch(MediaPickerParameter().audio().min(2).max(9).spanCount(1).requestCode(4))
            }
        }
        btn_vip1.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                // onPostCreate is where this stored value is read: 1 launches the single-image
                // picker.
                pendingAction = 1
                startVipFlow()
            }
        }
        btn_vip2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                // A stored 2 makes onPostCreate launch the multi-image picker and log the "Edit"
                // event.
                pendingAction = 2
                trackEvent("Edit")
            }
        }
        btn_vip3.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ClickUtils.getLastClickTime(it) > 200L || it is Checkable) {
                ClickUtils.setLastClickTime(it, currentTimeMillis)
                // A stored 3 makes onPostCreate launch the video picker with the same min and max
                // as btn_picker3.
                pendingAction = 3
                startVideoPicker(5)
            }
        }
    }

    /**
     * 注册结果处理器，注意必须提前注册
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach happens before the fragment is created, which AndroidX requires
        // of result launchers. Any launch of pickerMedia before this point would hit an
        // uninitialized lateinit property.
        pickerMedia = registerForActivityResult(MediaPickerContract()) { result ->

            if (result.isPicker) {
                // The request code given at launch picks the branch; other codes, and results
                // where isPicker is false, do nothing.
                when (result.requestCode) {
                    1 -> {
                        //单选
                        showTip(topBar, result.firstPath)
                        Glide.with(this).load(result.firstPath).into(ivTestImage)
                    }
                    2 -> {
                        showTip(topBar, "选择了" + result.size() + "张图片")

                        val data = result.data
                        // The last item is read at size() - 1, so with three picks the image at
                        // index 2 is loaded into ivTestImage.
                        Glide.with(this).load(data[result.size() - 1].path).into(ivTestImage)
                    }
                    3 -> {
                        showTip(topBar, "选择了" + result.size() + "个视频")
                    }
                    4 -> {
                        showTip(topBar, "选择了" + result.size() + "个音频")
                    }
                }
            }

        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Posting to topBar runs the check as a later message on the main thread rather than
        // inside onPostCreate itself.
        topBar.post {
            if (pendingAction != -1) {
                when(pendingAction) {
                    1 -> {
                        //直接启动媒体选择器选择图片
                        pickerMedia.launch(MediaPickerParameter().requestCode(1))
                    }
                    2 -> {
                        //直接启动媒体选择器选择多张图片
                        pickerMedia.launch(MediaPickerParameter().max(9).requestCode(2))
                        EventLogger.logEvent("Edit")
                    }
                    3 -> {
                        //直接启动媒体选择器选择视频
                        pickerMedia.launch(MediaPickerParameter().video().min(2).max(9).requestCode(3))
                    }
                }
                // Clearing to -1 after dispatch makes each stored action run once; a value outside
                // 1 to 3 matches no branch but is still cleared.
                pendingAction = -1
            }
        }
    }

    /**
     * This layout supplies the views reached through the synthetic import, such as topBar and
     * ivTestImage.
     */
    override fun getLayoutRes() = R.layout.fragment_test

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
