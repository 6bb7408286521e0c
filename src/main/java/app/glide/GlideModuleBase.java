/*
 * Abstract Glide module base that keeps manifest module parsing enabled, leaves option setup empty
 * and takes empty component registration from its parent.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideModuleBase extends GlideRegistryModuleBase implements GlideOptionsModule {

    /**
     * 是否启用manifest中的GlideModule
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }

    /**
     * 配置GlideOptions
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }
}
