/*
 * Builds the navigation actions that leave the KOT report screen, and the private constructor
 * means callers go through the companion factories. actionKotFilter packs a title and an optional
 * date range into a Bundle, while actionMultipleDateView carries no arguments at all.
 */
package com.syvitro.inventoryreporter.ui.main.branch.kot

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R

class KOTReportFragmentDirections private constructor() {
    private data class ActionKotFilter(
            val title: String,
            val date: String? = null,
            val todate: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_kot_filter

        /**
         * A null date is still written under its key as a null value, so the receiving side finds
         * the key present and reads null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("date", this.date)
            result.putString("todate", this.todate)
            return result
        }
    }

    companion object {
        fun actionKotFilter(
            title: String,
            date: String? = null,
            todate: String? = null
        ): NavDirections =
                ActionKotFilter(title, date, todate)

        fun actionMultipleDateView(): NavDirections =
                ActionOnlyNavDirections(R.id.action_multiple_date_view)
    }
}
