/*
 * Receives the result of a font request and forwards a typeface to the apply callback. Once
 * cancel() has been called, both outcomes do nothing.
 */
package app.ui.font;

import android.graphics.Typeface;

import com.google.android.material.internal.b_2$a;

/**
 * Font callback that applies the retrieved font, or the fallback typeface on failure,
 * unless it has been cancelled.
 */
public final class FontRequestCallback extends FontRetrievalCallback {

    public boolean cancelled = false;
    public final Typeface typeface;
    public final ApplyCallback callback;

    public FontRequestCallback(final ApplyCallback callback, final Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void onFontRetrievalFailed(final int reason) {
        // The failure reason is ignored, and the typeface given at construction is applied
        // instead.
        if (!cancelled) {
            ((b_2$a) callback).apply(typeface);
        }
    }

    @Override
    public void onFontRetrieved(final Typeface typeface, final boolean fromCache) {
        // The parameter shadows the field, so the retrieved font is applied whether or not it came
        // from a cache.
        if (!cancelled) {
            ((b_2$a) callback).apply(typeface);
        }
    }

    public interface ApplyCallback {
    }

}
