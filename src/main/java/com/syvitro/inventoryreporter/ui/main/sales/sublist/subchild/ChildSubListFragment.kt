/*
 * Shows one Child of a sales report, with its nested sub-groups in one list and its sales in a
 * table. onCreate reads the navigation arguments into two fragment-scoped view models.
 * onCreateView inflates the data-bound layout. onViewCreated fills both lists, hides any section
 * that has no rows, and writes the group name and total. onCreate must run before the views are
 * built, because both view models are lateinit. Tapping a sub-group navigates to a new instance of
 * this same screen for that child, so the user can drill down any number of levels.
 */
package com.syvitro.inventoryreporter.ui.main.sales.sublist.subchild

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
import com.syvitro.inventoryreporter.databinding.FragmentChildSubListBinding
import com.syvitro.inventoryreporter.repo.model.salereport.Child
import com.syvitro.inventoryreporter.ui.main.daybook.adapter.PaymentListViewAdapter
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener

import java.text.NumberFormat
import java.util.Locale

class ChildSubListFragment : Fragment() , OnListItemClickListener{

    companion object {
        fun newInstance() = ChildSubListFragment()
    }
    private var mAdapter:RecyclerViewAdapter? =null
    // Sales table adapter, created lazily with this fragment as click listener
    val adapter:RecyclerViewAdapter
        get() {
            if (mAdapter == null) {
                mAdapter = RecyclerViewAdapter()
                mAdapter?.clickListener = this
            }
            // mAdapter is a mutable property and cannot be smart-cast, so the elvis gives a
            // non-null type. After the assignment above, the cached adapter is what gets returned.
            return mAdapter ?: RecyclerViewAdapter()
        }
    private var nAdapter:PaymentListViewAdapter? =null
    // Sub-group adapter, created lazily with this fragment as click listener
    val groupAdapter:PaymentListViewAdapter
        get() {
            if (nAdapter == null) {
                nAdapter = PaymentListViewAdapter()
                nAdapter?.clickListener = this
            }
            return nAdapter ?: PaymentListViewAdapter()
        }
    private lateinit var viewModel: ChildSubListViewModel
    private lateinit var groupViewModel: ChildGroupListViewModel
    val linearLayoutManager: LinearLayoutManager? = null
    private lateinit var fragmentChildSubListBinding: FragmentChildSubListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment, so they outlive configuration changes, but
        // onCreate rewrites their fields from the arguments every time.
        viewModel = ViewModelProvider(this).get(ChildSubListViewModel::class.java)
        groupViewModel = ViewModelProvider(this).get(ChildGroupListViewModel::class.java)
        // If "date" is absent, the Kotlin toString on a null String? stores the text "null", not a
        // null value.
        viewModel.date= arguments?.getString("date").toString()
        // fromBundle throws IllegalArgumentException unless the arguments carry a non-null
        // "title". The child is null when no "child" key was passed.
        viewModel.children = arguments?.let { ChildSubListFragmentArgs.fromBundle(it) }?.child
        groupViewModel.date= arguments?.getString("date").toString()
        groupViewModel.children = arguments?.let { ChildSubListFragmentArgs.fromBundle(it) }?.child
        // A null child leaves both lists null, and onViewCreated then hides both sections.
        viewModel.salesList=viewModel.children?.mSales
        groupViewModel.childrensList=groupViewModel.children?.mChildren
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentChildSubListBinding=
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_child_sub_list,
                container,
                false);
        // Only the sales view model is bound to the layout. The group list is filled by hand in
        // onViewCreated.
        fragmentChildSubListBinding
            .viewModel=viewModel
        fragmentChildSubListBinding.lifecycleOwner=this

        return fragmentChildSubListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val  groupRecyclerView:RecyclerView=view.findViewById(R.id.recycler_view_group)
        val  tableRecyclerView:RecyclerView=view.findViewById(R.id.recycler_view_table)
        groupRecyclerView?.layoutManager = LinearLayoutManager(context)
        groupRecyclerView?.adapter = groupAdapter
        tableRecyclerView?.layoutManager = LinearLayoutManager(context)
        tableRecyclerView?.adapter= adapter
        // A null or empty sub-group list hides both the recycler view and its group header.
        // Otherwise the children go to the group adapter.
        if (groupViewModel.childrensList == null || groupViewModel.childrensList!!.isEmpty()) {
            groupRecyclerView.visibility = View.GONE
            fragmentChildSubListBinding.group.visibility=View.GONE
        } else {
            groupRecyclerView.visibility = View.VISIBLE
            groupAdapter.setTypedData(groupViewModel.childrensList)
            fragmentChildSubListBinding.group.visibility=View.VISIBLE
        }
        // The sales table follows the same rule: with no sales, both the table header and its
        // recycler view are hidden.
        if (viewModel.salesList == null || viewModel.salesList!!.isEmpty()) {
            tableRecyclerView.visibility = View.GONE
            fragmentChildSubListBinding.table.visibility=View.GONE
        } else {
            fragmentChildSubListBinding.table.visibility=View.VISIBLE
            tableRecyclerView.visibility = View.VISIBLE
            adapter.setTypedData(viewModel.salesList)
        }
        // The heading and the total come from the child passed in, and the total is grouped for
        // the device locale.
        fragmentChildSubListBinding.tvGroup.text = viewModel.children?.mInvGrupName
        fragmentChildSubListBinding.tvTotal.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(viewModel.children?.mInventoryTotal)
    }

    /**
     * Only Child items act on a click. The new screen gets the sales title string, this screen's
     * date and the tapped child.
     */
    override fun onClickItem(`object`: Any, position: Int, actionView: View) {
        if (`object` is Child) {
            findNavController().navigate(ChildSubListFragmentDirections.actionChildSublist(
                resources.getString(R.string.sales),viewModel.date,`object`))
        }
    }

}
