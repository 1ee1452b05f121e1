/*
 * Inflates the page slider with indicator layout in place of the parent's view. It adds pages
 * through the inherited two-argument addFragment, passing the bullet_point string with each one.
 */
package com.ixtalor.android.kickoff.utils.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ixtalor.android.kickoff.R

open class PageSliderWithIndicatorFragment : TabLayoutFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_page_slider_with_indicator, container, false)

    /**
     * getString needs the fragment to be attached to a context.
     */
    fun addFragment(fragment: Fragment) {
        addFragment(fragment, getString(R.string.bullet_point))
    }
}
