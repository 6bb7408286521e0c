/*
 * Collects header parsers in the order they are added, guarded by the registry's lock.
 */
package app.registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    public final ArrayList parsers = new ArrayList();

    public synchronized void add(@NonNull ImageHeaderParser parser) {
        parsers.add(parser);
    }

    @NonNull
    public synchronized List<ImageHeaderParser> getParsers() {
        // Returns the backing list itself rather than a copy, so the list shows parsers added by
        // later add calls.
        return parsers;
    }
}
