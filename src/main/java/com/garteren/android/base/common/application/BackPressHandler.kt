package com.garteren.android.base.common.application

/**
 * Handles back presses.
 */
interface BackPressHandler {

    /**
     * Called when back is pressed.
     */
    fun handleOnBackPressed()
}
