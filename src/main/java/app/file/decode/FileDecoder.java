/*
 * Glide ResourceDecoder that passes a File through unchanged. handles() accepts every file and
 * option set, and decode() ignores width, height and options, wrapping the same File in a
 * FileResource.
 */
package app.file.decode;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public final class FileDecoder implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File model,
                                 int width,
                                 int height,
                                 @NonNull Options options) {
        return new FileResource(model);
    }
}
