/*
 * Provides data-binding adapters that map layout attributes onto views. They show or hide a
 * loading bar, tint text and images, set an image from a resource, path or bitmap, and format an
 * amount to two decimals.
 */
package com.syvitro.inventoryreporter.util

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.BindingAdapter
import com.ixtalor.android.kickoff.utils.Utils
import java.util.Locale

/**
 * On ContentLoadingProgressBar, show and hide apply its minimum delay and display time, so the bar
 * may appear or vanish slightly later.
 */
@BindingAdapter(value = ["showProgress"])
fun ContentLoadingProgressBar.showProgress(showProgress: Boolean = false) {
    if (showProgress) show()
    else hide()
}

@BindingAdapter(value = ["android:tint"])
fun TextView.setTextColor(color: String?) {
    // Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException for an
    // unknown string. A null value leaves the color unchanged.
    color?.run { setTextColor(Color.parseColor(this)) }
}

/**
 * The int is used as a color for setColorFilter, not as a resource id, and views that are not
 * image views are ignored.
 */
@BindingAdapter(value = ["android:tint"])
fun View.setImageTint(resource: Int) {
    (this as? ImageButton)?.run { setColorFilter(resource) }
    (this as? ImageView)?.run { setColorFilter(resource) }
}

@BindingAdapter(value = ["android:src", "path", "bitmap"], requireAll = false)
fun View.setImageResource(resource: Int?, path: String?, bitmap: Bitmap?) {
    // With requireAll false, any attribute missing from the layout arrives as null. The ones
    // present are applied in the order resource, path, bitmap.
    resource?.run {
        (this@setImageResource as? ImageButton)?.run { setImageResource(resource) }
        (this@setImageResource as? ImageView)?.run { setImageResource(resource) }
    }
    path?.run { (this@setImageResource as? ImageView)?.run { Utils.setImage(this, path) } }
    bitmap?.run { (this@setImageResource as? ImageView)?.run {Utils.setImage(this, bitmap) } }
}
@BindingAdapter("android:textformat")
fun setAmountformat(view: TextView, amount: Double?) {
    // A null amount shows as "0.00". The default locale picks the separator, so 12.5 shows as
    // "12.50" or, in a German locale, "12,50".
    if(amount!=null){
        val amounttostr = String.format(Locale.getDefault(), "%.2f", amount)
        view.text=amounttostr
    }else{
        val amounttostr = String.format(Locale.getDefault(), "%.2f", 0.00)
        view.text=amounttostr
    }

}
