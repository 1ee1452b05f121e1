/*
 * Carries an optional dashboard menu entry to the report screen by writing it to a Bundle under
 * the key "menuModel" and reading it back. The storage form is picked at run time by checking
 * whether DashboardMenuModel implements Parcelable or Serializable.
 */
package com.syvitro.inventoryreporter.ui.main.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syvitro.inventoryreporter.repo.model.DashboardMenuModel
import java.io.Serializable

data class ReportListOptionsFragmentArgs(
        val menuModel: DashboardMenuModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the type implements neither interface, nothing is written, so fromBundle later finds
        // no key and returns null.
        if (Parcelable::class.java.isAssignableFrom(DashboardMenuModel::class.java)) {
            result.putParcelable("menuModel", this.menuModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DashboardMenuModel::class.java)) {
            result.putSerializable("menuModel", this.menuModel as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportListOptionsFragmentArgs {
            // The class loader lets the bundle rebuild the app's own model class when it
            // unmarshals the value.
            bundle.classLoader = ReportListOptionsFragmentArgs::class.java.classLoader
            val __menuModel : DashboardMenuModel?
            if (bundle.containsKey("menuModel")) {
                if (Parcelable::class.java.isAssignableFrom(DashboardMenuModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DashboardMenuModel::class.java)) {
                    __menuModel = bundle.get("menuModel") as DashboardMenuModel?
                } else {
                    throw UnsupportedOperationException(DashboardMenuModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __menuModel = null
            }
            return ReportListOptionsFragmentArgs(__menuModel)
        }
    }
}
