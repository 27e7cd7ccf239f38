package com.bz.ziti.diy.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * Today in the SimpleDateFormat [pattern], e.g. "yyyy-MM-dd".
     */
    fun getDateByString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
