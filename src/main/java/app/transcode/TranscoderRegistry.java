/*
 * Holds transcoders in registration order and matches lookups against them by class. get returns
 * the first match or an identity transcoder, and getTranscodeClasses lists the matching target
 * classes. All three public methods synchronize on the registry instance.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class TranscoderRegistry {
    public final ArrayList<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    /** Throws if no registered transcoder converts dataClass into transcodeClass. */
    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> get(
            @NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        // When the data already is the requested type, for example a BitmapDrawable requested as
        // Drawable, the identity transcoder is returned before any registered entry is consulted.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            @SuppressWarnings("unchecked") ResourceTranscoder<Z, R> result =
                    (ResourceTranscoder<Z, R>) UnitTranscoder.get();
            return result;
        }

        // Entries are checked in registration order, so when two of them match, the earlier one
        // wins.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(dataClass, transcodeClass)) {
                @SuppressWarnings("unchecked") TranscoderEntry<Z, R> casted =
                        (TranscoderEntry<Z, R>) entry;
                return casted.transcoder;
            }
        }

        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
    }

    /** Returns an empty list if there are no known transcoder classes to transcode from dataClass to transcodeClass. */
    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> result = new ArrayList<>();
        if (transcodeClass.isAssignableFrom(dataClass)) {
            result.add(transcodeClass);
            return result;
        }

        for (TranscoderEntry<?, ?> entry : transcoders) {
            // Duplicates are skipped, so two entries that both produce BitmapDrawable add it only
            // once. With entries Bitmap to BitmapDrawable and Bitmap to Drawable, a request for
            // Bitmap to Drawable returns both classes.
            if (entry.handles(dataClass, transcodeClass)
                    && !result.contains(entry.transcodeClass)) {
                @SuppressWarnings("unchecked") Class<R> resultClass =
                        (Class<R>) entry.transcodeClass;
                result.add(resultClass);
            }
        }

        return result;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> dataClass,
            @NonNull Class<R> transcodeClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        // Entries are only appended, never replaced, so registering the same pair again leaves the
        // earlier transcoder in effect for get.
        transcoders.add(new TranscoderEntry<>(dataClass, transcodeClass, transcoder));
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(
                @NonNull Class<Z> dataClass,
                @NonNull Class<R> transcodeClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        public boolean handles(@NonNull Class<?> requestedDataClass,
                               @NonNull Class<?> requestedTranscodeClass) {
            // An entry matches when its data class is the requested one or a supertype of it, and
            // its target class is the requested one or a subtype of it. An entry for Drawable to
            // byte[] therefore serves a request from BitmapDrawable to byte[].
            return dataClass.isAssignableFrom(requestedDataClass)
                    && requestedTranscodeClass.isAssignableFrom(transcodeClass);
        }
    }
}
