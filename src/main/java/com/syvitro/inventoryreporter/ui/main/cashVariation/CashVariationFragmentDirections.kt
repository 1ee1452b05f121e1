/*
 * Navigation factory for the cash-variation screen; it yields argument-free directions to the
 * multiple-date view.
 */
package com.syvitro.inventoryreporter.ui.main.cashVariation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syvitro.inventoryreporter.R

class CashVariationFragmentDirections private constructor() {
  companion object {
    fun actionMultipleDateView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_multiple_date_view)
  }
}
