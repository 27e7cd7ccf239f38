/*
 * Capture callback for the repeating preview; it overrides nothing, so capture events are ignored.
 */
package com.bz.ziti.diy.util

import android.hardware.camera2.CameraCaptureSession

class FrontCameraCaptureCallback internal constructor() : CameraCaptureSession.CaptureCallback()
