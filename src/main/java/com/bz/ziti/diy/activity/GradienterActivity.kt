/*
 * Drives a spirit level from the accelerometer and magnetometer. init looks up both sensors and
 * shows a non-cancelable dialog if either is missing; onResume registers the listener and onStop
 * unregisters it. Each reading replaces that sensor's latest values. The pair is then converted
 * into a rotation matrix and orientation angles, and pitch and roll are shown in degrees and
 * passed to the level view.
 */
package com.bz.ziti.diy.activity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.bz.ziti.diy.ad.AdActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.android.synthetic.main.activity_gradienter.*
import luos.inks.shot.R

class GradienterActivity : AdActivity(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * This is set once in init; when it is false the listener is never registered, so
     * onSensorChanged never runs.
     */
    private var sensorsAvailable = true
    private var gravityValues = FloatArray(3)
    private var magneticValues = FloatArray(3)
    private var rotationMatrix = FloatArray(9)
    private var orientationAngles = FloatArray(3)

    override fun init() {
        topBar.setTitle("水平仪")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorsAvailable = checkSensorsAvailable()
    }

    private fun checkSensorsAvailable(): Boolean {
        if (accelerometer == null || magnetometer == null) {
            QMUIDialog.MessageDialogBuilder(this).setCancelable(false).setMessage("未检测到相关的传感器，水平仪无法运作！").addAction("知道了"){
                dialog, index -> dialog.dismiss()
            }.show()
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        if (sensorsAvailable) {
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onStop() {
        super.onStop()
        if (sensorsAvailable) {
            sensorManager?.unregisterListener(this)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            // Values are cloned because the framework may reuse the event's array. Until both
            // sensors have reported, the other array is still all zeros.
            Sensor.TYPE_ACCELEROMETER -> gravityValues = event!!.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> magneticValues = event!!.values.clone()
        }

        SensorManager.getRotationMatrix(rotationMatrix, null, gravityValues, magneticValues)
        // orientationAngles receives azimuth, pitch and roll in radians at indices 0, 1 and 2;
        // only pitch and roll are used.
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        updateLevelView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateLevelView() {
        val pitch = orientationAngles[1].toDouble()
        // Roll is negated for both the label and setAngle, while pitch is negated only for its
        // label. For example, a roll of -0.5 rad becomes 0.5 rad and is shown as 28°.
        val roll = -orientationAngles[2].toDouble()
        tv_value1.text = "${-Math.toDegrees(pitch).toInt()}°"
        tv_value2.text = "${Math.toDegrees(roll).toInt()}°"
        gradienter_view.setAngle(roll, pitch)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 精度发生变化时调用，可以根据需要进行处理
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gradienter
    }

}
