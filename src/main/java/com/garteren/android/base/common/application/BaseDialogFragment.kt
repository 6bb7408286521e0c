package com.garteren.android.base.common.application

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import app.datetime.setStatusBarColor

/**
 * Base of the app's dialogs: [init] runs in onCreate with the saved state (or null on a first
 * start), before the view is made.
 */
abstract class BaseDialogFragment : DialogFragment() {

    open fun init(savedInstanceState: Bundle?) {}

    /** Status bar colour while the dialog shows; 0 keeps the window's own. */
    @ColorRes
    open val statusBarColor: Int = 0

    override fun onStart() {
        super.onStart()
        if (statusBarColor != 0) setStatusBarColor(statusBarColor)
    }

    open fun onBackPressed() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }
}
