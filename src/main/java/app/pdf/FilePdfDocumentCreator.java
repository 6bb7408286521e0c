/*
 * DocumentSource that loads a PDF from a local File by handing PdfiumCore a read-only file
 * descriptor.
 */
package app.pdf;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.github.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public final class FilePdfDocumentCreator implements DocumentSource {
    public final File file;

    public FilePdfDocumentCreator(File file) {
        this.file = file;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // Opening the descriptor throws if the file is missing; the Context argument goes unused,
        // and the password passes straight to PdfiumCore.
        return pdfiumCore.newDocument(ParcelFileDescriptor.open(this.file, ParcelFileDescriptor.MODE_READ_ONLY), password);
    }
}
