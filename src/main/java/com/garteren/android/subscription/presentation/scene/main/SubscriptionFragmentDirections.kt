/*
 * Builds the navigation requests that leave the subscription screen. Each companion factory wraps
 * its inputs in a NavDirections object that pairs a fixed action id from R.id with a Bundle of
 * arguments. That Bundle is rebuilt on every read of arguments, and each argument goes in through
 * putParcelable or putSerializable depending on its declared type. Value-based equals and hashCode
 * make two requests with the same fields compare equal.
 */
package com.garteren.android.subscription.presentation.scene.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * Holds no state of its own; callers start at the companion factories, and the nested classes are
 * the concrete requests those factories return.
 */
class SubscriptionFragmentDirections {

    /**
     * Every factory is typed to return NavDirections, so callers see only actionId and arguments,
     * not the concrete class or its fields.
     */
    companion object {

        /**
         * Both arguments are required here even though the class constructor defaults them to
         * null, so a caller must pass null explicitly to leave a value empty.
         */
        fun actionGlobalLoginPortalFragment(
            loginState: LoginState?,
            navigationType: NavigationType?,
        ): NavDirections = ActionGlobalLoginPortalFragment(loginState, navigationType)

        /**
         * Both parameters have defaults, so a call with no arguments sends a null response with
         * isForceLogin false.
         */
        fun actionSubscriptionFragmentToActivePackageDetailFragment(
            customerActivePackageResponse: CustomerActivePackageResponse? = null,
            isForceLogin: Boolean = false,
        ): NavDirections = ActionSubscriptionFragmentToActivePackageDetailFragment(customerActivePackageResponse, isForceLogin)

        /**
         * Unlike the class constructor, this factory has no defaults, so every caller must state
         * all four values, including any that are null.
         */
        fun actionSubscriptionFragmentToPackageDetailFragment(
            subscriptionPackage: SubscriptionPackage?,
            mainPackage: CustomerActivePackageResponse?,
            isForceLogin: Boolean,
            mainPackageId: String?,
        ): NavDirections = ActionSubscriptionFragmentToPackageDetailFragment(
            subscriptionPackage, mainPackage, isForceLogin, mainPackageId
        )

        /**
         * No defaults here; isSubscribe always reaches the Bundle as a boolean, and a null
         * packageName is stored as a null string under its key.
         */
        fun actionSubscriptionFragmentToRedeemHistoryFragment(
            subscriptionPackage: SubscriptionPackage?,
            packageName: String?,
            isSubscribe: Boolean,
        ): NavDirections = ActionSubscriptionFragmentToRedeemHistoryFragment(
            subscriptionPackage, packageName, isSubscribe
        )

        /**
         * Defaults match the constructor, so calling with no arguments yields a request with null
         * packages and isPurchaseAddOn false.
         */
        fun actionSubscriptionFragmentToSubscriptionConfirmFragment(
            subscriptionPackage: SubscriptionPackage? = null,
            mainPackage: CustomerActivePackageResponse? = null,
            isPurchaseAddOn: Boolean = false,
        ): NavDirections = ActionSubscriptionFragmentToSubscriptionConfirmFragment(
            subscriptionPackage, mainPackage, isPurchaseAddOn
        )
    }

    /**
     * Request for the global login portal action; both nullable fields are compared in equals and
     * written to the Bundle under keys equal to their names.
     */
    class ActionGlobalLoginPortalFragment(
        val loginState: LoginState? = null,
        val navigationType: NavigationType? = null
    ) : NavDirections {
        /**
         * Fixed per class, so the target is chosen by this id and never by the argument values.
         */
        override val actionId: Int = R.id.action_global_login_portal_fragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // The branch is picked from the declared class LoginState, not from the runtime
                // value, so it is the same for every instance. If LoginState is neither Parcelable
                // nor Serializable, no loginState key is written.
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
                    // The as? cast turns a null field into a null value stored under the key, so
                    // the key is still present rather than skipped.
                    result.putParcelable("loginState", this.loginState as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("loginState", this.loginState as? Serializable)
                }
                // NavigationType follows the same rule; Parcelable is checked first, so a type
                // that implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as? Serializable)
                }
                // A fresh Bundle is returned on each read, so edits a caller makes to it do not
                // carry into later reads.
                return result
            }

        /**
         * After the identity shortcut, fields are compared with ==, which is null-safe, so two
         * requests whose fields are both null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalLoginPortalFragment) return false
            if (this.loginState != other.loginState) return false
            if (this.navigationType != other.navigationType) return false
            return true
        }

        /**
         * Folds the field hashes as 31*previous + field, with null counting as 0; for example, a
         * null loginState and a navigationType hashing to 7 give 31*0+0=0, then 31*0+7=7.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (loginState?.hashCode() ?: 0)
            result = 31 * result + (navigationType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionGlobalLoginPortalFragment(loginState=$loginState, navigationType=$navigationType)"
    }

    /**
     * Request for the active package detail action; it carries one package response and the
     * isForceLogin flag.
     */
    class ActionSubscriptionFragmentToActivePackageDetailFragment(
        val customerActivePackageResponse: CustomerActivePackageResponse? = null,
        val isForceLogin: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_subscriptionFragment_to_activePackageDetailFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // The type check picks putParcelable if CustomerActivePackageResponse is
                // Parcelable, else putSerializable if it is Serializable, and otherwise writes no
                // key for it.
                if (Parcelable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)) {
                    result.putParcelable("customerActivePackageResponse",
                        this.customerActivePackageResponse as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("customerActivePackageResponse",
                        this.customerActivePackageResponse as? Serializable)
                }
                // Written unconditionally, so the Bundle always holds isForceLogin, which is false
                // unless a caller sets it.
                result.putBoolean("isForceLogin", this.isForceLogin)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSubscriptionFragmentToActivePackageDetailFragment) return false
            if (this.customerActivePackageResponse != other.customerActivePackageResponse) return false
            if (this.isForceLogin != other.isForceLogin) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (customerActivePackageResponse?.hashCode() ?: 0)
            // Boolean hashCode is 1231 for true and 1237 for false; with a null response and
            // isForceLogin true, the result is 31*0+1231 = 1231.
            result = 31 * result + isForceLogin.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionSubscriptionFragmentToActivePackageDetailFragment(customerActivePackageResponse=$customerActivePackageResponse, isForceLogin=$isForceLogin)"
    }

    /**
     * Request for the package detail action with four fields, two of which are package objects
     * stored under separate keys.
     */
    class ActionSubscriptionFragmentToPackageDetailFragment(
        val subscriptionPackage: SubscriptionPackage? = null,
        val mainPackage: CustomerActivePackageResponse? = null,
        val isForceLogin: Boolean = false,
        val mainPackageId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_subscriptionFragment_to_packageDetailFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    result.putParcelable("subscriptionPackage", this.subscriptionPackage as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("subscriptionPackage", this.subscriptionPackage as? Serializable)
                }
                // mainPackage has the type CustomerActivePackageResponse, so it follows that
                // type's check but is stored under the key mainPackage rather than
                // customerActivePackageResponse.
                if (Parcelable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)) {
                    result.putParcelable("mainPackage", this.mainPackage as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("mainPackage", this.mainPackage as? Serializable)
                }
                result.putBoolean("isForceLogin", this.isForceLogin)
                // putString accepts null, so a missing mainPackageId still leaves the key present
                // with a null value.
                result.putString("mainPackageId", this.mainPackageId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSubscriptionFragmentToPackageDetailFragment) return false
            if (this.subscriptionPackage != other.subscriptionPackage) return false
            if (this.mainPackage != other.mainPackage) return false
            if (this.isForceLogin != other.isForceLogin) return false
            if (this.mainPackageId != other.mainPackageId) return false
            return true
        }

        /**
         * The fold runs in field order; with all fields null and isForceLogin false it gives 0,
         * then 0, then 31*0+1237=1237, then 31*1237+0=38347.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (subscriptionPackage?.hashCode() ?: 0)
            result = 31 * result + (mainPackage?.hashCode() ?: 0)
            result = 31 * result + isForceLogin.hashCode()
            result = 31 * result + (mainPackageId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionSubscriptionFragmentToPackageDetailFragment(subscriptionPackage=$subscriptionPackage, mainPackage=$mainPackage, isForceLogin=$isForceLogin, mainPackageId=$mainPackageId)"
    }

    /**
     * Request for the redeem history action; packageName and isSubscribe go in as a plain string
     * and a boolean beside the package.
     */
    class ActionSubscriptionFragmentToRedeemHistoryFragment(
        val subscriptionPackage: SubscriptionPackage? = null,
        val packageName: String? = null,
        val isSubscribe: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_subscriptionFragment_to_redeemHistoryFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    result.putParcelable("subscriptionPackage", this.subscriptionPackage as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("subscriptionPackage", this.subscriptionPackage as? Serializable)
                }
                result.putString("packageName", this.packageName)
                result.putBoolean("isSubscribe", this.isSubscribe)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSubscriptionFragmentToRedeemHistoryFragment) return false
            if (this.subscriptionPackage != other.subscriptionPackage) return false
            if (this.packageName != other.packageName) return false
            if (this.isSubscribe != other.isSubscribe) return false
            return true
        }

        /**
         * With a null package, a packageName hashing to h and isSubscribe false, the steps give 0,
         * then h, then 31*h+1237.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (subscriptionPackage?.hashCode() ?: 0)
            result = 31 * result + (packageName?.hashCode() ?: 0)
            result = 31 * result + isSubscribe.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionSubscriptionFragmentToRedeemHistoryFragment(subscriptionPackage=$subscriptionPackage, packageName=$packageName, isSubscribe=$isSubscribe)"
    }

    /**
     * Request for the subscription confirm action; it uses the same keys subscriptionPackage and
     * mainPackage as the package detail request.
     */
    class ActionSubscriptionFragmentToSubscriptionConfirmFragment(
        val subscriptionPackage: SubscriptionPackage? = null,
        val mainPackage: CustomerActivePackageResponse? = null,
        val isPurchaseAddOn: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_subscriptionFragment_to_subscriptionConfirmFragment

        @Suppress("CHECKCAST")
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    result.putParcelable("subscriptionPackage", this.subscriptionPackage as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionPackage::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("subscriptionPackage", this.subscriptionPackage as? Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)) {
                    result.putParcelable("mainPackage", this.mainPackage as? Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CustomerActivePackageResponse::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("mainPackage", this.mainPackage as? Serializable)
                }
                // isPurchaseAddOn is always written and stays false unless a caller sets it.
                result.putBoolean("isPurchaseAddOn", this.isPurchaseAddOn)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSubscriptionFragmentToSubscriptionConfirmFragment) return false
            if (this.subscriptionPackage != other.subscriptionPackage) return false
            if (this.mainPackage != other.mainPackage) return false
            if (this.isPurchaseAddOn != other.isPurchaseAddOn) return false
            return true
        }

        /**
         * Same fold as the other requests; with all defaults the steps give 0, 0, then
         * 31*0+1237=1237.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (subscriptionPackage?.hashCode() ?: 0)
            result = 31 * result + (mainPackage?.hashCode() ?: 0)
            result = 31 * result + isPurchaseAddOn.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionSubscriptionFragmentToSubscriptionConfirmFragment(subscriptionPackage=$subscriptionPackage, mainPackage=$mainPackage, isPurchaseAddOn=$isPurchaseAddOn)"
    }
}
