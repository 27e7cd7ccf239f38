/*
 * Plain data holder for the if_need_vip flag and a payReferer string.
 */
package com.bz.ziti.diy.entity

class SwitchSetData {

    /**
     * 是否需要会员
     */
    var if_need_vip: Boolean = false

    var payReferer: String = ""

}
