package com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload

import android.os.Handler
import app.util4.StreamUtils
import okhttp3.ResponseBody

/**
 * Writes the downloaded tax-invoice PDF into the view model's folder off the main thread, then on
 * the main thread keeps the file and hands it to the viewer.
 */
class TodoTaskAsyncWriteFiles(
    private val viewModel: PdfViewerAndDownloadViewModel,
    private val body: ResponseBody,
    private val fileName: String,
    private val handler: Handler
) : Runnable {
    override fun run() {
        val dir = viewModel.filePath ?: return
        val file = StreamUtils.saveFile(body, fileName, dir) ?: return
        handler.post {
            viewModel.writtenToDisk = file
            viewModel.rendarPdfViewerEvent.emit(file)
        }
    }
}
