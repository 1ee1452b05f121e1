/*
 * Packs a required title and optional date and todate strings into a Bundle and rebuilds them from
 * one, so the three values can travel as navigation arguments.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot.kotfilter

import android.os.Bundle
import androidx.navigation.NavArgs

data class KotFilterFragmentArgs(
  val title: String,
  val date: String? = null,
  val todate: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    // A null date or todate is still written, so its key exists and reads back as null.
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("date", this.date)
    result.putString("todate", this.todate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KotFilterFragmentArgs {
      bundle.setClassLoader(KotFilterFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
      } else {
        __date = null
      }
      val __todate : String?
      if (bundle.containsKey("todate")) {
        __todate = bundle.getString("todate")
      } else {
        __todate = null
      }
      return KotFilterFragmentArgs(__title, __date, __todate)
    }
  }
}
