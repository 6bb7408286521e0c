/*
 * Shows a tax invoice PDF for the payment id in the navigation arguments and lets the user save
 * it. On init it gives the view model the app's private files directory, asks it to fetch the
 * document, and sets the toolbar title and back action. The view model responds through
 * rendarPdfViewerEvent, which passes a File to showPdfFile, and through onCopyFileSuccess, which
 * reveals the success message. Download taps are throttled before the download request goes to the
 * view model. The forceConsentDocumentPdpa flag on MainState is cleared in init and again on each
 * resume.
 */
package com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.PdfViewerBinding
import app.datetime.text
import app.pdfviewer.PdfViewerAndDownloadFragmentArgs
import app.registration.MainState
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class PdfViewerAndDownloadFragment :
    PdfPreviewBaseFragment(R.layout.fragment_pdf_viewer_and_download) {
    @Inject
    lateinit var mainState: MainState

    private val binding by viewBinding(PdfViewerBinding::bind)

    private val navArgs by navArgs<PdfViewerAndDownloadFragmentArgs>()

    private val pdfViewModel by viewModels<PdfViewerAndDownloadViewModel>()

    /**
     * Created on first use and reused afterward, so the toolbar always gets the same listener;
     * pressing back pops this screen off the navigation back stack.
     */
    private val backListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    internal val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * Starts from the parent's list, keeping its entries first, then appends this screen's view
     * model and the activity-scoped localized strings view model.
     */
    override fun getViewModelList(): List<ViewModel>
        {
            val list = super.getViewModelList().toMutableList()
            list.add(pdfViewModel)
            list.add(lsViewModel)
            return list
        }

    override fun init() {
        mainState.forceConsentDocumentPdpa = false
        // Set before the fetch call, so the view model already holds the directory when the
        // request starts.
        pdfViewModel.filePath = nonNullActivity.applicationContext.filesDir
        pdfViewModel.getDocumentTaxInVoiceById(navArgs.paymentId)
        binding.toolbar.apply {
            setMessageTitle(navArgs.titleName)
            setListener(backListener)
        }
        pdfViewModel.rendarPdfViewerEvent.observe(viewLifecycleOwner, this::showPdfFile)
        pdfViewModel.onCopyFileSuccess.observe(viewLifecycleOwner) {
            binding.toastText.visibility = View.VISIBLE
        }
        // throttleLast emits only the last tap in each 300 ms window, so a burst of taps leads to
        // one download at the end of that window. An error is logged and ends the stream.
        subscriptions += binding.downloadButton.clicks()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onNext = { pdfViewModel.downloadPdfFile() }
            )
        binding.toastText.text = lsViewModel.textTaxInvoiceAbbDownloadSuccessful.text()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the flag is false again each time the screen returns to the
        // foreground, not only after init.
        mainState.forceConsentDocumentPdpa = false
    }

    /**
     * Both onLoad and onRender make the view visible, so the PDF appears as soon as either
     * callback fires.
     */
    internal fun showPdfFile(file: File) {
        binding.pdfView.fromFile(file)
            .onLoad { binding.pdfView.visibility = View.VISIBLE }
            .onRender { binding.pdfView.visibility = View.VISIBLE }
            .load()
    }
}
