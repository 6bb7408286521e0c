/*
 * Turns a RentalBookingDetailState into an Epoxy list: buildModels adds car, booking history,
 * address, protection and policy sections in that order, with a separator between each pair. User
 * actions leave the list through the Relay fields, which are handed to the section models on every
 * build. Each relay is created once on first access, so rebuilds reuse the same instances and
 * outside subscriptions keep working. The history part goes through renderHistoryBooking, which
 * uses two helpers to decide row visibility.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller

import app.payment.type.BookingStatus
import app.util4.UserPreferences
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.rental.data.model.bookingDetail.ProtectionPolicyResponse
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.model.RentalBookingDetailState
import com.pttplc.EVme.R
import rental.bookingdetail.models.RentalBookingDetailAddressSectionModel
import rental.bookingdetail.models.RentalBookingDetailBookingExtendsSectionModel
import rental.bookingdetail.models.RentalBookingDetailBookingSectionModel
import rental.bookingdetail.models.RentalBookingDetailCarSectionEpoxyModel
import rental.bookingdetail.models.RentalBookingDetailPolicySectionEpoxyModel
import rental.bookingdetail.models.RentalBookingDetailProtectionEpoxyModel
import rental.bookingdetail.models.RentalBookingDetailSectionSeparatorEpoxyModel
import com.jakewharton.rxrelay3.Relay
class RentalBookingDetailController(
    private val featureToggleManager: FeatureToggleManager,
    private val identityUtil: UserPreferences
) : TypedEpoxyController<RentalBookingDetailState>() {
    /**
     * Each factory instance is the lazy initializer, so each relay is built on first access and
     * reused afterwards; publish relays deliver a click only to current subscribers.
     */
    val onClickBookingDetail: Relay<RentalBooking> by lazy(OnClickBookingDetailFactory())
    val onClickPickAddress: Relay<Unit> by lazy(OnClickPickAddressFactory())
    val onClickReturnAddress: Relay<Unit> by lazy(OnClickReturnAddressFactory())
    val onClickRentalPolicy: Relay<Unit> by lazy(OnClickRentalPolicyFactory())
    val onClickInsurancePolicy: Relay<Unit> by lazy(OnClickInsurancePolicyFactory())
    val onClickCancellationPolicy: Relay<Unit> by lazy(OnClickCancellationPolicyFactory())
    val onClickExtends: Relay<RentalBooking> by lazy(OnClickExtendsFactory())
    val onClickViewAll: Relay<Unit> by lazy(OnClickViewAllFactory())
    val onBadgeClickRelay: Relay<Unit> by lazy(OnBadgeClickRelayFactory())
    val onClickLearnMore: Relay<ProtectionPolicyResponse> by lazy(OnClickLearnMoreFactory())

    /**
     * True when the history exceeds the minimum and the row is not the last row of an expanded
     * list. Example: minimum 2, size 5, collapsed gives true for every shown row; expanded gives
     * true for indices 0 to 3 and false for 4; size 2 or less always gives false.
     */
    private fun isLineDasVisible(index: Int, arraySize: Int, bookingHistoryMinimumSize: Int, isExpandedState: Boolean): Boolean {
        return arraySize > bookingHistoryMinimumSize && (!isExpandedState || index != arraySize - 1)
    }

    /**
     * Picks the one row carrying view-all: the last row when expanded, otherwise index minimum
     * minus one. Example: minimum 2, size 5 gives index 1 collapsed and 4 expanded; a history no
     * longer than the minimum shows it on no row.
     */
    private fun isViewAllVisible(index: Int, arraySize: Int, bookingHistoryMinimumSize: Int, isExpandedState: Boolean): Boolean {
        return arraySize > bookingHistoryMinimumSize && (if (isExpandedState) index == arraySize - 1 else index == (bookingHistoryMinimumSize - 1))
    }

    /**
     * Requires the extend toggle; with isExtend true, READY_TO_DRIVE, ARRIVING_SOON or
     * EARLY_RETURN qualify; with false, only READY_TO_DRIVE; a null isExtend always yields false.
     */
    private fun isVisibleExtendsButton(rentalBooking: RentalBooking): Boolean {
        return featureToggleManager.isAvailable(FeatureToggle.COMMON_RENT_EXTEND_FEATURE) && (if (rentalBooking.isExtend == true) {
            rentalBooking.displayStatus == BookingStatus.READY_TO_DRIVE || rentalBooking.displayStatus == BookingStatus.ARRIVING_SOON || rentalBooking.displayStatus == BookingStatus.EARLY_RETURN
        } else rentalBooking.isExtend == false && rentalBooking.displayStatus == BookingStatus.READY_TO_DRIVE)
    }

    /**
     * Entry 0 becomes the main booking section with the extend button, and each later entry
     * becomes an extends row. Ids join one shared key with the index, which keeps them unique and
     * stable across rebuilds.
     */
    private fun renderHistoryBooking(bookingDetailState: RentalBookingDetailState) {
        // When collapsed and longer than the minimum, only the first minimum entries are shown;
        // otherwise the whole list, and an empty history adds no models.
        val result = if (bookingDetailState.bookingHistory.size > bookingDetailState.bookingHistoryMinimumSize && !bookingDetailState.isExpanded){
            bookingDetailState.bookingHistory.subList(0, bookingDetailState.bookingHistoryMinimumSize)
        } else {
            bookingDetailState.bookingHistory
        }
        // Uses the full history size, not the slice size, so the helpers can tell a collapsed list
        // from a short one.
        val size = bookingDetailState.bookingHistory.size
         result.forEachIndexed { index, rentalBooking ->
            val viewAllVisible = isViewAllVisible(index, size, bookingDetailState.bookingHistoryMinimumSize, bookingDetailState.isExpanded)
            if (index == 0) {
                RentalBookingDetailBookingSectionModel().apply {
                    id("RENTAL_BOOKING_DETAIL_BOOKING_SECTION", index.toString())
                    booking(rentalBooking)
                    localizedText(bookingDetailState.localizedText)
                    languageCode(identityUtil.languageCode)
                    onClickBookingDetail(this@RentalBookingDetailController.onClickBookingDetail)
                    onClickExtends(this@RentalBookingDetailController.onClickExtends)
                    // A single entry gets 24 padding and no bottom line; two or more entries get 0
                    // padding and the line.
                    paddingBottom(if (bookingDetailState.bookingHistory.size > 1) 0 else 24)
                    showExtendButton(isVisibleExtendsButton(rentalBooking))
                    visibleBottomLine(bookingDetailState.bookingHistory.size > 1)
                }.addTo(this)
            } else {
                RentalBookingDetailBookingExtendsSectionModel().apply {
                    id("RENTAL_BOOKING_DETAIL_BOOKING_SECTION", index.toString())
                    booking(rentalBooking)
                    localizedText(bookingDetailState.localizedText)
                    languageCode(identityUtil.languageCode)
                    // The dashed line and view-all visibility come from the helpers, using the
                    // full history size.
                    lineDashVisible(isLineDasVisible(index, size, bookingDetailState.bookingHistoryMinimumSize, bookingDetailState.isExpanded))
                    paddingBottom(16)
                    isExpanded(bookingDetailState.isExpanded)
                    viewAllVisible(viewAllVisible)
                    onItemClicked(onClickBookingDetail)
                    onClickViewAll(this@RentalBookingDetailController.onClickViewAll)
                }.also(this::add)
            }
        }
    }

    /**
     * Adds nothing when data is null or has no booking, leaving the list empty. The add order is
     * the on-screen order, and each separator needs its own id because Epoxy expects unique ids
     * within one build.
     */
    override fun buildModels(data: RentalBookingDetailState?) {
        data?.takeIf { it.booking != null }?.let {
            RentalBookingDetailCarSectionEpoxyModel().apply {
                id("RENTAL_BOOKING_DETAIL_CAR_SECTION")
                booking(it.booking)
                localizedText(it.localizedText)
                onBadgeClick(onBadgeClickRelay)
                carImageElementId(R.id.rental_my_evme_detail__car_image_view)
                carBrandElementId(R.id.rental_my_evme_detail__car_brand_txt)
                carModelElementId(R.id.rental_my_evme_detail__car_model_txt)
                orSimilarBrandElementId(R.id.rental_my_evme_detail__or_similar_model_badge_txt)
            }.addTo(this)

            RentalBookingDetailSectionSeparatorEpoxyModel().apply {
                id("RENTAL_BOOKING_DETAIL_SECTION_SEPARATOR_1")
            }.addTo(this)

            renderHistoryBooking(bookingDetailState = it)

            RentalBookingDetailSectionSeparatorEpoxyModel().apply {
                id("RENTAL_BOOKING_DETAIL_SECTION_SEPARATOR_2")
            }.addTo(this)

            RentalBookingDetailAddressSectionModel().apply {
                id("RENTAL_BOOKING_DETAIL_ADDRESS_SECTION")
                pickupTask(it.pickUpAddress)
                returnTask(it.returnAddress)
                localizedText(it.localizedText)
                onClickPickAddress(this@RentalBookingDetailController.onClickPickAddress)
                onClickReturnAddress(this@RentalBookingDetailController.onClickReturnAddress)
            }.addTo(this)

            RentalBookingDetailSectionSeparatorEpoxyModel().apply {
                id("RENTAL_BOOKING_DETAIL_SECTION_SEPARATOR_3")
            }.addTo(this)

            RentalBookingDetailProtectionEpoxyModel().apply {
                id("RENTAL_BOOKING_DETAIL_PROTECTION")
                title(it.localizedText.vehicleDetailProtectionTitle)
                learnMoreText(it.localizedText.learnMore)
                protectionPolicyResponse(it.protectionPolicy)
                onClickLearnMore(this@RentalBookingDetailController.onClickLearnMore)
            }.addTo(this)

            RentalBookingDetailSectionSeparatorEpoxyModel().apply {
                id("RENTAL_BOOKING_DETAIL_SECTION_SEPARATOR_4")
            }.addTo(this)

            RentalBookingDetailPolicySectionEpoxyModel().apply {
                id("RENTAL_BOOKING_DETAIL_POLICY_SECTION")
                localizedText(it.localizedText)
                onClickRentalPolicy(this@RentalBookingDetailController.onClickRentalPolicy)
                onClickInsurancePolicy(this@RentalBookingDetailController.onClickInsurancePolicy)
                onClickCancellationPolicy(this@RentalBookingDetailController.onClickCancellationPolicy)
            }.addTo(this)

        }
    }
}
