/*
 * Passes a resource through unchanged, for requests that need no conversion. One shared instance
 * serves every type, which works because it holds no state and returns exactly the object it
 * receives.
 */
package app.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTranscoder<?> instance = new UnitTranscoder<>();

    /** Returns the shared transcoder that hands back the given resource unchanged. */
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
