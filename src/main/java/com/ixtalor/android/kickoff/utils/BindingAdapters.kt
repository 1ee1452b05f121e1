/*
 * Static data binding adapters: one sets an ImageView from any mix of resource, file path, bitmap
 * and bounds flag; the other sets TextView text as given.
 */
package com.ixtalor.android.kickoff.utils

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["android:src", "path", "bitmap", "android:adjustViewBounds"], requireAll = false)
fun setImageResource(view: ImageView, resource: Int?, path: String?, bitmap: Bitmap?, adjustViewBounds: Boolean?) {
    // Null arguments are skipped and the sources run in this order, so a bitmap given with a
    // resource or path is applied last and wins.
    resource?.let { view.setImageResource(it) }
    path?.let { Utils.setImage(view, it) }
    bitmap?.let { Utils.setImage(view, it) }
    adjustViewBounds?.let { view.adjustViewBounds = it }
}

@BindingAdapter("text")
fun setText(view: TextView, text: String?) {
    view.text = text
}
