package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import app.bitmap.BitmapDrawableResource;

import app.load.LoadOptions;

import app.resource.Resource;

import app.support.Preconditions;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // Checked here so a null Resources surfaces at construction rather than on the first
        // transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource,
                                              @NonNull LoadOptions options) {
        // The options are not consulted; the result depends only on resources and the bitmap
        // resource.
        return BitmapDrawableResource.obtain(resources, resource);
    }
}
