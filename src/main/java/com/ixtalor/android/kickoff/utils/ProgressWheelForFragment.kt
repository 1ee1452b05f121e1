package com.ixtalor.android.kickoff.utils

import androidx.fragment.app.Fragment

/**
 * The same as fragment.showProgressWheel(); kept apart from the extension, whose JVM signature
 * is the same.
 */
fun showProgressWheel(fragment: Fragment) = fragment.showProgressWheel()
