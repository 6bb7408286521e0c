/*
 * Produces bytes for a GIF by taking the GifDrawable's backing buffer and converting it with
 * Glide's ByteBufferUtil into a BytesResource. The options are unused and the input resource is
 * not recycled.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.ByteBufferUtil;

public final class GifDrawableToBytesTranscoder
        implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource,
                                      @NonNull Options options) {
        GifDrawable gifData = resource.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
