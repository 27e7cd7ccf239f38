package com.bz.ziti.diy.entity

/**
 * Answer of api/getElevationData: data is the altitude in metres.
 */
class AltitudeModel {
    var code: Int = 0
    var data: String = ""
}
