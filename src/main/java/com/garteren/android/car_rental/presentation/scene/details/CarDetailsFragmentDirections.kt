/*
 * Builds the navigation requests the car details screen hands to the Navigation library. Each
 * companion factory wraps its parameters in one action class. That class reports a fixed
 * destination action ID, plus a Bundle that it rebuilds from its properties each time arguments is
 * read. Object values go into the Bundle as Parcelable when their declared class implements it,
 * otherwise as Serializable. Non-null values with neither interface throw; nullable ones are left
 * out. Each action class compares, hashes and prints itself by all of its properties, and no state
 * is shared between the classes.
 */
package com.garteren.android.car_rental.presentation.scene.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.common.model.PickAddressType
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.UserVerificationData
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.booking_detail.booking.ResellerResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotData
import com.pttplc.EVme.R
import app.util3.PhotoNavDirections
import java.io.Serializable

/**
 * Has no state of its own; it only groups the factories in its companion object with the action
 * classes those factories build.
 */
class CarDetailsFragmentDirections {
    /**
     * Factories are called on the class itself, without an instance. Each one returns the
     * NavDirections interface, so callers see only an action ID and an argument Bundle, never the
     * concrete action class.
     */
    companion object {
        /**
         * Delegates entirely to PhotoNavDirections with the list and index unchanged. The action
         * ID and arguments therefore come from that object's function of the same name, not from
         * this file.
         */
        fun actionGlobalToPhotoViewFragment(imagePreviewList: Array<String>, position: Int): NavDirections =
            PhotoNavDirections.actionGlobalToPhotoViewFragment(imagePreviewList, position)

        /**
         * Only stores the model. Whether CarModelResponse can be written to a Bundle is checked
         * later, when arguments is read, so a problem there surfaces at navigation time rather
         * than here.
         */
        fun actionCarDetailsFragmentToSelbeTiaDetailsFragment(carModel: CarModelResponse): NavDirections =
            CarDetailsFragmentDirections.ToSelbeTiaDetailsAction(carModel)

        /**
         * ActionOnlyNavDirections supplies just the action ID and an empty argument Bundle. No
         * values reach the cover screen through this call.
         */
        fun actionCarDetailsFragmentToCarDetailsCoverFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_carDetailsFragment_to_carDetailsCoverFragment)

        /**
         * Both values must be passed explicitly here, although ToGlobalLoginPortalAction gives
         * them null defaults. A null is written under its key as a null entry, as long as the type
         * is Parcelable or Serializable.
         */
        fun actionGlobalLoginPortalFragment(
            loginState: LoginState?,
            navigationType: NavigationType?,
        ): NavDirections = CarDetailsFragmentDirections.ToGlobalLoginPortalAction(
            loginState = loginState,
            navigationType = navigationType,
        )

        /**
         * Both values are required. If either type implemented neither Parcelable nor
         * Serializable, the failure would come from reading arguments, not from this call.
         */
        fun actionCarDetailsFragmentToBaseNavKYC(
            navigationType: NavigationType,
            origin: AmplitudeKycOrigin,
        ): NavDirections = CarDetailsFragmentDirections.ToBaseNavKycAction(navigationType, origin)

        /**
         * The document model is mandatory and its Bundle entry can throw. The navigation type and
         * verification data may be null and never cause an exception when the Bundle is built.
         */
        fun actionCarDetailsFragmentToNavConsentDocument(
            documentModel: ConsentDocumentPDPAModal,
            navigationType: NavigationType?,
            userVerifiedData: UserVerificationData?,
        ): NavDirections = CarDetailsFragmentDirections.ToNavConsentDocumentAction(
            documentModel = documentModel,
            navigationType = navigationType,
            userVerifiedData = userVerifiedData,
        )

        /**
         * Passes every value explicitly, so the defaults declared on ToVerifyPhoneAction are never
         * used from this path.
         */
        fun actionCarDetailsFragmentToVerifyPhoneFragment(
            isUpdateNumber: Boolean,
            userVerifiedData: UserVerificationData?,
            navigationType: NavigationType?,
        ): NavDirections = CarDetailsFragmentDirections.ToVerifyPhoneAction(
            isUpdateNumber = isUpdateNumber,
            userVerifiedData = userVerifiedData,
            navigationType = navigationType,
        )

        /**
         * Arguments are forwarded by position, not by name. The constructor must keep exactly this
         * parameter order. Swapping two neighbours of the same type, such as pickUpAddress and
         * returnAddress or any of the nullable Strings, would still compile but would hand the
         * confirmation screen the wrong values.
         */
        fun actionCarDetailsFragmentToBookingConfirmationFragment(
            carModel: CarModelResponse,
            selectedColor: ModelColorResponse,
            currentSelectedPackage: String,
            selectedPackage: CarPackagePrice,
            selectedStartDate: FlexibleDateTime,
            pickUpAddress: AddressResponse,
            returnAddress: AddressResponse,
            selectedTimeslot: TimeSlotsItem,
            selectedReturnTimeslot: TimeSlotsItem?,
            isExtend: Boolean,
            returnTime: String?,
            bookingId: String?,
            price: String?,
            discountPrice: String?,
            isFromDeeplink: Boolean,
            selfPickUpLocationId: String?,
            resellerServiceAreaId: String?,
            bookingReseller: ResellerResponse?,
            resellerServiceArea: ResellerServiceAreaV2Response?,
            userVerifiedData: UserVerificationData?,
        ): NavDirections = CarDetailsFragmentDirections.ToBookingConfirmationAction(
            carModel,
            selectedColor,
            currentSelectedPackage,
            selectedPackage,
            selectedStartDate,
            pickUpAddress,
            returnAddress,
            selectedTimeslot,
            selectedReturnTimeslot,
            isExtend,
            returnTime,
            bookingId,
            price,
            discountPrice,
            isFromDeeplink,
            selfPickUpLocationId,
            resellerServiceAreaId,
            bookingReseller,
            resellerServiceArea,
            userVerifiedData,
        )

        /**
         * The title is non-null and is written as a plain String entry. Only the address goes
         * through the Parcelable or Serializable check.
         */
        fun actionCarDetailsFragmentToSelfPickUpAddressFragment(
            selfPickUpAddress: AddressResponse,
            appbarTitle: String,
        ): NavDirections = CarDetailsFragmentDirections.ToSelfPickUpAddressAction(
            selfPickUpAddress,
            appbarTitle,
        )

        /**
         * The defaults exist only on this factory; the action class requires all six values.
         * Calling with just the first three sends isExtend false and null model name and service
         * area ID.
         */
        fun actionCarDetailsFragmentToNavFendaVanFragment(
            fendaVanData: FendaVanData,
            origin: FendaVanOrigin,
            availablePackages: Array<CarPackagePrice>,
            isExtend: Boolean = false,
            carModelName: String? = null,
            resellerServiceAreaId: String? = null,
        ): NavDirections = CarDetailsFragmentDirections.ToNavFendaVanAction(
            fendaVanData = fendaVanData,
            origin = origin,
            availablePackages = availablePackages,
            isExtend = isExtend,
            carModelName = carModelName,
            resellerServiceAreaId = resellerServiceAreaId,
        )

        /**
         * When bookingDetails is omitted it is null. That either stores a null entry or, if
         * SubscriptionsItem implements neither interface, adds no key at all.
         */
        fun actionCarDetailsFragmentToTimeslotPickerFragment(
            timeslotData: TimeslotData,
            bookingDetails: SubscriptionsItem? = null,
        ): NavDirections = CarDetailsFragmentDirections.ToTimeslotPickerAction(
            timeslotData,
            bookingDetails,
        )

        /**
         * The defaults for appbarTitle and bookingDetails live only here; ToUpdateAddressAction
         * has none. The values are passed by position in constructor order.
         */
        fun actionCarDetailsFragmentToUpdateAddressFragment(
            savedAddress: AddressResponse,
            addressType: PickAddressType,
            appbarTitle: String = "",
            bookingDetails: SubscriptionsItem? = null,
        ): NavDirections = CarDetailsFragmentDirections.ToUpdateAddressAction(
            savedAddress,
            addressType,
            appbarTitle,
            bookingDetails,
        )
    }


    /**
     * Every property is nullable with a null default. This is the only action here that can be
     * built with no arguments at all.
     */
    class ToGlobalLoginPortalAction(
        val loginState: LoginState? = null,
        val navigationType: NavigationType? = null,
    ) : NavDirections {
        /**
         * The ID is the same for every instance, so two instances can differ only in their
         * arguments.
         */
        override val actionId: Int
            get() = R.id.action_global_login_portal_fragment

        /**
         * Creates a new Bundle on every read. Later edits to a returned Bundle don't reach the
         * action or later reads. The receiving side must look each value up under the same literal
         * key written here.
         */
        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared class, not on the runtime value, so the same branch
                // is taken on every call. Parcelable is tried first, so a type implementing both
                // interfaces is stored as Parcelable. Enum classes are Serializable on the JVM, so
                // an enum that isn't Parcelable lands in the second branch.
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putParcelable("loginState", this.loginState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putSerializable("loginState", this.loginState as Serializable?)
                }
                // There is no else branch here because the property is nullable. A type
                // implementing neither interface makes the key absent from the Bundle instead of
                // throwing.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                return result
            }

        /**
         * Requires exactly the same class, then compares each property with ==, which accepts
         * nulls. Two actions with null loginState and the same navigationType are equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToGlobalLoginPortalAction

            if (loginState != other.loginState) return false
            if (navigationType != other.navigationType) return false

            return true
        }
        /**
         * Uses the same properties as equals, so equal actions share a hash. The nullable hashCode
         * extension gives 0 for null, so with both properties null the result is 31 * 0 + 0 = 0.
         */
        public override fun hashCode(): Int {
            var result = loginState.hashCode()
            result = 31 * result + navigationType.hashCode()
            return result
        }
        /**
         * The label differs from the class name, so searching logs for the class name won't find
         * these entries.
         */
        public override fun toString(): String =
            "ActionGlobalLoginPortalFragment(loginState=$loginState, navigationType=$navigationType)"
    }
    /**
     * Carries one required car model to the SelbeTia details destination.
     */
    class ToSelbeTiaDetailsAction(
        val carModel: CarModelResponse,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_selbeTiaDetailsFragment

        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The model is non-null, so there is no quiet fallback. A CarModelResponse
                // implementing neither interface makes every read of arguments throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
                    result.putParcelable("carModel", this.carModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
                    result.putSerializable("carModel", this.carModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CarModelResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToSelbeTiaDetailsAction

            if (carModel != other.carModel) return false

            return true
        }
        /**
         * With a single property the hash is just that property's hash; result is never
         * reassigned.
         */
        public override fun hashCode(): Int {
            var result = carModel.hashCode()
            return result
        }
        public override fun toString(): String =
            "ActionCarDetailsFragmentToSelbeTiaDetailsFragment(carModel=$carModel)"
    }

    /**
     * Both properties are non-null, so both Bundle entries are mandatory and either can throw.
     */
    class ToBaseNavKycAction(
        val navigationType: NavigationType,
        val origin: AmplitudeKycOrigin,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_BaseNavKYC

        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The two checks run in order. If navigationType throws, the origin entry is never
                // attempted.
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

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToBaseNavKycAction

            if (navigationType != other.navigationType) return false
            if (origin != other.origin) return false

            return true
        }
        /**
         * Worked case: if the hashes of navigationType and origin were 2 and 5, the result would
         * be 31 * 2 + 5 = 67. Swapping their order in this method would change every hash,
         * although equality would be unaffected.
         */
        public override fun hashCode(): Int {
            var result = navigationType.hashCode()
            result = 31 * result + origin.hashCode()
            return result
        }
        public override fun toString(): String =
            "ActionCarDetailsFragmentToBaseNavKYC(navigationType=$navigationType, origin=$origin)"
    }

    /**
     * Mixes one mandatory value with two optional ones. Only documentModel can make arguments
     * throw.
     */
    class ToNavConsentDocumentAction(
        val documentModel: ConsentDocumentPDPAModal,
        val navigationType: NavigationType?,
        val userVerifiedData: UserVerificationData?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_NavConsentDocument

        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The exception message names the class that failed, which is the first thing to
                // check if navigating to the consent document crashes.
                if (Parcelable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
                    result.putParcelable("documentModel", this.documentModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConsentDocumentPDPAModal::class.java)) {
                    result.putSerializable("documentModel", this.documentModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ConsentDocumentPDPAModal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable values below skip the else branch. A null or unsupported type never
                // stops the Bundle from being built.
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

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToNavConsentDocumentAction

            if (documentModel != other.documentModel) return false
            if (navigationType != other.navigationType) return false
            if (userVerifiedData != other.userVerifiedData) return false

            return true
        }
        /**
         * Null navigationType and userVerifiedData each add 0. With a document hash of 7 the
         * result is (31 * 7 + 0) * 31 + 0 = 6727.
         */
        public override fun hashCode(): Int {
            var result = documentModel.hashCode()
            result = 31 * result + navigationType.hashCode()
            result = 31 * result + userVerifiedData.hashCode()
            return result
        }
        public override fun toString(): String =
            "ActionCarDetailsFragmentToNavConsentDocument(documentModel=$documentModel, navigationType=$navigationType, userVerifiedData=$userVerifiedData)"
    }

    /**
     * The defaults make a bare ToVerifyPhoneAction() possible: isUpdateNumber false and both other
     * values null.
     */
    class ToVerifyPhoneAction(
        val isUpdateNumber: Boolean = false,
        val userVerifiedData: UserVerificationData? = null,
        val navigationType: NavigationType? = null,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_verifyPhoneFragment

        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A Boolean always gets an entry, so the key is present even when the value is
                // false.
                result.putBoolean("isUpdateNumber", this.isUpdateNumber)
                if (Parcelable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
                    result.putParcelable("userVerifiedData", this.userVerifiedData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
                    result.putSerializable("userVerifiedData", this.userVerifiedData as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToVerifyPhoneAction

            if (isUpdateNumber != other.isUpdateNumber) return false
            if (userVerifiedData != other.userVerifiedData) return false
            if (navigationType != other.navigationType) return false

            return true
        }
        public override fun hashCode(): Int {
            // The Boolean hash is 1231 for true and 1237 for false. With isUpdateNumber true and
            // both others null, the result is 1231 * 31 * 31 = 1,182,991. Int overflow on larger
            // hashes simply wraps.
            var result = isUpdateNumber.hashCode()
            result = 31 * result + userVerifiedData.hashCode()
            result = 31 * result + navigationType.hashCode()
            return result
        }
        public override fun toString(): String =
            "ActionCarDetailsFragmentToVerifyPhoneFragment(isUpdateNumber=$isUpdateNumber, userVerifiedData=$userVerifiedData, navigationType=$navigationType)"
    }

    /**
     * Carries the whole booking selection to the confirmation destination. Eight values are
     * required objects that must be Parcelable or Serializable, four are nullable objects, and the
     * rest are Strings and Booleans.
     */
    class ToBookingConfirmationAction(
        val carModel: CarModelResponse,
        val selectedColor: ModelColorResponse,
        val currentSelectedPackage: String,
        val selectedPackage: CarPackagePrice,
        val selectedStartDate: FlexibleDateTime,
        val pickUpAddress: AddressResponse,
        val returnAddress: AddressResponse,
        val selectedTimeslot: TimeSlotsItem,
        val selectedReturnTimeslot: TimeSlotsItem?,
        val isExtend: Boolean,
        val returnTime: String?,
        val bookingId: String?,
        val price: String?,
        val discountPrice: String?,
        val isFromDeeplink: Boolean,
        val selfPickUpLocationId: String?,
        val resellerServiceAreaId: String?,
        val bookingReseller: ResellerResponse?,
        val resellerServiceArea: ResellerServiceAreaV2Response?,
        val userVerifiedData: UserVerificationData?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_bookingConfirmationFragment

        /**
         * Writes every entry on each read and stops at the first required object that can't be
         * stored. Entries written before a throw are lost with the unreturned Bundle.
         */
        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
                    result.putParcelable("carModel", this.carModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarModelResponse::class.java)) {
                    result.putSerializable("carModel", this.carModel as Serializable)
                } else {
                    throw UnsupportedOperationException(CarModelResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ModelColorResponse::class.java)) {
                    result.putParcelable("selectedColor", this.selectedColor as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ModelColorResponse::class.java)) {
                    result.putSerializable("selectedColor", this.selectedColor as Serializable)
                } else {
                    throw UnsupportedOperationException(ModelColorResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Strings and Booleans need no interface check. They are put directly, with null
                // Strings stored as null entries under their keys.
                result.putString("currentSelectedPackage", this.currentSelectedPackage)
                if (Parcelable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
                    result.putParcelable("selectedPackage", this.selectedPackage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarPackagePrice::class.java)) {
                    result.putSerializable("selectedPackage", this.selectedPackage as Serializable)
                } else {
                    throw UnsupportedOperationException(CarPackagePrice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
                    result.putParcelable("selectedStartDate", this.selectedStartDate as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FlexibleDateTime::class.java)) {
                    result.putSerializable("selectedStartDate", this.selectedStartDate as Serializable)
                } else {
                    throw UnsupportedOperationException(FlexibleDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    result.putParcelable("pickUpAddress", this.pickUpAddress as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    result.putSerializable("pickUpAddress", this.pickUpAddress as Serializable)
                } else {
                    throw UnsupportedOperationException(AddressResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both addresses share a type and are checked separately under different keys.
                // Mixing up the keys would swap pick-up and return on the receiving side without
                // any error.
                if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    result.putParcelable("returnAddress", this.returnAddress as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    result.putSerializable("returnAddress", this.returnAddress as Serializable)
                } else {
                    throw UnsupportedOperationException(AddressResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(TimeSlotsItem::class.java)) {
                    result.putParcelable("selectedTimeslot", this.selectedTimeslot as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimeSlotsItem::class.java)) {
                    result.putSerializable("selectedTimeslot", this.selectedTimeslot as Serializable)
                } else {
                    throw UnsupportedOperationException(TimeSlotsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same type as selectedTimeslot, but nullable, so here an unsupported type
                // leaves the key out rather than throwing.
                if (Parcelable::class.java.isAssignableFrom(TimeSlotsItem::class.java)) {
                    result.putParcelable("selectedReturnTimeslot", this.selectedReturnTimeslot as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TimeSlotsItem::class.java)) {
                    result.putSerializable("selectedReturnTimeslot",
                            this.selectedReturnTimeslot as Serializable?)
                }
                // These eight entries are written unconditionally, in this order, whatever their
                // values are.
                result.putBoolean("isExtend", this.isExtend)
                result.putString("returnTime", this.returnTime)
                result.putString("bookingId", this.bookingId)
                result.putString("price", this.price)
                result.putString("discountPrice", this.discountPrice)
                result.putBoolean("isFromDeeplink", this.isFromDeeplink)
                result.putString("selfPickUpLocationId", this.selfPickUpLocationId)
                result.putString("resellerServiceAreaId", this.resellerServiceAreaId)
                // The three nullable objects below follow the same rule: stored as a null entry
                // when null, and absent only if their type implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(ResellerResponse::class.java)) {
                    result.putParcelable("bookingReseller", this.bookingReseller as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ResellerResponse::class.java)) {
                    result.putSerializable("bookingReseller", this.bookingReseller as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)) {
                    result.putParcelable("resellerServiceArea",
                            this.resellerServiceArea as Parcelable?)
                } else if(Serializable::class.java.isAssignableFrom(ResellerServiceAreaV2Response::class.java)){
                    result.putSerializable("resellerServiceArea",
                            this.resellerServiceArea as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
                    result.putParcelable("userVerifiedData", this.userVerifiedData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UserVerificationData::class.java)) {
                    result.putSerializable("userVerifiedData", this.userVerifiedData as Serializable?)
                }
                return result
            }

        /**
         * Checks properties in declaration order and returns false at the first difference. An
         * action that differs only in userVerifiedData still runs all the earlier comparisons.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToBookingConfirmationAction

            if (carModel != other.carModel) return false
            if (selectedColor != other.selectedColor) return false
            if (currentSelectedPackage != other.currentSelectedPackage) return false
            if (selectedPackage != other.selectedPackage) return false
            if (selectedStartDate != other.selectedStartDate) return false
            if (pickUpAddress != other.pickUpAddress) return false
            if (returnAddress != other.returnAddress) return false
            if (selectedTimeslot != other.selectedTimeslot) return false
            if (selectedReturnTimeslot != other.selectedReturnTimeslot) return false
            if (isExtend != other.isExtend) return false
            if (returnTime != other.returnTime) return false
            if (bookingId != other.bookingId) return false
            if (price != other.price) return false
            if (discountPrice != other.discountPrice) return false
            if (isFromDeeplink != other.isFromDeeplink) return false
            if (selfPickUpLocationId != other.selfPickUpLocationId) return false
            if (resellerServiceAreaId != other.resellerServiceAreaId) return false
            if (bookingReseller != other.bookingReseller) return false
            if (resellerServiceArea != other.resellerServiceArea) return false
            if (userVerifiedData != other.userVerifiedData) return false

            return true
        }
        /**
         * Folds all twenty property hashes in declaration order. The nullable ones contribute 0
         * when null, and the two Booleans contribute 1231 or 1237.
         */
        public override fun hashCode(): Int {
            var result = carModel.hashCode()
            result = 31 * result + selectedColor.hashCode()
            result = 31 * result + currentSelectedPackage.hashCode()
            result = 31 * result + selectedPackage.hashCode()
            result = 31 * result + selectedStartDate.hashCode()
            result = 31 * result + pickUpAddress.hashCode()
            result = 31 * result + returnAddress.hashCode()
            result = 31 * result + selectedTimeslot.hashCode()
            result = 31 * result + selectedReturnTimeslot.hashCode()
            result = 31 * result + isExtend.hashCode()
            result = 31 * result + returnTime.hashCode()
            result = 31 * result + bookingId.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + discountPrice.hashCode()
            result = 31 * result + isFromDeeplink.hashCode()
            result = 31 * result + selfPickUpLocationId.hashCode()
            result = 31 * result + resellerServiceAreaId.hashCode()
            result = 31 * result + bookingReseller.hashCode()
            result = 31 * result + resellerServiceArea.hashCode()
            result = 31 * result + userVerifiedData.hashCode()
            return result
        }
        /**
         * Prints every property through its own toString, so the output is as long as the nested
         * objects make it.
         */
        public override fun toString(): String =
            "ActionCarDetailsFragmentToBookingConfirmationFragment(carModel=$carModel, selectedColor=$selectedColor, currentSelectedPackage=$currentSelectedPackage, selectedPackage=$selectedPackage, selectedStartDate=$selectedStartDate, pickUpAddress=$pickUpAddress, returnAddress=$returnAddress, selectedTimeslot=$selectedTimeslot, selectedReturnTimeslot=$selectedReturnTimeslot, isExtend=$isExtend, returnTime=$returnTime, bookingId=$bookingId, price=$price, discountPrice=$discountPrice, isFromDeeplink=$isFromDeeplink, selfPickUpLocationId=$selfPickUpLocationId, resellerServiceAreaId=$resellerServiceAreaId, bookingReseller=$bookingReseller, resellerServiceArea=$resellerServiceArea, userVerifiedData=$userVerifiedData)"
    }

    /**
     * Carries one required address and a title to the self pick-up address destination.
     */
    class ToSelfPickUpAddressAction(
        val selfPickUpAddress: AddressResponse,
        val appbarTitle: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_selfPickUpAddressFragment

        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    result.putParcelable("selfPickUpAddress", this.selfPickUpAddress as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    result.putSerializable("selfPickUpAddress", this.selfPickUpAddress as Serializable)
                } else {
                    throw UnsupportedOperationException(AddressResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The title is non-null and stored as a plain String entry after the address. A
                // failed address check means it is never written.
                result.putString("appbarTitle", this.appbarTitle)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToSelfPickUpAddressAction

            if (selfPickUpAddress != other.selfPickUpAddress) return false
            if (appbarTitle != other.appbarTitle) return false

            return true
        }
        public override fun hashCode(): Int {
            var result = selfPickUpAddress.hashCode()
            result = 31 * result + appbarTitle.hashCode()
            return result
        }
        public override fun toString(): String =
            "ActionCarDetailsFragmentToSelfPickUpAddressFragment(selfPickUpAddress=$selfPickUpAddress, appbarTitle=$appbarTitle)"
    }
    /**
     * The only action here with an array property, which is why equals, hashCode and toString
     * treat that field separately.
     */
    class ToNavFendaVanAction(
        val fendaVanData: FendaVanData,
        val origin: FendaVanOrigin,
        val availablePackages: Array<CarPackagePrice>,
        val isExtend: Boolean,
        val carModelName: String?,
        val resellerServiceAreaId: String?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_nav_fendaVanFragment

        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both fendaVanData and origin are required and can throw. The remaining four
                // entries are written without any interface check.
                if (Parcelable::class.java.isAssignableFrom(FendaVanData::class.java)) {
                    result.putParcelable("fendaVanData", this.fendaVanData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FendaVanData::class.java)) {
                    result.putSerializable("fendaVanData", this.fendaVanData as Serializable)
                } else {
                    throw UnsupportedOperationException(FendaVanData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(FendaVanOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FendaVanOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(FendaVanOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isExtend", this.isExtend)
                // The array goes straight to putParcelableArray, without the check used for single
                // values. The call compiles only because CarPackagePrice is a Parcelable, so its
                // elements are stored as Parcelables.
                result.putParcelableArray("availablePackages", this.availablePackages)
                result.putString("carModelName", this.carModelName)
                result.putString("resellerServiceAreaId", this.resellerServiceAreaId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToNavFendaVanAction

            if (fendaVanData != other.fendaVanData) return false
            if (origin != other.origin) return false
            // The array is compared by its contents, so two actions with separately built but
            // equal package arrays are equal here.
            if (!availablePackages.contentEquals(other.availablePackages)) return false
            if (isExtend != other.isExtend) return false
            if (carModelName != other.carModelName) return false
            if (resellerServiceAreaId != other.resellerServiceAreaId) return false

            return true
        }
        /**
         * contentHashCode matches the content-based equals: arrays with equal elements give equal
         * hashes, which a plain array hashCode would not.
         */
        public override fun hashCode(): Int {
            var result = fendaVanData.hashCode()
            result = 31 * result + origin.hashCode()
            result = 31 * result + availablePackages.contentHashCode()
            result = 31 * result + isExtend.hashCode()
            result = 31 * result + carModelName.hashCode()
            result = 31 * result + resellerServiceAreaId.hashCode()
            return result
        }
        /**
         * contentToString prints the array's elements rather than an identity string like
         * [L...@1a2b, so the logged packages can be read.
         */
        public override fun toString(): String =
            "ActionCarDetailsFragmentToNavFendaVanFragment(fendaVanData=$fendaVanData, origin=$origin, availablePackages=${availablePackages.contentToString()}, isExtend=$isExtend, carModelName=$carModelName, resellerServiceAreaId=$resellerServiceAreaId)"
    }

    /**
     * Carries the picker's data and, optionally, an existing booking to the timeslot picker
     * destination.
     */
    class ToTimeslotPickerAction(
        val timeslotData: TimeslotData,
        val bookingDetails: SubscriptionsItem?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_timeslotPickerFragment

        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TimeslotData::class.java)) {
                    result.putParcelable("timeslotData", this.timeslotData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TimeslotData::class.java)) {
                    result.putSerializable("timeslotData", this.timeslotData as Serializable)
                } else {
                    throw UnsupportedOperationException(TimeslotData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // With bookingDetails null, the key holds a null entry. If SubscriptionsItem
                // implements neither interface, the key is missing entirely.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
                    result.putParcelable("bookingDetails", this.bookingDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
                    result.putSerializable("bookingDetails", this.bookingDetails as Serializable?)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToTimeslotPickerAction

            if (timeslotData != other.timeslotData) return false
            if (bookingDetails != other.bookingDetails) return false

            return true
        }
        /**
         * A null bookingDetails adds 0. With a timeslotData hash of 3 the result is 31 * 3 + 0 =
         * 93.
         */
        public override fun hashCode(): Int {
            var result = timeslotData.hashCode()
            result = 31 * result + bookingDetails.hashCode()
            return result
        }
        public override fun toString(): String =
            "ActionCarDetailsFragmentToTimeslotPickerFragment(timeslotData=$timeslotData, bookingDetails=$bookingDetails)"
    }

    /**
     * All four values must be supplied here; the defaults exist only on the companion factory.
     */
    class ToUpdateAddressAction(
        val savedAddress: AddressResponse,
        val addressType: PickAddressType,
        val appbarTitle: String,
        val bookingDetails: SubscriptionsItem?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_carDetailsFragment_to_updateAddressFragment

        @Suppress("CHANGING_ARGUMENTS_TO_EXPLICIT_FUNCTION_OBJECTS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    result.putParcelable("savedAddress", this.savedAddress as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
                    result.putSerializable("savedAddress", this.savedAddress as Serializable)
                } else {
                    throw UnsupportedOperationException(AddressResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // PickAddressType is required, so the same Parcelable-then-Serializable rule
                // applies. If it is an enum without Parcelable, it is stored with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(PickAddressType::class.java)) {
                    result.putParcelable("addressType", this.addressType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PickAddressType::class.java)) {
                    result.putSerializable("addressType", this.addressType as Serializable)
                } else {
                    throw UnsupportedOperationException(PickAddressType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The title is written unconditionally between the two object checks. Its position
                // in the Bundle has no effect on lookup by key.
                result.putString("appbarTitle", this.appbarTitle)
                if (Parcelable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
                    result.putParcelable("bookingDetails", this.bookingDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionsItem::class.java)) {
                    result.putSerializable("bookingDetails", this.bookingDetails as Serializable?)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ToUpdateAddressAction

            if (savedAddress != other.savedAddress) return false
            if (addressType != other.addressType) return false
            if (appbarTitle != other.appbarTitle) return false
            if (bookingDetails != other.bookingDetails) return false

            return true
        }
        /**
         * Uses the same four properties as equals, so equal update-address actions always share a
         * hash. A null bookingDetails adds 0.
         */
        public override fun hashCode(): Int {
            var result = savedAddress.hashCode()
            result = 31 * result + addressType.hashCode()
            result = 31 * result + appbarTitle.hashCode()
            result = 31 * result + bookingDetails.hashCode()
            return result
        }
        public override fun toString(): String =
            "ActionCarDetailsFragmentToUpdateAddressFragment(savedAddress=$savedAddress, addressType=$addressType, appbarTitle=$appbarTitle, bookingDetails=$bookingDetails)"
    }
}
