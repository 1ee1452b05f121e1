/*
 * Carries the order-advance screen's navigation arguments: toBundle writes title, date, branch and
 * todate under fixed string keys, and fromBundle reads those same keys back into a new instance.
 * Both sides must keep identical key names. Title is required, while the other three fall back to
 * null when their key is absent.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

data class OrderAdvanceFragmentArgs(
    val title: String,
    val date: String? = null,
    val branch: Branch? = null,
    val todate: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // Branch is written as Parcelable or Serializable depending on which interface its class
        // implements. If it implements neither, no branch entry is written, and fromBundle later
        // yields null for it.
        if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putParcelable("branch", this.branch as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
            result.putSerializable("branch", this.branch as Serializable?)
        }
        result.putString("todate", this.todate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderAdvanceFragmentArgs {
            // Setting the class loader first lets the bundle unparcel Branch, a class of this app,
            // when the branch entry is read.
            bundle.classLoader = OrderAdvanceFragmentArgs::class.java.classLoader
            val title : String
            // A missing title key and a present but null title both throw
            // IllegalArgumentException, so every caller must supply a non-null title.
            if (bundle.containsKey("title")) {
                title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val date : String?
            if (bundle.containsKey("date")) {
                date = bundle.getString("date")
            } else {
                date = null
            }
            val branch : Branch?
            if (bundle.containsKey("branch")) {
                if (Parcelable::class.java.isAssignableFrom(Branch::class.java)
                    || Serializable::class.java.isAssignableFrom(Branch::class.java)
                ) {
                    // bundle.get returns whichever form was stored and casts it back to Branch. A
                    // stored null stays null.
                    branch = bundle.get("branch") as Branch?
                } else {
                    throw UnsupportedOperationException(
                        Branch::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                branch = null
            }
            val todate : String?
            if (bundle.containsKey("todate")) {
                todate = bundle.getString("todate")
            } else {
                todate = null
            }
            return OrderAdvanceFragmentArgs(title, date, branch, todate)
        }
    }
}
