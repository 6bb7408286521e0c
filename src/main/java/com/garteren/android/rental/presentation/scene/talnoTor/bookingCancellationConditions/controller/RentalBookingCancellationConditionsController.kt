/*
 * Builds the rows of a booking cancellation-conditions screen from one state object and turns row
 * taps into Rx streams. buildModels always adds a header whose title and detail text depend on the
 * booking's display status and on whether a tax invoice was requested. Only for READY_TO_DRIVE
 * does it go on to add the return date, return address, note and return time rows, separated by
 * dividers. Each tappable row is handed one of five PublishRelays, and callers subscribe through
 * the bind methods, which return each relay as a plain Observable.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.controller


import app.rental.format.currencyFormat

import app.payment.type.BookingStatus
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalBookingCancellationConditionsState
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model.RentalCancellationCancellationDetail
import app.datetime.displayDMMMYY
import app.datetime.toPx
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalDate
import app.util4.UserPreferences
import com.jakewharton.rxrelay3.PublishRelay
import app.analytics2.RemoteConfigAccessor
import app.rental.rows.RentalBookingCancellationConditionsDetailHeaderSectionModel
import app.rental.rows.RentalBookingCancellationConditionsDetailSectionModel
import app.rental.rows.RentalBookingCancellationConditionsHeaderModel
import app.rental.rows.RentalBookingCancellationConditionsNavigationSectionModel
import app.rental.rows.RentalBookingCancellationConditionsTimeSectionModel
import app.rental.rows.RentalBookingDividerSectionModel
import rental.bookingdetail.models.RentalBookingDetailSectionSeparatorEpoxyModel

class RentalBookingCancellationConditionsController(
  private val remoteConfigManager: RemoteConfigAccessor,
  private val identityUtil: UserPreferences,
) : TypedEpoxyController<RentalBookingCancellationConditionsState>() {
  /**
   * Lazy, so a relay is created on first access from either a bind method or buildModels, and that
   * same instance is then shared by the subscriber and the rows. A PublishRelay only delivers to
   * current subscribers, so taps made before anyone subscribes are dropped.
   */
  private val cancellationPolicyRelay by lazy {
    PublishRelay.create<Unit>()
  }

  private val phoneNumberRelay by lazy {
    PublishRelay.create<Unit>()
  }

  private val returnDateRelay by lazy {
    PublishRelay.create<Unit>()
  }

  private val returnAddressRelay by lazy {
    PublishRelay.create<Unit>()
  }

  private val returnTimeRelay by lazy {
    PublishRelay.create<Unit>()
  }

  /**
   * For ARRIVING_SOON with a tax invoice requested, the detail is the after-invoice text and the
   * navigate string is the support phone number. Without a tax invoice, "{percent}" in
   * cancellationDesc is replaced case-sensitively by the formatted refund fee, and the navigate
   * string is empty. For example, a refund fee of 50 turns "Refund {percent}" into "Refund "
   * followed by currencyFormat of 50.
   */
  private fun getDetail(data: RentalBookingCancellationConditionsState): RentalCancellationCancellationDetail {
    return when (data.booking.displayStatus) {
      BookingStatus.ARRIVING_SOON -> {
        RentalCancellationCancellationDetail(
          data.localizedText.cancellationDescAfterTaxInvoiceRequested.takeIf { data.taxInvoiceRequested }
            ?: data.localizedText.cancellationDesc.replace("{percent}", data.refundFee.fee.currencyFormat(), false),
          remoteConfigManager.customerSupportPhoneNumber.takeIf { data.taxInvoiceRequested } ?: ""
        )
      }

      BookingStatus.READY_TO_DRIVE -> {
        RentalCancellationCancellationDetail(
          detail = data.localizedText.cancellationNoRefundDesc,
          navigateString = remoteConfigManager.customerSupportPhoneNumber
        )
      }

      else -> {
        // Any other status falls back to the detail's default constructor values.
        RentalCancellationCancellationDetail()
      }
    }
  }

  /**
   * Branches the same way getDetail does, so the title and detail always come from the same case.
   * Statuses other than the two handled ones give an empty title.
   */
  private fun getTitle(data: RentalBookingCancellationConditionsState): String {
    return when (data.booking.displayStatus) {
      BookingStatus.ARRIVING_SOON -> {
        data.localizedText.cancellationTitleAfterTaxInvoiceRequested.takeIf { data.taxInvoiceRequested }
          ?: data.localizedText.cancellationTitle.replace(
            "{percent}",
            data.refundFee.fee.currencyFormat(),
            false
          )
      }

      BookingStatus.READY_TO_DRIVE -> {
        data.localizedText.cancellationNoRefundTitle
      }

      else -> ""
    }
  }

  /**
   * Formats the date using the user's language code from UserPreferences.
   */
  private fun getReturnDate(endDateTime: LocalDate): String {
    return endDateTime.displayDMMMYY(identityUtil.languageCode)
  }

  /**
   * hide() hands callers an Observable without the relay's accept method, so subscribers can
   * listen but cannot emit through it.
   */
  fun bindCancellationPolicyRelay(): Observable<Unit> = cancellationPolicyRelay.hide()

  fun bindPhoneNumberRelay(): Observable<Unit> = phoneNumberRelay.hide()

  fun bindReturnAddressRelay(): Observable<Unit> = returnAddressRelay.hide()

  fun bindReturnDateRelay(): Observable<Unit> = returnDateRelay.hide()

  fun bindingReturnTimeRelay(): Observable<Unit> = returnTimeRelay.hide()

  override fun buildModels(data: RentalBookingCancellationConditionsState?) {
    // TypedEpoxyController can pass null before any data is set. In that case no rows are built.
    data ?: return

    RentalBookingCancellationConditionsHeaderModel().apply {
      // Row ids must stay unique and stable, so Epoxy diffing can match rows across rebuilds.
      id("BOOKING_CANCELLATION_CONDITIONS_HEADER")
      header(data.localizedText.headerTitle)
      title(getTitle(data))
      detail(getDetail(data))
      information(data.localizedText.cancellationInformation)
      cancellationPolicyText(data.localizedText.cancellationPolicy)
      cancellationPolicyUrl("")
      cancellationPolicyRelay(this@RentalBookingCancellationConditionsController.cancellationPolicyRelay)
      // Taps on the header's navigate action come out through bindPhoneNumberRelay.
      navigateRelay(phoneNumberRelay)
    }.addTo(this)

    // Every row below the header appears only for this status.
    if (data.booking.displayStatus == BookingStatus.READY_TO_DRIVE) {
      RentalBookingDetailSectionSeparatorEpoxyModel().apply {
        id("RENTAL_BOOKING_CANCELLATION_CONDITIONS_SECTION_SEPARATOR_1")
      }.addTo(this)

      RentalBookingCancellationConditionsDetailHeaderSectionModel().apply {
        id("BOOKING_CANCELLATION_CONDITIONS_DETAIL_HEADER_SECTION")
        title(data.localizedText.cancellationDetailTitle)
      }.addTo(this)

      RentalBookingDetailSectionSeparatorEpoxyModel().apply {
        id("RENTAL_BOOKING_CANCELLATION_CONDITIONS_SECTION_SEPARATOR_2")
        height(2.toPx())
      }.addTo(this)

      RentalBookingCancellationConditionsNavigationSectionModel().apply {
        id("BOOKING_CANCELLATION_CONDITIONS_NAVIGATION_SECTION_RETURN_DATE")
        title(data.localizedText.returnDateTitle)
        value(
          data.selectedReturnDate?.let {
            getReturnDate(it)
          } ?: data.localizedText.selectReturnDate
        )
        sectionRelay(returnDateRelay)
      }.addTo(this)

      RentalBookingDividerSectionModel().apply {
        id("RENTAL_BOOKING_CANCELLATION_CONDITIONS_DIVIDER_1")
      }.addTo(this)

      RentalBookingCancellationConditionsNavigationSectionModel().apply {
        id("BOOKING_CANCELLATION_CONDITIONS_NAVIGATION_SECTION_RETURN_ADDRESS")
        title(data.localizedText.returnAddress)
        // Falls back to an empty address when the booking has no return task, while the note row
        // below uses "-" instead.
        value(data.booking.returnTask?.address ?: "")
        sectionRelay(returnAddressRelay)
      }.addTo(this)

      RentalBookingDividerSectionModel().apply {
        id("RENTAL_BOOKING_CANCELLATION_CONDITIONS_DIVIDER_2")
      }.addTo(this)

      RentalBookingCancellationConditionsDetailSectionModel().apply {
        id("BOOKING_CANCELLATION_CONDITIONS_DETAIL_NOTE")
        title(data.localizedText.note)
        value(data.booking.returnTask?.remarkAddress ?: "-")
        line(4)
      }.addTo(this)

      RentalBookingDividerSectionModel().apply {
        id("RENTAL_BOOKING_CANCELLATION_CONDITIONS_DIVIDER_3")
      }.addTo(this)

      RentalBookingCancellationConditionsTimeSectionModel().apply {
        id("BOOKING_CANCELLATION_CONDITIONS_DETAIL_RETURN_TIME")
        title(data.localizedText.returnTime)
        value(
          data.selectReturnTime?.title ?: data.localizedText.textBookingCancellationConditionSelectTime
        )
        txtDisablePlaceHolder(data.localizedText.textBookingCancellationConditionPleaseSelectReturnDate)
        // Whether the return time row is enabled comes from the state, and its taps come out
        // through bindingReturnTimeRelay.
        isEnable(data.isEnableReturnTime)
        onClickRelay(returnTimeRelay)
      }.addTo(this)
    }
  }
}
