/*
 * Inflates a list layout, binds its RecyclerView in onViewCreated and attaches the adapter that a
 * subclass supplies. Every helper below goes through recyclerView, so it must be called after
 * onViewCreated; before that, reading the lateinit field throws.
 */
package com.ixtalor.android.kickoff.utils.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtalor.android.kickoff.R
import com.ixtalor.android.kickoff.utils.listeners.ItemClickListener

abstract class BaseListFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
        private set

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun getLayoutManager(): RecyclerView.LayoutManager? = recyclerView.layoutManager

    /**
     * Does nothing when the adapter does not implement ItemClickListener.
     */
    fun setOnItemClickListener(onItemClick: (Any, Int, View?) -> Unit) {
        (adapter as? ItemClickListener)?.also {
            it.setOnItemClickListener(onItemClick)
        }
    }

    /**
     * Needs a LinearLayoutManager set first, and the divider follows its orientation. With no
     * manager, or a manager of another kind, no divider is added. Each call adds one more
     * decoration.
     */
    fun setDividerItemDecoration() {
        getLayoutManager()?.also { it ->
            (it as? LinearLayoutManager)?.also {
                recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, it.orientation))
            }
        }
    }

    abstract val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
}
