/*
 * Helpers for showing alert dialogs from an activity or fragment, checking whether the GPS
 * provider is on, padding strings into fixed-width columns, switching a SwipeRefreshLayout spinner
 * and setting action bar titles. The alert helpers build an AlertDialogFragment, try to show it
 * and return it even when showing throws, so callers always get the instance. The one-argument
 * alert overloads supply the platform's default alert title.
 */
package com.syvitro.inventoryreporter.util

import android.content.Context
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvitro.inventoryreporter.R

/**
 * Any exception thrown by show is printed and swallowed, and the dialog is still returned.
 */
fun FragmentActivity.showAlert(title: String, message: String): AlertDialogFragment {
    val alertDialog = AlertDialogFragment.newInstance(title, message, getString(android.R.string.yes))
    alertDialog.setPositiveButton(getString(android.R.string.yes))

    try {
        alertDialog.show(supportFragmentManager, "AlertDialogFragment")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return alertDialog
}

fun FragmentActivity.showAlert(message: String) = showAlert(getString(android.R.string.dialog_alert_title), message)

fun FragmentActivity.isLocationEnabled(): Boolean {
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
        return isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}

fun Fragment.isLocationEnabled(): Boolean {
    // Returns false when the fragment is not attached to an activity.
    return activity?.isLocationEnabled() ?: false
}

/**
 * The range 0..length is inclusive, so the receiver is repeated length + 1 times; for example
 * "-".addSeparator(3) gives "----".
 */
fun String.addSeparator(length: Int): String {
    var str = ""
    for (i in 0..length) {
        str += this
    }
    return str
}

/**
 * Counts each character as two columns. Text wider than length is cut to its first length / 2
 * characters; otherwise spaceCount + 1 spaces are appended, because 0..spaceCount is inclusive.
 * For example, "ab".appendSpace(10) gives a spaceCount of 6 and appends 7 spaces.
 */
fun String.appendSpace(length: Int): String {
    if (this.length * 2 > length)
        return substring(0, length / 2)

    var str = this
    val spaceCount = length - this.length * 2
    for (i in 0..spaceCount) {
        str += " "
    }
    return str
}

/**
 * Pads on the left. For example, "ab".prependSpace(5) gives a spaceCount of 3 and puts 4 spaces
 * before "ab". Text longer than length is cut to its first length / 2 characters.
 */
fun String.prependSpace(length: Int): String {
    if (this.length > length)
        return substring(0, length / 2)

    var str = ""
    val spaceCount = length - this.length
    for (i in 0..spaceCount) {
        str += " "
    }
    return str + this
}

fun Fragment.showAlert(message: String) = showAlert(getString(android.R.string.dialog_alert_title), message)

fun Fragment.showAlert(title: String, message: String): AlertDialogFragment {
    val alertDialog = AlertDialogFragment.newInstance(title, message, getString(android.R.string.yes))
    alertDialog.setPositiveButton(getString(android.R.string.yes))

    try {
        // Uses the child fragment manager, which ties the dialog to this fragment. The tag passed
        // is the dialog's own tag, read before the dialog has been added.
        alertDialog.show(childFragmentManager, alertDialog.tag)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return alertDialog
}


fun hideProgress(swipeRefreshLayout: SwipeRefreshLayout?) {
    swipeRefreshLayout?.apply {
        // The change is posted to the view's message queue, so it runs on the UI thread.
        post {
            if (isRefreshing)
                isRefreshing = false
        }
    }
}

fun showProgress(swipeRefreshLayout: SwipeRefreshLayout?) {
    swipeRefreshLayout?.apply {
        // Posts only when the layout is not already refreshing.
        if (!isRefreshing) {
            post { isRefreshing = true }
        }

    }
}

fun setColorSchemeResources(swipeRefreshLayout: SwipeRefreshLayout?) {
    swipeRefreshLayout?.apply {
        setColorSchemeResources(
            R.color.progress_red,
            R.color.progress_blue,
            R.color.progress_yellow,
            R.color.progress_green
        )
    }
}

fun Fragment.setSubTitle(subTitle: String) {
    val activity = activity
    // Does nothing if the fragment is detached, if its host is not an AppCompatActivity, or if no
    // support action bar is set.
    if (activity is AppCompatActivity) {
        val supportActionBar = activity.supportActionBar
        if (supportActionBar != null)
            supportActionBar.subtitle = subTitle
    }
}

fun Fragment.setTitle(title: String) {
    val activity = activity
    if (activity is AppCompatActivity) {
        val supportActionBar = activity.supportActionBar
        if (supportActionBar != null)
            supportActionBar.title = title
    }
}
