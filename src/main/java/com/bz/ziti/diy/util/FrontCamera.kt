/*
 * Streams a live camera2 preview into a TextureView. start() picks a camera id, starts a handler
 * thread and calls chooseSize, which settles previewSize and then calls setupCallbacks. From there
 * the chain is event-driven: surface available, then openCamera, then onOpened builds the preview
 * request and session, then onConfigured calls updatePreview to start the repeating request.
 * Camera callbacks run on backgroundHandler. The fields they fill (cameraDevice, captureSession,
 * requestBuilder, previewSurface) are what release() tears down, using the handler that start()
 * created.
 */
package com.bz.ziti.diy.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import com.bz.ziti.diy.base.BaseActivity

class FrontCamera(
    private val activity: BaseActivity,
    private val textureView: TextureView
) {

    private lateinit var cameraManager: CameraManager
    private lateinit var previewSize: Size
    /**
     * Stays null when no camera matches in start(), which then returns before any thread or
     * callback exists.
     */
    private var cameraId: String? = null
    private var cameraDevice: CameraDevice? = null
    private lateinit var backgroundHandler: Handler
    private var previewSurface: Surface? = null
    private var requestBuilder: CaptureRequest.Builder? = null
    private var captureSession: CameraCaptureSession? = null

    private var deviceStateCallback: CameraDevice.StateCallback? = null
    private var sessionStateCallback: CameraCaptureSession.StateCallback? = null
    private var captureCallback: CameraCaptureSession.CaptureCallback? = null

    private fun chooseSize() {
        try {
            val map =
                cameraManager.getCameraCharacteristics(cameraId!!)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            val sizes = map.getOutputSizes(
                SurfaceTexture::class.java
            )

            // Keeps the widest 16:9 size that is wider than the current previewSize. For a
            // 1080x1920 view, 1280x720 and then 1920x1080 replace it. If no 16:9 size is wider,
            // previewSize stays the view's own size.
            for (size in sizes) {
                //取宽度最大的16:9尺寸
                if (size.width.toFloat() / size.height == 16f / 9) {
                    if (previewSize.width < size.width) {
                        previewSize = size
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when reading the size map fails, leaving previewSize at the view's size.
        setupCallbacks()
    }

    private fun setupCallbacks() {
        //设置surface回调
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // The camera opens only once the texture's surface is available; size changes and
            // frame updates are ignored.
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                openCamera()
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
        }
        //设置相机打开后的回调
        deviceStateCallback = object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                try {
                    //取出textureView的surfaceTexture，用它创建预览surface、预览请求和会话
                    val sfTexture =
                        textureView.surfaceTexture
                    // The buffer is sized before the Surface is made, so camera frames come at
                    // previewSize rather than the view's size.
                    sfTexture?.setDefaultBufferSize(
                        previewSize.width,
                        previewSize.height
                    )
                    previewSurface = Surface(sfTexture)
                    requestBuilder =
                        cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                    // Continuous-picture autofocus and auto-flash exposure are set on this
                    // builder, and updatePreview builds its request from the same builder.
                    requestBuilder!!.set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )
                    requestBuilder!!.set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                    )

                    requestBuilder!!.addTarget(previewSurface!!)
                    // The preview surface is the session's only output. sessionStateCallback is
                    // created later in setupCallbacks but is set before any device can open.
                    cameraDevice!!.createCaptureSession(
                        listOf(previewSurface!!),
                        sessionStateCallback!!, backgroundHandler
                    )
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }

            override fun onDisconnected(camera: CameraDevice) {}
            // Disconnection is ignored; only errors notify the user.
            override fun onError(camera: CameraDevice, error: Int) {
                activity.showMessage("打开相机失败！")
            }
        }
        //设置会话回调
        sessionStateCallback = object : CameraCaptureSession.StateCallback() {
            // The session is stored so release() can close it, then the repeating preview starts.
            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                updatePreview()
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                activity.showMessage("打开相机失败！")
            }
        }

        //设置捕获回调
        captureCallback = FrontCameraCaptureCallback()
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        try {
            // Device callbacks arrive on backgroundHandler. An exception here is only printed, and
            // the preview never starts.
            cameraManager.openCamera(
                cameraId!!,
                deviceStateCallback!!,
                backgroundHandler
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updatePreview() {
        // Does nothing until onConfigured has stored a session.
        if (captureSession == null) return
        try {
            //构建请求
            val previewRequest: CaptureRequest = requestBuilder!!.build()
            //设置预览界面
            captureSession!!.setRepeatingRequest(
                previewRequest,
                captureCallback, backgroundHandler
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun stopRepeatingRequest() {
        try {
            captureSession?.stopRepeating()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        try {
            // Teardown goes session, then request target and surface, then device, then the
            // handler thread; the null checks let a partial setup release what exists.
            if (captureSession != null) {
                stopRepeatingRequest()
                captureSession?.abortCaptures()
                captureSession?.close()
                captureSession = null
            }
            if(requestBuilder != null && previewSurface!= null){
                requestBuilder!!.removeTarget(previewSurface!!)
                requestBuilder = null
                previewSurface!!.release()
                previewSurface = null
            }
            // Calls the listener's destroyed handler directly, which here only returns true.
            textureView.surfaceTextureListener?.let {
                it.onSurfaceTextureDestroyed(textureView.surfaceTexture!!)
            }
            deviceStateCallback = null
            sessionStateCallback = null
            captureCallback = null
            cameraDevice?.close()
            // Pending camera-thread messages are dropped before the looper is asked to quit.
            backgroundHandler.removeCallbacksAndMessages(null)
            // Ends the camera thread that start() began.
            backgroundHandler.looper.quitSafely()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * previewSize starts at the view's current pixels; before layout this is 0x0, and the widest
     * 16:9 output then wins in chooseSize.
     */
    fun start() {
        cameraManager = activity.getSystemService(
            Context.CAMERA_SERVICE
        ) as CameraManager
        //获取可用相机设备列表
        previewSize = Size(
            textureView.width,
            textureView.height
        )
        try {
            for (id in cameraManager.cameraIdList) {
                val characteristics: CameraCharacteristics =
                    cameraManager.getCameraCharacteristics(id)
                // Cameras that report no LENS_FACING are skipped, and the first one matching the
                // direction is kept.
                val cameraDirection = characteristics.get(CameraCharacteristics.LENS_FACING) ?:continue
                if (cameraDirection == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty id is treated the same as none found.
        if (cameraId == null || cameraId!!.isEmpty()) {
            activity.showMessage("此设备不支持前摄像头！")
            return
        }

        // 启动相机线程
        val backgroundThread = HandlerThread("Photograph")
        // The thread starts before chooseSize so that every callback registered afterwards can use
        // backgroundHandler.
        backgroundThread.start()
        backgroundHandler = Handler(backgroundThread.looper)
        //选择一个合适的宽高比和预览尺寸
        chooseSize()
    }

}
