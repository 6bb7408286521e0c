/*
 * Shows the booking summary for a rented vehicle, lets the user accept the rental terms, and
 * submits the booking. On the first view setup it builds a price calculation request from the
 * navigation arguments and passes it to the fragment-scoped view model. LiveData and Rx observers
 * then redraw the screen, open documents and navigate. FooterStateAction and
 * VehicleConfirmationStateMapper both receive this fragment, so the internal helpers below are
 * reachable from them. The saved card digits and voucher in UserPreferences are shared with other
 * screens. They gate the booking button and fill the booking request, and the voucher is cleared
 * in onDestroy.
 */
package com.garteren.android.rental.presentation.scene.vehicleConfirmation

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.databinding.FragmentVehicleConfirmationBinding
import com.garteren.android.payment.data.model.FromScreen
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.payment.presentation.scene.paymentConfirmation.controller.PaymentConfirmationController
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentTemplateState
import com.garteren.android.rental.data.model.BookingException
import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.data.model.VehicleTimeSlotResponse
import com.garteren.android.rental.data.model.amplitudeProperty.CommonRentBookingSummaryConfirmBookingProp
import com.garteren.android.rental.data.model.booking.AddressRequest
import com.garteren.android.rental.data.model.booking.DiscountCode
import com.garteren.android.rental.data.model.booking.VehicleBookingRequest
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculateRequest
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.error.BaseException
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics.AnalyticsEvent
import app.analytics.ParamValue
import rental.codes.VehicleAttribute
import app.analytics2.AnalyticsTracker
import app.registration.MainState
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import app.util4.AmplitudeDateFormatter
import app.util4.UserPreferences
import app.util4.SpanHelper
import app.datetime.Try
import app.datetime.currencyFormat
import app.datetime.getFormattedCreditCard
import app.datetime.text
import app.datetime.toFormatZoneDateTime
import app.datetime.usingStringFormat
import timber.log.Timber
import app.rental.confirmation.FooterStateAction
import app.rental.confirmation.VehicleConfirmationArgs
import app.rental.confirmation.VehicleConfirmationStateMapper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class VehicleConfirmationFragment :
    VehicleConfirmationFragmentBase(R.layout.fragment_vehicle_confirmation){

    /**
     * Feeds the epoxy list through its adapter. handleUpdateCardNumber pushes template state into
     * it, and its badge relay opens the similar-model policy.
     */
    @Inject
    lateinit var controller: PaymentConfirmationController

    /**
     * Its forceConsentDocumentPdpa flag is false while this screen is set up or resumed, and is
     * set back to true in onDestroy.
     */
    @Inject
    lateinit var mainState: MainState

    /**
     * Holds the saved card's last digits, source of fund id, applied voucher and language choice
     * that this screen reads. The voucher is cleared when the fragment is destroyed.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * Receives the confirm-booking failure events built in parseUrlErrorCode and
     * writeLogCommonRentBookingSummaryConfirmBookingFailed.
     */
    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * init calls get() each time it binds the list, rather than holding one layout manager in a
     * field.
     */
    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    /**
     * Activity-scoped, so the localized texts are shared with other screens of the same activity.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    /**
     * Scoped to this fragment rather than its view, so state such as errorBannerLiveEvent survives
     * the view being rebuilt while the fragment stays in the back stack.
     */
    val viewModel by viewModels<VehicleConfirmationViewModel>(ownerProducer = {this})
    /**
     * Activity-scoped rental state: service location, agent data and URL error-code mapping.
     */
    internal val shareRentalViewModel by activityViewModels<ShareRentalViewModel>()
    /**
     * vehicleConfirmationDataArgument is nullable. Every read below falls back to a default or
     * skips the work when it is null.
     */
    val dataArgumentHolder by navArgs<VehicleConfirmationArgs>()

    val binding by viewBinding(FragmentVehicleConfirmationBinding::bind)

    /**
     * Adds this screen's view model and the localized-string view model to whatever the base class
     * already lists.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList() + viewModel + lsViewModel


    /**
     * Base template for the payment section. handleUpdateCardNumber works on a copy() of it and
     * sets the card text before giving it to the controller.
     */
    internal var paymentTemplateState: PaymentTemplateState = PaymentTemplateState()
    /**
     * init can run again when the view is rebuilt. This flag limits the calculation request and
     * the pre-calculation observer to the first run.
     */
    private var isFirstLoad = true


    /**
     * Read from the shared agent on every init. It stays 0 when no agent is loaded.
     */
    internal var cancellationFee = 0
    internal var sellingProductIds: List<SellingProductId> = emptyList()
    internal var pendingMessage: String = ""
    var voucherDetail: VoucherDetailV2Response? = null

    /**
     * Appends a space and the localized currency label to currencyFormat's text. The second
     * currencyFormat flag is always false here.
     */
    fun formatCurrencyWithUnit(
        argument: Double,
        appendUnitFirst: Boolean
    ): String = argument.currencyFormat(appendUnitFirst, false) + " ${lsViewModel.localizedVehicleStringStateLiveData.value?.commonThb}"


    /**
     * Builds the analytics property for this booking. If no pre-calculation response has arrived,
     * it returns a default-constructed property instead.
     */
    fun createBookingSummaryProp(): CommonRentBookingSummaryConfirmBookingProp{

        // Today's date in the device zone. advancedBookingTime counts whole days from it to the
        // start date, e.g. today plus three days gives 3.
        val nowDate = ZonedDateTime.now().toLocalDate()
        val calculatedResult = viewModel.preCalculationResponseLiveData.value ?: return CommonRentBookingSummaryConfirmBookingProp()
        val commonCode = identityUtil.commonVoucherCode
        // An applied voucher's calculated net total takes precedence over the plain calculation.
        // The same value fills both rentalTotalNetPrice and bookingNetPrice.
        val netPrice = commonCode?.orderCalculationV2ResponseBody?.netTotal ?: calculatedResult.netTotal


        // discountAmount is "-" when there is no voucher calculation body or its discountTotal is
        // null. serviceType is self pick-up only when isSelfService is exactly true; otherwise it
        // is delivery.
        return CommonRentBookingSummaryConfirmBookingProp(
            location = shareRentalViewModel.serviceLocationLiveData.value?.nameEn ?: "",
            bookingPeriod = dataArgumentHolder.vehicleConfirmationDataArgument?.periodDay ?: 0,
            rentalPricePerDay = calculatedResult.vehicleModel?.price,
            rentalTotalPrice = calculatedResult.vehicleModel?.netPrice,
            bookingType = ParamValue.NORMAL.key,
            carBrandName = calculatedResult.getVehicleModelProductSpecByCode(VehicleAttribute.BRAND),
            carModelName = calculatedResult.getVehicleModelProductSpecByCode(VehicleAttribute.MODEL),
            serviceType = if(dataArgumentHolder.vehicleConfirmationDataArgument?.isSelfService == true) ParamValue.SERVICE_TYPE_SELF_PICK_UP.key else ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key,
            bookingEndDate = dataArgumentHolder.vehicleConfirmationDataArgument?.endDate ?: LocalDate.now(),
            bookingStartDate = dataArgumentHolder.vehicleConfirmationDataArgument?.startDate ?: LocalDate.now(),
            bookingStartTime = dataArgumentHolder.vehicleConfirmationDataArgument?.pickUpTime?.startTime ?: "",
            bookingEndTime = dataArgumentHolder.vehicleConfirmationDataArgument?.pickUpTime?.endTime ?: "",
            advancedBookingTime = ChronoUnit.DAYS.between(nowDate, dataArgumentHolder.vehicleConfirmationDataArgument?.startDate).toInt(),
            voucherCode = identityUtil.commonVoucherCode?.voucherCode ?: "-",
            discountAmount = identityUtil.commonVoucherCode?.orderCalculationV2ResponseBody?.discountTotal?.usingStringFormat(0)
                .takeIf { identityUtil.commonVoucherCode?.orderCalculationV2ResponseBody != null } ?: "-",
            rentalTotalNetPrice = netPrice,
            bookingNetPrice = netPrice,
            bookingId = viewModel.vehicleBookingDetail.bookingId,
            bookingDetailId = viewModel.vehicleBookingDetail.bookingDetailId
        )
    }

    /**
     * Used to clear the error banner state: it hides the banner group and enables booking only
     * when the terms box is ticked and a card is saved.
     */
    fun updateBookingButtonState() = with(binding) {
        groupLoading.visibility = View.GONE
        // Unlike enableConfirmationButton, this reads the terms flag from the view model, and
        // treats it as false when unset, rather than reading the checkbox.
        tfBooking.isEnabled = (viewModel.isCheckRentalTermAndCondition.value ?: false) && identityUtil.lastDigit.isNotEmpty()
    }


    /**
     * Wires the view, observers and click streams. Observers are tied to viewLifecycleOwner, so a
     * rebuilt view gets a fresh set.
     */
    override fun init(){
        // Cleared while this screen is shown and restored to true in onDestroy.
        mainState.forceConsentDocumentPdpa = false
        binding.vehicleConfirmationToolbar.setMessageTitle(lsViewModel.textVehicleConfirmationPageTitle.value)
        // The toolbar's back action pops this destination off the navigation stack.
        binding.vehicleConfirmationToolbar.setListener { findNavController().popBackStack() }
        setEvmeToolbarListener(binding.vehicleConfirmationToolbar)

        // The summary rows come from the controller's adapter, not from a layout.
        binding.epoxyRecyclerView.apply {
            layoutManager = linearLayoutManager.get()
            adapter = controller.adapter
        }


        // Nothing in this block runs again on later view rebuilds, including the pre-calculation
        // observer.
        if(isFirstLoad){
            // Pickup uses the pick-up slot's start time and return uses the return slot's end
            // time. Without navigation data no request is sent.
            dataArgumentHolder.vehicleConfirmationDataArgument?.let { mvdaValues ->
                val calculateRequest = VehicleBookingCalculateRequest(
                    payment = mvdaValues.payment,
                    startDateTime = AmplitudeDateFormatter.formatToDateTimeRequestModel(date = mvdaValues.startDate, time = mvdaValues.pickUpTime?.startTime),
                    endDateTime =  AmplitudeDateFormatter.formatToDateTimeRequestModel(date = mvdaValues.endDate, time = mvdaValues.returnTime?.endTime),
                    resellerServiceAreaId = mvdaValues.resellerServiceAreaId,
                    productItem = mvdaValues.productItem
                )
                // The argument is stored in the view model before the calculation request is
                // issued.
                viewModel.setDataArgument(mvdaValues)
                viewModel.getVehicleConfirmationData(calculateRequest)
            }
            // Each new pre-calculation result re-checks whether booking may be enabled.
            viewModel.preCalculationResponseLiveData.observe(viewLifecycleOwner) { enableConfirmationButton() }
            isFirstLoad = false
        }


        // Toggling the terms flag through the checkbox stream below lands here and re-checks the
        // button.
        viewModel.isCheckRentalTermAndCondition.observe(viewLifecycleOwner) { enableConfirmationButton() }
        // A payment method change redraws the card text and may clear the banner.
        viewModel.paymentMethodTypeLiveEvent.observe(viewLifecycleOwner) { handleUpdateCardNumber() }
        // General failures show the V3 alert dialog instead of the banner.
        viewModel.displayGeneralErrorEvent.observe(viewLifecycleOwner) {
            onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }
        // Card authorisation and a free-of-charge result both end on the success screen with the
        // same summary property.
        viewModel.authorizedUriEvent.observe(viewLifecycleOwner) { navigateToSuccessFragment() }
        viewModel.userGetFreeOfChargeEvent.observe(viewLifecycleOwner) { navigateToSuccessFragment() }


        // Leaves cancellationFee unchanged when no agent is loaded yet.
        shareRentalViewModel.agentLiveData.value?.let {
            cancellationFee = it.agent.cancellationFee
        }

        // Both observers get this fragment so they can call its internal helpers when their data
        // changes.
        lsViewModel.localizedVehicleStringStateLiveData.observe(viewLifecycleOwner, FooterStateAction(this))
        viewModel.vehicleConfirmationStateLiveData.observe(viewLifecycleOwner, VehicleConfirmationStateMapper(this))

        // A null message becomes an empty banner text.
        viewModel.displayGeneralBannerErrorEvent.observe(viewLifecycleOwner) { showGeneralErrorBanner(it.message ?: "") }
        // The banner message is followed by a tappable add-payment-method link that opens the
        // payment method screen.
        viewModel.displayHyperlinkBannerErrorEvent.observe(viewLifecycleOwner) {
            setHyperLinkText(it.message ?: "", lsViewModel.textCommonAddPayMethod.value ?: "") { navigateToPaymentMethod() }
        }
        // A null or empty message clears the banner and re-checks the button. Any other text shows
        // it and disables booking.
        viewModel.errorBannerLiveEvent.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty()) updateBookingButtonState() else showGeneralErrorBanner(message)
        }

        // refresh the card details whenever this screen becomes active again
        val resultFromPromotionEntry = findNavController().getBackStackEntry(R.id.vehicleConfirmationFragment)
        // The observer sits on the navigation back stack entry, not the view. It fires ON_RESUME
        // whenever this destination comes back to the top, e.g. after returning from the payment
        // method or voucher screens.
        val resultObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                handleUpdateCardNumber()
            }
        }
        // Without a matching removal, every view rebuild would add another observer to the same
        // back stack entry.
        resultFromPromotionEntry.lifecycle.addObserver(resultObserver)
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removed when the view is destroyed, so each view instance leaves at most one
                    // observer behind.
                    resultFromPromotionEntry.lifecycle.removeObserver(resultObserver)
                }
            }
        )
        // Feeds the last banner message back through setErrorBannerLiveEvent only after the banner
        // observer above exists for this view.
        viewModel.errorBannerLiveEvent.value?.let { it2 ->
            viewModel.setErrorBannerLiveEvent(it2)
        }


        // throttleLast emits only the last click in each 300 ms window. The checkbox state then
        // reaches the view model, and its observer updates the button.
        subscriptions += binding.cbPolicy.clicks()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = { viewModel.isCheckRentalTermAndCondition.value = binding.cbPolicy.isChecked },
                onError = { Timber.e(it) },
            )

        // Only the last booking tap in each 300 ms window reaches createBooking, which limits
        // repeated submissions from fast taps.
        subscriptions += binding.tfBooking.clicks()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = { createBooking() },
                onError = { Timber.e(it) },
            )

        // Badge taps, throttled to 500 ms windows, open the similar-model policy as a modal.
        subscriptions += controller.onBadgeClickRelay
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = { showAgreementDocument(RentalBookingAgreementType.SIMILAR_POLICY , true) },
                onError = { Timber.e(it) }
            )
    }

    /**
     * Restores the consent flag and drops the applied voucher, so the next visit and its booking
     * request start without a discount code.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainState.forceConsentDocumentPdpa = true
        identityUtil.commonVoucherCode = null
    }

    /**
     * Sets the flag back to false on every resume, in case another screen changed it while this
     * one was in the background.
     */
    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
    }

    /**
     * Does nothing when the view model has no document of the given type. Types without a mapped
     * title get an empty title.
     */
    fun showAgreementDocument(type: RentalBookingAgreementType, isModal: Boolean) {
        viewModel.getAgreementDocumentByType(type)?.let {
            val title = when(type) {
                RentalBookingAgreementType.RENTAL_POLICY -> lsViewModel.textRentalTalnoTorDetailRentalPolicy.value ?: ""
                RentalBookingAgreementType.SIMILAR_POLICY -> lsViewModel.textRentalVehicleDocumentSimilarModelPageTitle.value ?: ""
                RentalBookingAgreementType.CANCELLATION_POLICY -> lsViewModel.textRentalVehicleDocumentCancellationPolicyPageTitle.value ?: ""
                else -> ""
            }
            // The document detail screen receives the English and Thai texts and the id wrapped in
            // an AgreementResponse.
            with(it) {
                val destination = VehicleConfirmationFragmentDirections
                    .actionVehicleConfirmationFragmentToDocumentDetailFragment(title, "", "", false,
                        agreement = AgreementResponse(agreementEn, agreementTh, id = id)
                    )

                // isModal picks navigateModal over navigateSelf. The badge click always uses the
                // modal path.
                if (isModal) navigateModal(destination) else navigateSelf(destination)
            }
        }
    }

    /**
     * Sends nothing unless at least one agreement document id is loaded and the navigation data
     * exists.
     */
    private fun createBooking() {
        val agreementDocumentIds = viewModel.agreementDocumentsLiveData.value?.map { it.id }
        if (!agreementDocumentIds.isNullOrEmpty()) {
            dataArgumentHolder.vehicleConfirmationDataArgument?.let {
                // With no payment method event the method defaults to credit card, and a missing
                // source of fund id becomes an empty string.
                val paymentRequest = PaymentRequest(
                    method = viewModel.paymentMethodTypeLiveEvent.value ?: PaymentMethodType.CREDIT_CARD.type,
                    sourceOfFundId = identityUtil.sourceOfFundId ?: ""
                )

                // Pickup and return addresses are copied field by field from the navigation data.
                val pickUpLoc =
                    AddressRequest(
                        latitude = it.pickUpLatitude,
                        longitude = it.pickUpLongitude,
                        fullAddress = it.pickUpFullAddress,
                        note = it.pickUpNote
                    )

                val returnLoc = AddressRequest(
                    latitude = it.returnLatitude,
                    longitude = it.returnLongitude,
                    fullAddress = it.returnFullAddress,
                    note = it.returnNote
                )

                // Uses the same start and end time rules as the calculation request in init.
                // discountCodes holds the applied voucher's code, or is empty when there is none.
                val bookingRequest = VehicleBookingRequest(
                    payment = paymentRequest,
                    startDateTime = AmplitudeDateFormatter.formatToDateTimeRequestModel(date = it.startDate, time = it.pickUpTime?.startTime),
                    endDateTime =  AmplitudeDateFormatter.formatToDateTimeRequestModel(date = it.endDate, time = it.returnTime?.endTime),
                    resellerServiceAreaId = it.resellerServiceAreaId,
                    productItem = it.productItem,
                    pickUpAddress = pickUpLoc,
                    returnAddress = returnLoc,
                    agreementDocumentIds = agreementDocumentIds,
                    discountCodes = identityUtil.commonVoucherCode?.let { listOf(DiscountCode(code = it.voucherCode)) } ?: emptyList()
                )
                // booking vehicle start here
                viewModel.bookingVehicle(bookingRequest)
            }
        }
    }

    /**
     * Reads the checkbox itself. Booking needs both a ticked box and non-empty saved card digits.
     */
    internal fun enableConfirmationButton() {
        binding.tfBooking.isEnabled = binding.cbPolicy.isChecked && identityUtil.lastDigit.isNotEmpty()
    }

    /**
     * Formats the date as day, abbreviated month and four-digit year, then the slot's start and
     * end times. A null date or slot throws inside Try, and the method returns an empty string.
     */
    internal fun formatDateAndTime(date: LocalDate?, timeSlot: VehicleTimeSlotResponse?): String =
        when (val result = Try {
            "${date!!.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))} ${toFormatZoneDateTime(timeSlot!!.startTime)} - ${toFormatZoneDateTime(timeSlot.endTime)}"
        }) {
            is app.result.TryResult.Success -> result.value
            is app.result.TryResult.Failure -> ""
        }

    /**
     * Returns the formatted saved card. With no digits it falls back to the add-payment-method
     * text, then to an empty string.
     */
    internal fun getCreditCardNumber(): String =
        identityUtil.lastDigit.takeIf { it.isNotEmpty() }?.let { getFormattedCreditCard(it) }
            ?: lsViewModel.textCommonAddPayMethod.value ?: ""

    /**
     * Always builds the rental and insurance rows. Pick-up and return fee rows are added only for
     * delivery bookings.
     */
    internal fun getOrderItemList(
        state: LocalizedVehicleStringState,
        argument: VehicleConfirmationDataArgument,
        response: VehicleBookingCalculationResponse
    ): List<PaymentConfirmationViewTypes.ItemDesc> {
        // The plural day text is used when periodDay is above 1, e.g. 3 gives the "days" text and
        // 1 gives the "day" text.
        val dayUnit = lsViewModel.textRentalVehicleDetailDays.value.toString().takeIf { argument.periodDay > 1 }
            ?: lsViewModel.textRentalVehicleDetailDay.value.toString()
        // Missing prices show as 0.0. The insurance name is English when the English setting is on
        // and a name exists, otherwise Thai.
        val itemList = mutableListOf(
            PaymentConfirmationViewTypes.ItemDesc(
                "${state.textVehicleConfirmationRental} ${argument.periodDay} $dayUnit",
                "${response.getVehicleModelProductSpecByCode(VehicleAttribute.BRAND)}:${response.getVehicleModelProductSpecByCode(VehicleAttribute.MODEL)} (${text(lsViewModel.textRentalVehicleListBadgeSimilar)})",
                formatCurrencyWithUnit(response.vehicleModel?.netPrice ?: 0.0, true),
                titleElementId = R.id.payment_summary_period_day_txt,
                subTitleElementId = R.id.payment_summary_desc_vehicle_txt,
                valueElementId = R.id.payment_summary_price_per_period_value_txt
            ),
            PaymentConfirmationViewTypes.ItemDesc(
                (response.insurance?.product?.nameEn.takeIf { identityUtil.isEngLanguage }
                    ?: response.insurance?.product?.nameTh).toString(),
                value = formatCurrencyWithUnit(response.insurance?.netPrice ?: 0.0, true),
                titleElementId = R.id.payment_summary_insurance_evme_cover_txt,
                valueElementId = R.id.payment_summary_insurance_evme_cover_value_txt
            )
        )
        // Self-service bookings have no delivery fees, so these two rows are skipped.
        if (!argument.isSelfService) {
            // Same English-then-Thai fallback as insurance. A name missing in both becomes an
            // empty string.
            val pickUpName = response.serviceOptionPickUp?.product?.nameEn.takeIf { identityUtil.isEngLanguage }
                ?: response.serviceOptionPickUp?.product?.nameTh ?: ""
            itemList.add(
                PaymentConfirmationViewTypes.ItemDesc(
                    pickUpName,
                    value = formatCurrencyWithUnit(response.serviceOptionPickUp?.netPrice ?: 0.0, true),
                    titleElementId = R.id.payment_summary_pick_up_fee_txt,
                    valueElementId = R.id.payment_summary_pick_up_fee_value_txt
                )
            )
            val returnName = response.serviceOptionReturn?.product?.nameEn.takeIf { identityUtil.isEngLanguage }
                ?: response.serviceOptionReturn?.product?.nameTh ?: ""
            itemList.add(
                PaymentConfirmationViewTypes.ItemDesc(
                    returnName,
                    value = formatCurrencyWithUnit(response.serviceOptionReturn?.netPrice ?: 0.0, true),
                    titleElementId = R.id.payment_summary_return_up_fee_txt,
                    valueElementId = R.id.payment_summary_return_up_fee_value_txt
                )
            )
        }
        return itemList
    }

    /**
     * Redraws the payment section with the saved card, or an empty text when there is none.
     */
    internal fun handleUpdateCardNumber() {
        val cardNumber = identityUtil.lastDigit.takeIf { it.isNotEmpty() }?.let { getFormattedCreditCard(it) } ?: ""
        val templateState = paymentTemplateState.copy()
        templateState.paymentDetail?.paymentMethod?.paymentDesc = cardNumber
        controller.setData(templateState)
        // Only clears the banner when neither the general nor the hyperlink banner event holds a
        // value, so those banners are not wiped by a card refresh.
        if (viewModel.displayGeneralBannerErrorEvent.value == null && viewModel.displayHyperlinkBannerErrorEvent.value == null) {
            viewModel.setErrorBannerLiveEvent("")
            updateBookingButtonState()
        }
    }

    /**
     * Opens the payment method screen preset to credit card when a card is saved, otherwise to
     * not-selected.
     */
    internal fun navigateToPaymentMethod() {
        val type = PaymentMethodType.CREDIT_CARD.takeIf { identityUtil.lastDigit.isNotEmpty() } ?: PaymentMethodType.NOT_SELECTED
        navigateSelf(VehicleConfirmationFragmentDirections.actionGlobalBaseNavPaymentMethod(type, false, false))
    }

    internal fun navigateToRequireDocumentPage() {
        navigateSelf(VehicleConfirmationFragmentDirections.actionVehicleConfirmationFragmentToRequiredDocumentFragment())
    }

    /**
     * The success screen gets the booking summary property built from the current calculation.
     */
    internal fun navigateToSuccessFragment() {
        val prop = createBookingSummaryProp()
        navigateNext(VehicleConfirmationFragmentDirections.actionVehicleConfirmationFragmentToVehicleSuccessFragment(prop))
    }

    /**
     * Opens voucher detail marked as coming from the common rent screen.
     */
    internal fun navigateToVoucherDetail(voucherCode: String, voucherDetailResponse: VoucherDetailV2Response) {
        navigateSelf(
            VehicleConfirmationFragmentDirections.actionGlobalToNavVoucherDetail(
                FromScreen.COMMON_RENT.screenName, voucherCode, voucherDetailResponse
            )
        )
    }

    /**
     * Product ids are passed as an array, and the payment type is fixed to credit card.
     */
    internal fun navigateToVoucherInput(productIds: List<SellingProductId>, voucherCode: String) {
        navigateSelf(
            VehicleConfirmationFragmentDirections.actionGlobalToNavVoucherInput(
                FromScreen.COMMON_RENT.screenName, null, PaymentMethodType.CREDIT_CARD, voucherCode,
                productIds.toTypedArray()
            )
        )
    }

    /**
     * Reads the errorCode query parameter and maps it to text through the shared view model. A
     * blank result shows the general dialog; anything else shows the banner and logs a failure.
     */
    internal fun parseUrlErrorCode(url: String) {
        val errorCode = Uri.parse(url).getQueryParameter("errorCode")
        val errorMessage = shareRentalViewModel.parseUrlErrorCode(errorCode, lsViewModel)
        if (errorMessage.isBlank()) {
            onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        } else {
            viewModel.setErrorBannerLiveEvent(errorMessage)
            // The raw error code is logged as the code, with "-" when missing, and the mapped text as the message.
            val prop = createBookingSummaryProp().copy(errorCode = errorCode ?: "-", errorMessage = errorMessage)
            analyticManager.logCommonRentBookingSummaryConfirmBooking(
                prop,
                AnalyticsEvent.COMMON_RENT_BOOKING_SUMMARY_CONFIRM_BOOKING_FAILED
            )
        }
    }

    /**
     * LinkMovementMethod lets the clickable span receive taps. Tapping the document name opens the
     * required-document page.
     */
    internal fun setFooterPage(state: LocalizedVehicleStringState) {
        binding.tfBooking.text = state.textVehicleConfirmationBookingButton
        binding.tvTotal.text = state.textCommonTotal
        binding.cbPolicy.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpanHelper.getStringWithClickableSpan(
                context,
                "${state.textCommonAgreeToDocument} ${state.textVehicleConfirmationAgreementDocumentName}",
                state.textVehicleConfirmationAgreementDocumentName,
                true,
                { navigateToRequireDocumentPage() }
            )
        }
    }

    /**
     * Builds the banner text as message, space, link text, with the link span coloured white.
     */
    internal fun setHyperLinkText(message: String, linkText: String, onLinkClick: () -> Unit) {
        binding.tvBannerMessage.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpanHelper.getStringWithClickableSpan(
                context,
                "$message $linkText",
                linkText,
                true,
                { onLinkClick() },
                R.color.white
            )
        }
        // Shows the banner group and blocks booking until the banner is cleared.
        binding.groupLoading.visibility = View.VISIBLE
        binding.tfBooking.isEnabled = false
    }

    /**
     * Same visibility and button effect as the hyperlink banner, with plain text instead of a
     * span.
     */
    internal fun showGeneralErrorBanner(message: String) {
        binding.tvBannerMessage.text = message
        binding.groupLoading.visibility = View.VISIBLE
        binding.tfBooking.isEnabled = false
    }

    /**
     * BookingException is checked first and logs its code and message. Other BaseException errors
     * log their errorCode and msg, or an empty string. Any other throwable is not logged.
     */
    internal fun writeLogCommonRentBookingSummaryConfirmBookingFailed(throwable: Throwable) {
        when (throwable) {
            is BookingException -> {
                val prop = createBookingSummaryProp().copy(
                    errorCode = throwable.code.toString(),
                    errorMessage = throwable.errorMessage
                )
                analyticManager.logCommonRentBookingSummaryConfirmBooking(
                    prop,
                    AnalyticsEvent.COMMON_RENT_BOOKING_SUMMARY_CONFIRM_BOOKING_FAILED
                )
            }
            is BaseException -> {
                val prop = createBookingSummaryProp().copy(
                    errorCode = throwable.errorCode.toString(),
                    errorMessage = throwable.msg ?: ""
                )
                analyticManager.logCommonRentBookingSummaryConfirmBooking(
                    prop,
                    AnalyticsEvent.COMMON_RENT_BOOKING_SUMMARY_CONFIRM_BOOKING_FAILED
                )
            }
        }
    }
}
