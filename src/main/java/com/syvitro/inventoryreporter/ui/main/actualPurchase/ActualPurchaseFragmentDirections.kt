/*
 * Builds the NavDirections used to leave the actual purchase screen: one action carries no
 * arguments, and the other carries a title, optional dates and an optional Detail row. Callers
 * obtain them through the companion factories, because the class has a private constructor.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchase

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.actualPurchaseModel.Detail
import java.io.Serializable

class ActualPurchaseFragmentDirections private constructor() {
    /**
     * The keys written here must match the argument names of the destination reached by
     * action_actual_purcahse_item; a null date or todate is still written as a null entry.
     */
    private data class ActionActualPurcahseItem(
            val title: String,
            val date: String? = null,
            val actualPurchase: Detail? = null,
            val todate: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_actual_purcahse_item

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("date", this.date)
                if (Parcelable::class.java.isAssignableFrom(Detail::class.java)) {
                    result.putParcelable("actualPurchase", this.actualPurchase as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Detail::class.java)) {
                    result.putSerializable("actualPurchase", this.actualPurchase as Serializable?)
                }
                result.putString("todate", this.todate)
                return result
            }
    }

    companion object {
        /**
         * Carries only the action id, so the target receives an empty argument bundle.
         */
        fun actionMultipleDateView(): NavDirections = ActionOnlyNavDirections(R.id.action_multiple_date_view)

        fun actionActualPurcahseItem(
                title: String,
                date: String? = null,
                actualPurchase: Detail? = null,
                todate: String? = null
        ): NavDirections = ActionActualPurcahseItem(title, date, actualPurchase, todate)
    }
}
