/*
 * Builds the navigation requests that leave the profit summary branch list. Each companion
 * function wraps its arguments in a private NavDirections data class, and the Navigation component
 * later asks that object for its action id and its argument Bundle. Every class writes its fields
 * into a fresh Bundle under keys equal to the field names, so the receiving screen must read those
 * same keys. Object-typed arguments are stored as Parcelable or as Serializable, depending on
 * which interface the model class implements, checked at run time; if it implements neither, that
 * key is not written. Only actionMultipleDateView carries no arguments.
 */
package com.syvitro.inventoryreporter.ui.main.profitSummary.profitSummaryBranchList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.cashbook.CashBookResponseData
import com.syvitro.inventoryreporter.repo.model.damage.DamageData
import com.syvitro.inventoryreporter.repo.model.profitSummaryModel.ProfitSummaryBranch
import com.syvitro.inventoryreporter.repo.model.sales.Branch
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point; the outer class
 * itself is never instantiated.
 */
class ProfitSummaryBranchDetailsListDirections private constructor() {
    /**
     * Unlike every other action here, the range is carried as two required Long values, so the
     * target must read "date" and "todate" with getLong rather than getString.
     */
    private data class ActionProfitsummaryFilter(
        val title: String,
        val date: Long,
        val todate: Long,
        val profitSummary: ProfitSummaryBranch? = null,
    ) : NavDirections {
        /**
         * NavController looks this id up in the navigation graph to find the destination the
         * action leads to.
         */
        override fun getActionId(): Int = R.id.action_profitsummary_filter

        /**
         * Silences the warning on the casts below; the class checks decide at run time which cast
         * is actually taken.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // A new Bundle is built on each call, so editing a returned Bundle never changes this
            // object or later calls.
            val result = Bundle()
            result.putString("title", this.title)
            result.putLong("date", this.date)
            result.putLong("todate", this.todate)
            // isAssignableFrom asks whether ProfitSummaryBranch implements Parcelable. Parcelable
            // is tried first, so a class implementing both interfaces is stored as Parcelable, and
            // a null profitSummary is still written as a null entry under the key.
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)
            ) {
                // Reached only when the class is Serializable but not Parcelable; if it is
                // neither, no "profitSummary" key is put, and a reader asking for it gets null.
                result.putSerializable(
                    "profitSummary",
                    this.profitSummary as Serializable?
                )
            }
            return result
        }
    }

    /**
     * Dates here are nullable Strings defaulting to null, and profitSummary sits between date and
     * todate, the same order as in actionSundryDebtors.
     */
    private data class ActionSundryDebtors(
        val title: String,
        val date: String? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_sundry_debtors

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            // A null date is still stored as a null entry, so the key exists even when no date was
            // passed.
            result.putString("date", this.date)
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)
            ) {
                result.putSerializable(
                    "profitSummary",
                    this.profitSummary as Serializable?
                )
            }
            // Bundle entries are looked up by key, so writing todate last has no effect on how the
            // target reads it.
            result.putString("todate", this.todate)
            return result
        }
    }

    /**
     * Same four arguments and the same Bundle layout as ActionSundryDebtors; only the action id
     * differs.
     */
    private data class ActionActualPurchase(
        val title: String,
        val date: String? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null,
    ) : NavDirections {
        /**
         * This id is the only thing that separates the actual purchase request from the debtors,
         * cash variation and creditors requests.
         */
        override fun getActionId(): Int = R.id.action_actual_purchase

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // Same run-time interface check as in the other classes; ProfitSummaryBranch is tested
            // again on each call rather than once.
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)
            ) {
                result.putSerializable(
                    "profitSummary",
                    this.profitSummary as Serializable?
                )
            }
            // A missing end date is stored as a null entry, just like a missing start date.
            result.putString("todate", this.todate)
            return result
        }
    }

    /**
     * Identical in shape to ActionSundryDebtors and ActionActualPurchase; being a data class, two
     * instances with equal fields compare equal.
     */
    private data class ActionCashVariation(
        val title: String,
        val date: String? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null,
    ) : NavDirections {
        /**
         * Routes to the cash variation destination with the same four keys.
         */
        override fun getActionId(): Int = R.id.action_cash_variation

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // Same Parcelable-first rule for profitSummary as above.
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)
            ) {
                result.putSerializable(
                    "profitSummary",
                    this.profitSummary as Serializable?
                )
            }
            // The end date goes in as a String and may be null.
            result.putString("todate", this.todate)
            return result
        }
    }

    /**
     * Same four arguments again, pointing to the sundry creditors destination.
     */
    private data class ActionSundryCreditors(
        val title: String,
        val date: String? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null,
    ) : NavDirections {
        /**
         * Only the id differs from the other four-argument actions.
         */
        override fun getActionId(): Int = R.id.action_sundry_creditors

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // Same Parcelable-first rule; nothing is written if the class implements neither
            // interface.
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)
            ) {
                result.putSerializable(
                    "profitSummary",
                    this.profitSummary as Serializable?
                )
            }
            // Keys are fixed strings, so renaming a constructor field alone does not change what
            // the target reads.
            result.putString("todate", this.todate)
            return result
        }
    }

    /**
     * Adds a cashbook and a branch to the usual title, dates and profitSummary; all three objects
     * are optional.
     */
    private data class ActionDaybook(
        val title: String,
        val date: String? = null,
        val cashbook: CashBookResponseData? = null,
        val branch: Branch? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_daybook

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // Each object argument is classified on its own, so CashBookResponseData could go in
            // as Parcelable while Branch goes in as Serializable.
            if (Parcelable::class.java.isAssignableFrom(CashBookResponseData::class.java)) {
                result.putParcelable("cashbook", this.cashbook as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CashBookResponseData::class.java
                )
            ) {
                result.putSerializable("cashbook", this.cashbook as Serializable?)
            }
            // Branch gets the same check, and a null branch becomes a null entry when either
            // interface matches.
            if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putParcelable("branch", this.branch as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)
            ) {
                result.putSerializable("branch", this.branch as Serializable?)
            }
            // The third check covers profitSummary, using the same rule as the other actions.
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)
            ) {
                result.putSerializable(
                    "profitSummary",
                    this.profitSummary as Serializable?
                )
            }
            result.putString("todate", this.todate)
            return result
        }
    }

    /**
     * Besides the shared fields, this action takes a branch object and two plain String ids,
     * fBranchId and fGroupId.
     */
    private data class ActionSales(
        val title: String,
        val date: String? = null,
        val branch: Branch? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null,
        val fBranchId: String? = null,
        val fGroupId: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_sales

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // Branch is checked at run time like every object argument here.
            if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putParcelable("branch", this.branch as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)
            ) {
                result.putSerializable("branch", this.branch as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)
            ) {
                result.putSerializable(
                    "profitSummary",
                    this.profitSummary as Serializable?
                )
            }
            result.putString("todate", this.todate)
            // Both ids are stored as Strings, and as null entries when they are omitted.
            result.putString("fBranchId", this.fBranchId)
            result.putString("fGroupId", this.fGroupId)
            return result
        }
    }

    /**
     * Carries a DamageData record and a branch next to the shared fields.
     */
    private data class ActionDamage(
        val title: String,
        val date: String? = null,
        val damage: DamageData? = null,
        val branch: Branch? = null,
        val profitSummary: ProfitSummaryBranch? = null,
        val todate: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_damage

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            // DamageData gets its own Parcelable-first check, independent of Branch and
            // ProfitSummaryBranch.
            if (Parcelable::class.java.isAssignableFrom(DamageData::class.java)) {
                result.putParcelable("damage", this.damage as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DamageData::class.java)
            ) {
                result.putSerializable("damage", this.damage as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Branch::class.java)) {
                result.putParcelable("branch", this.branch as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Branch::class.java)
            ) {
                result.putSerializable("branch", this.branch as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)) {
                result.putParcelable("profitSummary", this.profitSummary as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfitSummaryBranch::class.java)
            ) {
                result.putSerializable(
                    "profitSummary",
                    this.profitSummary as Serializable?
                )
            }
            result.putString("todate", this.todate)
            return result
        }
    }

    /**
     * Every function here returns the NavDirections interface, so callers never see the private
     * classes and can only build them through these functions.
     */
    companion object {
        /**
         * ActionOnlyNavDirections returns an empty Bundle, so the target receives no arguments
         * from this screen.
         */
        public fun actionMultipleDateView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_multiple_date_view)

        /**
         * Both dates are required Longs here, while profitSummary may be left out and then arrives
         * as null.
         */
        public fun actionProfitsummaryFilter(
            title: String,
            date: Long,
            todate: Long,
            profitSummary: ProfitSummaryBranch? = null,
        ): NavDirections = ActionProfitsummaryFilter(title, date, todate, profitSummary)

        /**
         * For example, actionSundryDebtors("Debtors") gives a Bundle with title "Debtors" and null
         * entries for date and todate, plus a null profitSummary entry when that class is
         * Parcelable or Serializable.
         */
        public fun actionSundryDebtors(
            title: String,
            date: String? = null,
            profitSummary: ProfitSummaryBranch? = null,
            todate: String? = null,
        ): NavDirections = ActionSundryDebtors(title, date, profitSummary, todate)

        public fun actionActualPurchase(
            title: String,
            date: String? = null,
            profitSummary: ProfitSummaryBranch? = null,
            todate: String? = null,
        ): NavDirections = ActionActualPurchase(title, date, profitSummary, todate)

        public fun actionCashVariation(
            title: String,
            date: String? = null,
            profitSummary: ProfitSummaryBranch? = null,
            todate: String? = null,
        ): NavDirections = ActionCashVariation(title, date, profitSummary, todate)

        public fun actionSundryCreditors(
            title: String,
            date: String? = null,
            profitSummary: ProfitSummaryBranch? = null,
            todate: String? = null,
        ): NavDirections = ActionSundryCreditors(title, date, profitSummary, todate)

        /**
         * Parameter order matches the constructor, so a positional call such as
         * actionDaybook("Day", d1, book) fills title, date and cashbook and leaves branch,
         * profitSummary and todate null.
         */
        public fun actionDaybook(
            title: String,
            date: String? = null,
            cashbook: CashBookResponseData? = null,
            branch: Branch? = null,
            profitSummary: ProfitSummaryBranch? = null,
            todate: String? = null,
        ): NavDirections = ActionDaybook(title, date, cashbook, branch, profitSummary, todate)

        /**
         * Callers often need named arguments here, since seven parameters share nullable types;
         * swapping fBranchId and fGroupId would still compile.
         */
        public fun actionSales(
            title: String,
            date: String? = null,
            branch: Branch? = null,
            profitSummary: ProfitSummaryBranch? = null,
            todate: String? = null,
            fBranchId: String? = null,
            fGroupId: String? = null,
        ): NavDirections =
            ActionSales(title, date, branch, profitSummary, todate, fBranchId, fGroupId)

        /**
         * The damage record comes before branch, matching the ActionDamage constructor and the
         * order its Bundle is filled.
         */
        public fun actionDamage(
            title: String,
            date: String? = null,
            damage: DamageData? = null,
            branch: Branch? = null,
            profitSummary: ProfitSummaryBranch? = null,
            todate: String? = null,
        ): NavDirections = ActionDamage(title, date, damage, branch, profitSummary, todate)
    }
}
