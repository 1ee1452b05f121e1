/*
 * Shows a dialog with an optional toolbar title, icon, message and up to three buttons, and
 * reports which button was tapped. The factory methods pack the title, message and button labels
 * into the arguments bundle. onCreate copies them into fields, onViewCreated looks up the views,
 * and setData pushes the fields into them. Each setter stores its value and also updates its view
 * when the view exists. A button tap goes to the listener as a DialogInterface button constant,
 * and the fragment then dismisses itself when it is shown as a dialog.
 */
package com.syvitro.inventoryreporter.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.syvitro.inventoryreporter.R

class AlertDialogFragment : DialogFragment(), View.OnClickListener, DialogInterface.OnClickListener {
    private var mToolbar: Toolbar? = null
    private var iconImageView: ImageView? = null
    private var mRootView: View? = null
    private var toolbarLayoutView: View? = null
    private var mMessageTextView: TextView? = null
    private var mActionPositiveButton: Button? = null
    private var mActionNegativeButton: Button? = null
    private var mActionNeutralButton: Button? = null
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mPositiveButtonText: String? = null
    private var mNegativeButtonText: String? = null
    private var mNeutralButtonText: String? = null
    /**
     * Set through setOnClickListener or, failing that, taken from the host context in onAttach.
     */
    private var mOnClickListener: DialogInterface.OnClickListener? = null
    /**
     * Drawable resource id, where 0 means no icon.
     */
    private var mIcon = 0
    /**
     * Not read by this class; any object can be attached and read back by whoever holds the
     * fragment.
     */
    var data: Any? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An explicitly set listener takes precedence, and the host is used only if it implements
        // the interface.
        if (mOnClickListener == null && context is DialogInterface.OnClickListener) {
            mOnClickListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // A listener set with setOnClickListener does not survive a detach; on reattach only a
        // host implementing the interface is picked up.
        mOnClickListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Title and message always replace earlier values, but a button label is taken from
            // the bundle only if none was set before onCreate, so a setPositiveButton call made
            // right after newInstance wins.
            mTitle = bundle.getString(KEY_TITLE)
            mMessage = bundle.getString(KEY_MESSAGE)
            if (TextUtils.isEmpty(mPositiveButtonText) && bundle.containsKey(KEY_POSITIVE_BUTTON_TEXT)) mPositiveButtonText = bundle.getString(KEY_POSITIVE_BUTTON_TEXT)
            if (TextUtils.isEmpty(mNegativeButtonText) && bundle.containsKey(KEY_NEGATIVE_BUTTON_TEXT)) mNegativeButtonText = bundle.getString(KEY_NEGATIVE_BUTTON_TEXT)
            if (TextUtils.isEmpty(mNeutralButtonText) && bundle.containsKey(KEY_NEUTRAL_BUTTON_TEXT)) mNeutralButtonText = bundle.getString(KEY_NEUTRAL_BUTTON_TEXT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Removes the platform title area, because the title is shown in the layout's toolbar.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached and returned again if this instance builds its view a second
        // time.
        if (mRootView == null) mRootView = inflater.inflate(R.layout.fragment_alert_dialog, container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbar = view.findViewById<View>(R.id.toolbar) as Toolbar?
        iconImageView = view.findViewById<View>(R.id.icon) as ImageView?
        toolbarLayoutView = view.findViewById(R.id.app_bar_layout)
        mMessageTextView = view.findViewById<View>(R.id.message) as TextView?
        mActionPositiveButton = view.findViewById<View>(R.id.action_positive) as Button?
        mActionNegativeButton = view.findViewById<View>(R.id.action_negative) as Button?
        mActionNeutralButton = view.findViewById<View>(R.id.action_neutral) as Button?
        mActionPositiveButton?.setOnClickListener(this)
        mActionNegativeButton?.setOnClickListener(this)
        mActionNeutralButton?.setOnClickListener(this)
        // Views are filled only when both title and message are non-empty; otherwise they keep
        // what the layout defines. For example, newInstance("", "Saved") stores the title "Alert",
        // so setData runs and, with no label keys, hides all three buttons.
        if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mMessage)) setData()
    }

    fun setOnClickListener(onClickListener: DialogInterface.OnClickListener) {
        this.mOnClickListener = onClickListener
    }

    private fun setMessage(message: String?) {
        mMessage = message
        // Null or empty text hides the view. Before onViewCreated the null-safe calls skip the
        // view, but the value is still kept for setData.
        if (TextUtils.isEmpty(message)) {
            mMessageTextView?.visibility = View.GONE
        } else {
            mMessageTextView?.visibility = View.VISIBLE
            mMessageTextView?.text = message
        }
    }

    private fun setIcon(icon: Int) {
        mIcon = icon
        // A zero id neither hides nor clears the image view.
        iconImageView?.takeIf { icon != 0 }?.also {
            it.visibility = View.VISIBLE
            it.setImageResource(icon)
        }

    }

    /**
     * An empty title hides the whole app bar layout, not only the toolbar. When arguments are set,
     * a title set before onCreate is overwritten by the bundle's title.
     */
    fun setTitle(title: String?) {
        mTitle = title
        if (TextUtils.isEmpty(title)) {
            toolbarLayoutView?.visibility = View.GONE
        } else {
            toolbarLayoutView?.visibility = View.VISIBLE
            mToolbar?.title = title
        }
    }

    fun setPositiveButton(label: String?) {
        mPositiveButtonText = label
        // An empty label sets the button to GONE, so it takes no space; the negative and neutral
        // setters behave the same way.
        if (TextUtils.isEmpty(label)) {
            mActionPositiveButton?.visibility = View.GONE
        } else {
            mActionPositiveButton?.visibility = View.VISIBLE
            mActionPositiveButton?.text = label
        }
    }

    fun setNegativeButton(label: String?) {
        mNegativeButtonText = label
        if (TextUtils.isEmpty(label)) {
            mActionNegativeButton?.visibility = View.GONE
        } else {
            mActionNegativeButton?.visibility = View.VISIBLE
            mActionNegativeButton?.text = label
        }
    }

    private fun setNeutralButton(label: String?) {
        mNeutralButtonText = label
        if (TextUtils.isEmpty(label)) {
            mActionNeutralButton?.visibility = View.GONE
        } else {
            mActionNeutralButton?.visibility = View.VISIBLE
            mActionNeutralButton?.text = label
        }
    }

    private fun setData() {
        // Applies every stored field, so a null label or message hides its view instead of leaving
        // the layout default.
        setTitle(mTitle)
        setMessage(mMessage)
        setPositiveButton(mPositiveButtonText)
        setNegativeButton(mNegativeButtonText)
        setNeutralButton(mNeutralButtonText)
        setIcon(mIcon)
    }

    override fun onClick(v: View) {
        // Maps the clicked view id to the matching DialogInterface constant and passes the
        // fragment's Dialog, so one listener can tell the buttons apart.
        when (v.id) {
            R.id.action_positive -> mOnClickListener?.takeIf { mOnClickListener != null }?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            R.id.action_negative -> mOnClickListener?.takeIf { mOnClickListener != null }?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            R.id.action_neutral -> mOnClickListener?.takeIf { mOnClickListener != null }?.onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
            else -> {
            }
        }
        // Dismisses even when no listener is set, but only while the fragment acts as a dialog.
        if (showsDialog) dismiss()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        TODO("Not yet implemented")
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE_BUTTON_TEXT = "positive_button_text"
        private const val KEY_NEGATIVE_BUTTON_TEXT = "negative_button_text"
        private const val KEY_NEUTRAL_BUTTON_TEXT = "neutral_button_text"
        const val TAG = "AlertDialogFragment"
        /**
         * Values go into arguments, so they are restored when the system recreates the fragment.
         * An empty title becomes "Alert".
         */
        fun newInstance(title: String, message: String): AlertDialogFragment {
            Log.d(TAG, "newInstance() called with: title = [$title], message = [$message]")
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, if (TextUtils.isEmpty(title)) "Alert" else title)
            bundle.putString(KEY_MESSAGE, message)
            val alertDialogFragment = AlertDialogFragment()
            alertDialogFragment.arguments = bundle
            return alertDialogFragment
        }

        /**
         * Adds a positive label only, so setData hides the negative and neutral buttons.
         */
        fun newInstance(title: String, message: String, positiveButtonText: String): AlertDialogFragment {
            Log.d(TAG, "newInstance() called with: title = [$title], message = [$message], positiveButtonText = [$positiveButtonText]")
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, if (TextUtils.isEmpty(title)) "Alert" else title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_POSITIVE_BUTTON_TEXT, positiveButtonText)
            val alertDialogFragment = AlertDialogFragment()
            alertDialogFragment.arguments = bundle
            return alertDialogFragment
        }

        /**
         * No neutral label is stored, so setData hides that button.
         */
        fun newInstance(title: String, message: String, positiveButtonText: String, negativeButtonText: String): AlertDialogFragment {
            Log.d(TAG, "newInstance() called with: title = [$title], message = [$message], positiveButtonText = [$positiveButtonText], negativeButtonText = [$negativeButtonText]")
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, if (TextUtils.isEmpty(title)) "Alert" else title)
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_POSITIVE_BUTTON_TEXT, positiveButtonText)
            bundle.putString(KEY_NEGATIVE_BUTTON_TEXT, negativeButtonText)
            val fragment = AlertDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
