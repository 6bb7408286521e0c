/*
 * Handles taps on links inside a PDFView. A link with a non-empty URI is opened through an
 * ACTION_VIEW intent, and a link without one but with a destination page makes the viewer jump to
 * that page.
 */
package pdf.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.pdfviewer.PDFView;
import com.github.pdfviewer.link.LinkHandler;
import com.github.pdfviewer.model.LinkTapEvent;

public final class PdfLinkHandler implements LinkHandler {

    public final PDFView pdfView;
    public PdfLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void handleLinkEvent(LinkTapEvent linkEvent) {
        String uri = linkEvent.getLink().getUri();
        Integer page= linkEvent.getLink().getDestPageIdx();
        // The URI takes precedence: a link carrying both a URI and a page opens the URI and
        // ignores the page.
        if(uri != null && !uri.isEmpty()){
            Uri parse = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, parse);
            Context context = pdfView.getContext();
            // Checking resolveActivity first keeps startActivity from throwing
            // ActivityNotFoundException when no app handles the URI.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
               context.startActivity(intent);
            } else {
                Log.w("a", "No activity found for URI: " + uri);
            }
        } else if (page != null) {
            pdfView.jumpTo(page);
        }
    }
}
