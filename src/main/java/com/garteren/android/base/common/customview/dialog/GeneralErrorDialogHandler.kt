/*
 * Lets a host show a general error dialog, defaulting to DESIGN_V2.
 */
package com.garteren.android.base.common.customview.dialog

interface GeneralErrorDialogHandler {
    fun onShowGeneralErrorDialog(designVersion: BaseAlertDialogFragment.DesignVersion = BaseAlertDialogFragment.DesignVersion.DESIGN_V2)
}
