package com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload

import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import app.datetime.DateUtils
import event.SingleLiveEvent
import timber.log.Timber
import okhttp3.ResponseBody
import org.threeten.bp.ZonedDateTime
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.payment.usecase.TaxInvoiceDocumentUseCase
import app.util4.Language
import app.util4.Schedulers
import app.util4.StreamUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.Executors

class PdfViewerAndDownloadViewModel(
    private val schedulersFacade: Schedulers,
    private val getDocumentTaxInVoiceByIdUseCase: TaxInvoiceDocumentUseCase
) : BaseErrorEventViewModel() {
    val rendarPdfViewerEvent: SingleLiveEvent<File> by lazy { SingleLiveEvent() }
    val pdfBaseResponseLiveData: MutableLiveData<ResponseBody> by lazy { MutableLiveData() }

    val onCopyFileSuccess: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    /**
     * Source for downloadPdfFile; while it is null, no copy is made.
     */
    var writtenToDisk: File? = null
    var filePath: File? = null
    /**
     * Last byte count from the copy callback, which copyToDocument checks against the returned
     * total.
     */
    private var progress: Long = 0

    fun copyToDocument(inputFile: File, outputFile: File) {
        // use closes both streams even if the copy throws; an IOException reaches the caller and
        // no success event is sent.
        val totalBytesCopied = FileInputStream(inputFile).use { inputStream ->
            FileOutputStream(outputFile).use { outputStream ->
                StreamUtils.copyTo(inputStream, outputStream) { bytesCopied, _ ->
                    onProgressSuccess(bytesCopied)
                }
            }
        }
        // Loading is hidden and success sent only when the last progress value equals the total
        // copyTo returned.
        if (progress == totalBytesCopied) {
            hideLoading()
            onCopyFileSuccess.emit(Unit)
        }
    }

    private fun onProgressSuccess(bytesCopied: Long) {
        progress = bytesCopied
    }

    fun downloadPdfFile() {
        showLoading()
        // The base name is "ABB" plus today's date formatted with the English language code.
        val fileNameInvoiceFilename =
            "ABB" + DateUtils.displayDDMMYYYY(
                ZonedDateTime.now(),
                Language.EN.code
            ) + ".pdf"
        val dirFileDownload =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        var duplicateSuffix = 0
        var fileDownload =
             File(dirFileDownload, fileNameInvoiceFilename)
        // Pick a file name that does not exist yet in the downloads folder
        while (fileDownload.exists()) {
            val fileNameInvoice: String = fileDownload.nameWithoutExtension
            var fileNameHasUnderscore: String = ""
            // Trace: base.pdf exists, so one part gives "base_0" and suffix becomes 1; if
            // base_0.pdf exists, two parts give "base_01", then "base_012", the suffix being
            // appended onto the previous name each round.
            val numberOfFns = fileNameInvoice.split("_").toTypedArray()
            fileNameHasUnderscore = if (numberOfFns.size == 1) {
                "${fileNameInvoice}_${duplicateSuffix}"
            } else if (numberOfFns.size > 1) {
                "${fileNameInvoice}${duplicateSuffix}"
            } else {
                ""
            }
            fileDownload =
                File(dirFileDownload, fileNameHasUnderscore + ".pdf")
            duplicateSuffix++
        }
        writtenToDisk?.let { copyToDocument(it, fileDownload) }
    }

    // Get Document Tax invoice

    fun getDocumentTaxInVoiceById(paymentId: String) {
        // Loading shows on subscribe and hides when the call ends with a value or an error; errors
        // are only logged with Timber, so the user sees nothing.
        disposables += getDocumentTaxInVoiceByIdUseCase.execute(
            documentId = paymentId,
            contentType = "ABB"
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = {
                    pdfBaseResponseLiveData.postValue(it)
                    val executor = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    executor.execute(
                        TodoTaskAsyncWriteFiles(
                            this@PdfViewerAndDownloadViewModel, it, "${System.currentTimeMillis()}.pdf", handler
                        )
                    )
                    executor.shutdown()
                }
            )

    }
}
