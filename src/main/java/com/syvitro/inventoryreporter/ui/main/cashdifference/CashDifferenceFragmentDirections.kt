/*
 * Builds the navigation action from the cash-difference screen to its filter destination. The
 * companion factory wraps title, date, cashdiff and branch in a private NavDirections that reports
 * R.id.action_cash_diff_filter as its action id and packs the same values into a Bundle. The keys
 * match those read by CashDifferenceFragmentArgs.fromBundle, but no todate is written here, so it
 * arrives as null.
 */
package com.syvitro.inventoryreporter.ui.main.cashdifference

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.sales.Branch

import java.io.Serializable

class CashDifferenceFragmentDirections private constructor() {
    private data class ActionCashDiffFilter(
        val title: String,
        val date: String? = null,
        val cashdiff: CashDiffData? = null,
        val branch: Branch? = null
    ) : NavDirections {
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // Each model object is stored by the interface its class implements, chosen per class
            // rather than per value.
            if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                result.putParcelable("cashdiff", this.cashdiff as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                result.putSerializable("cashdiff", this.cashdiff as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putParcelable("branch", this.branch as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putSerializable("branch", this.branch as Serializable)
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_cash_diff_filter
    }

    companion object {
        fun actionCashDiffFilter(
            title: String,
            date: String? = null,
            cashdiff: CashDiffData? = null,
            branch: Branch? = null
        ): NavDirections = ActionCashDiffFilter(title, date, cashdiff, branch)
    }
}
