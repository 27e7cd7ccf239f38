/*
 * Drives a compass screen: accelerometer and magnetometer readings are smoothed, turned into a
 * heading and a tilt for MyCompassView, and a sound plus vibration play as the heading lands on
 * multiples of ten degrees. Sensor listening depends on two flags, resumed (set by
 * onResume/onPause) and active (set by setSensorActive), and listeners are registered only while
 * both are true. Location runs as a chain: a tap on the latitude label asks for permission, then
 * LocationUtils supplies coordinates, then requestAltitude fetches the height. The compass face is
 * picked from a server list, loaded with Glide and written to a local text file, which
 * loadSavedCompass reads back on a worker thread the next time the view is built.
 */
package com.bz.ziti.diy.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bz.ziti.diy.App
import luos.inks.shot.R
import com.bz.ziti.diy.a.AppConfig
import com.bz.ziti.diy.ad.AdFragment
import com.bz.ziti.diy.entity.AltitudeModel
import com.bz.ziti.diy.entity.CompassListModel
import com.bz.ziti.diy.entity.event.EventBusBean
import com.bz.ziti.diy.util.BitmapUtils
import com.bz.ziti.diy.util.FileHelper
import com.bz.ziti.diy.util.LocationUtils
import com.bz.ziti.diy.util.SoundPlayer
import com.bz.ziti.diy.util.click.ClickUtils
import com.bz.ziti.diy.view.CompassNewDialog
import com.bz.ziti.diy.view.MyCompassView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.rxjava.rxlife.RxLife
import com.doris.media.picker.utils.permission.PermissionUtils
import rxhttp.wrapper.param.RxHttp
import java.text.NumberFormat
import kotlin.math.abs

class CompassNewFragment : AdFragment(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * Set once in initView from checkSensors; it gates every register/unregister call and decides
     * whether the style button opens the list or shows an error.
     */
    private var hasSensors = false
    private var vibrator: Vibrator? = null
    private var popup: BasePopupView? = null
    /**
     * True between onResume and onPause; together with active it decides whether sensors are
     * listened to.
     */
    private var resumed = false
    private var active = false
    /**
     * Time of the last vibration in milliseconds, so vibrations are spaced more than 200 ms apart.
     */
    private var lastVibrateTime = 0L
    /**
     * Low-pass filtered readings; both arrays start at zero, so the filtered values climb toward
     * the real field over the first few events.
     */
    private val accelValues = FloatArray(3)
    private val magnetValues = FloatArray(3)
    /**
     * Address of the face now shown; a dialog pick with the same address is not applied again, and
     * the value is replaced by loadSavedCompass and by each successful apply.
     */
    private var imageUrl = "https://images.example/compass/1.png"
    /**
     * The sentinel means no heading has been recorded yet; onSensorChanged stores the first
     * azimuth here without vibrating, after which only vibrateAndRecord changes it.
     */
    private var lastDegree = -100000000000f
    /**
     * Last azimuth drawn; together with lastDegree it lets onSensorChanged skip redrawing an
     * unchanged heading.
     */
    private var shownDegree = -100000000000f

    /**
     * Vibrator patterns alternate off and on times in milliseconds: start at once, buzz 20, pause
     * 80, buzz 40; the repeat index -1 passed with it plays the pattern once.
     */
    private val vibratePattern = longArrayOf(0, 20, 80, 40)
    override fun getLayoutId(): Int = luos.inks.shot.R.layout.fragment_compass_new

    /**
     * Sensors must be looked up before checkSensors, which reads them and needs the inflated view
     * to toggle the tip panel; the saved face is read on a worker thread, which hands drawing back
     * to the UI thread.
     */
    override fun initView() {
        val topBar = requireView().findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.setTitle("罗盘")
            .setTextColor(Color.parseColor("#111111"))
        val btn = topBar.addRightTextButton("罗盘样式", luos.inks.shot.R.id.top_bar_right_text)
        btn.setTextColor(Color.parseColor("#111111"))
        // The same Button is passed as the debounced view and as the anchor for the error tip.
        btn.setOnClickListener(CompassButtonClickListener(btn, 200L,this@CompassNewFragment,btn))
        sensorManager = (hostActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        hasSensors = checkSensors()
        vibrator = (hostActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

        // 异步加载图片防阻塞
        Thread { loadSavedCompass() }.start()

        bindClickListeners()
    }

    /**
     * Called from outside to switch listening; when the fragment is resumed and active it
     * registers both sensors at normal rate and refreshes the location, and in every other case it
     * unregisters this listener from all sensors.
     */
    fun setSensorActive(active: Boolean) {
        this.active = active
        if (resumed && active) {
            if (hasSensors) {
                sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
                sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            }
            requestLocation()
        } else {
            if (hasSensors) sensorManager?.unregisterListener(this)
        }
    }

    /**
     * Mirrors setSensorActive so listening and the location refresh restart after a pause only if
     * the fragment was left active.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        if (active) {
            if (hasSensors) {
                sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
                sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            }
            requestLocation()
        }
    }

    /**
     * Unregisters whatever the active flag says, so no sensor events arrive while paused.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
        if (hasSensors) sensorManager?.unregisterListener(this)
    }

    /**
     * Debounced handler: a click counts only if more than interval ms have passed since the last
     * click ClickUtils recorded for the view, or if the view is Checkable. With a 200 ms interval,
     * a click at t=1000 after one at t=900 is ignored.
     */
    private class CompassButtonClickListener(
        private val view: View,
        private val interval: Long,
        private val fragment: CompassNewFragment,
        private val btn: Button
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The click time is stored only when the click is accepted, so ignored taps do not
            // push the window forward.
            if (currentTime - ClickUtils.getLastClickTime(view) > interval || view is Checkable) {
                ClickUtils.setLastClickTime(view, currentTime)
                if (fragment.hasSensors) {
                    fragment.loadCompassList()
                } else {
                    fragment.showErrorTip(btn, "您的设备暂不支持罗盘功能")
                }
            }
        }
    }

    /**
     * Tapping the latitude label is the single entry point for location: requestLocation, the
     * longitude label and the altitude label all trigger this handler, which asks for fine and
     * coarse location with a rationale text.
     */
    private class LocationRequestClickListener(
        private val view: View,
        private val interval: Long,
        private val fragment: CompassNewFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickUtils.getLastClickTime(view) > interval || view is Checkable) {
                ClickUtils.setLastClickTime(view, currentTime)
                PermissionUtils.requestPermissions(
                    fragment.mActivity,
                    "用于获取您当前位置，展示经纬度、海拔高度信息。",
                    CompassNewFragment.LocationPermissionCallback(fragment),
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
                )
            }
        }
    }

    /**
     * Forwards taps on the longitude label to the latitude label's handler, so the permission and
     * location path exists in one place.
     */
    private class LongitudeClickListener(
        private val view: View,
        private val interval: Long,
        private val fragment: CompassNewFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickUtils.getLastClickTime(view) > interval || view is Checkable) {
                ClickUtils.setLastClickTime(view, currentTime)
                fragment.requireView().findViewById<TextView>(R.id.tv_latitude).performClick()
            }
        }
    }

    /**
     * Forwards taps on the altitude label to the latitude label's handler, like the longitude one.
     */
    private class AltitudeClickListener(
        private val view: View,
        private val interval: Long,
        private val fragment: CompassNewFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickUtils.getLastClickTime(view) > interval || view is Checkable) {
                ClickUtils.setLastClickTime(view, currentTime)
                fragment.requireView().findViewById<TextView>(R.id.tv_latitude).performClick()
            }
        }
    }

    /**
     * Each label gets its own handler with a 200 ms debounce keyed on that label.
     */
    private fun bindClickListeners() {
        requireView().findViewById<TextView>(R.id.tv_latitude).setOnClickListener(
            LocationRequestClickListener(requireView().findViewById(R.id.tv_latitude), 200L, this)
        )
        requireView().findViewById<TextView>(R.id.tv_longitude).setOnClickListener(
            LongitudeClickListener(requireView().findViewById(R.id.tv_longitude), 200L, this)
        )
        requireView().findViewById<TextView>(R.id.tv_altitude).setOnClickListener(
            AltitudeClickListener(requireView().findViewById(R.id.tv_altitude), 200L, this)
        )
    }

    /**
     * A compass needs both sensors; when either is missing the tip panel is shown and hasSensors
     * stays false for the fragment's life.
     */
    private fun checkSensors(): Boolean {
        if ((accelerometer != null) && (magnetometer != null)) {
            requireView().findViewById<View>(R.id.fl_tips).visibility = View.GONE
            return true
        } else {
            requireView().findViewById<View>(R.id.fl_tips).visibility = View.VISIBLE
            return false
        }
    }

    /**
     * Records the time and heading after playing, so onSensorChanged can enforce the 200 ms gap
     * and not fire again on the same heading.
     */
    private fun vibrateAndRecord(degree: Float) {
        SoundPlayer.getInstance().play()
        vibrator?.vibrate(vibratePattern, -1)
        lastVibrateTime = System.currentTimeMillis()
        lastDegree = degree
    }

    /**
     * On a grant, a single location request is started; onDenied does nothing, so the labels keep
     * their previous text.
     */
    private class LocationPermissionCallback(private val fragment: CompassNewFragment) : PermissionUtils.PermissionCallback {
        override fun onGranted() {
            LocationUtils.getInstance().requestLocation(LocationResultCallback(fragment))
        }

        override fun onDenied() {}

        private class LocationResultCallback(private val fragment: CompassNewFragment) : LocationUtils.LocationCallback {
            /**
             * On failure all three labels switch to a tap-to-retry text, since tapping any of them
             * reruns the request.
             */
            override fun onLocationFailed(latitude: Double, longitude: Double, errorMsg: String) {
                fragment.requireView().findViewById<TextView>(R.id.tv_latitude).text = "纬度：未知（点击重新获取）"
                fragment.requireView().findViewById<TextView>(R.id.tv_longitude).text = "经度：未知（点击重新获取）"
                fragment.requireView().findViewById<TextView>(R.id.tv_altitude).text = "当前海拔：未知（点击重新获取）"
                fragment.showErrorTip(fragment.requireView().findViewById<QMUITopBarLayout>(R.id.topBar), "数据出错")
            }

            @SuppressLint("StringFormatInvalid")
            override fun onLocationSuccess(latitude: Double, longitude: Double, province: String?, location: Address?) {
                // A fix at exactly 0,0 is handled like a failure.
                if (latitude == 0.0 && longitude == 0.0) {
                    fragment.requireView().findViewById<TextView>(R.id.tv_latitude).text = "纬度：未知（点击重新获取）"
                    fragment.requireView().findViewById<TextView>(R.id.tv_longitude).text = "经度：未知（点击重新获取）"
                    fragment.requireView().findViewById<TextView>(R.id.tv_altitude).text = "当前海拔：未知（点击重新获取）"
                    fragment.showErrorTip(fragment.requireView().findViewById<QMUITopBarLayout>(R.id.topBar), "数据出错")
                    return
                }
                // Two fixed decimals: a latitude of -33.8688 becomes "南纬：33.87" (south latitude),
                // and 151.2093 becomes "东经：151.21" (east longitude).
                val nf = NumberFormat.getInstance()
                nf.minimumFractionDigits = 2
                nf.maximumFractionDigits = 2
                fragment.requireView().findViewById<TextView>(R.id.tv_latitude).text = "${if (latitude >= 0) "北纬" else "南纬"}：${nf.format(abs(latitude))}"
                fragment.requireView().findViewById<TextView>(R.id.tv_longitude).text = "${if (longitude >= 0) "东经" else "西经"}：${nf.format(abs(longitude))}"
                // Altitude is asked for only after the coordinates were accepted.
                fragment.requestAltitude(latitude, longitude)
                // Assigning only the anti-alias flag clears the underline requestLocation adds
                // while permission is missing.
                fragment.requireView().findViewById<TextView>(R.id.tv_latitude).paintFlags = Paint.ANTI_ALIAS_FLAG
                fragment.requireView().findViewById<TextView>(R.id.tv_longitude).paintFlags = Paint.ANTI_ALIAS_FLAG
                fragment.requireView().findViewById<TextView>(R.id.tv_altitude).paintFlags = Paint.ANTI_ALIAS_FLAG
                // Posts an EventBusBean on EventBus's default bus after each accepted fix.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventBusBean(14124))
            }
        }
    }

    /**
     * With permission already granted, the location is fetched by clicking the latitude label,
     * which runs the same handler a user tap would; otherwise all three labels are underlined as a
     * prompt to tap.
     */
    private fun requestLocation() {
        val hasLocationPermission = XXPermissions.isGranted(
            hostActivity,
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        )
        if (hasLocationPermission) {
            requireView().findViewById<TextView>(R.id.tv_latitude).performClick()
        } else {
            requireView().findViewById<TextView>(R.id.tv_latitude).text = "纬度：获取位置权限"
            requireView().findViewById<TextView>(R.id.tv_longitude).text = "经度：获取位置权限"
            requireView().findViewById<TextView>(R.id.tv_altitude).text = "当前海拔：获取位置权限"
            requireView().findViewById<TextView>(R.id.tv_latitude).paintFlags =
                (requireView().findViewById<TextView>(R.id.tv_latitude).paintFlags or Paint.UNDERLINE_TEXT_FLAG) or Paint.ANTI_ALIAS_FLAG
            requireView().findViewById<TextView>(R.id.tv_longitude).paintFlags =
                (requireView().findViewById<TextView>(R.id.tv_longitude).paintFlags or Paint.UNDERLINE_TEXT_FLAG) or Paint.ANTI_ALIAS_FLAG
            requireView().findViewById<TextView>(R.id.tv_altitude).paintFlags =
                (requireView().findViewById<TextView>(R.id.tv_altitude).paintFlags or Paint.UNDERLINE_TEXT_FLAG) or Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * Sentinels far outside the radian range, so the first tilt reading always differs by more
     * than the threshold and is drawn.
     */
    private var lastPitch = -100000000.0
    private var lastRoll = -100000000.0
    /**
     * Radians, since getOrientation reports angles in radians; 0.01 is about 0.57 degrees.
     */
    private val angleThreshold = 0.01

    /**
     * Either sensor updates only its own filtered array, then every event recomputes orientation
     * from the latest values of both.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Each event keeps 90% of the old value: a steady reading of 10 gives 1.0 after
                // the first event and 1.9 after the second.
                val ALPHA = 0.9f
                accelValues[0] = ALPHA * accelValues[0] + (1 - ALPHA) * event!!.values[0]
                accelValues[1] = ALPHA * accelValues[1] + (1 - ALPHA) * event.values[1]
                accelValues[2] = ALPHA * accelValues[2] + (1 - ALPHA) * event.values[2]
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                val ALPHA = 0.9f
                magnetValues[0] = ALPHA * magnetValues[0] + (1 - ALPHA) * event!!.values[0]
                magnetValues[1] = ALPHA * magnetValues[1] + (1 - ALPHA) * event.values[1]
                magnetValues[2] = ALPHA * magnetValues[2] + (1 - ALPHA) * event.values[2]
            }
        }

        val matrix = FloatArray(9)
        val values = FloatArray(3)
        // getRotationMatrix returns false when the two vectors cannot give an orientation, such as
        // in free fall; nothing is then updated.
        val ok = SensorManager.getRotationMatrix(matrix, null, accelValues, magnetValues)
        if (ok) {
            SensorManager.getOrientation(matrix, values)
            // getOrientation fills azimuth, pitch and roll in that order; the view's first angle
            // is the negated third value and its second is the second value.
            var pitch = (-values[2]).toDouble()
            var roll = values[1].toDouble()
            // Moves below the threshold snap back to the last drawn value, so the next check
            // passes only if at least one axis moved by the threshold or more. With lastPitch
            // 0.100, a reading of 0.105 is snapped to 0.100.
            if (abs(pitch - lastPitch) < angleThreshold) pitch = lastPitch
            if (abs(roll - lastRoll) < angleThreshold) roll = lastRoll
            // 变化超过阈值时才刷新倾斜角度
            if (abs(pitch - lastPitch) >= angleThreshold || abs(roll - lastRoll) >= angleThreshold) {
                requireView().findViewById<MyCompassView>(R.id.compassView).setAngle(pitch, roll)
                lastPitch = pitch
                lastRoll = roll
            }
            // getOrientation's azimuth runs from -π to π; it is converted to degrees, truncated
            // toward zero, and wrapped into 0..359. For -0.5 rad: -28.6° becomes -28, plus 360 is
            // 332.
            val azimuth = ((Math.toDegrees(values[0].toDouble()).toInt() + 360) % 360).toFloat()
            // Returns early only when the heading equals both the last recorded and the last drawn
            // value.
            if (lastDegree == azimuth && shownDegree == azimuth) return
            shownDegree = azimuth
            // North, east, south and west each cover 60 degrees centred on their axis and the
            // diagonals cover the 30-degree gaps between; the azimuth is whole, so 30 is north, 31
            // northeast and 45 northeast.
            val direction = when {
                azimuth >= 330 || azimuth <= 30 -> {
                    "北"
                }
                azimuth > 30 && azimuth < 60 -> {
                    "东北"
                }
                azimuth >= 60 && azimuth <= 120 -> {
                    "东"
                }
                azimuth > 120 && azimuth < 150 -> {
                    "东南"
                }
                azimuth >= 150 && azimuth <= 210 -> {
                    "南"
                }
                azimuth > 210 && azimuth < 240 -> {
                    "西南"
                }
                azimuth >= 240 && azimuth <= 300 -> {
                    "西"
                }
                else -> {
                    "西北"
                }
            }
            requireView().findViewById<TextView>(R.id.tv_direction).text = "${direction}${azimuth.toInt()}°"
            // The dial turns by the negative heading so that it turns opposite to the phone.
            requireView().findViewById<MyCompassView>(R.id.compassView).rotate(-(azimuth.toInt().toFloat()), "$direction${azimuth.toInt()}°")

            // Plays only after a first heading was recorded, on a multiple of ten, and more than
            // 200 ms after the last vibration. From lastDegree 88 to 90 it fires; vibrateAndRecord
            // then sets lastDegree to 90, so holding still at 90 does not fire again.
            if (lastDegree != azimuth && lastDegree > -100000000000f) {
                if (azimuth.toInt() % 10 == 0 && System.currentTimeMillis() - lastVibrateTime > 200) {
                    // 在UI线程振动并记录角度
                    requireView().findViewById<QMUITopBarLayout>(R.id.topBar).post {
                        vibrateAndRecord(azimuth)
                    }
                }
            }
            // Seeds lastDegree with the first valid heading, so startup itself does not vibrate.
            if (lastDegree == -100000000000f) {
                lastDegree = azimuth
            }
        }
    }

    /**
     * Posts the app id as a form and gets the style list on the main thread, bound to this
     * fragment's lifecycle by RxLife; the loading dialog is dismissed on both the success and the
     * error path.
     */
    private fun loadCompassList() {
        showLoading()
        RxHttp.postForm("api/baZi/getLuoPanList")
            .add("appid", AppConfig.APP_ID)
            .asClass(CompassListModel::class.java)
            .to(RxLife.toMain(this))
            .subscribe({ compassList: CompassListModel ->
            dismissLoading()
            // A style dialog opens only for code 200 with a non-empty list; any other reply shows
            // the no-styles toast.
            if (compassList.code == 200 && compassList.data != null && compassList.data!!.isNotEmpty()) {
                val popupView = XPopup.Builder(hostActivity)
                    .dismissOnTouchOutside(false).asCustom(CompassNewDialog(hostActivity, compassList.data!!)
                        .addClickListener {compassModel->
                            if (imageUrl==compassModel.imgUrl){
                                // Picking the face already shown only shows a note.
                                showNormalTip(requireView().findViewById<QMUITopBarLayout>(R.id.topBar), "当前罗盘已应用")
                                return@addClickListener
                            }
                            if (hostActivity==null)return@addClickListener
                            showLoadingWithText("应用中...")
                            // The chosen image is decoded square, at the width of the current
                            // compass bitmap, so the new face matches the old one's size.
                            Glide.with(hostActivity)
                                .asBitmap()
                                .load(compassModel.imgUrl)
                                .override(requireView().findViewById<com.bz.ziti.diy.view.MyCompassView>(R.id.compassView).compassBitmap.width,
                                    requireView().findViewById<com.bz.ziti.diy.view.MyCompassView>(R.id.compassView).compassBitmap.width)
                                .into(object:CustomTarget<Bitmap>(){
                                    @SuppressLint("SetTextI18n")
                                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {

                                        // The file is written on a worker thread in the layout
                                        // loadSavedCompass parses; the view, imageUrl and success
                                        // tip change only after the write, on the UI thread.
                                        Thread { //存到本地方便下次进来恢复上一次样式
                                            FileHelper.writeText(BitmapUtils.bitmapToString(bitmap)+"[[["+compassModel.imgUrl+"]]]"+"-bigWidth"+compassModel.bigWidth+"-middleWidth"+compassModel.middleWidth,getCompassFilePath())
                                            activity?.runOnUiThread {
                                                dismissLoading()
                                                requireView().findViewById<com.bz.ziti.diy.view.MyCompassView>(R.id.compassView).setCompassBitmap(bitmap,compassModel.bigWidth,compassModel.middleWidth)
                                                imageUrl = compassModel.imgUrl
                                                showSuccessTip(requireView().findViewById<QMUITopBarLayout>(R.id.topBar), "应用成功")
                                            }
                                        }.start()
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }

                                    // On a load failure the current face and imageUrl stay as they
                                    // were.
                                    override fun onLoadFailed(errorDrawable:Drawable?) {
                                        dismissLoading()
                                        showErrorTip(requireView().findViewById<QMUITopBarLayout>(R.id.topBar), "应用失败")
                                    }

                                })
                        })
                // The popup is kept in a field after it is built.
                popup = popupView
                popupView?.apply {
                    show()
                }
            } else {
                Toast.makeText(requireActivity(), "暂无其他罗盘样式，敬请期待", Toast.LENGTH_SHORT).show()
            }
        }, { throwable: Throwable ->
            dismissLoading()
            Toast.makeText(requireActivity(), "数据加载失败，" + throwable.message, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * A single file inside the app's storage path holds the saved face.
     */
    private fun getCompassFilePath(): String {
        return App.getInstance().getStoragePath()+"/compass.txt"
    }

    // 文件内容格式：图片数据[[[图片地址]]]-bigWidth大圈宽度-middleWidth中圈宽度
    private fun loadSavedCompass(){
        var content=FileHelper.readText(getCompassFilePath())
        if (content!=null&&content.isNotEmpty()){
            try {
                var bigWidth:Int? = null
                var middleWidth:Int? = null
                val bigIndex = content.indexOf("]]]-bigWidth")
                val widthPart = content.substring(bigIndex)
                if (widthPart.isNotEmpty()){
                    content = content.replace(widthPart,"")
                    val middleIndex = widthPart.indexOf("-middleWidth")
                    val middleStr = widthPart.substring(middleIndex)
                    val bigStr = widthPart.replace(middleStr,"")
                    // Text that is not a number becomes null and is replaced by the 6000/1500
                    // defaults when the bitmap is applied.
                    middleWidth = middleStr.replace("-middleWidth","").toIntOrNull()
                    bigWidth = bigStr.replace("]]]-bigWidth","").toIntOrNull()
                }
                val start = content.indexOf("[[[https://")
                imageUrl = content.substring(startIndex = start)
                val bitmapText = content.replace(imageUrl,"")
                // imageUrl is set here on the worker thread, before the bitmap is decoded.
                imageUrl = imageUrl.replace("[[[","")
                val bitmap = BitmapUtils.stringToBitmap(bitmapText)
                // This runs off the UI thread, so view updates go through runOnUiThread and are
                // skipped when the fragment has no activity.
                activity?.runOnUiThread {
                    requireView().findViewById<com.bz.ziti.diy.view.MyCompassView>(R.id.compassView)
                        .setCompassBitmap(bitmap,bigWidth?:6000,middleWidth?:1500)
                }
            }catch (e:Exception){
                // Any exception while parsing or decoding falls back to the bundled compass_1 face
                // with the default widths.
                e.printStackTrace()
                activity?.runOnUiThread {
                    val options =
                        BitmapFactory.Options().apply {
                            inPreferredConfig = Bitmap.Config.ARGB_8888
                            inSampleSize = 1
                            inJustDecodeBounds = false
                        }
                    requireView().findViewById<com.bz.ziti.diy.view.MyCompassView>(R.id.compassView)
                        .setCompassBitmap(
                            BitmapFactory
                                .decodeResource(
                                    resources,
                                    luos.inks.shot.R.mipmap.compass_1,
                                    options,
                                )
                                ,bigWidth = 6000,middleWidth = 1500)
                }
            }
        }else{
            // A missing or empty file also uses the bundled face with the same defaults as the
            // error path.
            activity?.runOnUiThread {
                val options =
                    BitmapFactory.Options().apply {
                        inPreferredConfig = Bitmap.Config.ARGB_8888
                        inSampleSize = 1
                        inJustDecodeBounds = false
                    }
                requireView().findViewById<com.bz.ziti.diy.view.MyCompassView>(R.id.compassView)
                    .setCompassBitmap(
                        BitmapFactory
                            .decodeResource(
                                resources,
                                luos.inks.shot.R.mipmap.compass_1,
                                options,
                            )
                        ,bigWidth = 6000,middleWidth = 1500)
            }
        }
    }

    /**
     * Sends coordinates as decimal strings; only code 200 shows data as metres, and any other code
     * or request error shows the unknown text.
     */
    private fun requestAltitude(lat: Double, lon: Double) {
        RxHttp.get("https://203.0.113.10:8081/api/getElevationData")
            .add("longitude", lon.toString())
            .add("latitude", lat.toString())
            .asClass(AltitudeModel::class.java)
            .to(RxLife.toMain(this))
            .subscribe({ altitude: AltitudeModel ->
            if (altitude.code == 200) {
                requireView().findViewById<TextView>(R.id.tv_altitude).text = "当前海拔：${altitude.data}m"
            } else {
                requireView().findViewById<TextView>(R.id.tv_altitude).text = "当前海拔：未知"
            }
        }, { throwable: Throwable ->
            requireView().findViewById<TextView>(R.id.tv_altitude).text = "当前海拔：未知"
        })
    }

    /**
     * Accuracy changes are not used.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Stops any running vibration and releases the compass bitmap; errors from the release are
     * printed and ignored.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        vibrator?.cancel()
        try {
            requireView().findViewById<com.bz.ziti.diy.view.MyCompassView>(R.id.compassView)
                .bitRecycle()
        }catch (e:Exception){e.printStackTrace()}
    }
}
