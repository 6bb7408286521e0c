/*
 * Static helper that sets a PdfViewerAndDownloadFragment's mainState field directly from the given
 * MainState.
 */
package app.pdfviewer;

import app.registration.MainState;

import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadFragment;

public final class PdfViewerAndDownloadInjectors {
    public static void injectMainState(PdfViewerAndDownloadFragment fragment, MainState mainState) {
        fragment.mainState = mainState;
    }
}
