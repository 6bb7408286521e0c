// Stand-in for android-pdf-viewer (renamed, not served): source.DocumentSource, where PDFView gets
// its document from (pdfium's PdfiumCore / PdfDocument, served).
package com.github.pdfviewer.source;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface DocumentSource {
    PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException;
}
