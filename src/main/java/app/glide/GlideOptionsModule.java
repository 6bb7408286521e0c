package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * @deprecated 废弃
 */
@Deprecated
public interface GlideOptionsModule {
    /**
     * 配置GlideOptions
     */
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
