/*
 * Provides the navigation action that leads from the actual purchase item screen to the multiple
 * date view, with no arguments.
 */
package com.syvitro.inventoryreporter.ui.main.actualPurchaseItem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R

class ActualPurchaseItemFragmentDirections private constructor() {
    companion object {
        fun actionMultipleDateView(): NavDirections =
                ActionOnlyNavDirections(R.id.action_multiple_date_view)
    }
}
