/*
 * Runs the car-rental booking confirmation screen: it builds a BookingConfirmationState once from
 * the navigation arguments, gives it to BookingConfirmationController to fill the RecyclerView,
 * and routes controller streams, button clicks and ViewModel events to handler objects that
 * receive this fragment. The single errorMessage field backs the error toast. Every method that
 * changes it ends in refreshErrorMessage, which also re-evaluates the confirm button. Booking
 * requests are sent by submitBooking or confirmExtend and need the agreement fetched during the
 * first init. Page views, the confirm click and the booking-inform screen all get analytics
 * values, with missing values sent as the text "null".
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvent
import app.analytics.ParamValue
import app.analytics2.AnalyticsTracker
import app.analytics2.SdkCompletionHandler
import app.injection.bookingconfirmation.ApplyVoucherLambda
import app.injection.bookingconfirmation.BookingConfirmationFragmentArgs
import app.injection.bookingconfirmation.BookingExceptionHandlerLambda
import app.injection.bookingconfirmation.BookingExceptionNavLambda
import app.injection.bookingconfirmation.BookingConfirmationTextUpdater
import app.injection.bookingconfirmation.CarModelLoadedLambda
import app.injection.bookingconfirmation.ClearErrorToastLambda
import app.injection.bookingconfirmation.ConfirmBookingLambda
import app.injection.bookingconfirmation.KycErrorLambda
import app.injection.bookingconfirmation.KycStatusCheckLambda
import app.injection.bookingconfirmation.KycStatusEventLambda
import app.injection.bookingconfirmation.RefreshUserProfileDefaultLambda
import app.injection.bookingconfirmation.RefreshUserProfileLambda
import app.injection.bookingconfirmation.SaveCheckboxStateLambda
import app.injection.bookingconfirmation.StartSumsubSdkLambda
import app.injection.bookingconfirmation.VoucherClickedLambda
import app.injection.bookingconfirmation.VoucherDialogLambda
import app.injection.bookingconfirmation.VoucherErrorLambda
import app.datetime.currencyFormat
import app.datetime.currencyFormatter
import app.datetime.displayyyyMMdd
import app.rental.format.inThai
import app.datetime.toDoubleFromCurrency
import app.navigation.RemoveObserverOnDestroy
import app.navigation.result.SavedStateResultObserver
import app.util4.UserPreferences
import app.binding2.setViewNamingId
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.toAddressRequest
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.data.model.BookingException
import com.garteren.android.car_rental.data.model.DiscountType
import com.garteren.android.car_rental.data.model.ExtendBookingRequest
import com.garteren.android.car_rental.data.model.SubscribeBookingRequest
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.controller.BookingConfirmationController
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.BookingConfirmationState
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.BookingSummaryDocumentAnalyticModel
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.ShareBookingConfirmationViewModel
import com.garteren.android.car_rental.presentation.scene.details.model.ShareCarDetailsViewModel
import app.binding.BookingConfirmationBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * The state, the service-type keys and the cached strings live on the fragment instance rather
 * than the view, so they persist when the view is destroyed and rebuilt while the fragment stays.
 */
class BookingConfirmationFragment :
    HiltBookingConfirmationFragment(R.layout.fragment_car_booking_confirmation) {

    /**
     * Only bookingViewModel is scoped to this fragment; the shared and localized-string view
     * models are activity-scoped, so their values and events can come from other destinations in
     * the same activity.
     */
    val bookingViewModel: BookingConfirmationViewModel by viewModels()
    val args: BookingConfirmationFragmentArgs by navArgs()
    val shareBookingViewModel: ShareBookingConfirmationViewModel by activityViewModels()
    val shareCarDetailsViewModel: ShareCarDetailsViewModel by activityViewModels()
    /**
     * Reset to null wherever the voucher or error toast text is replaced or cleared, so it never
     * outlives the message it came with.
     */
    var voucherException: Pair<BookingException, Document?>? = null

    // the booking warnings (templates with "{underline}" and their underlined parts), from the
    // localized strings (BookingConfirmationTextUpdater)
    var kycErrorMessage = ""
    var kycErrorUnderline = ""
    var idCardConsentErrorMessage = ""
    var idCardConsentErrorUnderline = ""
    var subscriptionOverlapMessage = ""
    var dateNotAvailableErrorMessage = ""
    var dateNotAvailableErrorUnderline = ""
    var timeslotNotAvailableErrorMessage = ""
    var timeslotNotAvailableErrorUnderline = ""

    /**
     * Its LiveData values may still be null before the strings load, which is why every read below
     * falls back to an empty string.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var mController: BookingConfirmationController

    /**
     * A Provider so each init attaches a new LinearLayoutManager, because a layout manager cannot
     * be attached to a second RecyclerView when the view is recreated.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    val binding by viewBinding(BookingConfirmationBinding::bind)

    /**
     * Lazy, so one listener instance is reused across view recreations; back simply pops this
     * destination.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Shows or removes the voucher error. A voucher in state without a discountedPrice means it
     * did not apply, so the mismatch text (or the short-term-only text) is shown. Otherwise only a
     * toast that currently shows one of the six voucher texts is cleared, and other errors such as
     * payment errors stay. Until the strings load, every text is empty, so the mismatch text set
     * here is empty and the toast stays hidden.
     */
    fun validateVoucher() {
        val hasVoucher = state.voucherData != null
        val hasDiscount = state.discountedPrice != null
        // A var because it may be replaced by the short-term-only text below before it is shown.
        var doesNotMatch = lsViewModel.textConfirmVoucherDoesNotMatch.value ?: ""
        val expired = lsViewModel.textConfirmVoucherErrorExpired.value ?: ""
        val invalid = lsViewModel.textConfirmVoucherErrorInvalid.value ?: ""
        val userLimit = lsViewModel.textConfirmVoucherErrorUserLimit.value ?: ""
        val redeemed = lsViewModel.textConfirmVoucherErrorRedeemed.value ?: ""
        val shortTermOnly = lsViewModel.textConfirmVoucherForShortTermOnly.value ?: ""

        if (hasVoucher && !hasDiscount) {
            val voucherCode = identityUtil.voucherCode
            // Only vouchers whose discountType equals DiscountType.THB.value get this check; any
            // other type keeps the generic mismatch text.
            if (voucherCode?.discountType == DiscountType.THB.value) {
                // A fixed-amount voucher that only covers short packages cannot be used with a long package
                val discountPrices = state.carModel.discountPrices
                // Example: the car has a discount price for ONE_WEEK (not a 3, 6 or 12 month
                // duration) and the selected package is THREE_MONTH (not one of the four short
                // durations), so this is true. With no discount prices at all it is false.
                val isShortTermOnly = discountPrices.isNotEmpty() &&
                    discountPrices.any {
                        it.durationDay !in arrayOf(
                            CarPackagePrice.THREE_MONTH.duration,
                            CarPackagePrice.SIX_MONTH.duration,
                            CarPackagePrice.TWELVE_MONTH.duration
                        )
                    } &&
                    state.selectedPackage.duration !in arrayOf(
                        CarPackagePrice.ONE_DAY.duration,
                        CarPackagePrice.THREE_DAY.duration,
                        CarPackagePrice.ONE_WEEK.duration,
                        CarPackagePrice.ONE_MONTH.duration
                    )
                if (isShortTermOnly) {
                    doesNotMatch = shortTermOnly
                }
            }
            // Overwrites any earlier error, since a voucher that did not apply takes the toast.
            errorMessage = doesNotMatch
            voucherException = null
            refreshErrorMessage()
        } else if (errorMessage in listOf(
                doesNotMatch,
                expired,
                invalid,
                userLimit,
                redeemed,
                shortTermOnly
            )
        ) {
            // Clears the toast only when it shows a voucher text. If every text is still empty and
            // the toast is empty, this branch matches and just refreshes with nothing to show.
            errorMessage = ""
            voucherException = null
            refreshErrorMessage()
        }
    }

    /**
     * Lazy handler for the Sumsub SDK; only a successful termination triggers a profile refresh
     * through bookingViewModel.
     */
    val sumsubManagerListener: SdkCompletionHandler by lazy {
        object : SdkCompletionHandler() {
            override fun onSuccessTermination() {
                bookingViewModel.refreshUserProfile()
            }
        }
    }

    override var shouldChangeStatusBarTintToDark: Boolean = true

    // region Lifecycle functions

    override fun getViewModelList(): List<ViewModel>
        {
            // toMutableList copies the base list, so the four screen view models are appended to
            // the copy and the base list itself is left unchanged.
            return super.getViewModelList().toMutableList().apply {
                add(bookingViewModel)
                add(lsViewModel)
                add(shareBookingViewModel)
                add(shareCarDetailsViewModel)
            }
        }

    // endregion

    lateinit var state: BookingConfirmationState
    /**
     * Keeps a recreated view from rebuilding state from the arguments and refetching the
     * agreement, so changes made to state after the first init survive.
     */
    var needsStateInit = true
    /**
     * One of the three conditions updateConfirmButton requires to enable the confirm button.
     */
    var termsAccepted = false
    var holdString1 = ""
    var holdString2 = ""
    var holdString3 = ""
    var holdString4 = ""
    var holdString5 = ""
    var holdString6 = ""
    var holdString7 = ""
    var holdString8 = ""
    var holdString9 = ""
    /**
     * Filled from ParamValue keys at the start of init; before that getServiceType and the
     * analytics would get an empty string.
     */
    var selfPickUpServiceType: String = ""
    var deliverServiceType: String = ""

    /**
     * Runs on each view creation. It builds state on the first run only, then logs the page view,
     * reattaches the list and all listeners, pushes state to the controller and evaluates the
     * voucher and the button. It registers the result observer last, after everything the results
     * may touch is ready.
     */
    override fun init() {
        selfPickUpServiceType = ParamValue.SERVICE_TYPE_SELF_PICK_UP.key
        deliverServiceType = ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key
        if (needsStateInit) {
            // The return timeslot falls back to the pick-up timeslot when none was chosen;
            // submitBooking applies the same fallback to the request.
            state = BookingConfirmationState(
                args.carModel,
                args.selectedColor,
                args.selectedPackage,
                args.selectedStartDate,
                identityUtil.languageCode,
                args.pickUpAddress,
                args.returnAddress,
                args.selectedTimeslot,
                args.selectedReturnTimeslot ?: args.selectedTimeslot,
                identityUtil.voucherCode,
                args.isExtend,
                args.returnTime.orEmpty(),
                8,
                textConfirmPriceDiscount = lsViewModel.textConfirmPriceDiscount.value.orEmpty(),
                textConfirmVoucherDiscount = lsViewModel.textConfirmVoucherDiscount.value.orEmpty(),
                isSelfPickUp = isSelfPickUp()
            )

            // The agreement is fetched once. submitBooking and confirmExtend read
            // bookingViewModel.agreementResponse later and do nothing while it or its id is
            // missing.
            bookingViewModel.getLatestAgreement(args.userVerifiedData)

            needsStateInit = false
        }

        // Must follow the state assignment because the extend branch reads state prices; it runs
        // on every init, so a recreated view logs another page view.
        logPageView()
        // Re-read on every init, not only when state is first built, so state takes the value
        // currently in UserPreferences.
        state.creditCardLastDigits = identityUtil.lastDigit
        binding.toolbar.listener = toolbarListener
        setEvmeToolbarListener(binding.toolbar)

        binding.recyclerView.apply {
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }
        // Each stream is observed on the UI scheduler. An error is only logged, and in RxJava an
        // error ends that subscription, so the stream stays silent until the next init subscribes
        // again.
        subscriptions +=
            mController
                .addPaymentMethod
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = PaymentMethodClickHandler(this)
                )
        subscriptions +=
            mController
                .addVoucher
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = VoucherClickedLambda(this)
                )
        subscriptions +=
            mController
                .navToCancellationPolicy
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = CancelPolicyClickHandler(this)
                )
        // throttleLast emits the last click of each 500 ms window, so a burst of taps gives one
        // event at the end of the window. The confirm tap goes to RefreshUserProfileLambda rather
        // than straight to a booking call.
        subscriptions +=
            binding.confirmButton.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = RefreshUserProfileLambda(this)
                )
        // Not throttled, so every toggle of the checkbox reaches SaveCheckboxStateLambda.
        subscriptions +=
            binding.termsCheckBox.clicks()
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = SaveCheckboxStateLambda(this)
                )
        subscriptions +=
            binding.errorToastContainer.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = BookingExceptionNavLambda(this)
                )
        // Registered with viewLifecycleOwner, so these observers are removed with the view and
        // added again on the next init without doubling up.
        bookingViewModel.checkIdCardConsentEvent.observe(
            viewLifecycleOwner,
            KycStatusCheckLambda(this)
        )
        bookingViewModel.checkKycStatusEvent.observe(
            viewLifecycleOwner,
            KycStatusEventLambda(this)
        )
        bookingViewModel.refreshUserBeforeBookingEvent.observe(
            viewLifecycleOwner,
            ConfirmBookingLambda(this)
        )
        bookingViewModel.authorizeUrlEvent.observe(
            viewLifecycleOwner,
            SubscribeBookingHandler(this)
        )
        bookingViewModel.navToExtendBookingSuccess.observe(
            viewLifecycleOwner,
            ExtendBookingHandler(this)
        )
        bookingViewModel.displayKYCRequiredToast.observe(
            viewLifecycleOwner,
            KycErrorLambda(this)
        )
        bookingViewModel.navToSumsubEvent.observe(
            viewLifecycleOwner,
            StartSumsubSdkLambda(this)
        )
        bookingViewModel.clearErrorToast.observe(
            viewLifecycleOwner,
            ClearErrorToastLambda(this)
        )
        bookingViewModel.bookingExceptionEvent.observe(
            viewLifecycleOwner,
            BookingExceptionHandlerLambda(this)
        )
        bookingViewModel.voucherExceptionEvent.observe(
            viewLifecycleOwner,
            VoucherErrorLambda(this)
        )
        bookingViewModel.carModelEvent.observe(
            viewLifecycleOwner,
            CarModelLoadedLambda(this)
        )
        // These events are posted on the activity-scoped view model, so other destinations in the
        // activity can post them.
        shareBookingViewModel.backToVoucherInputAfterRemoveVoucherEvent.observe(
            viewLifecycleOwner,
            VoucherDialogLambda(this)
        )
        shareBookingViewModel.applyVoucherEvent.observe(
            viewLifecycleOwner,
            ApplyVoucherLambda(this)
        )
        shareBookingViewModel.refreshUserProfileEvent.observe(
            viewLifecycleOwner,
            RefreshUserProfileDefaultLambda(this)
        )

        binding.termsCheckBox.setViewNamingId(R.id.car_booking_confirmation__terms_conditions_toggle)
        binding.confirmButton.setViewNamingId(R.id.car_booking_confirmation__confirm_book_now_btn)
        // The texts, the warnings and the summary are filled (and the button re-evaluated) when
        // localized strings arrive, since error texts compared elsewhere may have been empty until then.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, BookingConfirmationTextUpdater(this))
        // State goes to the controller before validateVoucher, which only changes the error toast,
        // not the list.
        mController.setData(state)
        validateVoucher()
        // validateVoucher updates the button only in its two branches; this call covers the case
        // where neither branch ran.
        updateConfirmButton()
        // Listens for results delivered to this destination's back stack entry while the view is alive
        val backStackEntry = findNavController().getBackStackEntry(R.id.bookingConfirmationFragment)
        val resultObserver = SavedStateResultObserver(7, this, backStackEntry)
        backStackEntry.lifecycle.addObserver(resultObserver)
        viewLifecycleOwner.lifecycle.addObserver(RemoveObserverOnDestroy(backStackEntry, resultObserver, 4))
    }

    /**
     * Reloads car data with the voucher now stored in UserPreferences: by booking id for an
     * extension, otherwise by start date as displayyyyMMdd, package duration, model name and area
     * id, with empty strings for missing values.
     */
    fun applyVoucher() {
        if (args.isExtend) {
            bookingViewModel.refreshCarInfoForExtendBooking(args.bookingId.orEmpty())
        } else {
            bookingViewModel.refreshCarInfoForNormalBooking(
                displayyyyMMdd(args.selectedStartDate.localDateTime),
                args.selectedPackage.duration,
                args.carModel.name.orEmpty(),
                args.resellerServiceAreaId.orEmpty()
            )
        }
    }

    /**
     * Same reset as validateVoucher's clearing branch, but unconditional, so any error, payment
     * errors included, is removed and the button is re-evaluated.
     */
    fun clearErrorToast() {
        errorMessage = ""
        voucherException = null
        refreshErrorMessage()
    }

    /**
     * Users without a stored phone number are first sent to phone verification, with
     * BookingConfirmation as the navigation type; everyone else starts the ID card consent check
     * in bookingViewModel.
     */
    fun confirmBooking() {
        if (identityUtil.phoneNumber.isEmpty()) {
            navigateNext(
                BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToBaseNavVerifyPhone(
                    true,
                    NavigationType.BookingConfirmation
                )
            )
        } else {
            bookingViewModel.checkIdCardConsent()
        }
    }

    /**
     * Example: the start date is day 10, so the comparison date is day 9. On day 8 isBefore is
     * true and the extension is sent; on day 9 it is false and the timeout banner is shown. Only
     * now is converted with inThai; the start date is used as its stored local date. A missing
     * agreement id sends nothing and shows no error.
     */
    fun confirmExtend() {
        val now = ZonedDateTime.now().inThai()
        // An extension can only be confirmed until the day before the start date
        val isBeforeDeadline = LocalDate.of(now.year, now.monthValue, now.dayOfMonth)
            .isBefore(args.selectedStartDate.localDateTime.toLocalDate().minusDays(1))
        if (isBeforeDeadline) {
            bookingViewModel.agreementResponse?.id?.let { agreementId ->
                bookingViewModel.extendBooking(
                    args.bookingId.orEmpty(),
                    ExtendBookingRequest(
                        identityUtil.userId,
                        state.packagePriceId,
                        agreementId,
                        identityUtil.voucherCode?.code.orEmpty(),
                        state.selectedReturnTimeSlot.startTime.takeIf { isSelfPickUp() }.orEmpty()
                    )
                )
            }
        } else {
            errorMessage = lsViewModel.textExtendConfirmBannerTimeout.value.orEmpty()
            refreshErrorMessage()
        }
    }

    /**
     * Same choice as the serviceType argument in logAnalyticsEvent, written with takeIf.
     */
    fun getServiceType(): String =
        selfPickUpServiceType.takeIf { isSelfPickUp() } ?: deliverServiceType

    /**
     * An unverified result is ignored without any message. With the foreign-booking toggle on, the
     * booking is not submitted here; the inform modal opens with an analytics summary instead.
     * With the toggle off, the booking is submitted directly.
     */
    fun handleCheckStatusKycEvent(isVerified: Boolean) {
        if (!isVerified) return
        if (featureToggleManager.isAvailable(FeatureToggle.FOREIGNER_BOOKING_FEATURE)) {
            val startDate = args.selectedStartDate
            val pack = args.selectedPackage
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // LocalDate.toString gives ISO yyyy-MM-dd text, so parsing it with this pattern
            // returns the same date.
            val today = LocalDate.parse(LocalDate.now().toString(), formatter)
            val startDateLocal = LocalDate.parse(
                startDate.localDateTime.toLocalDate().toString(), formatter
            )
            // args.price is currency text; it becomes a Double, or null when absent, and is then
            // sent as the text "null".
            val price = args.price?.let { toDoubleFromCurrency(it) }
            val priceDifference = getPriceDifferenceText()
            val analyticModel = BookingSummaryDocumentAnalyticModel(
                getBrandNameText(),
                getModelNameText(),
                args.carModel.modelColors.first().color.takeIf { !it.isNullOrEmpty() } ?: "null",
                price?.currencyFormat().takeIf { !it.isNullOrEmpty() } ?: "null",
                priceDifference,
                getDiscountedPriceText() ?: "null",
                args.selectedPackage.duration,
                startDate.localDateTime.toLocalDate().toString().ifEmpty { "null" },
                startDate.localDateTime.plusDays(pack.duration.toLong()).toString().ifEmpty { "null" },
                ChronoUnit.DAYS.between(today, startDateLocal).toInt(),
                getVoucherCodeText(),
                getServiceType(),
                getServiceAreaName(),
                identityUtil.customerType
            )
            navigateModal(
                BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToBookingInformFragment(
                    analyticModel
                )
            )
        } else {
            submitBooking()
        }
    }

    /**
     * With the foreigner KYC toggle on, the in-app verification screen opens with CONFIRM_BOOKING
     * as origin; otherwise a KYC token is requested from bookingViewModel.
     */
    fun handleKyc() {
        if (featureToggleManager.isAvailable(FeatureToggle.KYC_FOREIGNER_SUPPORT_FEATURE)) {
            navigateNext(
                BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToVerifyKyc(
                    NavigationType.BookingConfirmation,
                    AmplitudeKycOrigin.CONFIRM_BOOKING
                )
            )
        } else {
            bookingViewModel.getKYCToken()
        }
    }

    fun navToConsentIdCardDocument(document: Document) {
        navigateNext(
            BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToNavConsentDocument(
                ConsentDocumentPDPAModal(document, true, false, true),
                NavigationType.BookingConfirmation
            )
        )
    }

    /**
     * Example: text "Verify {underline} now" and underlineText "identity" give prefix "Verify "
     * (length 7) and message "Verify identity now". The underline and bold spans cover indices 7
     * to 15. The span position comes only from the first placeholder.
     */
    fun setErrorToastWithUnderline(text: String, underlineText: String) {
        val prefix = text.split("{underline}").firstOrNull() ?: ""
        val message = text.replace("{underline}", underlineText)
        val spannable = SpannableString(message)
        spannable.setSpan(UnderlineSpan(), prefix.length, (prefix + underlineText).length, 0)
        spannable.setSpan(StyleSpan(Typeface.BOLD), prefix.length, (prefix + underlineText).length, 0)
        errorMessage = spannable
        refreshErrorMessage()
    }

    fun setupRentalTermAndCondButton(url: String, linkText: String, prefixText: String) {
        val clickableSpan = RentalTermsClickableSpan(this, url)
        val link = SpannableString(linkText)
        val prefix = "$prefixText "
        val fullText = prefix + link
        val builder = SpannableStringBuilder(fullText)
        builder.setSpan(clickableSpan, prefix.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsCheckBox.text = builder
        binding.termsCheckBox.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Pushes the current state to the controller, for use after state fields change following the
     * first init.
     */
    fun updateController() {
        mController.setData(state)
    }

    /**
     * A self pick-up location id alone decides the mode; it selects the service type, the
     * extension return time and state.isSelfPickUp.
     */
    fun isSelfPickUp(): Boolean =
        args.selfPickUpLocationId != null

    /**
     * These getters send the literal text "null" for empty values so analytics always gets a
     * string.
     */
    fun getBrandNameText(): String =
        args.carModel.brandName.ifEmpty { "null" }

    fun getModelNameText(): String =
        args.carModel.name.takeIf { !it.isNullOrEmpty() } ?: "null"

    fun getColorText(): String =
        args.carModel.modelColors.firstOrNull()?.color.takeIf { !it.isNullOrEmpty() } ?: "null"

    /**
     * Example: regular 1000 and discounted 800 give the currencyFormat text of 200 plus a trailing
     * space. A discount above the regular price gives the text "null", and no discount gives a
     * real null.
     */
    private fun getPriceDifferenceText(): String? =
        state.discountedPrice?.toDouble()
            ?.let {
                if (state.regularPrice - it >= 0) (state.regularPrice - it).currencyFormat()
                    .plus(" ") else "null"
            }

    /**
     * Net price: the discounted price when present, otherwise the regular price.
     */
    fun getDiscountedPriceText(): String? =
        state.discountedPrice?.currencyFormat()
            ?: state.regularPrice.currencyFormat()

    fun getVoucherCodeText(): String =
        identityUtil.voucherCode?.code.takeIf { !it.isNullOrEmpty() } ?: "null"

    fun getServiceAreaName(): String? =
        args.resellerServiceArea?.areaNameEn

    /**
     * With no stored voucher, the voucher entry screen opens and is told whether this follows a
     * voucher removal; with one, its details screen opens. The origin records extend or normal
     * booking.
     */
    fun navigateToVoucher(isBackFromRemoveVoucher: Boolean) {
        val voucherCode = identityUtil.voucherCode
        val origin = if (args.isExtend) {
            VoucherOrigin.EXTEND_BOOKING_CONFIRMATION
        } else {
            VoucherOrigin.NORMAL_BOOKING_CONFIRMATION
        }
        if (voucherCode == null) {
            navigateNext(
                BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToVoucherFragment(
                    origin,
                    fromVoucherDetails = isBackFromRemoveVoucher
                )
            )
        } else {
            navigateNext(
                BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToVoucherDetailsFragment(
                    voucherCode,
                    origin
                )
            )
        }
    }

    /**
     * Only the page-view and confirm-click events are logged; any other event is silently ignored.
     */
    fun logAnalyticsEvent(event: AnalyticsEvent) {
        val price = args.price?.let { toDoubleFromCurrency(it) }
        when (event) {
            AnalyticsEvent.BOOKING_SUMMARY_PAGE_VIEWED ->
                analyticManager.logCarRental(
                    event = event,
                    carBrandName = getBrandNameText(),
                    carModelName = getModelNameText(),
                    carColor = getColorText(),
                    packagePrice = price?.currencyFormat().takeIf { !it.isNullOrEmpty() } ?: "null",
                    discount = getPriceDifferenceText(),
                    bookingNetPrice = getDiscountedPriceText() ?: "null",
                    packagePlan = args.selectedPackage.duration,
                    ctaButtonLabel = "",
                    extraInfo = getVoucherCodeText(),
                    serviceType = if (isSelfPickUp()) selfPickUpServiceType else deliverServiceType,
                    serviceLocation = getServiceAreaName()
                )

            AnalyticsEvent.BOOKING_SUMMARY_CONFIRM_CLICKED -> {
                val startDate = args.selectedStartDate
                val pack = args.selectedPackage
                val pattern = "yyyy-MM-dd"
                val sdf = DateTimeFormatter.ofPattern(pattern)
                val today = LocalDate.parse(LocalDate.now().toString(), sdf)
                val startDateLocal = LocalDate.parse(
                    startDate.localDateTime.toLocalDate().toString(), sdf
                )

                analyticManager.logBookingSummaryConfirmClick(
                    event = event,
                    carBrandName = getBrandNameText(),
                    carModelName = getModelNameText(),
                    carColor = getColorText(),
                    packagePrice = price?.currencyFormat().takeIf { !it.isNullOrEmpty() } ?: "null",
                    discount = getPriceDifferenceText(),
                    bookingNetPrice = getDiscountedPriceText() ?: "null",
                    packagePlan = args.selectedPackage.duration,
                    bookingStartDate = startDate.localDateTime.toLocalDate()
                        .toString().ifEmpty { "null" },
                    bookingEndDate = startDate.localDateTime.toLocalDate()
                        .plusDays(pack.duration.toLong()).toString().ifEmpty { "null" },
                    advancedBookingTime = ChronoUnit.DAYS.between(today, startDateLocal).toInt(),
                    voucherCode = getVoucherCodeText(),
                    serviceType = if (isSelfPickUp()) selfPickUpServiceType else deliverServiceType,
                    serviceLocation = getServiceAreaName(),
                    customerType = identityUtil.customerType
                )
            }
            else -> {}
        }
    }

    /**
     * Extension page views use their own tracker call. The discount is regular minus discounted,
     * formatted, and may be negative; it is "0" when there is no discount. Normal bookings go
     * through logAnalyticsEvent.
     */
    fun logPageView() {
        if (args.isExtend) {
            val discValue =
                state.discountedPrice?.toDouble()?.let { state.regularPrice - it }?.currencyFormat()
            val duration = args.currentSelectedPackage
            val extenderDuration = args.selectedPackage.duration
            val price = state.regularPrice.currencyFormat()
            val discValueApp = getDiscountedPriceText() ?: "null"
            val discType = getVoucherCodeText()
            val reseller = args.bookingReseller?.nameEn

            analyticManager.logExtendBookingSummaryPageViewed(
                carBrandName = getBrandNameText(),
                carModelName = getModelNameText(),
                carColor = getColorText(),
                currentPackagePlan = duration,
                extendPackagePlan = extenderDuration,
                extendPackagePrice = price,
                extendDiscount = discValue ?: "0",
                extendBookingNetPrice = discValueApp,
                voucherCode = discType,
                serviceLocation = reseller
            )
        } else {
            logAnalyticsEvent(AnalyticsEvent.BOOKING_SUMMARY_PAGE_VIEWED)
        }
    }


    // region Error message

    var errorMessage: CharSequence = ""

    /**
     * The only place the toast is shown: a non-empty errorMessage makes it visible, an empty one
     * hides it. The button is then re-evaluated, so any shown error disables confirm.
     */
    fun refreshErrorMessage() {
        val shouldShow = errorMessage.isNotEmpty()
        binding.errorToastContainer.isGone = !shouldShow
        binding.validationText.text = errorMessage
        updateConfirmButton()
    }

    /**
     * Example: terms accepted and card digits "1234" stored, but a voucher error showing, leaves
     * the button disabled until the toast is cleared.
     */
    fun updateConfirmButton() {
        binding.confirmButton.isEnabled =
            termsAccepted &&
                    identityUtil.lastDigit.isNotEmpty() &&
                    errorMessage.isEmpty()
    }

    /**
     * Six known payment codes map to localized toast texts. Any other code opens the general error
     * dialog and leaves errorMessage as it was. A text that is not loaded yet is empty, so it
     * hides the toast and does not block the button.
     */
    fun showPaymentError(errorCode: String) {
        when (errorCode) {
            SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS.id ->
                errorMessage = lsViewModel.textBookingConfirmationErrorPaymentRejected3ds.value ?: ""

            SolvilixErrorCodeEnum.PAYMENT_REJECTED.id ->
                errorMessage = lsViewModel.textBookingConfirmationErrorPaymentRejected.value ?: ""

            SolvilixErrorCodeEnum.FAILED_PROCESSING.id ->
                errorMessage = lsViewModel.textBookingConfirmationErrorFailedProcessing.value ?: ""

            SolvilixErrorCodeEnum.INSUFFICIENT_FUND.id ->
                errorMessage = lsViewModel.textBookingConfirmationErrorInsufficientFund.value ?: ""

            SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER.id ->
                errorMessage = lsViewModel.textBookingConfirmationErrorInvalidAccount.value ?: ""

            SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id ->
                errorMessage = lsViewModel.textBookingConfirmationErrorStolenOrLostCard.value ?: ""

            else -> onShowGeneralErrorDialog()
        }
        refreshErrorMessage()
    }

    // endregion

    // region Control event handlers

    fun submitBooking() {
        // Sends nothing while the agreement or its id is missing; there is no error toast on that
        // path.
        bookingViewModel.agreementResponse?.let { agreement ->
            agreement.id?.let { agreementId ->
                val request =
                    SubscribeBookingRequest(
                        identityUtil.userId,
                        state.packagePriceId,
                        displayyyyMMdd(args.selectedStartDate.localDateTime),
                        args.selectedTimeslot.startTime,
                        (args.selectedReturnTimeslot?.startTime
                            ?: args.selectedTimeslot.startTime),
                        identityUtil.voucherCode?.code.orEmpty(),
                        args.selectedColor.id,
                        agreementId,
                        args.pickUpAddress.toAddressRequest(),
                        args.returnAddress.toAddressRequest(),
                        args.selfPickUpLocationId.takeIf { it != null },
                        args.resellerServiceAreaId
                    )
                bookingViewModel.subscribeBooking(request)
            }
        }
    }

    // endregion

    companion object
}
