/*
 * Carries the navigation arguments title, date and child for the child sub-list screen through a
 * Bundle under the keys "title", "date" and "child". toBundle writes them, and fromBundle reads
 * them back, checking that title is present.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.syvitro.inventoryreporter.repo.model.salereport.Child

import java.io.Serializable

data class ChildSubListFragmentArgs(
    val title: String,
    val date: String? = null,
    val child: Child? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // Whether Child implements Parcelable or Serializable is checked at runtime to pick the
        // put method. If it implements neither, no "child" entry is written.
        if (Parcelable::class.java.isAssignableFrom(Child::class.java)) {
            result.putParcelable("child", this.child as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Child::class.java)) {
            result.putSerializable("child", this.child as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildSubListFragmentArgs {
            // Gives the Bundle this class's loader so the Child value can be restored.
            bundle.classLoader = ChildSubListFragmentArgs::class.java.classLoader
            // Title is required. A missing key and a null value each throw
            // IllegalArgumentException.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Date is optional, and a missing key yields null.
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
            } else {
                __date = null
            }
            val __child : Child?
            if (bundle.containsKey("child")) {
                // A "child" key can only be read back when Child is Parcelable or Serializable.
                // Otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(Child::class.java) ||
                    Serializable::class.java.isAssignableFrom(Child::class.java)) {
                    __child = bundle.get("child") as Child?
                } else {
                    throw UnsupportedOperationException(Child::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __child = null
            }
            return ChildSubListFragmentArgs(__title, __date, __child)
        }
    }
}
