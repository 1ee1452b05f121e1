/*
 * Builds the navigation requests that leave the sundry-creditors screen. One is an argument-free
 * action to the multiple-date view. The other carries a title, an optional date, an optional
 * SundryCreditors and an optional todate, and its getArguments packs them into a Bundle under keys
 * named after those fields.
 */
package com.syvitro.inventoryreporter.ui.main.sundryCreditors

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.repo.model.sundryCreditorsModel.SundryCreditors
import java.io.Serializable

class SundryCreditorsFragmentDirections private constructor() {
  private data class ActionSundryCreditorsItemFragment(
    public val title: String,
    public val date: String? = null,
    public val sundryCreditors: SundryCreditors? = null,
    public val todate: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_sundryCreditorsItemFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
          val result = Bundle()
          result.putString("title", this.title)
          result.putString("date", this.date)
          // The branch is picked from the SundryCreditors class itself, so a null sundryCreditors
          // is still written, as null, under its key.
          if (Parcelable::class.java.isAssignableFrom(SundryCreditors::class.java)) {
            result.putParcelable("sundryCreditors", this.sundryCreditors as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(SundryCreditors::class.java)) {
            result.putSerializable("sundryCreditors", this.sundryCreditors as Serializable?)
          }
          result.putString("todate", this.todate)
          return result
        }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections holds only the action id and supplies an empty argument Bundle.
     */
    public fun actionMultipleDateView(): NavDirections = ActionOnlyNavDirections(R.id.action_multiple_date_view)

    /**
     * Only title must be given. Leaving out date, sundryCreditors or todate stores null under that
     * key.
     */
    public fun actionSundryCreditorsItemFragment(
      title: String,
      date: String? = null,
      sundryCreditors: SundryCreditors? = null,
      todate: String? = null
    ): NavDirections = ActionSundryCreditorsItemFragment(title, date, sundryCreditors, todate)
  }
}
