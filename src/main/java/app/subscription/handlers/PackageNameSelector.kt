/*
 * Maps a package to its nameEn text. The function type also fits joinToString's transform
 * parameter.
 */
package app.subscription.handlers

import com.garteren.android.subscription.data.model.SubscriptionPackage

object PackageNameSelector : (SubscriptionPackage) -> CharSequence {
    override fun invoke(sp: SubscriptionPackage): CharSequence = sp.nameEn
}
