package app.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a Resource<Z> into a Resource<R>; some implementations recycle the input they are given.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * Converts the given resource into a resource of another type.
     *
     * @param toTranscode       The resource to transcode.
     * @param optionBundle The options for this load.
     */
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options optionBundle);
}
