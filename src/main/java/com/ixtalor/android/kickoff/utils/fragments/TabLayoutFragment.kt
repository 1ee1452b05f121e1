package com.ixtalor.android.kickoff.utils.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ixtalor.android.kickoff.R

/**
 * Pages added with addFragment show in the ViewPager view_pager, titled in the TabLayout
 * tab_layout. The page list starts empty each time the view is created, so subclasses add their
 * pages after super.onViewCreated.
 */
open class TabLayoutFragment : Fragment() {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private var pagerAdapter: PagerAdapter? = null

    var viewPager: ViewPager? = null

    val count: Int
        get() = fragments.size

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tab_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragments.clear()
        titles.clear()
        pagerAdapter = PagerAdapter(childFragmentManager)
        viewPager = view.findViewById(R.id.view_pager)
        viewPager?.adapter = pagerAdapter
        view.findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(viewPager)
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
        pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Pages the child fragment manager still holds from an earlier view are reused in place of the
     * new instances at the same position. Only the current page is resumed.
     */
    private inner class PagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = fragments.size

        override fun getItem(position: Int) = fragments[position]

        override fun getPageTitle(position: Int) = titles[position]
    }
}
