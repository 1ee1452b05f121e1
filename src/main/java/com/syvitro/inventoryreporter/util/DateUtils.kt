/*
 * Parses and formats "dd-MMM-yyyy" date strings in the default locale. It shifts them by days,
 * compares two of them, and converts between strings, Date objects and epoch milliseconds.
 */
package com.syvitro.inventoryreporter.util

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun formatedDate(): String {
        val sdfDate = SimpleDateFormat("dd-MMM-yyyy",Locale.getDefault())
        val now = Date()
        return  sdfDate.format(now)
    }

    fun formatDate(date: String, count: Int): String {
        val sdf = SimpleDateFormat("dd-MMM-yyyy",Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.time = sdf.parse(date)
        cal.add(Calendar.DAY_OF_MONTH, count)
        // Three y's still print the full year, so "28-Feb-2024" plus 1 gives "29-Feb-2024".
        return SimpleDateFormat("dd-MMM-yyy",Locale.getDefault()).format(Date(cal.timeInMillis))
    }

    fun getMonth(month: Int): String {
        val dateFormatSymbols = DateFormatSymbols()
        return dateFormatSymbols.months[month-1]
    }

    fun getDateDifference(fromDate: String, toDate: String):Boolean{
        val dateFormat =SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // True only when fromDate is strictly earlier, so equal dates give false. Either string
        // failing to parse throws ParseException.
        return dateFormat.parse(fromDate).before(dateFormat.parse(toDate))
    }
    //FORMATTED DATEs
    fun formatedDate(date:String): Long {
        val sdf = SimpleDateFormat("dd-MMM-yyyy",Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.time = sdf.parse(date)
        cal.add(Calendar.DAY_OF_MONTH, 0)

            // The parsed string has no time, so the result is local midnight of that day. Adding 0
            // days leaves it unchanged.
            return cal.timeInMillis

    }
    fun formatedStringToDate(date:String):Date{
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
      return  sdf.parse(date)
    }
    fun getDateFormat(date:Long):Date{

        return  Date(date)
    }
    fun getDate(date:Long):String{

        // DateFormat.format accepts a Number as epoch milliseconds, so the Long is formatted
        // directly.
        return SimpleDateFormat("dd-MMM-yyyy",Locale.getDefault()).format(date)
    }
    fun getFormatedDate(date:Date):String{
        return SimpleDateFormat("dd-MMM-yyyy",Locale.getDefault()).format(date)

    }
}
