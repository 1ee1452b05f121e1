/*
 * Builds the navigation action from this sub-list to a child sub-list. It bundles a title, an
 * optional date and an optional Child under "title", "date" and "child" for
 * R.id.action_child_sublist. Because the constructor and the action class are private,
 * actionChildSublist is the only way to build it.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import java.io.Serializable

class SalesSubListIFragmentDirections private constructor() {
    companion object {
        fun actionChildSublist(
            title: String,
            date: String? = null,
            child: Child? = null
        ): NavDirections = ActionChildSublist(title, date, child)
    }

    private data class ActionChildSublist(
        val title: String,
        val date: String? = null,
        val child: Child? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_child_sublist

        /**
         * The navigation component reads this bundle when navigating, so the keys must match what
         * the destination's arguments expect.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("date", this.date)
                // If Child implements neither Parcelable nor Serializable, "child" is left out of
                // the bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(Child::class.java)) {
                    result.putParcelable("child", this.child as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Child::class.java)) {
                    result.putSerializable("child", this.child as Serializable?)
                }
                return result
            }
    }
}
