/*
 * Receives a File and passes it straight to the fragment's showPdfFile, with no checks on the
 * file.
 */
package app.pdfviewer

import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadFragment
import java.io.File

internal class PdfFileHandler(
    private val fragment: PdfViewerAndDownloadFragment
) : Function1<File, Unit> {
    override fun invoke(file: File) {
        fragment.showPdfFile(file)
    }
}
