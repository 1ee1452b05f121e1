/*
 * Shows the view model's branch list in a dialog and copies the chosen branches from the shared
 * BRANCH_NAME_LIST and BRANCH_ID_LIST into the SalesListViewModel's branch filter. onCreate
 * fetches the view model from the activity scope before onCreateView binds it, so the dialog and
 * the sales screen share one instance. When the view is built, initViews snapshots the two shared
 * lists so that Cancel can restore them. OK and the close button both go through actionPositive,
 * which writes the filter and the branch label and then dismisses. The adapter reports row taps
 * back through onClickItem.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentBranchFilterDialogBinding
import com.syvitro.inventoryreporter.repo.model.salesfilter.Branch
import com.syvitro.inventoryreporter.ui.main.sales.SalesListViewModel
import com.syvitro.inventoryreporter.util.Constants.BRANCH_ID_LIST
import com.syvitro.inventoryreporter.util.Constants.BRANCH_NAME_LIST
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener

class BranchFilterDialogFragment : DialogFragment(), OnListItemClickListener {
    var recyclerView_branchfilter: RecyclerView? = null
    private var mAdapter: BranchSpinnerListAdapter? = null
    /**
     * The first access creates the adapter and registers this dialog as its click listener. Later
     * accesses return that same instance.
     */
    val adapter: BranchSpinnerListAdapter
        get() {
            if (mAdapter == null) {
                mAdapter = BranchSpinnerListAdapter().apply {
                    clickListener = this@BranchFilterDialogFragment
                }
            }
            return mAdapter ?: BranchSpinnerListAdapter()
        }

    private lateinit var fragmentBranchFilterDialogBinding: FragmentBranchFilterDialogBinding
    /**
     * Assigned in onCreate only when the fragment has an activity. onCreateView and initViews read
     * it, so the dialog must be attached to an activity before its view is built.
     */
    private lateinit var viewModel: SalesListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBranchFilterDialogBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_branch_filter_dialog, container, false
        )
        fragmentBranchFilterDialogBinding.viewModel = viewModel
        fragmentBranchFilterDialogBinding.lifecycleOwner = this
        return fragmentBranchFilterDialogBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removing the title has to happen on the dialog created by super, before its content is
        // set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
        activity?.let {
            viewModel = ViewModelProvider(it).get(SalesListViewModel::class.java)
        }
        // setStyle takes effect only when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        recyclerView_branchfilter = view.findViewById(R.id.rv_filter_branch)
        recyclerView_branchfilter?.layoutManager = LinearLayoutManager(context)
        recyclerView_branchfilter?.adapter = adapter
        // The rows come from viewModel.branchList, not from the list passed to newInstance.
        adapter.setTypedData(viewModel.branchList)


        // toList makes independent copies, so selections made while the dialog is open do not
        // change these snapshots.
        val savedBranchNames = BRANCH_NAME_LIST.toList()
        val savedBranchIds = BRANCH_ID_LIST.toList()
        val actionPositive: View = view.findViewById(R.id.action_positive)
        val actionNegative: View = view.findViewById(R.id.action_negative)
        actionPositive.setOnClickListener {
            actionPositive()
        }
        // Cancel puts back the selection the dialog opened with and leaves the view model's branch
        // filter as it was.
        actionNegative.setOnClickListener {

            BRANCH_NAME_LIST?.clear()
            BRANCH_NAME_LIST.addAll(savedBranchNames)
            BRANCH_ID_LIST?.clear()
            BRANCH_ID_LIST.addAll(savedBranchIds)

            dismiss()
        }
        // The close icon applies the current selection the same way OK does, rather than restoring
        // it like Cancel.
        fragmentBranchFilterDialogBinding.actionClose.setOnClickListener {
            actionPositive()
        }
    }

    /**
     * The adapter passes the tapped view. A checkbox tap routes to addBranchIds and a tap on the
     * label routes to addBranchNames. Objects that are not a Branch are ignored.
     */
    override fun onClickItem(`object`: Any, position: Int, actionView: View) {
        when (`object`) {
            is Branch -> {
                if (actionView.id == R.id.checkbox) {
                    addBranchIds(`object`, position)
                } else if (actionView.id == R.id.tv_branch_item) {
                    addBranchNames(`object`, position)
                }
            }
        }
    }

    private fun addBranchNames(
        branchModel: Branch?, position: Int
    ) {
        branchModel?.mBrnchId
    }

    private fun addBranchIds(
        branchModel: Branch?, position: Int
    ) {
        viewModel.listOfBranchNames.add(branchModel?.mBrnchNam ?: "")
    }

    /**
     * Reads the shared constant lists, not viewModel.listOfBranchNames, and expects the id list to
     * be index-aligned with the name list. With one name, that entry and BRANCH_ID_LIST[0] are
     * copied as is. With more, each list is joined with ", ". When the list is empty, the view
     * model's filter is left untouched, but the dialog still dismisses.
     */
    private fun actionPositive() {
        if (BRANCH_NAME_LIST.isNotEmpty()) {
            if (BRANCH_NAME_LIST.size == 1) {
                viewModel.f_branch = BRANCH_NAME_LIST[0]
                viewModel.f_branchId = BRANCH_ID_LIST[0]
                // The label is updated only if the sales screen has stored its TextView in the
                // view model.
                viewModel.text_view_branch?.let {
                    it.text = viewModel.f_branch
                }
            } else if (BRANCH_NAME_LIST.size > 1) {
                viewModel.f_branch = BRANCH_NAME_LIST.joinToString()
                viewModel.f_branchId = BRANCH_ID_LIST.joinToString()
                viewModel.text_view_branch?.let {
                    it.text = viewModel.f_branch
                }

            }
        }

        dismiss()
    }


    override fun onResume() {
        super.onResume()

    }

    companion object {
        private const val KEY_BRANCH_FILTER_LIST = "BRANCH_FILTER_LIST_MODEL"
        const val TAG = "BranchFilterDialogFragment"
        /**
         * Stores the branches in the arguments bundle under KEY_BRANCH_FILTER_LIST.
         * putParcelableArrayList requires Branch to be Parcelable.
         */
        fun newInstance(branchList: ArrayList<Branch>): BranchFilterDialogFragment {
            val buddleArgs = Bundle().apply {
                putParcelableArrayList(KEY_BRANCH_FILTER_LIST, branchList)
            }
            return BranchFilterDialogFragment().apply {
                arguments = buddleArgs
            }
        }
    }
}
