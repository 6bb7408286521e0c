/*
 * Each nested class pairs a destination action id from R.id with the arguments it carries, for
 * screens reached from the car rental screen, and exposes both through the NavDirections
 * interface. The companion functions are the entry points: each takes plain values, fills in
 * defaults and returns a NavDirections. Navigation reads arguments, which builds a fresh Bundle.
 * Each value goes under a fixed string key, using Parcelable or Serializable according to its
 * declared class. The two global actions are passed straight through to CarDirections with their
 * arguments in the same order.
 */
package com.garteren.android.car_rental.presentation.scene.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import com.garteren.android.car_rental.data.model.UserVerificationData
import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.data.model.booking_detail.booking.ResellerResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import com.pttplc.EVme.R
import app.util3.CarDirections
import java.io.Serializable
import java.util.Arrays

/**
 * The outer class only namespaces the action classes and the companion factories; it has no state
 * and is never instantiated by the code here.
 */
class CarRentalFragmentDirections {

    /**
     * The extend flag, model name and reseller area id are optional extras for this destination,
     * while the van data, origin and package array must always be supplied.
     */
    data class ActionToNavFendaVan(
        val fendaVanData: FendaVanData,
        val origin: FendaVanOrigin, val availablePackages: Array<CarPackagePrice>,
        val isExtend: Boolean, val carModelName: String?, val resellerServiceAreaId: String?
    ) : NavDirections {

        /**
         * The Bundle is built again on every read, so changes inside a mutable argument after
         * construction show up in later reads. The keys written here must match the names the
         * receiving screen reads, since Bundle lookups are by string.
         */
        override val arguments: Bundle

            /**
             * The suppression silences the compiler where it can see a cast cannot succeed. At run
             * time each cast sits behind an isAssignableFrom check, so an impossible branch is
             * never entered.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime value, and tests Parcelable
                // first. A type that implements both interfaces is therefore stored with
                // putParcelable. An enum class implements Serializable and so takes the second
                // branch.
                if (Parcelable::class.java.isAssignableFrom(FendaVanData::class.java)) {
                    result.putParcelable("fendaVanData", this.fendaVanData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FendaVanData::class.java)) {
                    result.putSerializable("fendaVanData", this.fendaVanData as Serializable)
                } else {
                    // For a non-null argument whose type is neither Parcelable nor Serializable,
                    // reading arguments throws instead of producing a Bundle that leaves the value
                    // out.
                    throw UnsupportedOperationException(FendaVanData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Origin gets the same two-step check under the key "origin", which the other
                // action classes here reuse for their own origin types.
                if (Parcelable::class.java.isAssignableFrom(FendaVanOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FendaVanOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(FendaVanOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Primitives and strings need no type check; a null carModelName or
                // resellerServiceAreaId is stored as a null under its key.
                result.putBoolean("isExtend", this.isExtend)
                // putParcelableArray accepts this array only because CarPackagePrice is a
                // Parcelable type. As a data class property, the array takes part in equals and
                // hashCode by reference, not by contents.
                result.putParcelableArray("availablePackages", this.availablePackages)
                result.putString("carModelName", this.carModelName)
                result.putString("resellerServiceAreaId", this.resellerServiceAreaId)
                return result
            }

        /**
         * The id must name an action defined from the car rental fragment in the navigation graph,
         * or navigating with this object fails to resolve.
         */
        override val actionId: Int = R.id.action_carRentalFragment_to_nav_fendaVanFragment

        /**
         * toString is overridden so the package array prints its elements through Arrays.toString
         * rather than an array identity string. The printed name differs from the Kotlin class
         * name.
         */
        override fun toString(): String =
            "ActionCarRentalFragmentToNavFendaVanFragment(fendaVanData=$fendaVanData" +
                    ", origin=$origin, availablePackages=${Arrays.toString(availablePackages)}" +
                    ", isExtend=$isExtend, carModelName=$carModelName" +
                    ", resellerServiceAreaId=$resellerServiceAreaId)"
    }

    /**
     * Both arguments are non-null, so either one can make reading arguments throw if its type
     * cannot be written to a Bundle.
     */
    data class ActionToBaseNavKyc(val navigationType: NavigationType, val origin: AmplitudeKycOrigin)
        : NavDirections {

        override val arguments: Bundle

            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // NavigationType and AmplitudeKycOrigin each go through the same
                // Parcelable-then-Serializable selection, under "navigationType" and "origin".
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(AmplitudeKycOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Each instance stores its own copy of this constant id in a backing field.
         */
        override val actionId: Int = R.id.action_carRentalFragment_to_BaseNavKYC

        override fun toString(): String =
            "ActionCarRentalFragmentToBaseNavKYC(navigationType=$navigationType, origin=$origin)"
    }

    /**
     * Unlike its factory, the constructor defaults every field, so ActionToVerifyPhone() gives
     * isUpdateNumber false with both other values null.
     */
    data class ActionToVerifyPhone(
        val isUpdateNumber: Boolean = false,
        val userVerifiedData: UserVerificationData? = null,
        val navigationType: NavigationType? = null
    ) : NavDirections {

        override val arguments: Bundle

            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // Traced with defaults: the Bundle gets "isUpdateNumber" = false, and if the type
                // checks below match, null entries under "userVerifiedData" and "navigationType".
                val result = Bundle()
                result.putBoolean("isUpdateNumber", this.isUpdateNumber)
                // For these nullable fields there is no throwing else branch. If a type matches
                // neither interface, its key is simply not written.
                if (Parcelable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
                    result.putParcelable("userVerifiedData", this.userVerifiedData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
                    result.putSerializable("userVerifiedData", this.userVerifiedData as Serializable?)
                }
                // The nullable cast lets a null navigationType pass through and be stored as a
                // null value rather than fail the cast.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                return result
            }

        override val actionId: Int = R.id.action_carRentalFragment_to_verifyPhoneFragment

        override fun toString(): String =
            "ActionCarRentalFragmentToVerifyPhoneFragment(isUpdateNumber=$isUpdateNumber" +
                    ", userVerifiedData=$userVerifiedData, navigationType=$navigationType)"
    }

    /**
     * The consent document is required and is checked strictly, while the navigation type and
     * verification data are optional and are written only when their types match.
     */
    data class ActionToNavConsentDocument(
        val documentModel: ConsentDocumentPDPAModal,
        val navigationType: NavigationType?,
        val userVerifiedData: UserVerificationData?
    ) : NavDirections {

        override val arguments: Bundle

            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Only documentModel can make this getter throw, because the two nullable
                // arguments below have no else branch.
                if (Parcelable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
                    result.putParcelable("documentModel", this.documentModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
                    result.putSerializable("documentModel", this.documentModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ConsentDocumentPDPAModal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These two blocks repeat the nullable handling of ActionToVerifyPhone, using the
                // same keys "navigationType" and "userVerifiedData".
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
                    result.putParcelable("userVerifiedData", this.userVerifiedData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
                    result.putSerializable("userVerifiedData", this.userVerifiedData as Serializable?)
                }
                return result
            }

        override val actionId: Int = R.id.action_carRentalFragment_to_NavConsentDocument

        override fun toString(): String =
            "ActionCarRentalFragmentToNavConsentDocument(documentModel=$documentModel" +
                    ", navigationType=$navigationType, userVerifiedData=$userVerifiedData)"
    }

    /**
     * Both the subscription group and the origin tab are required, and both are checked strictly,
     * so either can make reading arguments throw.
     */
    data class ActionToEvmeBookingDetail(
        val subscriptionGroup: SubscriptionGroup,
        val origin: TalnoTorTab
    ) : NavDirections {

        override val arguments: Bundle

            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The subscription group is stored under "subscriptionGroup", and the tab under
                // "origin" in the next block.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionGroup::class.java)) {
                    result.putParcelable("subscriptionGroup", this.subscriptionGroup as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionGroup::class.java)) {
                    result.putSerializable("subscriptionGroup", this.subscriptionGroup as Serializable)
                } else {
                    throw UnsupportedOperationException(SubscriptionGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TalnoTorTab::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TalnoTorTab::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(TalnoTorTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int = R.id.action_carRentalFragment_to_evmeBookingDetailFragment

        override fun toString(): String =
            "ActionCarRentalFragmentToEvmeBookingDetailFragment(subscriptionGroup=$subscriptionGroup, origin=$origin)"
    }

    /**
     * The voucher data and its origin are both required; each goes through the strict check, so an
     * unsupported type throws when arguments is read.
     */
    data class ActionToVoucherDetails(val voucherData: VoucherData, val origin: VoucherOrigin)
        : NavDirections {

        override val arguments: Bundle

            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The voucher is stored under "voucherData" by the same Parcelable-first rule.
                if (Parcelable::class.java.isAssignableFrom(VoucherData::class.java)) {
                    result.putParcelable("voucherData", this.voucherData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoucherData::class.java)) {
                    result.putSerializable("voucherData", this.voucherData as Serializable)
                } else {
                    throw UnsupportedOperationException(VoucherData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(VoucherOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override val actionId: Int = R.id.action_carRentalFragment_to_voucherDetailsFragment

        override fun toString(): String =
            "ActionCarRentalFragmentToVoucherDetailsFragment(voucherData=$voucherData, origin=$origin)"
    }

    /**
     * Only the origin needs a type check; the two flags are plain booleans.
     */
    data class ActionToVoucher(
        val origin: VoucherOrigin,
        val isShowIconClose: Boolean,
        val fromVoucherDetails: Boolean
    ) : NavDirections {

        override val arguments: Bundle

            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Example: ActionToVoucher(origin, false, false) yields "isShowIconClose" = false,
                // "origin" as Parcelable or Serializable, and "fromVoucherDetails" = false. Key
                // order in a Bundle has no effect.
                result.putBoolean("isShowIconClose", this.isShowIconClose)
                if (Parcelable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VoucherOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(VoucherOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is written after the origin check, so a throw there means this getter
                // returns nothing at all.
                result.putBoolean("fromVoucherDetails", this.fromVoucherDetails)
                return result
            }

        override val actionId: Int = R.id.action_carRentalFragment_to_voucherFragment

        override fun toString(): String =
            "ActionCarRentalFragmentToVoucherFragment(origin=$origin, isShowIconClose=$isShowIconClose" +
                    ", fromVoucherDetails=$fromVoucherDetails)"
    }

    /**
     * The companion functions are the intended way to build these directions. Their return type is
     * NavDirections, so callers never depend on the concrete action classes.
     */
    companion object {
        /**
         * Only modelName and selectedPackage are required. Every other argument defaults to null
         * or false and is forwarded positionally to CarDirections, so changing the parameter order
         * here without matching that call would shift values into the wrong slots.
         */
        fun actionGlobalToNavCarDetail(
            modelName: String,
            selectedPackage: CarPackagePrice,
            carDetails: CarModelResponse? = null,
            selectedColorFromCarList: ModelOfCarColorModel? = null,
            price: String? = null,
            discountPrice: String? = null,
            color: String? = null,
            currentSelectedPackage: String? = null,
            selectedStartDate: FlexibleDateTime? = null,
            isExtend: Boolean = false,
            isSelfPickup: Boolean = false,
            availablePackages: Array<CarPackagePrice>? = null,
            returnTask: ReturnTask? = null,
            bookingId: String? = null,
            resellerServiceArea: ResellerServiceAreaV2Response? = null,
            bookingReseller: ResellerResponse? = null
        ): NavDirections = CarDirections.actionGlobalToNavCarDetail(
                modelName, selectedPackage, carDetails, selectedColorFromCarList, price,
                discountPrice, color, currentSelectedPackage, selectedStartDate,
                isExtend, isSelfPickup, availablePackages, returnTask, bookingId, resellerServiceArea, bookingReseller)

        /**
         * Both arguments are nullable and have no defaults, so callers must pass them explicitly,
         * even as null.
         */
        fun actionGlobalToLoginPortal(
            isOpenScreen: LoginState?,
            navigationType: NavigationType?
        ): NavDirections = CarDirections.actionGlobalToLoginPortal(
                isOpenScreen, navigationType)

        /**
         * The defaults match the optional fields of ActionToNavFendaVan: not an extension, with no
         * model name and no reseller area.
         */
        fun actionCarRentalFragmentToNavFendaVanFragment(
            fendaVanData: FendaVanData,
            origin: FendaVanOrigin,
            availablePackages: Array<CarPackagePrice>,
            isExtend: Boolean = false,
            carModelName: String? = null,
            resellerServiceAreaId: String? = null
        ): NavDirections = ActionToNavFendaVan(fendaVanData, origin, availablePackages,
                isExtend, carModelName, resellerServiceAreaId)

        /**
         * No defaults, since both values are required by the strict checks in ActionToBaseNavKyc.
         */
        fun actionCarRentalFragmentToBaseNavKYC(navigationType: NavigationType,
                                                origin: AmplitudeKycOrigin): NavDirections =
                ActionToBaseNavKyc(navigationType, origin)

        /**
         * The factory requires all three values even though the ActionToVerifyPhone constructor
         * has defaults for each.
         */
        fun actionCarRentalFragmentToVerifyPhoneFragment(
            isUpdateNumber: Boolean,
            userVerifiedData: UserVerificationData?,
            navigationType: NavigationType?
        ): NavDirections = ActionToVerifyPhone(isUpdateNumber, userVerifiedData, navigationType)

        /**
         * Passes the three values to ActionToNavConsentDocument in declaration order.
         */
        fun actionCarRentalFragmentToNavConsentDocument(documentModel: ConsentDocumentPDPAModal,
                                                        navigationType: NavigationType?,
                                                        userVerifiedData: UserVerificationData?):
                NavDirections = ActionToNavConsentDocument(
                documentModel, navigationType, userVerifiedData)

        /**
         * Both values must be non-null and of types that a Bundle can hold.
         */
        fun actionCarRentalFragmentToEvmeBookingDetailFragment(
            subscriptionGroup: SubscriptionGroup,
            origin: TalnoTorTab
        ): NavDirections = ActionToEvmeBookingDetail(subscriptionGroup, origin)

        /**
         * Both the voucher and its origin are required.
         */
        fun actionCarRentalFragmentToVoucherDetailsFragment(voucherData: VoucherData,
                                                            origin: VoucherOrigin): NavDirections
                = ActionToVoucherDetails(voucherData, origin)

        /**
         * By default the close icon is hidden and the screen is not marked as opened from voucher
         * details.
         */
        fun actionCarRentalFragmentToVoucherFragment(
            origin: VoucherOrigin,
            isShowIconClose: Boolean = false,
            fromVoucherDetails: Boolean = false
        ): NavDirections = ActionToVoucher(origin, isShowIconClose, fromVoucherDetails)
    }
}
