/*
 * Shows the detail of one sales group: a list of its child groups, a table of its sales, the group
 * name and a formatted total. onCreate reads "date" and the groupsales object from the navigation
 * arguments and copies the group's mSales and mChildren into two fragment-scoped view models.
 * onCreateView inflates the data-bound layout. onViewCreated attaches lazily built adapters to two
 * RecyclerViews and hides each section whose list is null or empty. The fragment listens for
 * clicks on both adapters, but only a tapped Child moves on, through
 * SalesSubListIFragmentDirections.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.SalesSubListFragmentBinding
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.ui.main.daybook.adapter.PaymentListViewAdapter
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener
import java.text.NumberFormat
import java.util.Locale

class SalesSubListIFragment : Fragment(), OnListItemClickListener {

    var linearLayoutManager: LinearLayoutManager? = null
        private set

    private var nAdapter: PaymentListViewAdapter? = null
    private var mAdapter: RecyclerViewAdapter? = null

    /**
     * Built on first access and cached in mAdapter, with this fragment set as click listener so
     * row taps reach onClickItem.
     */
    val adapter: RecyclerViewAdapter
        get() {
            if (mAdapter == null) {
                mAdapter = RecyclerViewAdapter()
                mAdapter?.clickListener = this
            }
            return mAdapter ?: RecyclerViewAdapter()
        }

    /**
     * Built and cached the same way as adapter, so taps on table rows also reach onClickItem.
     */
    val tableAdapter: PaymentListViewAdapter
        get() {
            if (nAdapter == null) {
                nAdapter = PaymentListViewAdapter()
                nAdapter?.clickListener = this
            }
            return nAdapter ?: PaymentListViewAdapter()
        }

    private lateinit var viewModel: SubGroupListViewModel

    private lateinit var salesSubListViewModel: SalesSubListViewModel

    companion object {
        fun newInstance() = SalesSubListIFragment()
    }

    private lateinit var salesSubListFragmentBinding: SalesSubListFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes both view models to this fragment, so the same instances
        // come back after a configuration change; onCreate still reassigns their fields from the
        // arguments each time.
        viewModel = ViewModelProvider(this).get(SubGroupListViewModel::class.java)

        salesSubListViewModel = ViewModelProvider(this).get(SalesSubListViewModel::class.java)


        // A missing or null "date" argument becomes an empty string, so date is never null here.
        viewModel.date = arguments?.getString("date").orEmpty()
        // fromBundle throws IllegalArgumentException when "title" is missing or null, so the
        // arguments must carry a title even though only groupsales is read; with no arguments at
        // all, groupSales stays null.
        viewModel.groupSales = arguments?.let { SalesSubListIFragmentArgs.fromBundle(it).groupsales }


        salesSubListViewModel.date = arguments?.getString("date").orEmpty()
        salesSubListViewModel.groupSales = arguments?.let { SalesSubListIFragmentArgs.fromBundle(it).groupsales }

        // A null groupSales leaves both lists null, which onViewCreated treats as empty and hides
        // both sections.
        viewModel.salesList = viewModel.groupSales?.mSales
        viewModel.childrensList = viewModel.groupSales?.mChildren

        salesSubListViewModel.salesList = salesSubListViewModel.groupSales?.mSales
        salesSubListViewModel.childrensList = salesSubListViewModel.groupSales?.mChildren

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        salesSubListFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.sales_sub_list_fragment,
            container,
            false
        )

        // The layout binds only salesSubListViewModel; the lists, group name and total are set by
        // hand in onViewCreated.
        salesSubListFragmentBinding.viewModel = salesSubListViewModel
        // The view's lifecycle, not the fragment's, stops binding updates once the view is
        // destroyed, even while the fragment stays on the back stack.
        salesSubListFragmentBinding.lifecycleOwner = viewLifecycleOwner

        return salesSubListFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lookups are nullable, so a layout that lacks either id silently skips that list's
        // setup.
        val recyclerView: RecyclerView? = view.findViewById(R.id.recycler_view_group)
        val tableRecyclerView: RecyclerView? = view.findViewById(R.id.recycler_view_table)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        tableRecyclerView?.layoutManager = LinearLayoutManager(context)
        tableRecyclerView?.adapter = tableAdapter

        // Each list's visibility is paired with its header view (group or table), so an empty
        // section shows neither.
        if (viewModel.childrensList.isNullOrEmpty()) {
            recyclerView?.visibility = View.GONE
            salesSubListFragmentBinding.group.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.VISIBLE
            adapter.setTypedData(viewModel.childrensList)
            salesSubListFragmentBinding.group.visibility = View.VISIBLE
        }

        if(viewModel.salesList.isNullOrEmpty()){
            tableRecyclerView?.visibility = View.GONE
            salesSubListFragmentBinding.table.visibility = View.GONE
        }else {
            salesSubListFragmentBinding.table.visibility = View.VISIBLE
            tableRecyclerView?.visibility = View.VISIBLE
            // The emptiness check reads viewModel while the data comes from salesSubListViewModel;
            // onCreate filled both from the same groupSales.
            tableAdapter.setTypedData(salesSubListViewModel.salesList)
        }

        salesSubListFragmentBinding.tvGroup.text = viewModel.groupSales?.mInvGrupName
        // For a numeric total such as 1234567.5, a US default locale gives "1,234,567.5"; a null
        // group or total leaves the text null.
        salesSubListFragmentBinding.tvTotal.text =
            viewModel.groupSales?.mInventoryTotal?.let {
                NumberFormat.getNumberInstance(Locale.getDefault()).format(it)
            }

    }

    /**
     * Only Child items navigate; any other clicked object is ignored. The localized sales string
     * becomes the next screen's title, and the stored date is passed along.
     */
    override fun onClickItem(`object`: Any, position: Int, actionView: View) {
        if (`object` is Child) {
            findNavController()
                .navigate(
                    SalesSubListIFragmentDirections.actionChildSublist(
                        resources.getString(
                            R.string.sales
                        ), viewModel.date, `object`
                    )
                )
        }

    }
}
