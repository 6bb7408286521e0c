/*
 * Builds screenview hits. The constructor stores "screenview" under key "&t", and each e-commerce
 * override calls the matching HitBuilder method, then returns this builder so calls can be
 * chained.
 */
package go;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.VisibleForTesting;

import ho.Product;
import ho.ProductAction;
import ho.Promotion;

/**
 * Builder for Screenview hits.
 */
@VisibleForTesting
public final class ScreenViewBuilder extends HitBuilder {

    public ScreenViewBuilder() {
        set("&t", "screenview");
    }

    /**
     * The declared return type stays HitBuilder, so a chained call after this one sees only
     * HitBuilder's methods. The object returned is still this ScreenViewBuilder.
     */
    @RecentlyNonNull
    @Override
    public final HitBuilder addImpression(@RecentlyNonNull Product product, @RecentlyNonNull String list) {
        super.addImpression(product, list);
        return this;
    }

    @RecentlyNonNull
    @Override
    public final HitBuilder addProduct(@RecentlyNonNull Product product) {
        super.addProduct(product);
        return this;
    }

    @RecentlyNonNull
    @Override
    public final HitBuilder addPromotion(@RecentlyNonNull Promotion promotion) {
        super.addPromotion(promotion);
        return this;
    }

    @RecentlyNonNull
    @Override
    public final HitBuilder setProductAction(@RecentlyNonNull ProductAction productAction) {
        super.setProductAction(productAction);
        return this;
    }
}
