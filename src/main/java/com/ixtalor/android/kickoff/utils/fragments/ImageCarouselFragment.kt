package com.ixtalor.android.kickoff.utils.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ImageCarouselFragment : PageSliderWithIndicatorFragment() {
    private var imageUrls: ArrayList<String>? = null
    private var scaleType = ImageView.ScaleType.CENTER_CROP
    private var currentPage = 0
    /**
     * Ticks at once, then every 3000 ms, from startAutoScroll on. stopAutoScroll cancels this same
     * channel.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // Null when created without newInstance; then no pages are added.
            imageUrls = it.getStringArrayList("image_urls")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageUrls?.also {
            setImages(it)
        }
    }

    fun setImages(imageUrls: List<String>) {
        imageUrls.forEach {
            // scaleType is read when each page is built, so setScaleType must come before
            // setImages.
            addFragment(ImageFragment.newInstance(it, scaleType))
        }
    }

    fun startAutoScroll() {
        tickerChannel?.cancel()
        val channel = ticker(delayMillis = 3000, initialDelayMillis = 0)
        tickerChannel = channel
        lifecycleScope.launch {
            // Ends when the channel is cancelled, or with the lifecycle scope when the fragment is
            // destroyed.
            for (e in channel) withContext(Dispatchers.Main) {
                update.run()
            }
        }
    }

    fun stopAutoScroll() {
        tickerChannel?.cancel()
        tickerChannel = null
    }

    override fun onDestroy() {
        stopAutoScroll()
        super.onDestroy()
    }

    // Advances to the next page, wrapping back to the first one after the last.
    @JvmField
    val update = Runnable {
        // currentPage is the next page to show. With 3 pages the ticks show 0, 1, 2, 0.
        if (currentPage == count) {
            currentPage = 0
        }
        // Shows the page first, then advances.
        viewPager?.setCurrentItem(currentPage++, true)
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
    }

    companion object {

        /**
         * Creates a new instance of this fragment showing the given images.
         *
         * @param imageUrls urls of the images to show.
         * @return A new instance of fragment ImageCarouselFragment.
         */
        @JvmStatic
        fun newInstance(imageUrls: ArrayList<String>) =
                ImageCarouselFragment().apply {
                    arguments = Bundle().apply {
                        putStringArrayList("image_urls", imageUrls)
                    }
                }
    }
}
