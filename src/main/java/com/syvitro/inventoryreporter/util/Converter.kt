/*
 * Converts nullable dates, epoch-millisecond timestamps and doubles to and from display strings,
 * passing null through unchanged.
 */
package com.syvitro.inventoryreporter.util

import java.util.Date
import java.util.Locale

object Converter {
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }


    @JvmStatic
    fun dateToString(value: Long?): String? {
        // Zero or negative timestamps also give null, so the epoch itself never displays.
        return value?.let { if(it > 0)  DateUtil.displayDate(it)  else null }
    }

    @JvmStatic
    fun dateToStringDisplay(value: Long?): String? {
        return value?.let { if(it > 0)  DateUtil.displayShowDate(it)  else null }
    }
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
    @JvmStatic
    fun doubleToString(value: Double?): String? {
         var array_string: String? =null
        if (value==null){
            return null

        }

            // Whole values print with no decimals and others with three, in the default locale:
            // 5.0 gives "5", and 2.5 gives "2.500", or "2,500" where the comma is the decimal
            // mark.
            array_string= if (value.toDouble()%1 == 0.0) {
                    String.format(Locale.getDefault(),"%.0f", value)
                } else {
                    String.format(Locale.getDefault(),"%.3f", value)
                }

        return  array_string
    }
}
