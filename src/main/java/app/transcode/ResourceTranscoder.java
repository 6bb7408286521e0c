package app.transcode;

import androidx.annotation.NonNull;

import app.load.LoadOptions;

import app.resource.Resource;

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
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull LoadOptions optionBundle);
}
