/*
 * Shows a custom toast confirming the tax invoice download, using the fragment's non-null context
 * and activity and text read from lsViewModel through the text() extension.
 */
package app.pdfviewer

import android.widget.Toast
import app.datetime.text
import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadFragment
import editoraction.ToastHelper

internal class DownloadSuccessToast(
    private val fragment: PdfViewerAndDownloadFragment
) : Function1<Unit, Unit> {
    override fun invoke(p0: Unit) {
        ToastHelper.showCustomToast(
            Toast(fragment.getNonNullContext()),
            fragment.lsViewModel.textTaxInvoiceAbbDownloadSuccessful.text(),
            fragment.getNonNullActivity()
        )
    }
}
