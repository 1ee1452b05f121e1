/*
 * Reads two calendar views when Done is tapped and writes the range into the activity-scoped view
 * model before leaving.
 */
package com.syvitro.inventoryreporter.ui.main.calander

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.util.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks a from and a to date. Done hands them back through the activity-scoped CalanderViewModel
 * as "dd-MMM-yyyy", sets Constants.IS_DATE_PICKER_SELECTED so that screen leaves the fetch to its
 * onResume, and returns to the screen that opened it.
 */
class MultipleDateSelectionFragment : Fragment() {

    /**
     * Scoped to the activity, so the opening screen gets this same instance and sees the values
     * written below.
     */
    private val viewModel: CalanderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_multiple_date_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.action_done).setOnClickListener {
            // CalendarView.date is the selected day in milliseconds since the epoch.
            val from = view.findViewById<CalendarView>(R.id.from_view).date
            // The month abbreviation follows the device locale, so the stored text differs between
            // languages.
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            viewModel.multiFromDate = formatter.format(from)
            viewModel.multiToDate = formatter.format(view.findViewById<CalendarView>(R.id.to_view).date)
            // The calendar parts come from the from date only. Calendar.MONTH is zero-based, so
            // March is stored as 2.
            Calendar.getInstance().apply { timeInMillis = from }.let {
                viewModel.year = it[Calendar.YEAR]
                viewModel.month = it[Calendar.MONTH]
                viewModel.dayOfMonth = it[Calendar.DAY_OF_MONTH]
            }
            // Set before popBackStack so the flag is already true when the opening screen resumes.
            Constants.IS_DATE_PICKER_SELECTED = true
            findNavController().popBackStack()
        }
    }
}
