/*
 * Drives the screen where a transport booking is reviewed, a payment method is chosen, the
 * agreement is accepted and the booking is confirmed. On the first setup it reads the navigation
 * arguments into the view model and asks for the agreement document and the price. Every later
 * view setup binds localized texts, the payment list and LiveData observers that turn view-model
 * events into banners, dialogs and navigation. A payment method picked on another screen comes
 * back through this screen's back stack entry, is applied by handlePaymentMethod and fills the
 * shared createTransactionRequest. The confirm button is re-gated by updateConfirmButtonState
 * after every change, and confirming runs callApiCreate through a dialog.
 */
package com.garteren.android.transport.presentation.scene.bookingConfirmation

import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.customview.dialog.BaseAlertDialogFragment
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.TransportBookingConfirmationBinding as FragmentTransportBookingConfirmationBinding
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel
import com.garteren.android.transport.data.model.CreateTransactionTransportRequest
import com.garteren.android.transport.data.model.DestinationAddressRequest
import com.garteren.android.transport.data.model.PaymentRequest
import com.garteren.android.transport.data.model.TransactionException
import com.garteren.android.transport.data.model.TransactionTransportRequest
import com.garteren.android.transport.presentation.scene.bookingConfirmation.controller.BookingConfirmationController
import com.garteren.android.transport.presentation.scene.main.TransportViewModel
import com.pttplc.EVme.R
import app.navigation.result.SavedStateResultObserver
import app.transport.confirmation.AgreementIdHandler
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragmentDirections as TransportDirections
import app.transport.confirmation.BookingConfirmationFragmentArgs
import app.transport.confirmation.BookingConfirmationResponseHandler
import app.transport.confirmation.GeneralErrorDialogHandler
import app.transport.confirmation.LocalizedStringHandler
import app.transport.confirmation.ModelStateHandler
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.AlertDialogModel
import app.util4.UserPreferences
import app.analytics2.RemoteConfigAccessor
import app.registration.MainState
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.datetime.displayFullWithTime
import app.datetime.getFormattedCreditCard
import app.datetime.text
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt-injected fragment; the PDPA consent flag on mainState is set to false while this screen is
 * resumed and back to true when the fragment is destroyed.
 */
@AndroidEntryPoint
class BookingConfirmationFragment : BookingConfirmationFragmentBase(R.layout.fragment_transport_booking_confirmation) {

    /**
     * A Provider is injected so each view setup gets a fresh LinearLayoutManager, since a layout
     * manager can be attached to only one RecyclerView and the view is rebuilt after returning
     * from other screens.
     */
    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var mainState: MainState

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var mController: BookingConfirmationController

    /**
     * Activity-scoped, so the localized strings are shared with other screens of the same
     * activity.
     */
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val binding by viewBinding(FragmentTransportBookingConfirmationBinding::bind)

    private val navArgs: BookingConfirmationFragmentArgs by navArgs()

    /**
     * Fragment-scoped, so the payment method, banner message and loaded documents survive view
     * recreation while this fragment stays on the back stack.
     */
    val bookingViewModel by viewModels<BookingConfirmationViewModel>()

    /**
     * Scoped to the transportFragment navigation graph; here it only supplies the selected service
     * location for the out-of-operating-time message.
     */
    private val transportViewModelDelegate: TransportViewModel by hiltNavGraphViewModels(R.id.transportFragment)

    override var shouldChangeStatusBarTintToDark = true

    /**
     * Activity-scoped; its selected payment method is cleared when leaving through the toolbar
     * back button.
     */
    private val subscriptionConfirmViewModel: SubscriptionConfirmViewModel by activityViewModels()

    /**
     * Adds the three view models of this screen to the ones the base class already manages.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(bookingViewModel)
            add(lsViewModel)
            add(transportViewModelDelegate)
        }
    }

    /**
     * Lives on the fragment instance rather than the view, so the agreement request and price
     * calculation run once per fragment even though setupView runs on every view creation.
     */
    private var isFirstInit = true

    /**
     * Single mutable request shared by handlePaymentMethod, which sets its payment, and
     * callApiCreate, which sends it; no other field of it is set here.
     */
    val createTransactionRequest = CreateTransactionTransportRequest()

    override fun init() {
        setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the flag that onResume and setupView turn off for this screen.
        mainState.setForceConsentDocumentPdpa(true)
    }

    override fun onResume() {
        super.onResume()
        mainState.setForceConsentDocumentPdpa(false)
    }

    /**
     * Created lazily and reused across view recreations; it clears the payment selection held in
     * the activity-scoped view model before popping this screen.
     */
    private val toolbarListener: EvmeToolbar.OnBackPressedListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                subscriptionConfirmViewModel.setSelectedPaymentMethodType(null)
                this@BookingConfirmationFragment.findNavController().popBackStack()
            }
        }
    }

    private fun setupView() {
        if (isFirstInit) {
            // Load the transport agreement document
            bookingViewModel.getTransportationAgreementDocument()

            val transportToConfirmationModel = navArgs.transportToConfirmationDataModel

            bookingViewModel.transportToConfirmationDataModel = transportToConfirmationModel

            val pickUpId = transportToConfirmationModel.pickUpLocationAirportModel.id
            val destination = transportToConfirmationModel.destinationAddress

            // A missing full address or remark is sent as an empty string rather than null.
            val destinationRequest = DestinationAddressRequest(
                fullAddress = destination.fullAddress.orEmpty(),
                latitude = destination.latitude,
                longitude = destination.longitude,
                note = destination.addressRemark.orEmpty()
            )

            val transactionTransportRequest = TransactionTransportRequest(
                destinationAddress = destinationRequest,
                serviceAreaId = pickUpId
            )
            // Calculate the price
            bookingViewModel.calculateTransactionTransport(transactionTransportRequest)
            // Cleared only after both requests are issued, so a recreated view skips the whole
            // block.
            isFirstInit = false
        }

        mainState.setForceConsentDocumentPdpa(false)
        binding.toolbar.setMessageTitle(lsViewModel.transportConfirmationRideToolbarTitleText.value)
        binding.toolbar.setListener(toolbarListener)

        val agreementTerm = lsViewModel.transportConfirmationRideAccept2.value.orEmpty()
        val agreement = lsViewModel.transportConfirmationRideAccept1.value.orEmpty()
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToTermAndConditionPage()
            }
        }

        val stringAgreementTerm: SpannableString? = SpannableString(agreementTerm)
        val agreementText = "$agreement "
        val agreementConcat = "$agreementText$stringAgreementTerm"
        val spannableStringBuilder = SpannableStringBuilder(agreementConcat)

        spannableStringBuilder.setSpan(clickableSpan, agreementText.length, agreementConcat.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.agreementCheckBox.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.agreementCheckBox.movementMethod = LinkMovementMethod.getInstance()

        binding.confirmBookingButton.text = lsViewModel.textCommonConfirm.value

        binding.alertPaymentErrorText.text = lsViewModel.transportConfirmationRideErrorMessagePayment.value

        binding.recyclerView.apply {
            // A new instance from the Provider on each setup, for the reason given on the field.
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        // The back stack entry outlives this view, so anything observing it must be removed when
        // the view is destroyed.
        val entry = findNavController().getBackStackEntry(R.id.transportBookingConfirmationFragment)
        // Applies the payment method handed back to this screen
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Removing the value means each returned payment method is applied once, not again
                // on every later resume; the key is the class name of PaymentMethodType.
                entry.savedStateHandle.remove<PaymentMethodType>(PaymentMethodType::class.java.name)?.let {
                    handlePaymentMethod(it)
                }
            }
        }
        entry.lifecycle.addObserver(observer)
        // The results the payment method screen (payment_method_selected_success, which also
        // clears the error banner), the payment page (payment_success / payment_fail) and the QR
        // payment (prompt_pay_qr_success) hand back
        val resultObserver = SavedStateResultObserver(21, this, entry)
        entry.lifecycle.addObserver(resultObserver)
        // Removes both entry observers when the view is destroyed, so a rebuilt view does not
        // leave observers holding the old binding on the entry.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                entry.lifecycle.removeObserver(observer)
                entry.lifecycle.removeObserver(resultObserver)
            }
        })

        // Each handler receives this fragment and calls back into its public methods.
        lsViewModel.localizedTransportStringStateLiveData.observe(viewLifecycleOwner, LocalizedStringHandler(this))

        bookingViewModel.transactionTransportLiveData.observe(viewLifecycleOwner, BookingConfirmationResponseHandler(this))

        bookingViewModel.bookingConfirmationModelState.observe(viewLifecycleOwner, ModelStateHandler(this))
        bookingViewModel.onShowGeneralError.observe(viewLifecycleOwner, GeneralErrorDialogHandler(this))
        bookingViewModel.onNavigateToWebViewPageEvent.observe(viewLifecycleOwner, NavigateToWebviewPayment(this))
        // Both this event and onSuccessCreateTransactionEvent lead to the same success navigation.
        bookingViewModel.onNavigateToSuccessPageEvent.observe(viewLifecycleOwner) {
            navigateToSuccessFragment()
        }
        bookingViewModel.onNavigateToQrPromtPayPageEvent.observe(viewLifecycleOwner) {
            navigateToQrPromtPay(it)
        }
        bookingViewModel.transportDocumentLiveData.observe(viewLifecycleOwner, AgreementIdHandler(this))
        // A null or empty message hides the banner; the button is re-gated afterwards because
        // banner visibility is one of its conditions.
        bookingViewModel.onShowBannerError.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty()) {
                hideGeneralErrorBanner()
            } else {
                showGeneralErrorBanner(message)
            }
            updateConfirmButtonState()
        }
        bookingViewModel.onHandleErrorEvent.observe(viewLifecycleOwner) {
            handleTransactionError(it)
        }
        bookingViewModel.onSuccessCreateTransactionEvent.observe(viewLifecycleOwner) {
            navigateToSuccessFragment()
        }
        // Sets the initial button state before any click or event arrives.
        updateConfirmButtonState()

        // Feeds the last banner message held by the view model back through
        // setErrorBannerLiveEvent once the observers are attached, so a recreated view can show it
        // again.
        bookingViewModel.onShowBannerError.value?.let { bookingViewModel.setErrorBannerLiveEvent(it) }

        // Payment row taps from the list controller are moved to the UI scheduler before
        // navigating; errors are only logged.
        subscriptions += mController.onClickPaymentMethod
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = {
                    handleNavigateToPaymentMethod()
                }
            )

        // throttleLast emits only the latest tap in each 300 ms window, so three quick taps open
        // one confirmation dialog at the end of that window.
        subscriptions += binding.confirmBookingButton.clicks()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = {
                    onShowDialogConfirmBooking()
                }
            )

        // Re-gates the confirm button after each tap on the agreement checkbox.
        subscriptions += binding.agreementCheckBox.clicks()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = {
                    updateConfirmButtonState()
                }
            )
    }

    /**
     * The booking is only created when the dialog's OK button is pressed, which calls
     * callApiCreate.
     */
    private fun onShowDialogConfirmBooking() {
        AlertDialogModel(
            image = R.drawable.ic_taxi_dialog,
            title = text(lsViewModel.textTransactionConfirmationRideConfirmDialogTitle),
            content = text(lsViewModel.textTransactionConfirmationRideConfirmDialogDesc),
            titleButtonOk = text(lsViewModel.textTransactionConfirmationRideConfirmDialogConfirm),
            titleButtonCancel = text(lsViewModel.textTransactionConfirmationRideConfirmDialogCancel),
            onPressButtonOk = { callApiCreate() },
            version = "DESIGN_V3"
        ).also(::onShowConfirmDialog)

    }

    fun callApiCreate() {
        // Credit card and LorviLin are created and confirmed, cash is only created
        val selectedPaymentMethodType = PaymentMethodType.fromString(bookingViewModel.paymentMethodTypeLiveData.value ?: return)
        // Compared by ordinal; a type other than the three listed sends nothing.
        when (selectedPaymentMethodType.ordinal) {
            PaymentMethodType.CREDIT_CARD.ordinal, PaymentMethodType.PROMPT_PAY.ordinal -> {
                bookingViewModel.createAndConfirmTransaction(createTransactionRequest)
            }
            PaymentMethodType.CASH.ordinal -> {
                bookingViewModel.createTransaction(createTransactionRequest)
            }
        }
    }

    fun updateConfirmButtonState() {
        // Enabled only when accepted, a payment method is chosen and no error banner is shown
        val isNotExistError = binding.errorToastContainer.visibility == View.GONE
        binding.confirmBookingButton.isEnabled = binding.agreementCheckBox.isChecked && !bookingViewModel.paymentMethodTypeLiveData.value.isNullOrEmpty() && isNotExistError
    }

    fun goToTermAndConditionPage() {
        // Does nothing until the agreement document has loaded; the document is passed directly,
        // with empty group type and code name.
        bookingViewModel.transportDocumentLiveData.value?.let { transportationAgreement ->
            TransportDirections.actionTransportBookingConfirmationFragmentToDocumentDetailFragment(
                title = lsViewModel.textSettingTermAndConditions.value.orEmpty(),
                documentGroupType = "",
                documentCodeName = "",
                withBackButton = true,
                agreementId = transportationAgreement.id,
                agreement = AgreementResponse(
                    id = transportationAgreement.id,
                    agreementTh = transportationAgreement.agreementTh,
                    agreementEn = transportationAgreement.agreementEn
                )
            ).let(::navigateModal)
        }
    }

    private fun handleNavigateToPaymentMethod() {
        // The remote config flags decide which payment methods the payment method screen offers,
        // and the current selection is passed along with them.
        val restrict = firebaseRemoteConfigManager.enablePaymentMethodSupportTransportation
        val payment = PaymentMethodType.fromString(bookingViewModel.paymentMethodTypeLiveData.value)
        navigateNext(TransportDirections.actionGlobalBaseNavPaymentMethod(payment, restrict.isLorviLin, restrict.isCash, restrict.isCreditCard))
    }

    fun handlePaymentFail(failUrl: String) {
        // The failure URL's errorCode query parameter selects a localized banner text; a missing
        // or unknown code, or a blank localized text, shows the general error dialog instead.
        Uri.parse(failUrl)?.let { uri ->
            val errorCode = uri.getQueryParameter("errorCode")

            val failMessage = when (errorCode) {
                SolvilixErrorCodeEnum.PAYMENT_REJECTED_3DS.id -> text(lsViewModel.textBookingConfirmationErrorPaymentRejected3ds)
                SolvilixErrorCodeEnum.PAYMENT_REJECTED.id -> text(lsViewModel.textTransportPaymentErrorPaymentRejected)
                SolvilixErrorCodeEnum.FAILED_PROCESSING.id -> text(lsViewModel.textTransportPaymentErrorFailedProcessing)
                SolvilixErrorCodeEnum.INSUFFICIENT_FUND.id -> text(lsViewModel.textTransportPaymentErrorInsufficientFund)
                SolvilixErrorCodeEnum.INVALID_ACCOUNT_NUMBER.id -> text(lsViewModel.textTransportPaymentErrorInvalidAccount)
                SolvilixErrorCodeEnum.STOLEN_OR_LOST_CARD.id -> text(lsViewModel.textTransportPaymentErrorStolenOrLostCard)
                else -> ""
            }
            // set error message to banner, or if not exist -> set general error default
            if (failMessage.isNullOrBlank()) {
                onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
            } else {
                bookingViewModel.setErrorBannerLiveEvent(failMessage)
            }
        }
        // After finish, update button state
        updateConfirmButtonState()
    }

    fun handlePaymentMethod(selectedPaymentMethodType: PaymentMethodType) {
        // Store the chosen method, show it and put it into the create request
        bookingViewModel.updatePaymentMethodTypeLiveData(selectedPaymentMethodType)
        // This local name refers to the same object as the field, so setting its payment changes
        // the field that callApiCreate sends.
        val createTransactionRequest = createTransactionRequest
        when (selectedPaymentMethodType.ordinal) {
            PaymentMethodType.CREDIT_CARD.ordinal -> {
                // Payment with credit card
                val creditCard = identityUtil.lastDigit.takeIf { it.isNotEmpty() }?.let { getFormattedCreditCard(it) }.orEmpty()
                bookingViewModel.setPaymentValue("${lsViewModel.paymentMethodCreditCard.value} $creditCard")
                // A missing source of fund id is sent as an empty string.
                createTransactionRequest.payment = PaymentRequest(method = PaymentMethodType.CREDIT_CARD.type, sourceOfFundId = identityUtil.sourceOfFundId.orEmpty())
            }
            PaymentMethodType.PROMPT_PAY.ordinal -> {
                // Payment with prompt pay
                createTransactionRequest.payment = PaymentRequest(method = PaymentMethodType.PROMPT_PAY.type, sourceOfFundId = "")
                bookingViewModel.setPaymentValue(text(lsViewModel.paymentMethodQRLorviLin))
            }
            PaymentMethodType.CASH.ordinal -> {
                // Payment with cash
                createTransactionRequest.payment = PaymentRequest(method = PaymentMethodType.CASH.type, sourceOfFundId = "")
                bookingViewModel.setPaymentValue(text(lsViewModel.textTransactionDetailPaymentMethodCash))
            }
        }
        // After finish, update button state
        updateConfirmButtonState()
    }

    /**
     * Only the out-of-operating-time error becomes a banner; every other throwable opens the
     * general error dialog.
     */
    fun handleTransactionError(errorType: Throwable) {
        if (errorType is TransactionException.OutOfOperatingTimeError) {
            // Show the operating time of the selected pick-up location
            val pickUpTime =
                transportViewModelDelegate.selectedServiceLocationLiveData.value?.startOperatingTime

            // Example: a location opening at "08:00" and closing at "20:00" gives " 08:00 -
            // 20:00", which replaces the {time} placeholder in the localized message.
            val pickUpTimeAddress = " " + pickUpTime + " - " + transportViewModelDelegate.selectedServiceLocationLiveData.value?.endOperatingTime
            val textError = text(lsViewModel.textTransactionConfirmationRidOutOfOperationTimeError).replace("{time}", pickUpTimeAddress)
            bookingViewModel.setErrorBannerLiveEvent(textError)
        } else {
            onShowGeneralErrorDialog(BaseAlertDialogFragment.DesignVersion.DESIGN_V3)
        }
    }

    /**
     * Hiding the banner is one of the conditions updateConfirmButtonState reads.
     */
    fun hideGeneralErrorBanner() {
        binding.errorToastContainer.visibility = View.GONE
        binding.alertPaymentErrorText.text = ""
    }

    /**
     * A visible banner keeps the confirm button disabled until it is hidden.
     */
    fun showGeneralErrorBanner(message: String) {
        binding.errorToastContainer.visibility = View.VISIBLE
        binding.alertPaymentErrorText.text = message
    }

    /**
     * Missing order, payment, QR content or expiry values are passed as empty strings; the expiry
     * is formatted in the user's language.
     */
    fun navigateToQrPromtPay(confirmOrderResponse: ConfirmOrderResponse) {
        navigateNext(
            TransportDirections.actionGlobalBaseNavPaymentLorviLinQr(
                confirmOrderResponse.orderPayment?.orderId ?: "",
                confirmOrderResponse.orderPayment?.id ?: "",
                confirmOrderResponse.orderPayment?.payments?.firstOrNull()?.id ?: "",
                confirmOrderResponse.svgContent ?: "",
                confirmOrderResponse.expiredAt?.let { displayFullWithTime(it, identityUtil.languageCode) }.orEmpty(),
                confirmOrderResponse.orderPayment?.amount.toString()
            )
        )
    }

    fun navigateToSuccessFragment() {
        // Navigates only when a payment method type is held, and passes it to the success screen.
        bookingViewModel.paymentMethodTypeLiveData.value?.let {
            navigateNext(TransportDirections.actionTransportBookingConfirmationFragmentToTransportBookingSuccessFragment(it))
        }
    }

}
