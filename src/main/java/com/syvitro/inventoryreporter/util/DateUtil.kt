/*
 * Parses, shifts and formats dates for display, using "dd-MMM-yyyy" strings and epoch
 * milliseconds.
 */
package com.syvitro.inventoryreporter.util

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    fun formatDate(date: String, count: Int): String {

        // No locale is given, so month abbreviations are parsed in the default locale. A string
        // that does not match throws ParseException.
        val sdf = SimpleDateFormat("dd-MMM-yyyy")

        val cal = Calendar.getInstance()

        cal.setTime(sdf.parse(date))

        cal.add(Calendar.DAY_OF_MONTH, count)
        // A pattern with three y's still prints the full year, so shifting "30-Jan-2024" by 2
        // gives "01-Feb-2024". A negative count moves the date back.
        val formatted = SimpleDateFormat("dd-MMM-yyy").format(Date(cal.timeInMillis))

        return formatted
    }

    fun formatedDate(): String {
        val sdfDate = SimpleDateFormat("dd-MMM-yyyy")
        val now = Date()
        val strDate = sdfDate.format(now)
        return strDate
    }

    @JvmStatic
    fun displayDate(date:Long):String{
        return SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(Date(date))
    }



    fun getOneMonthBefore(date: Date?): Date{
        val cal = Calendar.getInstance()
        // A null date falls back to the current time.
        if (date != null) cal.time = date
        cal.add(Calendar.MONTH,-1)
        return cal.time
    }

    fun getFirstDateOfMonth(date: Date?): Date{

        val cal = Calendar.getInstance()
        cal.time = date
        // Only the day changes: 17-Mar at 14:30 becomes 1-Mar at 14:30.
        cal.set(Calendar.DATE,cal.getActualMinimum(Calendar.DATE))
        return cal.time
    }

    @JvmStatic
    fun displayShowDate(date:Long):String{
        return SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(Date(date))
    }

    fun getMonth(month: Int): String? {
        val dateFormatSymbols = DateFormatSymbols()
        // month is 1-based, so 1 gives January in the default locale.
        return dateFormatSymbols.months[month-1]
    }
}
