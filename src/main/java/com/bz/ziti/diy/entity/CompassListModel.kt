package com.bz.ziti.diy.entity

/**
 * Answer of api/baZi/getLuoPanList: the compass dial styles on offer.
 */
class CompassListModel {
    var code: Int = 0
    var data: List<CompassModel>? = null

    class CompassModel {
        var imgUrl: String = ""
        var bigWidth: Int = 6000
        var middleWidth: Int = 1500
    }
}
