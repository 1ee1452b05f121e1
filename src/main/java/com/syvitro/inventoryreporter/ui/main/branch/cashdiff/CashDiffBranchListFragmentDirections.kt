/*
 * Describes one navigation action, R.id.action_cashdifference, and packs its arguments into a
 * Bundle for the navigation library. Callers can reach it only through actionCashdifference,
 * because the outer constructor and the data class are both private. getArguments writes title,
 * date and todate as strings. It stores cashdiff and branch under their keys as Parcelable or as
 * Serializable, depending on which interface each class implements.
 */
package com.syvitro.inventoryreporter.ui.main.branch.cashdiff

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.sales.Branch

class CashDiffBranchListFragmentDirections private constructor() {

    private data class ActionCashdifference(
        val title: String,
        val date: String? = null,
        val cashdiff: CashDiffData? = null,
        val branch: Branch? = null,
        val todate: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_cashdifference

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // The test is made on the declared class, not on the value, so every call takes the
            // same branch. A null cashdiff is still written, as a null entry under its key.
            if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                result.putParcelable("cashdiff", this.cashdiff as? Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                result.putSerializable("cashdiff", this.cashdiff as? java.io.Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putParcelable("branch", this.branch as? Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putSerializable("branch", this.branch as? java.io.Serializable)
            }
            result.putString("todate", this.todate)
            return result
        }
    }

    companion object {
        fun actionCashdifference(
            title: String,
            date: String? = null,
            cashdiff: CashDiffData? = null,
            branch: Branch? = null,
            todate: String? = null
        ): NavDirections =
            ActionCashdifference(title, date, cashdiff, branch, todate)
    }
}
