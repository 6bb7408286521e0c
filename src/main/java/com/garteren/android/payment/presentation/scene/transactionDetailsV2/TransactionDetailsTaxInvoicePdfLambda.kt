package com.garteren.android.payment.presentation.scene.transactionDetailsV2

import app.datetime.text

/** Opens the PDF viewer for the given payment, titled with the tax invoice abbreviation. */
class TransactionDetailsTaxInvoicePdfLambda(private val fragment: TransactionDetailsFragment) :
    (String) -> Unit {
    override fun invoke(pdfUrl: String) {
        with(fragment) {
            // The URL is passed as the destination's paymentId argument, so the viewer receives a
            // URL under that key rather than an identifier.
            navigateSelf(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentV2ToBaseNavPdfViewerAndDownload(
                    lsViewModel.textTaxInVoiceAbbTitle.text(), pdfUrl
                )
            )
        }
    }
}
