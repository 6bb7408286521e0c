// Stand-in for android-pdf-viewer's PDFView (renamed package com.github.pdfviewer; not served):
// fromFile(file).onLoad().onRender().load() reads the file and reports its page count; pages are
// not drawn (pdfium's native library does not run here).
package com.github.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    public interface OnRenderListener {
        void onInitiallyRendered(int nbPages);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void jumpTo(int page) {
        if (page >= 0 && page < pageCount) currentPage = page;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnRenderListener onRender;
        private OnErrorListener onError;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener l) {
            onLoad = l;
            return this;
        }

        public Configurator onRender(OnRenderListener l) {
            onRender = l;
            return this;
        }

        public Configurator onError(OnErrorListener l) {
            onError = l;
            return this;
        }

        /**
         * This stub decodes nothing: load() runs at once on the calling thread, takes the page
         * count from the number of /Type /Page markers in the raw bytes (at least 1) and draws no
         * page, whereas the library opens the file through pdfium in the background.
         */
        public void load() {
            int pages;
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) throw new IllegalArgumentException("not a PDF: " + file);
                Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
                pages = 0;
                while (m.find()) pages++;
            } catch (Exception e) {
                if (onError != null) onError.onError(e);
                return;
            }
            pageCount = Math.max(pages, 1);
            currentPage = 0;
            if (onLoad != null) onLoad.loadComplete(pageCount);
            if (onRender != null) onRender.onInitiallyRendered(pageCount);
        }
    }
}
