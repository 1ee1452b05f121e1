package com.syvitro.inventoryreporter.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }

            // Within this range, alpha follows scale linearly, from 0.5 at scale 0.85 to 1 at
            // scale 1. Scale 0.9 gives about 0.67.
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = 0.85f.coerceAtLeast(1 - abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // With a 1000x2000 page at scale 0.9, horzMargin is 50 and vertMargin is 100. Left
                // pages shift by 0 and right pages by 100.
                view.translationX = if (position < 0) {
                    (horzMargin - vertMargin / 2)
                } else {
                    (horzMargin + vertMargin / 2)
                }

                // Scale the page down (between 0.85 and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = (0.5f + (((scaleFactor - 0.85f) / (1 - 0.85f)) * (1 - 0.5f)))
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
