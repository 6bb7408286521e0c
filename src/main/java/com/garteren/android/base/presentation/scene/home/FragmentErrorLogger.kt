/*
 * Sends each received throwable to the injected Timber handler's error log.
 */
package com.garteren.android.base.presentation.scene.home

import timber.log.Timber

class FragmentErrorLogger(val handler: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        handler.e(throwable)
    }

}
