/*
 * Shows the item lines of one order advance as a list. onCreate copies the fragment arguments into
 * the view model, and onViewCreated starts the load and sets the action bar title and subtitle.
 * loadOrderItems observes the LiveData returned by the view model, feeds the list adapter and
 * hides the progress wheel when a response arrives. The view model outlives configuration changes,
 * so orderNo is kept there instead of being reread from the arguments on each load.
 */
package com.syvitro.inventoryreporter.ui.main.orderadvance.ordersublist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ixtalor.android.kickoff.utils.hideProgressWheel
import com.ixtalor.android.kickoff.utils.showProgressWheel
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.ui.main.MainActivity
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.fragment.ListFragment
import com.syvitro.inventoryreporter.util.showAlert

class OrderSublistFragment : ListFragment() {

    companion object {

        const val TAG = "OrderSublistFragment"
        const val ORDER_ADVANCE = "Order Advance"
        const val TITLE = "TITLE"

        /**
         * Stores the title under both TITLE and the lowercase "title" key.
         * OrderSublistFragmentArgs.fromBundle requires the lowercase key, so without it onCreate
         * would throw IllegalArgumentException.
         */
        fun newInstance(
                itemWise: String,
                title: String): OrderSublistFragment {
            val args = Bundle()
            args.putString(ORDER_ADVANCE, itemWise)
            args.putString(TITLE, title)
            args.putString("title", title)

            val fragment = OrderSublistFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var viewModel: OrderSublistViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this).get(OrderSublistViewModel::class.java)

        viewModel.type = (arguments?.getString("type")).toString()
        // The arguments are parsed through OrderSublistFragmentArgs. If there is no "orderadvance"
        // entry this stays null, and orderNo falls back to 0 on the next line.
        viewModel.orderadvance = arguments?.let { OrderSublistFragmentArgs.fromBundle(it).orderadvance }
        viewModel.orderNo = viewModel.orderadvance?.mOrderNo ?: 0L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_sublist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadOrderItems()
        // The subtitle puts the order number before the globally selected date. For order 1042 it
        // reads 1042, then " - ", then Constants.SELECTED_DATE.
        val actionBarTitle = resources.getString(R.string.orderadvance)
        (activity as MainActivity).supportActionBar?.title = actionBarTitle
        (activity as MainActivity).supportActionBar?.subtitle = "${viewModel.orderNo} - ${Constants.SELECTED_DATE}"
    }

    private fun loadOrderItems() {
        // The wheel is hidden only inside the observer, so it stays visible until the first
        // response is delivered.
        showProgressWheel()

        // Observing with viewLifecycleOwner ties the observer to this view. It is dropped when the
        // view is destroyed and does not stack up across view recreations.
        context?.let { context ->

            viewModel.loadOrderItems(context).observe(viewLifecycleOwner) { response ->
                if (response.status) {
                    adapter.setTypedData(response.data?.mOrderAdvanceItems)
                } else {
                    // On failure the list is emptied so rows from an earlier response do not
                    // linger. The server message is shown, or the default network message when the
                    // message is null.
                    adapter.setTypedData(ArrayList())
                    showAlert(response?.message ?: getString(R.string.default_no_networks_error_message))
                }

                hideProgressWheel()
            }
        }
    }
}
