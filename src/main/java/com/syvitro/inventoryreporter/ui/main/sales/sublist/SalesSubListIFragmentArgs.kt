/*
 * Carries this fragment's navigation arguments, a required title and an optional date and
 * GroupSale, to and from a Bundle under the keys "title", "date" and "groupsales". toBundle checks
 * at runtime which of Parcelable or Serializable GroupSale implements and stores it that way.
 * fromBundle reverses this and checks that the title is present. The fragment calls only
 * fromBundle.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.salereport.GroupSale
import java.io.Serializable

data class SalesSubListIFragmentArgs(
    val title: String,
    val date: String? = null,
    val groupsales: GroupSale? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // If GroupSale implements neither interface, the key is left out, and fromBundle later
        // gives a null groupsales.
        if (Parcelable::class.java.isAssignableFrom(GroupSale::class.java)) {
            result.putParcelable("groupsales", this.groupsales as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GroupSale::class.java)) {
            result.putSerializable("groupsales", this.groupsales as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SalesSubListIFragmentArgs {
            // The class loader is set so the stored GroupSale can be unmarshalled with the app's
            // own classes.
            bundle.classLoader = SalesSubListIFragmentArgs::class.java.classLoader
            // The title must be present and non-null; either failure throws
            // IllegalArgumentException naming the argument.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // The date is optional: a missing key and an explicit null both give null.
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
            } else {
                __date = null
            }
            // A missing key leaves groupsales null. A present key with a GroupSale that is neither
            // Parcelable nor Serializable throws UnsupportedOperationException.
            var __groupsales : GroupSale? = null
            if (bundle.containsKey("groupsales")) {
                if (Parcelable::class.java.isAssignableFrom(GroupSale::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupSale::class.java)
                ) {
                    // The cast throws ClassCastException if the key holds an object of another
                    // type.
                    __groupsales = bundle.get("groupsales") as GroupSale?
                } else {
                    throw UnsupportedOperationException(
                        GroupSale::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return SalesSubListIFragmentArgs(__title,__date,__groupsales)
        }
    }
}
