/*
 * Listener that forwards two PDFView events to a PdfViewerAndDownloadFragment, toggling its
 * loading animation.
 */
package app.pdfviewer;

import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadFragment;

import com.github.pdfviewer.PDFView;

public final class PdfViewerAndDownloadListener implements PDFView.OnLoadCompleteListener, PDFView.OnRenderListener {
    public final PdfViewerAndDownloadFragment pdfViewerFragment;

    public PdfViewerAndDownloadListener(PdfViewerAndDownloadFragment pdfViewerAndDownloadFragment) {
        this.pdfViewerFragment = pdfViewerAndDownloadFragment;
    }

    @Override // PDFView.OnLoadCompleteListener
    public final void loadComplete(int i) {
        // A finished load shows the loading animation; the int argument is ignored.
        this.pdfViewerFragment.showAnimationLoading();
    }

    @Override // PDFView.OnRenderListener
    public final void onInitiallyRendered(int i) {
        // The first render hides the animation, so it stays visible from load completion until
        // pages are drawn.
        this.pdfViewerFragment.hideAnimationLoading();
    }
}
