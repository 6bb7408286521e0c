package app.transcode;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import app.bytes.BytesResource;

import app.gif.GifDrawable;

import app.load.LoadOptions;

import app.resource.Resource;

import app.support.ByteBufferUtil;

public final class GifDrawableToBytesTranscoder
        implements ResourceTranscoder<GifDrawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource,
                                      @NonNull LoadOptions options) {
        GifDrawable gifData = resource.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        // Returns the GIF's own encoded bytes; unlike the bitmap path, the input resource is not
        // recycled.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
