/*
 * Drives the confirmation screen for extending a rental booking: when the view is first built it
 * asks the screen's view model for a pre-calculated price for the extension, then shows the price
 * rows, the totals and a confirm button that depends on the agreement checkbox. Input comes from
 * activity-scoped view models (booking detail, agent, localized strings); several observers are
 * handler objects built with the fragment itself, which is why many helpers are internal. Voucher
 * state is split between identityUtil.commonVoucherCode and the voucherDetail, storeId and
 * sellingProductIds fields. The error banner and the confirm button are coupled: showErrorBanner
 * disables the button, and updateConfirmButtonState hides the banner and sets the button from the
 * agreement flag.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm

import app.navigation.result.SavedStateResultObserver
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RentalExtendsConfirmBinding
import app.payment.type.BookingStatus
import app.payment.type.RentalServiceType
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.payment.data.model.FromScreen
import com.garteren.android.payment.data.model.SellingProductId
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.payment.presentation.scene.paymentConfirmation.controller.PaymentConfirmationController
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentConfirmationViewTypes
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentTemplateState
import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.data.model.bookingExtends.ExtendsBookingPreCalculatePriceRequest
import com.garteren.android.rental.data.model.bookings.ExtendsProductItem
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.ShareRentalBookingDetailViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.datetime.displayYYYYMMDD
import app.datetime.getFormattedCreditCard
import app.datetime.text
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.registration.MainState
import rental.codes.BookingItemType
import rental.codes.VehicleAttribute
import timber.log.Timber
import app.util4.Language
import app.util4.SpanHelper
import app.util4.UserPreferences
import app.rental.extendsconfirm.ConfirmExtendsBookingHandler
import app.rental.extendsconfirm.ExtendBookingErrorHandler
import app.rental.extendsconfirm.ExtendsConfirmStateObserver
import app.rental.extendsconfirm.VehicleStringStateHandler

class RentalExtendsConfirmFragment : ExtendsConfirmFragmentBase(R.layout.fragment_rental_extends_confirm) {

    /**
     * Keeps the base entries first and appends this screen's view model and the localized string
     * view model to the list.
     */
    override fun getViewModelList() =
        super.getViewModelList().toMutableList().apply {
            add(rentalExtendsConfirmViewModel)
            add(lsViewModel)
        }

    internal val binding: RentalExtendsConfirmBinding by viewBinding(RentalExtendsConfirmBinding::bind)

    /**
     * Scoped to this fragment, so its state, including errorBannerLiveEvent, outlives a view
     * rebuild but not the fragment itself.
     */
    val rentalExtendsConfirmViewModel: RentalExtendsConfirmViewModel by viewModels()

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val shareRentalViewModel by activityViewModels<ShareRentalViewModel>()

    /**
     * Activity-scoped and shared with the booking detail flow; the extension request, the current
     * booking and the extension response are all read from here.
     */
    val shareRentalBookingDetailViewModel: ShareRentalBookingDetailViewModel by activityViewModels()

    /**
     * Resolved with get() each time init builds the view, rather than holding a single layout
     * manager across views.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var controller: PaymentConfirmationController

    /**
     * Template for the summary list; handleUpdateCardNumber works on a copy of it before handing
     * it to the controller.
     */
    internal var paymentTemplateState = PaymentTemplateState()

    /**
     * A fragment field rather than view state, so the pre-calculation request is sent only on the
     * first init of this instance and not again when the view is rebuilt after returning from
     * another page.
     */
    private var shouldPreCalculate: Boolean = true

    /**
     * Stays 0 when the agent data has not loaded by the time init runs.
     */
    internal var cancellationFee = 0

    /**
     * Cached by handleClickVoucher so that handleRemoveVoucher can reopen voucher input; while it
     * is still empty, removing a voucher does not navigate.
     */
    private var storeId: String = ""

    private var sellingProductIds: List<SellingProductId> = listOf()

    /**
     * Currency label passed to every formatPriceUnit call; it is read once in init and is empty if
     * the strings have not loaded yet.
     */
    private var commonThb: String = ""

    /**
     * Set by handleApplyVoucher, passed to the voucher detail page and cleared by
     * handleRemoveVoucher.
     */
    private var voucherDetail: VoucherDetailV2Response? = null

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var identityUtil: UserPreferences

    /**
     * Runs each time the view is built. The recycler and payment default are set before the
     * pre-calculation request is assembled, and the observers are registered afterwards.
     */
    override fun init() {
        // Forced PDPA consent is off while this screen is active; onResume turns it off again and
        // onDestroy turns it back on.
        mainState.forceConsentDocumentPdpa = false

        binding.apply {
            with(confirmToolbar) {
                setMessageTitle(lsViewModel.textVehicleConfirmationPageTitle.value)
                setListener(toolbarListener)
            }
            rentalExtendsConfirmRecycler.apply {
                layoutManager = linearLayoutManager.get()
                adapter = controller.adapter
            }
        }

        // Defaults payment to credit card with the stored source-of-fund id, or an empty id if
        // none is stored.
        shareRentalBookingDetailViewModel.setPayment(
            PaymentRequest(
                PaymentMethodType.CREDIT_CARD.type,
                identityUtil.sourceOfFundId.orEmpty()
            )
        )

        if (shouldPreCalculate) {
            // The booking id becomes an empty string when the extension response is missing, and
            // the request is still sent.
            shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.id.orEmpty()
                .also { bookingId ->

                    val paymentMethod = shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value?.payment
                        ?: PaymentRequest()
                    // The extension starts where the current booking ends. Each missing field
                    // falls back to an empty default object instead of skipping the request.
                    val startDateTime = shareRentalBookingDetailViewModel.bookingDetailLiveData.value?.endDateTime
                        ?: FlexibleDateTime()
                    val endDateTime = shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value?.endDateTime
                        ?: FlexibleDateTime()
                    val resellerServiceAreaId = shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value?.resellerServiceAreaId
                        ?: ""
                    val productItem = shareRentalBookingDetailViewModel.extendsBookingConfirmRequestLiveData.value?.productItem
                        ?: ExtendsProductItem()

                    rentalExtendsConfirmViewModel.getExtendsPreCalculationPrice(
                        bookingId,
                        ExtendsBookingPreCalculatePriceRequest(
                            paymentMethod,
                            startDateTime,
                            endDateTime,
                            resellerServiceAreaId,
                            productItem
                        )
                    )
                }
            // Cleared only after the request is issued, so later inits skip it.
            shouldPreCalculate = false
        }

        // Restores the banner after a view rebuild: null means nothing was recorded, a non-blank
        // message shows the banner again, and a blank one (cleared) hides the banner and resyncs
        // the button.
        val errorMessage = rentalExtendsConfirmViewModel.errorBannerLiveEvent.value
        if (errorMessage != null) {
            if (errorMessage.isNotBlank()) {
                rentalExtendsConfirmViewModel.setErrorBannerLiveEvent(errorMessage)
                showErrorBanner(errorMessage)
            } else {
                updateConfirmButtonState()
            }
        }

        lsViewModel.localizedVehicleStringStateLiveData.observe(viewLifecycleOwner, VehicleStringStateHandler(this))
        shareRentalViewModel.agentLiveData.value?.apply {
            // Only copied when the agent value is already present; later updates to agentLiveData
            // are not picked up here.
            cancellationFee = agent.cancellationFee
        }

        commonThb = lsViewModel.localizedVehicleStringStateLiveData.value?.commonThb.orEmpty()

        rentalExtendsConfirmViewModel.displayGeneralErrorEvent.observe(viewLifecycleOwner) {
            onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }

        // Renders the total and the summary; it can re-enable the button while an error banner
        // is showing, because showErrorBanner only disables it once.
        rentalExtendsConfirmViewModel.rentalExtendsConfirmStateLiveData.observe(viewLifecycleOwner, ExtendsConfirmStateObserver(this))

        // Opens the payment web view for an authorization URL; null values are ignored.
        rentalExtendsConfirmViewModel.authorizedUrlEvent.observe(viewLifecycleOwner) { url ->
            url?.let { navigateSelf(RentalExtendsConfirmFragmentDirections.actionGlobalBaseNavWebviewPayment(it)) }
        }

        // A free-of-charge result skips the payment step and fetches the extended booking details.
        rentalExtendsConfirmViewModel.userGetFreeOfChargeEvent.observe(viewLifecycleOwner) {
            getMoreBookingDetail()
        }

        // A null booking is ignored; otherwise the success page is opened.
        rentalExtendsConfirmViewModel.navigateToSuccessPageEvent.observe(viewLifecycleOwner) { booking ->
            booking?.let { navigateToSuccessPage(it) }
        }

        // throttleLast emits the last click in each 300 ms window, and isChecked is read when that
        // click is emitted, so the view model gets the checkbox's settled state.
        subscriptions += binding.agreementTermsCheckBox.clicks()
            .throttleLast(300L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = {
                    rentalExtendsConfirmViewModel.setViewModelData(isAcceptAgreement = binding.agreementTermsCheckBox.isChecked)
                }
            )

        // Confirm clicks are throttled the same way before they reach the handler object, which
        // receives the fragment.
        subscriptions += binding.confirmBookingButton
            .clicks()
            .throttleLast(300L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = ConfirmExtendsBookingHandler(this)
            )

        // A badge click in the summary list opens the similar-model policy document; bursts within
        // 500 ms collapse to one.
        subscriptions += controller.onBadgeClickRelay
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { navigateToDocumentContentPage(RentalBookingAgreementType.SIMILAR_POLICY) }
            )

        // General banner errors are handed to a handler object created for each event.
        rentalExtendsConfirmViewModel.displayGeneralBannerErrorEvent.observe(viewLifecycleOwner) { error ->
            ExtendBookingErrorHandler(this)(error)
        }

        // Results from the voucher, payment method and payment pages arrive through this entry's saved state
        val backStackEntry = findNavController().getBackStackEntry(R.id.rentalExtendsConfirmFragment)
        // The observer is attached to the back stack entry's lifecycle, not the view's. It is
        // removed when the view is destroyed, so rebuilt views do not add observers on top of each
        // other.
        val resultObserver = SavedStateResultObserver(15, this, backStackEntry)
        backStackEntry.lifecycle.addObserver(resultObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(resultObserver)
            }
        })
    }

    /**
     * Turns forced consent back on and clears the shared voucher code when the fragment goes away,
     * so the voucher does not carry over to a later booking flow.
     */
    override fun onDestroy() {
        super.onDestroy()

        mainState.forceConsentDocumentPdpa = true

        identityUtil.commonVoucherCode = null
    }

    override fun onResume() {
        super.onResume()

        mainState.forceConsentDocumentPdpa = false
    }

    /**
     * A non-blank message is also recorded in the view model so init can restore the banner after
     * a rebuild; a blank message falls back to the general error dialog.
     */
    fun displayViewError(message: String) {
        if (message.isNotBlank()) {
            rentalExtendsConfirmViewModel.setErrorBannerLiveEvent(message)
            showErrorBanner(message)
        } else {
            onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }
    }

    /**
     * Sends the extension booking id together with the first booking detail whose display status
     * is READY_TO_DRIVE. Either id is empty when it cannot be found.
     */
    fun getMoreBookingDetail() {
        val extendsBookingId = shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.booking?.id
        val readyToDriveBookingId = shareRentalBookingDetailViewModel.bookingDetailLiveData.value?.bookingDetails
            ?.firstOrNull { it.displayStatus == BookingStatus.READY_TO_DRIVE }
            ?.id
        rentalExtendsConfirmViewModel.getMoreBookingDetail(extendsBookingId.orEmpty(), readyToDriveBookingId.orEmpty())
    }

    /**
     * Builds the order rows: the rental line, the insurance line and, only for reseller delivery,
     * a delivery fee line. Missing prices format as 0.0.
     */
    internal fun getOrderItemList(
        state: LocalizedVehicleStringState,
        response: VehicleBookingCalculationResponse
    ): List<PaymentConfirmationViewTypes.ItemDesc> {
        val periodDay = shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.offeringVehicle?.periodDay ?: 0
        // The plural unit is used only when periodDay > 1; for example 3 gives "3" plus the plural
        // text, while 1 or a missing value (0) gives the singular text.
        val dayUnit = lsViewModel.textRentalVehicleDetailDays.value.toString().takeIf { periodDay > 1 }
            ?: lsViewModel.textRentalVehicleDetailDay.value.toString()

        // Uses the English name only when the app language is English and nameEn is not null;
        // otherwise it uses the Thai name.
        val insuranceName = response.insurance?.product?.nameEn.takeIf { identityUtil.isEngLanguage }
            ?: response.insurance?.product?.nameTh

        val itemList = mutableListOf(
            PaymentConfirmationViewTypes.ItemDesc(
                "${state.textVehicleConfirmationRental} $periodDay $dayUnit",
                "${response.getVehicleModelProductSpecByCode(VehicleAttribute.BRAND)}:" +
                    "${response.getVehicleModelProductSpecByCode(VehicleAttribute.MODEL)} " +
                    "(${lsViewModel.textRentalVehicleListBadgeSimilar.text()})",
                shareRentalBookingDetailViewModel.formatPriceUnit(response.vehicleModel?.netPrice ?: 0.0, true, commonThb),
                false,
                null,
                true,
                R.id.payment_summary_period_day_txt,
                R.id.payment_summary_desc_vehicle_txt,
                R.id.payment_summary_price_per_period_value_txt
            ),
            PaymentConfirmationViewTypes.ItemDesc(
                insuranceName.toString(),
                null,
                shareRentalBookingDetailViewModel.formatPriceUnit(response.insurance?.netPrice ?: 0.0, true, commonThb),
                false,
                null,
                false,
                R.id.payment_summary_insurance_evme_cover_txt,
                null,
                R.id.payment_summary_insurance_evme_cover_value_txt
            )
        )

        val deliveryType = shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value
            ?.booking?.returnBookingTask?.deliveryType
        // The delivery fee row is added only for reseller delivery on the return task, and its
        // price is always formatted from 0.0.
        if (deliveryType == RentalServiceType.DELIVER_BY_RESELLER_SERVICE) {
            itemList.add(
                PaymentConfirmationViewTypes.ItemDesc(
                    state.textVehicleDetailDeliverFee,
                    null,
                    shareRentalBookingDetailViewModel.formatPriceUnit(0.0, true, commonThb),
                    false,
                    null,
                    false,
                    R.id.payment_summary_pick_up_fee_txt,
                    null,
                    R.id.payment_summary_pick_up_fee_value_txt
                )
            )
        }
        return itemList
    }

    /**
     * Builds the subtotal row, plus a discount row when a voucher calculation is stored. With a
     * voucher, the subtotal shows the voucher calculation's total and hasVoucher is passed as the
     * fourth flag. Without one, the subtotal shows response.total.
     */
    internal fun getPaymentList(
        state: LocalizedVehicleStringState,
        response: VehicleBookingCalculationResponse
    ): List<PaymentConfirmationViewTypes.ItemDesc> {
        val orderCalculation = identityUtil.commonVoucherCode?.orderCalculationV2ResponseBody
        val hasVoucher = orderCalculation != null
        val total = orderCalculation?.total ?: 0.0
        val discountTotal = orderCalculation?.discountTotal ?: 0.0

        val discountItem = if (hasVoucher) {
            PaymentConfirmationViewTypes.ItemDesc(
                state.textRentalConfirmBookingDiscountTitle,
                null,
                shareRentalBookingDetailViewModel.formatPriceUnit(discountTotal * -1, true, commonThb),
                false,
                R.color.green_dark,
                false,
                R.id.payment_summary_discount_txt,
                null,
                R.id.payment_summary_discount_value_txt
            )
        } else {
            null
        }

        val subtotal = shareRentalBookingDetailViewModel.formatPriceUnit(
            if (hasVoucher) total else response.total,
            true,
            commonThb
        )
        // listOfNotNull drops the discount row when it is null, so without a voucher only the
        // subtotal row is returned.
        return listOfNotNull(
            PaymentConfirmationViewTypes.ItemDesc(
                state.textCommonSubtotal,
                null,
                subtotal,
                hasVoucher,
                null,
                false,
                R.id.payment_summary_sub_total_txt,
                null,
                R.id.payment_summary_sub_total_value_txt
            ),
            discountItem
        )
    }

    /**
     * A voucher's netTotal takes priority. For example, a stored netTotal of 900.0 is shown even
     * if response.netTotal is 1000.0; with no voucher calculation stored, 1000.0 is shown.
     */
    internal fun getTotalPrice(response: VehicleBookingCalculationResponse): String {
        val netTotal = identityUtil.commonVoucherCode?.orderCalculationV2ResponseBody?.netTotal
        return shareRentalBookingDetailViewModel.formatPriceUnit(netTotal ?: response.netTotal, true, commonThb)
    }

    internal fun handleApplyVoucher(response: VoucherDetailV2Response) {
        voucherDetail = response
        updateConfirmButtonState()
    }

    /**
     * If a voucher is already applied, this opens its detail page. Otherwise it builds the product
     * list for voucher input and caches it together with the store id.
     */
    internal fun handleClickVoucher(response: VehicleBookingCalculationResponse) {
        val periodDay = shareRentalBookingDetailViewModel.extendsBookingDetailResponse.value?.offeringVehicle?.periodDay ?: 0
        // End date of the current booking, formatted with the English language code; it is null
        // when the booking detail is missing.
        val endDate = shareRentalBookingDetailViewModel.bookingDetailLiveData.value
            ?.endDateTime?.localDateTime?.toLocalDate()?.displayYYYYMMDD(Language.EN.code)

        val commonVoucherCode = identityUtil.commonVoucherCode
        if (commonVoucherCode != null) {
            navigateSelf(
                RentalExtendsConfirmFragmentDirections.actionGlobalToNavVoucherDetail(
                    FromScreen.COMMON_RENT.screenName,
                    commonVoucherCode.voucherCode,
                    voucherDetail
                )
            )
        } else {
            sellingProductIds = response.items.map { item ->
                when (item.rentalProductItemType) {
                    BookingItemType.VEHICLE_MODEL -> SellingProductId(item.sellingProductId, periodDay, endDate)
                    BookingItemType.INSURANCE -> SellingProductId(item.sellingProductId, item.quantity)
                    else -> SellingProductId(item.sellingProductId, 1)
                }
            }
            storeId = response.storeId
            navigateToVoucherInput(response.storeId, sellingProductIds)
        }
    }

    /**
     * Clearing with a blank message marks the banner as dismissed, so a later init hides it
     * instead of showing it. Voucher input reopens only if handleClickVoucher already cached the
     * store id and products.
     */
    internal fun handleRemoveVoucher() {
        voucherDetail = null
        rentalExtendsConfirmViewModel.setErrorBannerLiveEvent("")
        updateConfirmButtonState()
        if (sellingProductIds.isNotEmpty() && storeId.isNotEmpty()) {
            navigateToVoucherInput(storeId, sellingProductIds)
        }
    }

    internal fun handleUpdateCardNumber() {
        // Empty when no last card digits are stored; otherwise the digits are formatted as a card
        // number.
        val cardNumber = identityUtil.lastDigit
            .takeIf { it.isNotEmpty() }
            ?.let { getFormattedCreditCard(it) }
            .orEmpty()
        // The edit is made on a copy so the template held in paymentTemplateState is not replaced.
        val templateState = paymentTemplateState.copy()
        templateState.paymentDetail?.paymentMethod?.paymentDesc = cardNumber
        controller.setData(templateState)
        // Runs only when no banner value has been recorded yet, so an existing error banner stays
        // and keeps the button disabled.
        if (rentalExtendsConfirmViewModel.errorBannerLiveEvent.value == null) {
            rentalExtendsConfirmViewModel.setErrorBannerLiveEvent("")
            updateConfirmButtonState()
        }
    }

    internal fun initBottomContainer(state: LocalizedVehicleStringState) {
        with(binding) {
            confirmBookingButton.text = state.textVehicleConfirmationBookingButton
            paymentTotalText.text = state.textCommonTotal
            with(agreementTermsCheckBox) {
                // LinkMovementMethod is required for the clickable span in the checkbox text to
                // react to taps.
                movementMethod = LinkMovementMethod.getInstance()
                // Only the document name inside the combined sentence is clickable, and it opens
                // the rental policy.
                text = SpanHelper.getStringWithClickableSpan(
                    context,
                    "${state.textCommonAgreeToDocument} ${state.textVehicleConfirmationAgreementDocumentName}",
                    state.textVehicleConfirmationAgreementDocumentName,
                    true,
                    { navigateToDocumentContentPage(RentalBookingAgreementType.RENTAL_POLICY) }
                )
            }
        }
    }

    /**
     * Returns without navigating when the view model has no agreement of this type. Types other
     * than the three listed get an empty title.
     */
    fun navigateToDocumentContentPage(type: RentalBookingAgreementType) {
        val agreement = rentalExtendsConfirmViewModel.getRentalAgreementDocumentByType(type) ?: return
        val title = when (type) {
            RentalBookingAgreementType.SIMILAR_POLICY ->
                lsViewModel.textRentalVehicleDocumentSimilarModelPageTitle.value.orEmpty()
            RentalBookingAgreementType.RENTAL_POLICY ->
                lsViewModel.textRentalTalnoTorDetailRentalPolicy.value.orEmpty()
            RentalBookingAgreementType.CANCELLATION_POLICY ->
                lsViewModel.textRentalVehicleDocumentCancellationPolicyPageTitle.value.orEmpty()
            else -> ""
        }
        navigateModal(
            RentalExtendsConfirmFragmentDirections.actionGlobalToDocumentDetailFragment(
                title,
                "",
                "",
                false,
                null,
                AgreementResponse(agreement.agreementEn, agreement.agreementTh, null, agreement.id, null)
            )
        )
    }

    /**
     * Opens the payment method page with credit card preselected when card digits are stored, and
     * with nothing selected otherwise.
     */
    internal fun navigateToPaymentMethod() {
        val paymentMethodType = PaymentMethodType.CREDIT_CARD
            .takeIf { identityUtil.lastDigit.isNotEmpty() }
            ?: PaymentMethodType.NOT_SELECTED
        navigateSelf(
            RentalExtendsConfirmFragmentDirections.actionGlobalBaseNavPaymentMethod(paymentMethodType, false, false)
        )
    }

    fun navigateToSuccessPage(booking: RentalBooking) {
        // The success page gets the agent, the latest pre-calculation response and the booking
        // returned by the confirm flow.
        val extendBookingSuccessProps = shareRentalBookingDetailViewModel.getExtendBookingSuccessProps(
            shareRentalViewModel.agentLiveData.value,
            rentalExtendsConfirmViewModel.preCalculationResponseLiveData.value,
            booking
        )
        navigateNext(
            RentalExtendsConfirmFragmentDirections.actionRentalExtendsConfirmFragmentToRentalExtendsSuccessFragment(
                extendBookingSuccessProps
            )
        )
    }

    internal fun parseUrlErrorCode(url: String) {
        // The errorCode query parameter from the returned URL is mapped to a localized message. A
        // missing or unmapped code yields a null or blank message, which shows the general dialog
        // instead of the banner.
        val errorMessage = shareRentalViewModel.parseUrlErrorCode(
            Uri.parse(url).getQueryParameter("errorCode"),
            lsViewModel
        )
        if (errorMessage.isNullOrBlank()) {
            onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        } else {
            rentalExtendsConfirmViewModel.setErrorBannerLiveEvent(errorMessage)
            showErrorBanner(errorMessage)
        }
    }

    /**
     * Hides the error banner and enables the button only when the agreement is accepted; a missing
     * state keeps it disabled.
     */
    private fun updateConfirmButtonState() {
        binding.errorToastContainer.visibility = View.GONE
        binding.confirmBookingButton.isEnabled = rentalExtendsConfirmViewModel.rentalExtendsConfirmStateLiveData.value?.isAcceptAgreement ?: false
    }

    private val toolbarListener = object : EvmeToolbar.OnBackPressedListener {
        override fun onBackPressed() {
            // Back in the toolbar pops the navigation stack directly.
            findNavController().popBackStack()
        }
    }

    /**
     * Voucher input is always opened with credit card as the payment method and without a voucher
     * code.
     */
    private fun navigateToVoucherInput(storeId: String, sellingProductIds: List<SellingProductId>) {
        navigateSelf(
            RentalExtendsConfirmFragmentDirections.actionGlobalToNavVoucherInput(
                FromScreen.COMMON_RENT.screenName,
                null,
                PaymentMethodType.CREDIT_CARD,
                storeId,
                sellingProductIds.toTypedArray()
            )
        )
    }

    /**
     * The message is shown as the banner button's text, and confirming stays blocked until
     * updateConfirmButtonState runs again.
     */
    private fun showErrorBanner(message: String) {
        with(binding) {
            errorBannerButton.text = message
            errorToastContainer.visibility = View.VISIBLE
            confirmBookingButton.isEnabled = false
        }
    }
}
