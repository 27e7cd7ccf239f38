package com.bz.ziti.diy.entity

/**
 * Answer of api/baZi/getPerpetualCalendarByToday: the almanac of one day in obj.
 */
class PerpetualCalendarResp {
    var code: Int = 0
    var msg: String = ""
    var obj: Obj = Obj()

    class Obj {
        /** Lunar month and day, e.g. 冬月初七 */
        var lunarCalendarDay: String = ""
        /** 宜 */
        var suitable: String = ""
        /** 忌 */
        var avoid: String = ""
        var yearPassedDay: String = ""
        /** Days until the coming 除夕 */
        var distanceChuXiDayCount: Int = 0
        var yearRemainDay: String = ""
    }
}
