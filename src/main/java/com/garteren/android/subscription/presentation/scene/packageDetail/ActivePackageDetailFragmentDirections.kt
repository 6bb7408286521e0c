/*
 * Builds the navigation actions that leave the active package detail screen for the privilege
 * detail, smiley and subscription agreement screens. Callers reach them only through the companion
 * factories, which wrap the arguments in a private NavDirections class. The navigation component
 * then reads actionId to pick the destination and arguments to fill that destination's Bundle.
 * Each action compares and hashes by every argument, so two actions built from equal values are
 * interchangeable.
 */
package com.garteren.android.subscription.presentation.scene.packageDetail

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Navigation actions leading away from the active package detail screen.
 */
class ActivePackageDetailFragmentDirections {
    /**
     * Carries every argument of the privilege detail route, all with defaults; packageCustomerId
     * is the only String that cannot be null, and it defaults to an empty string.
     */
    private class PrivilegeDetailAction(
        private val packagePrivilege: PackagePrivilege? = null,
        private val code: String? = null,
        private val isSubscribedPackage: Boolean = false,
        private val packageId: String? = null,
        private val packageCustomerId: String = "",
        private val isUsed: Boolean = false,
        private val packageName: String? = null,
        private val subscriptionPackage: SubscriptionPackage? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_activePackageDetailFragment_to_privilegeDetailFragment

        /**
         * Rebuilt into a new Bundle on every read, with one key per constructor argument; nullable
         * Strings are stored as null values under their key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both interfaces travels as
            // Parcelable; a null privilege is still put, as a null value, under its key.
            if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                result.putParcelable("packagePrivilege", packagePrivilege as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                // If PackagePrivilege implements neither interface, no packagePrivilege key is
                // written and no error is raised, unlike the smiley action.
                result.putSerializable("packagePrivilege", packagePrivilege as Serializable?)
            }
            result.putString("code", code)
            result.putBoolean("isSubscribedPackage", isSubscribedPackage)
            result.putString("packageId", packageId)
            result.putString("packageCustomerId", packageCustomerId)
            result.putBoolean("isUsed", isUsed)
            result.putString("packageName", packageName)
            if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                result.putParcelable("subscriptionPackage", subscriptionPackage as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                result.putSerializable("subscriptionPackage", subscriptionPackage as Serializable?)
            }
            return result
        }

        /**
         * Equal only to another PrivilegeDetailAction whose eight arguments are all equal; the
         * javaClass check rejects null and every other type before the cast.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as PrivilegeDetailAction
            if (packagePrivilege != other.packagePrivilege) return false
            if (code != other.code) return false
            if (isSubscribedPackage != other.isSubscribedPackage) return false
            if (packageId != other.packageId) return false
            if (packageCustomerId != other.packageCustomerId) return false
            if (isUsed != other.isUsed) return false
            if (packageName != other.packageName) return false
            if (subscriptionPackage != other.subscriptionPackage) return false
            return true
        }

        /**
         * Folds the arguments in declaration order with multiplier 31, with null counting as 0, so
         * equal actions get equal hashes. Booleans add the JVM Boolean hash, 1231 for true and
         * 1237 for false, and Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = packagePrivilege?.hashCode() ?: 0
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + isSubscribedPackage.hashCode()
            result = 31 * result + (packageId?.hashCode() ?: 0)
            result = 31 * result + packageCustomerId.hashCode()
            result = 31 * result + isUsed.hashCode()
            result = 31 * result + (packageName?.hashCode() ?: 0)
            result = 31 * result + (subscriptionPackage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Labels itself with the action's long name rather than the class name and lists every
            // argument.
            return "ActionActivePackageDetailFragmentToPrivilegeDetailFragment(packagePrivilege=$packagePrivilege, code=$code, isSubscribedPackage=$isSubscribedPackage, packageId=$packageId, packageCustomerId=$packageCustomerId, isUsed=$isUsed, packageName=$packageName, subscriptionPackage=$subscriptionPackage)"
        }
    }

        /**
         * Arguments of the smiley route; unlike the privilege detail action it has no defaults,
         * and smileyPackage must be non-null.
         */
        private class SmileyAction(
        private val smileyPackage: PackagePrivilege,
        private val packageName: String?,
        private val packageCustomerId: String,
        private val subscriptionPackage: SubscriptionPackage?
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_activePackageDetailFragment_to_smileyFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                result.putParcelable("smileyPackage", smileyPackage as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PackagePrivilege::class.java)) {
                result.putSerializable("smileyPackage", smileyPackage as Serializable?)
            } else {
                // A PackagePrivilege class that is neither Parcelable nor Serializable fails here
                // on every read of arguments, instead of the key being skipped.
                throw UnsupportedOperationException(PackagePrivilege::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            result.putString("packageName", packageName)
            result.putString("packageCustomerId", packageCustomerId)
            if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                result.putParcelable("subscriptionPackage", subscriptionPackage as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                result.putSerializable("subscriptionPackage", subscriptionPackage as
                        Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as SmileyAction
            if (smileyPackage != other.smileyPackage) return false
            if (packageName != other.packageName) return false
            if (packageCustomerId != other.packageCustomerId) return false
            if (subscriptionPackage != other.subscriptionPackage) return false
            return true
        }

        /**
         * smileyPackage is non-null, so its hash seeds the result directly; the nullable fields
         * add 0 when null.
         */
        override fun hashCode(): Int {
            var result = smileyPackage.hashCode()
            result = 31 * result + (packageName?.hashCode() ?: 0)
            result = 31 * result + packageCustomerId.hashCode()
            result = 31 * result + (subscriptionPackage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionActivePackageDetailFragmentToSmileyFragment(smileyPackage=$smileyPackage, packageName=$packageName, packageCustomerId=$packageCustomerId, subscriptionPackage=$subscriptionPackage)"
        }
    }

    private class SubscriptionAgreementAction(
        private val titleName: String? = null,
        private val tAndCId: String? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_activePackageDetailFragment_to_subscriptionAgreementFragment

        /**
         * Both arguments are plain Strings, so no Parcelable or Serializable check is needed, and
         * null values stay null in the Bundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("titleName", titleName)
            result.putString("tAndCId", tAndCId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as SubscriptionAgreementAction
            if (titleName != other.titleName) return false
            if (tAndCId != other.tAndCId) return false
            return true
        }

        /**
         * Example: titleName null and tAndCId "a" gives 31 * 0 + 97 = 97, the String hash of "a";
         * both null gives 0.
         */
        override fun hashCode(): Int {
            var result = titleName?.hashCode() ?: 0
            result = 31 * result + (tAndCId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionActivePackageDetailFragmentToSubscriptionAgreementFragment(titleName=$titleName, tAndCId=$tAndCId)"
        }
    }

    /**
     * The factories return NavDirections so the action classes can stay private. Their defaults match the
     * constructor defaults, so named arguments may be omitted.
     */
    companion object Companion {
        /**
         * Every parameter is optional, so a call may pass only the privilege and name the rest;
         * omitted Strings become null, except packageCustomerId, which becomes an empty string.
         */
        fun actionActivePackageDetailFragmentToPrivilegeDetailFragment(
            packagePrivilege: PackagePrivilege? = null,
            code: String? = null,
            isSubscribedPackage: Boolean = false,
            packageId: String? = null,
            packageCustomerId: String = "",
            isUsed: Boolean = false,
            packageName: String? = null,
            subscriptionPackage: SubscriptionPackage? = null
        ): NavDirections = PrivilegeDetailAction(
            packagePrivilege, code, isSubscribedPackage, packageId, packageCustomerId, isUsed,
            packageName, subscriptionPackage)

        /**
         * All four parameters are required, though packageName and subscriptionPackage accept
         * null.
         */
        fun actionActivePackageDetailFragmentToSmileyFragment(
            smileyPackage: PackagePrivilege,
            packageName: String?,
            packageCustomerId: String,
            subscriptionPackage: SubscriptionPackage?
        ): NavDirections = SmileyAction(smileyPackage, packageName, packageCustomerId,
            subscriptionPackage)

        /**
         * Both arguments default to null, and they reach the Bundle unchanged.
         */
        fun actionActivePackageDetailFragmentToSubscriptionAgreementFragment(
            titleName: String? = null,
            tAndCId: String? = null
        ): NavDirections = SubscriptionAgreementAction(titleName, tAndCId)
    }
}
