/*
 * Glide model loader that serves http and https URIs. It converts each URI to a GlideUrl and
 * passes the loading work to a wrapped URL loader. Its factory obtains that loader from the
 * multi-model factory for InputStream data.
 */
package app.uri;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import options.LoadOptions;

/**
 * A wrapper ModelLoader that delegates to GlideUrl model loader directly
 *
 * @param <Data> The type of data that will be loaded by the wrapped {@link
 *               ModelLoader}.
 */
public final class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Read-only, and matched case-sensitively against the URI scheme.
     */
    public static final Set<String> schemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<GlideUrl, Data> urlLoader;

    public UriLoader(ModelLoader<GlideUrl, Data> concreteLoader) {
        this.urlLoader = concreteLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull LoadOptions options) {
        // The URI's full string form becomes the URL, and width, height and options pass through
        // unchanged.
        GlideUrl modelUrl = new GlideUrl(model.toString());
        return this.urlLoader.buildLoadData(modelUrl, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // getScheme returns null for a URI that has no scheme, and contains then returns false, so
        // such a URI is not handled.
        return UriLoader.schemes.contains(uri.getScheme());
    }


    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        /**
         * The factory holds nothing, so there is nothing to release.
         */
        @Override
        public void teardown() {
        }
    }
}
