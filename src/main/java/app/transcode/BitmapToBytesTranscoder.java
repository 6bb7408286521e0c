/*
 * Compresses a Bitmap resource into an in-memory byte array, using the format and quality fixed at
 * construction and ignoring the load options.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        // Defaults to JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress
        // takes; lossless formats such as PNG ignore the quality value.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        format = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource,
                                      @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(format, quality, os);
        // Recycling comes after compress because the released bitmap may be reused elsewhere; the
        // input resource must not be touched after this call.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
