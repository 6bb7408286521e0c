/*
 * Converts a Drawable resource to bytes according to its type. A BitmapDrawable's bitmap goes to
 * the bitmap transcoder, a GifDrawable goes to the GIF transcoder, and any other drawable yields
 * null. The pool and both delegates are fixed at construction, so this class only routes and does
 * no encoding of its own.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> resource,
                                      @NonNull Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The bitmap is rewrapped in a new resource backed by bitmapPool. If the delegate
            // recycles it, as BitmapToBytesTranscoder does, the bitmap is handed to that pool,
            // while the incoming drawable resource is not recycled here.
            Resource<Bitmap> bitmapResource = BitmapResource.obtain(bitmap, bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) {
            //noinspection unchecked
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource) resource, options);
        }
        // Callers must handle null for drawables of any other kind, for example a ColorDrawable.
        return null;
    }
}
