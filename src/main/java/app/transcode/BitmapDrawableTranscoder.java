/*
 * Turns a decoded Bitmap resource into a BitmapDrawable resource tied to the Resources given at
 * construction; the load options are not consulted.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    /**
     * Glide's checkNotNull throws NullPointerException here if resources is null, so transcode
     * never works with a null field.
     */
    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource,
                                              @NonNull Options options) {
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }
}
