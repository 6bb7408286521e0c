package com.garteren.android.base.common.application

import app.dialog.AlertDialogModel

/** What an activity shows for its screens: the shared dialogs and the loading indicator (BaseActivity). */
interface OverlayHost {
    /** The general error dialog; [design] is the dialog design the caller asks for (its name). */
    fun onShowGeneralErrorDialog(design: Enum<*>? = null)
    fun onShowGeneralWarningDialog(model: AlertDialogModel)
    fun onShowConfirmDialog(model: AlertDialogModel)
    fun onShowToastDialog(model: AlertDialogModel)
    fun showLoading()
    fun hideLoading()
}
