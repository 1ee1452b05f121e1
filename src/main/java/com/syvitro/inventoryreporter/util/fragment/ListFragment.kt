/*
 * Base for list screens: one RecyclerViewAdapter lives as long as the fragment and is attached,
 * with a vertical linear layout, to the RecyclerView of each new view.
 */
package com.syvitro.inventoryreporter.util.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.util.adapter.RecyclerViewAdapter
import com.syvitro.inventoryreporter.util.listner.OnListItemClickListener

/**
 * Shows its adapter in the RecyclerView with id recycler_view of the subclass's layout. Row taps
 * come back through onClickItem.
 */
open class ListFragment : Fragment(), OnListItemClickListener {

    var recyclerView: RecyclerView? = null

    /**
     * Renamed on the JVM so the property getter does not clash with the explicit getAdapter below.
     */
    @get:JvmName("adapterValue")
    val adapter = RecyclerViewAdapter().also { it.clickListener = this }

    fun getAdapter(): RecyclerViewAdapter = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout without recycler_view leaves this null, and the safe calls then skip the setup.
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(view.context)
        recyclerView?.adapter = adapter
    }

    override fun onClickItem(`object`: Any, position: Int, actionView: View) {
    }
}
