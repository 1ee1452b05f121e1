/*
 * Contract for objects that fill their views from an untyped value passed to bindView.
 */
package com.ixtalor.android.kickoff.utils.listeners

interface ViewBinder {
    fun bindView(obj : Any)
}
