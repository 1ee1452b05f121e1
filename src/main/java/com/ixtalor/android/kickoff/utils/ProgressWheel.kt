package com.ixtalor.android.kickoff.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

private const val PROGRESS_WHEEL_TAG = "ProgressWheel"

/**
 * A modal spinner, shown at most once per activity under PROGRESS_WHEEL_TAG.
 */
class ProgressWheelDialogFragment : DialogFragment() {
    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
}

/**
 * Shows and hides are posted in call order, so a show and a hide made in the same frame (several
 * pager tabs at once) end in the state of the last call. A show while the wheel is up does nothing.
 */
fun Fragment.showProgressWheel() {
    val fragmentManager = activity?.supportFragmentManager ?: return
    Handler(Looper.getMainLooper()).post {
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved &&
            (fragmentManager.findFragmentByTag(PROGRESS_WHEEL_TAG) as? DialogFragment)?.dialog?.isShowing != true
        ) {
            ProgressWheelDialogFragment().showNow(fragmentManager, PROGRESS_WHEEL_TAG)
        }
    }
}

/**
 * Does nothing when no wheel is shown.
 */
fun Fragment.hideProgressWheel() {
    val fragmentManager = activity?.supportFragmentManager ?: return
    Handler(Looper.getMainLooper()).post {
        (fragmentManager.findFragmentByTag(PROGRESS_WHEEL_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
