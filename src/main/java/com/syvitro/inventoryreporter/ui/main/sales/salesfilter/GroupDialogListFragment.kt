/*
 * Shows a dialog listing inventory groups from the activity-scoped SalesListViewModel and turns
 * the chosen groups into that view model's group filter. onCreate has to run first to fetch the
 * view model, because onCreateView binds it and initViews reads its groupList. The selection is
 * read from Constants.GROUP_NAME_LIST and GROUP_ID_LIST. initViews snapshots both lists so that
 * the negative button can restore them. The positive and close buttons instead write the lists
 * into f_group, f_groupId and text_view_group before dismissing.
 */
package com.syvitro.inventoryreporter.ui.main.sales.salesfilter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.databinding.FragmentGroupDialogListBinding
import com.syvitro.inventoryreporter.repo.model.salesfilter.InventoryGroup
import com.syvitro.inventoryreporter.ui.main.sales.SalesListViewModel
import com.syvitro.inventoryreporter.util.Constants
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener

class GroupDialogListFragment : androidx.fragment.app.DialogFragment(), OnListItemClickListener {
companion object{
    const val TAG = "GroupDialogListFragment"
    private const val KEY_GROUP_FILTER_LIST = "GROUP_FILTER_LIST_MODEL"

    /**
     * Stores the groups in the fragment arguments under KEY_GROUP_FILTER_LIST, which Android keeps
     * when it re-creates the fragment.
     */
    fun newInstance(grouplist: ArrayList<InventoryGroup>): GroupDialogListFragment {
        val bundle = Bundle()
        bundle.putParcelableArrayList(KEY_GROUP_FILTER_LIST, grouplist)
        val fragment = GroupDialogListFragment()
        fragment.arguments = bundle
        return fragment
    }


}

    var recyclerView_groupfilter:RecyclerView? = null
    private lateinit var viewModel: SalesListViewModel
    private lateinit var fragmentGroupDialogListBinding: FragmentGroupDialogListBinding
    private var mAdapter: GroupSpinnerListAdapter? = null
    /**
     * Creates the adapter on the first call and registers this fragment as its click listener, so
     * later calls reuse the same instance.
     */
    fun getAdapter(): GroupSpinnerListAdapter {
        if(mAdapter == null){
            mAdapter = GroupSpinnerListAdapter()
            mAdapter?.clickListener = this
        }
        return mAdapter?:GroupSpinnerListAdapter()
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentGroupDialogListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_dialog_list,container,false)
        // Relies on onCreate having set viewModel; reading the lateinit before that throws
        // UninitializedPropertyAccessException.
        fragmentGroupDialogListBinding.viewModel = viewModel
        fragmentGroupDialogListBinding.lifecycleOwner = this

        return fragmentGroupDialogListBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar. requestFeature has to run before content is added to the dialog,
        // so it is called right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.let {run {
            viewModel = ViewModelProvider(it).get(SalesListViewModel::class.java)
        }
        }

        // setStyle only has an effect if it is called before the dialog is created, which is why
        // it is done in onCreate.
        setStyle(STYLE_NORMAL,R.style.AppDialogTheme)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View){
        recyclerView_groupfilter = view.findViewById(R.id.rv_filter_group)
        recyclerView_groupfilter?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        recyclerView_groupfilter?.adapter = getAdapter()
        // The adapter is attached first, and setTypedData then triggers a full refresh with the
        // view model's groups.
        getAdapter().setTypedData(viewModel.groupList)


        // toList makes copies, so these keep the selection as it was when the dialog opened even
        // while the shared lists change.
        val savedGroupNames = Constants.GROUP_NAME_LIST?.toList()
        val savedGroupIds = Constants.GROUP_ID_LIST?.toList()
        val positive_action = view.findViewById<View>(R.id.action_positive)
        val negative_action = view.findViewById<View>(R.id.action_negative)
        positive_action.setOnClickListener {
            actionPositive()
        }
        negative_action.setOnClickListener {
            // Cancel restores both shared lists from the snapshot, which drops any ticks made in
            // this session, and it leaves the view model untouched.
            Constants.GROUP_NAME_LIST?.clear()
            savedGroupNames?.let { Constants.GROUP_NAME_LIST?.addAll(it) }
            Constants.GROUP_ID_LIST?.clear()
            savedGroupIds?.let { Constants.GROUP_ID_LIST?.addAll(it) }
            this@GroupDialogListFragment.dismiss()
        }
        // Close acts like the positive button: it applies the current selection rather than
        // discarding it.
        fragmentGroupDialogListBinding.actionClose.setOnClickListener { actionPositive() }

    }

    private fun actionPositive(){

        // The name list decides the case, and the id list is read at the same indexes, so both
        // lists have to be present and kept in step.
        if (Constants.GROUP_NAME_LIST!!.isNotEmpty()) {

            if (Constants.GROUP_NAME_LIST!!.size == 1) {
                // With one group, its name and id are used as they are; for example, ["Dairy"] and
                // ["4"] give f_group "Dairy" and f_groupId "4".
                viewModel.f_group = Constants.GROUP_NAME_LIST!![0]
                viewModel.f_groupId = Constants.GROUP_ID_LIST!![0]
                viewModel.text_view_group?.text = viewModel.f_group
            } else if (Constants.GROUP_NAME_LIST!!.size > 1) {
                // With several groups, joinToString uses its default ", " separator; for example,
                // names [A, B] with ids [3, 9] give "A, B" and "3, 9".
                viewModel.f_group = Constants.GROUP_NAME_LIST!!.joinToString()
                viewModel.f_groupId = Constants.GROUP_ID_LIST!!.joinToString()
                viewModel.text_view_group?.text = viewModel.f_group
            }

        } else {
            // When nothing is selected, the filter is reset to empty strings and the label shows
            // the placeholder text.
            viewModel.text_view_group?.text = "Choose groups"
            viewModel.f_group = ""
            viewModel.f_groupId = ""

        }
        this@GroupDialogListFragment.dismiss()
    }


    override fun onClickItem(obj: Any, position: Int, actionView: View) {
        when (obj)  {
            is InventoryGroup -> {
            }
        }
    }
    override fun onResume() {
        super.onResume()
    }


}
