/*
 * Builds the navigation actions that leave the branch list. Each factory in the companion object
 * wraps its arguments in a private NavDirections. That object's getArguments packs them into a
 * Bundle under fixed keys, and the navigation controller reads the action id and that Bundle. The
 * private constructor means the class is never instantiated. Callers see only the NavDirections
 * interface, so the argument sets are fixed by these factories.
 */
package com.syvitro.inventoryreporter.ui.main.branch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.cashdiff.CashDiffData
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

class BranchListFragmentsDirections private constructor() {
    /**
     * Carries myArg plus the shared argument set. As a data class, two instances with equal fields
     * compare equal. Every field except myArg defaults to null.
     */
    private data class ActionBranchDetailListFragment(
        val myArg: String = "{title}",
        val date: String? = null,
        val type: String? = null,
        val branch: Branch? = null,
        val todate: String? = null,
        val cashbook: CashBookResponseData? = null,
        val cashdiff: CashDiffData? = null,
        val damage: DamageData? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_branchDetailListFragment

        /**
         * The casts below run only in the branch whose runtime check showed that the model class
         * implements that interface. The annotation keeps the warning about them quiet.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Strings are put even when null, so each key is present in the Bundle. A destination
            // reading date then gets null rather than finding no entry.
            result.putString("myArg", this.myArg)
            result.putString("date", this.date)
            result.putString("type", this.type)
            // A model is stored as Parcelable when its class implements Parcelable, and otherwise
            // as Serializable. If the class implements neither, nothing is written under that key.
            // The check looks at the class, not the value, so a null branch still takes one branch
            // and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putParcelable("branch", this.branch as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putSerializable("branch", this.branch as Serializable?)
            }
            result.putString("todate", this.todate)
            if (Parcelable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
                result.putParcelable("cashbook", this.cashbook as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
                result.putSerializable("cashbook", this.cashbook as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                result.putParcelable("cashdiff", this.cashdiff as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                result.putSerializable("cashdiff", this.cashdiff as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(DamageData::class.java)) {
                result.putParcelable("damage", this.damage as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DamageData::class.java)) {
                result.putSerializable("damage", this.damage as Serializable?)
            }
            return result
        }
    }

    /**
     * Uses the same arguments as ActionBranchDetailListFragment minus myArg, bound to a different
     * action id. Its getArguments writes the same keys by the same Parcelable-or-Serializable
     * rule.
     */
    private data class ActionBranchDetailList(
        val date: String? = null,
        val type: String? = null,
        val branch: Branch? = null,
        val todate: String? = null,
        val cashbook: CashBookResponseData? = null,
        val cashdiff: CashDiffData? = null,
        val damage: DamageData? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_branch_detail_list

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("date", this.date)
            result.putString("type", this.type)
            if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putParcelable("branch", this.branch as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putSerializable("branch", this.branch as Serializable?)
            }
            result.putString("todate", this.todate)
            if (Parcelable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
                result.putParcelable("cashbook", this.cashbook as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
                result.putSerializable("cashbook", this.cashbook as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                result.putParcelable("cashdiff", this.cashdiff as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CashDiffData::class.java)) {
                result.putSerializable("cashdiff", this.cashdiff as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(DamageData::class.java)) {
                result.putParcelable("damage", this.damage as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DamageData::class.java)) {
                result.putSerializable("damage", this.damage as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * Called with no arguments, this produces a Bundle with myArg set to the literal text
         * "{title}" and null for every other key.
         */
        fun actionBranchDetailListFragment(
            myArg: String = "{title}",
            date: String? = null,
            type: String? = null,
            branch: Branch? = null,
            todate: String? = null,
            cashbook: CashBookResponseData? = null,
            cashdiff: CashDiffData? = null,
            damage: DamageData? = null
        ): NavDirections = ActionBranchDetailListFragment(myArg, date, type, branch, todate, cashbook, cashdiff, damage)

        /**
         * Carries only the action id. ActionOnlyNavDirections supplies an empty Bundle as its
         * arguments.
         */
        fun actionMultipleDateView(): NavDirections = ActionOnlyNavDirections(R.id.action_multiple_date_view)

        /**
         * Use this when the destination needs no myArg. Named arguments let a caller set, for
         * example, only branch and cashbook and leave the rest null.
         */
        fun actionBranchDetailList(
            date: String? = null,
            type: String? = null,
            branch: Branch? = null,
            todate: String? = null,
            cashbook: CashBookResponseData? = null,
            cashdiff: CashDiffData? = null,
            damage: DamageData? = null
        ): NavDirections = ActionBranchDetailList(date, type, branch, todate, cashbook, cashdiff, damage)
    }
}
