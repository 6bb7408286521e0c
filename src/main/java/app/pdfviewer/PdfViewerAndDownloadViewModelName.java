/*
 * Returns the fully qualified PdfViewerAndDownloadViewModel class name as a constant string.
 */
package app.pdfviewer;

public final class PdfViewerAndDownloadViewModelName {
    public static String provide() {
        return "com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadViewModel";
    }
}
