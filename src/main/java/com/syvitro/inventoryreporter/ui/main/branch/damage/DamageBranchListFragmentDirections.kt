/*
 * Describes two navigation actions from the damage branch list. actionMultipleDateView carries no
 * arguments, so it is an ActionOnlyNavDirections for R.id.action_multiple_date_view. actionDamage
 * builds the private ActionDamage. Its getArguments writes title, date and todate as strings and
 * places damage, branch and profitSummary in the Bundle as Parcelable or Serializable, depending
 * on which interface each model class implements. Because the outer constructor is private, the
 * companion functions are the only way in.
 */
package com.syvitro.inventoryreporter.ui.main.branch.damage

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch

class DamageBranchListFragmentDirections private constructor() {

    private data class ActionDamage(
        val title: String,
        val date: String? = null,
        val damage: DamageData? = null,
        val branch: Branch? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_damage

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // If DamageData implemented neither interface, no damage entry would be written at
            // all, and the destination would find the key missing rather than holding null.
            if (Parcelable::class.java.isAssignableFrom(DamageData::class.java)) {
                result.putParcelable("damage", this.damage as? Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(DamageData::class.java)) {
                result.putSerializable("damage", this.damage as? java.io.Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putParcelable("branch", this.branch as? Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putSerializable("branch", this.branch as? java.io.Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as? Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putSerializable("profitSummary", this.profitSummary as? java.io.Serializable)
            }
            result.putString("todate", this.todate)
            return result
        }
    }

    companion object {
        fun actionMultipleDateView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_multiple_date_view)

        /**
         * Every argument except title defaults to null. Null values are still written under their
         * keys, so a destination reading date or todate finds null rather than a missing key.
         */
        fun actionDamage(
            title: String,
            date: String? = null,
            damage: DamageData? = null,
            branch: Branch? = null,
            profitSummary: ProfitSummaryBranch? = null,
            todate: String? = null
        ): NavDirections =
            ActionDamage(title, date, damage, branch, profitSummary, todate)
    }
}
