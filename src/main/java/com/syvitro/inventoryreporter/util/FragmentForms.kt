package com.syvitro.inventoryreporter.util

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/*
 * Call forms of the helpers in Extentions.kt, kept in their own file because they have the same
 * JVM signatures there.
 */

fun showAlert(fragment: Fragment, message: String) = fragment.showAlert(message)

fun showAlert(fragment: Fragment, title: String, message: String): AlertDialogFragment =
    fragment.showAlert(title, message)

fun setTitle(fragment: Fragment, title: String) = fragment.setTitle(title)

fun SwipeRefreshLayout?.showProgress() = showProgress(this)

fun SwipeRefreshLayout?.hideProgress() = hideProgress(this)
