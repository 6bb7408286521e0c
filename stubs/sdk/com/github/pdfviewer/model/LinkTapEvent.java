// Stand-in for android-pdf-viewer (renamed, not served): model.LinkTapEvent, a tap on a link
// (pdfium's PdfDocument.Link, served).
package com.github.pdfviewer.model;

import com.shockwave.pdfium.PdfDocument;

public class LinkTapEvent {
    private final PdfDocument.Link link;

    public LinkTapEvent(PdfDocument.Link link) {
        this.link = link;
    }

    public PdfDocument.Link getLink() {
        return link;
    }
}
