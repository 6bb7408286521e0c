package app.subscription.packages

import com.garteren.android.subscription.data.model.SubscriptionPackage

/**
 * What one purchase covers: the customer's active main package (its packageCustomerId, null when
 * there is none), the main package being bought (null when only add-ons are bought) and the
 * add-ons.
 */
data class SubscriptionPackages(
    val mainPackageCustomerId: String?,
    val mainPackageId: String?,
    val addonPackages: List<SubscriptionPackage>
)
