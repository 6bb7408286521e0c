package com.garteren.android.base.common.application

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: [init] runs in onCreate with the saved state (or null on a first
 * start), before the view is made.
 */
abstract class BaseDialogFragment : DialogFragment() {

    open fun init(savedInstanceState: Bundle?) {}

    open fun onBackPressed() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }
}
