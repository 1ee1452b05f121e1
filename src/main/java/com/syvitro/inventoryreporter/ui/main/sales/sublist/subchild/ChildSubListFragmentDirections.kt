/*
 * Builds the navigation request for moving to the child sub-list screen. The companion factory
 * wraps a title, an optional date and an optional Child in a private NavDirections whose action id
 * is R.id.action_child_sublist, and its getArguments packs those three values into a Bundle.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import java.io.Serializable

class ChildSubListFragmentDirections private constructor() {
  private data class ActionChildSublist(
    public val title: String,
    public val date: String? = null,
    public val child: Child? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_child_sublist

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
          val result = Bundle()
          result.putString("title", this.title)
          result.putString("date", this.date)
          // The put call is chosen by checking the Child class, not the value, so a null child
          // still goes through that branch and is written as null under "child".
          if (Parcelable::class.java.isAssignableFrom(Child::class.java)) {
            result.putParcelable("child", this.child as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(Child::class.java)) {
            result.putSerializable("child", this.child as Serializable?)
          }
          return result
        }
  }

  public companion object {
    public fun actionChildSublist(
      title: String,
      date: String? = null,
      child: Child? = null
    ): NavDirections = ActionChildSublist(title, date, child)
  }
}
