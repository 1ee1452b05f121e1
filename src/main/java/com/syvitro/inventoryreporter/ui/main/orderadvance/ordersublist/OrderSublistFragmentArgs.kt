/*
 * Carries the navigation arguments for the order sublist screen and converts them to and from a
 * Bundle. toBundle writes title, date and the order advance under fixed keys, and fromBundle reads
 * them back with the same keys, so the two must change together. The title is required and
 * non-null, while the date and order advance default to null when absent. OrderAdvance is stored
 * as Parcelable or as Serializable, depending on which interface its class implements, which is
 * checked at runtime.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance.ordersublist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvance
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class OrderSublistFragmentArgs(
        val title: String,
        val date: String? = null,
        val orderadvance: OrderAdvance? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // Parcelable is tried before Serializable. If OrderAdvance implements neither, no
        // "orderadvance" entry is written.
        if (Parcelable::class.java.isAssignableFrom(OrderAdvance::class.java)) {
            result.putParcelable("orderadvance", this.orderadvance as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderAdvance::class.java)) {
            result.putSerializable("orderadvance", this.orderadvance as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSublistFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's OrderAdvance class when
            // it was stored as a Parcelable.
            bundle.classLoader = OrderSublistFragmentArgs::class.java.classLoader
            // A missing "title" key and a null title both throw IllegalArgumentException, so an
            // args object is never built without a title.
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
            val __orderadvance : OrderAdvance?
            if (bundle.containsKey("orderadvance")) {
                // This interface check mirrors toBundle. A present entry is cast back to
                // OrderAdvance, and a class implementing neither interface fails here with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(OrderAdvance::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderAdvance::class.java)) {
                    __orderadvance = bundle.get("orderadvance") as OrderAdvance?
                } else {
                    throw UnsupportedOperationException(OrderAdvance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

                }
            } else {
                __orderadvance = null
            }
            return OrderSublistFragmentArgs(__title,
                    __date, __orderadvance)
        }
    }
}
