package com.syvitro.inventoryreporter.util.fragment

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvitro.inventoryreporter.R
import com.syvitro.inventoryreporter.util.hideProgress

/**
 * A ListFragment whose layout also holds a SwipeRefreshLayout with id swipe_refresh_layout.
 */
open class SwipeListFragment : ListFragment(), SwipeRefreshLayout.OnRefreshListener {

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout?.setOnRefreshListener(this)
    }

    /**
     * Only stops the spinner; subclasses that reload on a pull override this.
     */
    override fun onRefresh() {
        hideProgress(swipeRefreshLayout)
    }
}
