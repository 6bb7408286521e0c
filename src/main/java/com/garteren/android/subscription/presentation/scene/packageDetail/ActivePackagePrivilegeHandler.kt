/*
 * Routes a tapped privilege of the customer's active package to the next screen. Both routes read
 * the English package name, the customer package id and the package itself from the fragment's
 * navigation arguments. The two Strings fall back to empty strings when any link of that chain is
 * null, while a missing package is passed on as null.
 */
package com.garteren.android.subscription.presentation.scene.packageDetail

import com.garteren.android.subscription.common.PrivilegeSubTypeCode
import com.garteren.android.subscription.data.model.PackagePrivilege

/**
 * Opens the smiley screen for smiley privileges and the privilege detail screen for all others.
 */
class ActivePackagePrivilegeHandler(private val fragment: ActivePackageDetailFragment) :
    (PackagePrivilege) -> Unit {
    override fun invoke(privilege: PackagePrivilege) {
        // A privilege counts as smiley only when its subType equals the type value of the SMILEY
        // code; every other value, null included, takes the else branch.
        if (privilege.subType == PrivilegeSubTypeCode.SMILEY.type) {
            val packageName =
                fragment.argsNav.customerActivePackageResponse?.activePackage?.nameEn
                    ?: ""
            val packageCustomerId = fragment.argsNav.customerActivePackageResponse?.id
            fragment.navigateNext(
                ActivePackageDetailFragmentDirections.actionActivePackageDetailFragmentToSmileyFragment(
                    privilege,
                    packageName,
                    packageCustomerId ?: "",
                    fragment.argsNav.customerActivePackageResponse?.activePackage
                )
            )
        } else {
            // code and isUsed are not passed, so they take the factory defaults of null and false;
            // packageId comes from the fragment rather than from the response.
            fragment.navigateNext(
                ActivePackageDetailFragmentDirections.actionActivePackageDetailFragmentToPrivilegeDetailFragment(
                    privilege,
                    isSubscribedPackage = true,
                    packageId = fragment.packageId,
                    packageCustomerId =
                    fragment.argsNav.customerActivePackageResponse?.id ?: "",
                    packageName =
                    fragment.argsNav.customerActivePackageResponse?.activePackage?.nameEn
                        ?: "",
                    subscriptionPackage = fragment.argsNav.customerActivePackageResponse?.activePackage

                )
            )
        }
    }
}
