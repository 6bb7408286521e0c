package app.pdfviewer;

import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadFragment;

import pdfview.ShowLoadingListener;
import pdfview.HideLoadingListener;

import reflect.KProperty;

/**
 * Forwards loading show and hide events from the PDF view to the fragment.
 */
public final class PdfViewerAndDownloadListener implements ShowLoadingListener, HideLoadingListener {
    public final PdfViewerAndDownloadFragment pdfViewerFragment;

    public PdfViewerAndDownloadListener(PdfViewerAndDownloadFragment pdfViewerAndDownloadFragment) {
        this.pdfViewerFragment = pdfViewerAndDownloadFragment;
    }

    @Override // pdfview.ShowLoadingListener
    public final void showLoadingAnimation(int i) {
        KProperty<Object>[] kPropertyArr = PdfViewerAndDownloadFragment.delegatedProperties;
        this.pdfViewerFragment.showAnimationLoading();
    }

    @Override // pdfview.HideLoadingListener
    public final void hideLoadingAnimation(int i) {
        KProperty<Object>[] kPropertyArr = PdfViewerAndDownloadFragment.delegatedProperties;
        this.pdfViewerFragment.hideAnimationLoading();
    }
}
