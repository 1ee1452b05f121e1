/*
 * Builds the navigation requests that leave the sundry debtors data screen. One is a plain action
 * to the multiple date view with no arguments. The other carries a title, optional dates and an
 * optional SundryDebtors, which are packed into a Bundle only when the navigator calls
 * getArguments.
 */
package com.syvitro.inventoryreporter.ui.main.sundryDebtors

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.sundryDebtorsModel.SundryDebtors

import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and serves only as a holder for
 * the companion factories.
 */
class SundryDebtorsDataFragmentDirections private constructor() {
    private data class ActionSundryDebtorsItemFragment(
        val title: String,
        val date: String? = null,
        val sundryDebtors: SundryDebtors? = null,
        val todate: String? = null
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_sundryDebtorsItemFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // The class check picks the Bundle put method at runtime. If SundryDebtors implements
            // neither interface, the entry is simply left out.
            if (Parcelable::class.java.isAssignableFrom(SundryDebtors::class.java)) {
                result.putParcelable("sundryDebtors", this.sundryDebtors as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SundryDebtors::class.java)) {
                result.putSerializable("sundryDebtors", this.sundryDebtors as Serializable?)
            }
            result.putString("todate", this.todate)
            return result
        }
    }

    companion object {
        fun actionMultipleDateView(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_multiple_date_view)
        }

        fun actionSundryDebtorsItemFragment(
            title: String,
            date: String? = null,
            sundryDebtors: SundryDebtors? = null,
            todate: String? = null
        ): NavDirections {
            // Returns the private data class typed as NavDirections, so callers can only pass it
            // to navigation.
            return ActionSundryDebtorsItemFragment(title, date, sundryDebtors, todate)
        }
    }
}
