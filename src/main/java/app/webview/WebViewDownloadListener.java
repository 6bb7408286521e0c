/*
 * Hands WebView downloads to the system DownloadManager, using the owning fragment only to reach a
 * Context for the download service.
 */
package app.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;

import com.garteren.android.base.presentation.scene.webview.WebViewFragment;

/**
 * DownloadListener for WebView download
 */
public final class WebViewDownloadListener implements DownloadListener {

    /**
     * Fragment whose context is used to look up the DownloadManager service each time a download
     * starts.
     */
    public final WebViewFragment fragment;

    public WebViewDownloadListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // The notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves into the public Downloads directory under the fixed name download.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "download");
        DownloadManager dm = (DownloadManager) fragment.getNonNullContext().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }
}
