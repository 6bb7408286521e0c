/*
 * Forwards a tapped privilege to the privilege detail screen along with the fragment's package and
 * its English name. An empty name is used when the package or its name is null, and the other
 * route parameters are not passed.
 */
package com.garteren.android.subscription.presentation.scene.packageDetail

import com.garteren.android.subscription.data.model.PackagePrivilege

/**
 * Opens the privilege detail screen for a privilege of the shown package.
 */
class PackageDetailPrivilegeHandler(private val fragment: PackageDetailFragment) :
    (PackagePrivilege) -> Unit {
    override fun invoke(privilege: PackagePrivilege) {
        fragment.navigateNext(
            PackageDetailFragmentDirections.actionPackageDetailFragmentToPrivilegeDetailFragment(
                privilege,
                packageName = fragment.subscriptionPackage?.nameEn ?: "",
                subscriptionPackage = fragment.subscriptionPackage
            )
        )
    }
}
