/*
 * Supplies a RecyclerViewAdapter that is created on the first read of adapter, so every later read
 * returns that same instance.
 */
package com.ixtalor.android.kickoff.utils.fragments

import com.ixtalor.android.kickoff.utils.adapters.RecyclerViewAdapter

open class ListFragment : BaseListFragment() {
    private var mAdapter: RecyclerViewAdapter? = null
    override val adapter: RecyclerViewAdapter
        get() = mAdapter ?: RecyclerViewAdapter().also { mAdapter = it }
}
