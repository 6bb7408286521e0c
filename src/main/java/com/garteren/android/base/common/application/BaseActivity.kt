/*
 * Every dialog request from a screen goes through showOverlay, which keeps one tracked overlay and
 * dismisses the previous one before showing the next. The loading indicator is a single
 * non-cancelable AlertDialog that is built on first use, reused by every show and hide, and
 * released in onDestroy.
 */
package com.garteren.android.base.common.application

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AlertDialogFragment
import app.dialog.AlertDialogModel
import app.dialog.ToastDialogFragment
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.pttplc.EVme.R

/**
 * Base of the app's activity: the shared overlays (general error, warning, confirm and toast dialogs)
 * and the loading indicator that screens ask for.
 */
abstract class BaseActivity : AppCompatActivity(), OverlayHost {

    /**
     * The dialog shown last through showOverlay. Each new overlay replaces it here, after the
     * previous one is dismissed.
     */
    private var overlay: BaseDialogFragment? = null

    /**
     * Built on the first showLoading and reused after that. It is null again once the activity is
     * destroyed.
     */
    private var loadingDialog: AlertDialog? = null

    /** The general error dialog, in the given design (the older one by default). */
    override fun onShowGeneralErrorDialog(design: Enum<*>?) {
        // With no design, the theme is DESIGN_V2's name. Any other enum's name is passed through
        // as the theme string.
        showOverlay(
            BaseAlertDialogFragment.newInstance(
                AlertDialogModel(
                    title = getString(R.string.general_error_title),
                    content = getString(R.string.general_error_content),
                    titleButtonOk = getString(android.R.string.ok),
                    theme = design?.name ?: BaseAlertDialogFragment.DesignVersion.DESIGN_V2.name
                )
            ),
            "general"
        )
    }

    override fun onShowGeneralWarningDialog(model: AlertDialogModel) {
        showOverlay(BaseAlertDialogFragment.newInstance(model), "general")
    }

    override fun onShowConfirmDialog(model: AlertDialogModel) {
        // Not cancelable, so back or a tap outside does not close the dialog. Only its own buttons
        // do.
        showOverlay(AlertDialogFragment.newInstance(model).apply { isCancelable = false }, "confirm")
    }

    override fun onShowToastDialog(model: AlertDialogModel) {
        showOverlay(ToastDialogFragment.newInstance(model).apply { isCancelable = false }, "toast")
    }

    override fun showLoading() {
        val dialog = loadingDialog ?: AlertDialog.Builder(this)
            .setView(R.layout.layout_dialog_loading)
            .setCancelable(false)
            .create()
            .also { loadingDialog = it }
        // Skips a second show while the dialog is already up, and skips a show on a finishing
        // activity whose window is going away.
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    override fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    private fun showOverlay(dialog: BaseDialogFragment, tag: String) {
        // Once the state is saved, showing a fragment dialog would throw. The request is dropped,
        // not queued.
        if (supportFragmentManager.isStateSaved) return
        overlay?.dismissAllowingStateLoss()
        overlay = dialog
        dialog.show(supportFragmentManager, tag)
    }
}
