/*
 * Turns a GalneLioState into a five-row Epoxy list: car section, separator, status section,
 * separator and transaction section. Badge clicks from the car row and cancel and learn-more
 * clicks from the transaction row are pushed into this controller's relays, which outside code
 * subscribes to. Each call to setData rebuilds all five rows from the new state.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.controller

import app.rental.GalneLioStatusSectionEpoxyModel
import app.rental.GalneLioTransactionSectionEpoxyModel
import app.util4.UserPreferences
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.model.GalneLioState
import com.pttplc.EVme.R
import rental.bookingdetail.models.RentalBookingDetailCarSectionEpoxyModel
import rental.bookingdetail.models.RentalBookingDetailSectionSeparatorEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay
/**
 * identityUtil is read only for the language code that is passed to the transaction section on
 * each build.
 */
class GalneLioController(
    private val identityUtil: UserPreferences
) : TypedEpoxyController<GalneLioState>() {

    // Click Events From Children View (Booking Transaction Section)
    val onClickCancel by lazy { PublishRelay.create<Unit>() }
    /**
     * Each relay is created lazily on first read, so subscribers and the models built in
     * buildModels share one instance; a PublishRelay delivers an event only to subscribers present
     * when it is emitted.
     */
    val onClickLearnMore by lazy { PublishRelay.create<Unit>() }

    // Output
    val onBadgeClickRelay by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: GalneLioState?) {
        // A null state builds no models, so the list is shown empty.
        data ?: return
        val booking = data.booking
        // Every model below gets a fixed string id so that Epoxy can match rows across rebuilds;
        // the two separators share one model type, so they need different ids.
        val localizedText = data.localizedText

		// 1 - Car Section
        RentalBookingDetailCarSectionEpoxyModel()
            .id("RENTAL_BOOKING_MORE_DETAIL_CAR_SECTION")
            .booking(booking)
            .localizedText(localizedText)
            .onBadgeClick(onBadgeClickRelay)
			.carImageElementId(R.id.talnotor_rental_more_detail__car_image_view)
			.carBrandElementId(R.id.talnotor_rental_more_detail__car_brand_txt)
			.carModelElementId(R.id.talnotor_rental_more_detail__car_model_txt)
			.orSimilarBrandElementId(R.id.talnotor_rental_more_detail__or_similar_model_badge_txt)
            .addTo(this)

        // 2 - Separator
        RentalBookingDetailSectionSeparatorEpoxyModel()
            .id("RENTAL_BOOKING_MORE_DETAIL_SECTION_SEPARATOR_1")
            .addTo(this)

        // 3 - Status Section
        GalneLioStatusSectionEpoxyModel()
            .id("RENTAL_BOOKING_MORE_DETAIL_STATUS_SECTION")
            .booking(booking)
            .localizedText(localizedText)
            .addTo(this)

        // 4 - Separator
        RentalBookingDetailSectionSeparatorEpoxyModel()
            .id("RENTAL_BOOKING_MORE_DETAIL_SECTION_SEPARATOR_2")
            .addTo(this)

        // 5 - Transaction Section
        GalneLioTransactionSectionEpoxyModel()
            .id("RENTAL_BOOKING_MORE_DETAIL_TRANSACTION_SECTION")
            .booking(booking)
            .localizedText(localizedText)
            .languageCode(identityUtil.languageCode)
            .onClickCancel(onClickCancel)
            .onClickLearnMore(onClickLearnMore)
            .addTo(this)

    }
}
