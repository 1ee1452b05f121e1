/*
 * Navigation factories for leaving the multiple-date-selection screen, each returning
 * argument-free directions for one action id; the private constructor leaves only the companion
 * usable.
 */
package com.syvitro.inventoryreporter.ui.main.calander

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.syvitro.inventoryreporter.R

class MultipleDateSelectionFragmentDirections private constructor() {
  companion object {
    fun actionToView(): NavDirections = ActionOnlyNavDirections(R.id.action_to_view)

    fun actionFromView(): NavDirections = ActionOnlyNavDirections(R.id.action_from_view)
  }
}
