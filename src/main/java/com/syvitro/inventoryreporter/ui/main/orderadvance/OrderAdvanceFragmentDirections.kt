/*
 * Builds the navigation action from the order-advance list to the order items screen.
 * actionOrderItems wraps a title, an optional date and an optional OrderAdvance in a private
 * NavDirections, whose id and argument bundle the navigation component reads.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.orderadvance.OrderAdvance
import java.io.Serializable

class OrderAdvanceFragmentDirections private constructor() {
  private data class ActionOrderItems(
    val title: String,
    val date: String? = null,
    val orderadvance: OrderAdvance? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_order_items

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("date", this.date)
        // The OrderAdvance is written as Parcelable if its class allows it, else as Serializable,
        // else left out. The keys title, date and orderadvance must match the ones the destination
        // reads.
        if (Parcelable::class.java.isAssignableFrom(OrderAdvance::class.java)) {
          result.putParcelable("orderadvance", this.orderadvance as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrderAdvance::class.java)) {
          result.putSerializable("orderadvance", this.orderadvance as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionOrderItems(
      title: String,
      date: String? = null,
      orderadvance: OrderAdvance? = null
    ): NavDirections = ActionOrderItems(title, date, orderadvance)
  }
}
