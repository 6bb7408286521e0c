/*
 * Declares the one method a dependency component uses to fill a PdfViewerAndDownloadFragment's
 * injected members.
 */
package app.pdfviewer;

import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadFragment;

public interface PdfViewerAndDownloadFragmentInjector {
    void injectPdfViewerAndDownloadFragment(PdfViewerAndDownloadFragment pdfViewerAndDownloadFragment);
}
