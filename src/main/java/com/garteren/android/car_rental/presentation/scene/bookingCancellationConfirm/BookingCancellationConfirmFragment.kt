/*
 * Shows the last step of cancelling a car-rental booking. It reads the booking and its
 * cancellation charge summary from the navigation arguments and fills a RecyclerView through a
 * controller, with amounts chosen by booking status. The cancellation request goes through a view
 * model scoped to this screen. onCreateView inflates the layout once and keeps the root, so init
 * sets up the toolbar, list and button only when a fresh view was made. init then registers view
 * model and localized-string observers, each handled by an action object built around this
 * fragment, and subscribes to clicks from the controller, the consent checkbox and the confirm
 * button.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm

import app.analytics.ParamValue
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import bookingcancel.BookingCancellationConfirmFragmentArgs
import bookingcancel.BookingStateHandler
import bookingcancel.NavigateToSuccessAction
import bookingcancel.PolicyDocumentNavigation
import bookingcancel.ShowErrorDialogAction
import bookingcancel.ShowTimeoutDialogAction
import bookingcancel.ShowUnavailableDateDialogAction
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.SummaryCancelCharge
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationViewModel
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.controller.BookingCancellationConfirmController
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmAddressModel
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmModelState
import com.pttplc.EVme.R
import app.datetime.currencyFormat
import app.datetime.displayDMMMYY
import app.datetime.showOnBottom
import app.model.ImageLocation as ImageType
import timber.log.Timber
import javax.inject.Provider
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import app.analytics2.AnalyticsTracker
import app.util4.DeviceUtils
import app.util4.UserPreferences
import app.binding.FragmentBookingCancellationConfirmBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The public text fields start empty and setUpData reads them, so they must hold their display
 * strings before setUpData runs, or the page shows blanks.
 */
class BookingCancellationConfirmFragment : BookingCancellationConfirmFragmentBase(R.layout.fragment_booking_cancellation_confirm) {
    /**
     * Keeps the base list first and appends the localized-string, confirmation and shared
     * cancellation view models after it.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModelList = super.getViewModelList().toMutableList()
        viewModelList += lsViewModel
        viewModelList += confirmViewModel
        viewModelList += bookingCancellationViewModel
        return viewModelList
    }
    val args: BookingCancellationConfirmFragmentArgs by navArgs()

    /**
     * Activity-scoped view models are shared with other fragments of the same activity, while
     * confirmViewModel below lives only as long as this fragment.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val bookingCancellationViewModel by activityViewModels<BookingCancellationViewModel>()
    private val confirmViewModel by viewModels<BookingCancellationConfirmViewModel>()

    @Inject
    lateinit var mController: BookingCancellationConfirmController
    /**
     * Cached root view, kept while the fragment instance lives, so returning to this screen reuses
     * the same inflated layout and binding.
     */
    private var rootView: FrameLayout? = null
    var binding: FragmentBookingCancellationConfirmBinding? = null
    private lateinit var subscriptionsItem: SubscriptionsItem
    private lateinit var summaryCancelCharge: SummaryCancelCharge
    private lateinit var modelState: BookingCancellationConfirmModelState
    override var shouldChangeStatusBarTintToDark = true
    /**
     * Set by onCreateView and read by init to tell a freshly inflated view from a reused one.
     */
    private var isNewView = false
    /**
     * Copied from the arguments only when a new view is set up, then passed into the
     * return-address block built by setUpData.
     */
    private var selfPickup = false

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>
    var headerText = ""
    var summaryLabelText = ""
    var descriptionText = ""
    var refundLabelText = ""
    var chargeTitleText = ""
    var chargeDetailText = ""
    var textCancellationBookingTimeoutTitle = ""
    var textCancellationBookingTimeoutDes = ""
    var priceText = ""
    var packageRefundLabelText = ""
    var conditionText = ""
    var returnDetailTitleText = ""
    var returnDateLabelText = ""
    var returnTimeLabelText = ""
    var returnRemarkLabelText = ""
    var returnAddressLabelText = ""
    var textOk = ""
    var textCancellationBookingUnavailableDateTitle = ""
    var consentText = ""
    var packagePriceLabelText = ""
    var packagePriceNoteText = ""
    var buttonText = ""
    var textCancellationBookingUnavailableDateDes = ""
    var textCancellationBookingUnavailableDateChange = ""
    var textCancellationBookingUnavailableDateCancel = ""
    var cancelFeeLabelText = ""
    private var serviceTypeSelfPickUp = ""
    private var serviceTypeDelivery = ""

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var toolUtil: DeviceUtils

    /**
     * The two lateinit fields are assigned first because updateConfirmButton, the analytics call
     * and setUpData all read them.
     */
    override fun init() {
        subscriptionsItem = args.bookingCancellationConfirmModel.subscriptionsItem
        summaryCancelCharge = args.bookingCancellationConfirmModel.summaryCancelCharge
        // A reused view already has its toolbar listener, layout manager and adapter, so this
        // wiring runs only after a fresh inflate.
        if (isNewView) {
            setEvmeToolbarListener(binding!!.toolbar)
            binding!!.recyclerView.run {
                layoutManager = linearLayoutManager.get()
                adapter = mController.adapter
            }
            // The accepted flag lives in confirmViewModel, so the button state can be restored
            // from it without waiting for a checkbox click.
            updateConfirmButton()
            selfPickup = args.isSelfPickup
        }

        // Localized-string state changes are handed to a handler constructed with this fragment
        // and tied to the view lifecycle.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, BookingStateHandler(this))
        serviceTypeSelfPickUp = ParamValue.SERVICE_TYPE_SELF_PICK_UP.key
        serviceTypeDelivery = ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key
        confirmViewModel.navigateToCancellationDocumentEvent.observe(viewLifecycleOwner, PolicyDocumentNavigation(this))
        confirmViewModel.displayErrorDialogTimeOutEvent.observe(viewLifecycleOwner, ShowTimeoutDialogAction(this))
        confirmViewModel.navigateToCancellationSuccessEvent.observe(viewLifecycleOwner, NavigateToSuccessAction(this))
        confirmViewModel.displayGeneralErrorEvent.observe(viewLifecycleOwner, ShowErrorDialogAction(this))
        confirmViewModel.onShowErrorUnavailableDateDialogEvent.observe(viewLifecycleOwner, ShowUnavailableDateDialogAction(this))

        // The service type key is chosen from the item's self-pickup flag: the self pick-up key
        // when true, the delivery key otherwise.
        analyticManager.logMyBookingCancellationConfirmPageViewed(
            subscriptionsItem,
            args.voucherCode,
            summaryCancelCharge,
            if (args.bookingCancellationConfirmModel.subscriptionsItem.isSelfPickUp) serviceTypeSelfPickUp else serviceTypeDelivery,
            subscriptionsItem.booking?.reseller?.nameEn,
            args.voucherType
        )

        // Document taps from the list are moved to the UI scheduler before asking the view model
        // to raise its navigation event.
        subscriptions += mController.onClickDocumentRelay.observeOn(schedulersFacade.ui).subscribeBy(
            onError = { Timber.e(it) },
            onNext = {
                confirmViewModel.setNavigateToCancellationDocument()
            }
        )

        // throttleLast emits only the last click in each 300 ms window. The checked state is read
        // when the event is handled, so rapid toggles end in a single update with the final state.
        subscriptions += binding!!.checkBox.clicks().throttleLast(300L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui).subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    confirmViewModel.isAcceptConfirmCancellation = binding!!.checkBox.isChecked
                    updateConfirmButton()
                }
            )

        // Copies the voucher code from the arguments to the clipboard and shows the localized
        // copied message near the bottom of the screen.
        subscriptions += mController.onClickCopyVoucherCode.observeOn(schedulersFacade.ui).subscribeBy(
            onError = { Timber.e(it) },
            onNext = {
                toolUtil.copyToClipboard(nonNullContext, args.voucherCode.toString(), "voucher_code")
                Toast(nonNullContext).showOnBottom(lsViewModel.textCommonCopied.value.toString(), nonNullActivity, 165)
            }
        )

        // This click stream is throttled the same way, so a burst of taps sends at most one
        // cancellation request per 300 ms window.
        binding!!.confirmButton.clicks().throttleLast(300L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui).subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    val dateForConfirmCancellation = summaryCancelCharge.selectedReturnDate ?: subscriptionsItem.returnTask?.dateTime
                    val returnTaskDate = subscriptionsItem.returnTask?.dateTime
                    dateForConfirmCancellation?.let {
                        returnTaskDate?.let {
                            confirmViewModel.confirmCancellation(this.subscriptionsItem, dateForConfirmCancellation, returnTaskDate)
                        }
                    }
                }
            )
    }

    // Builds the page state from the booking and its cancellation charges and hands it to the controller.
    fun setUpData() {
        val amountText: String
        val amountLabel: String
        val totalText: String
        val totalLabel: String
        val monthlyPackageText: String
        // The amount, total and monthly lines depend on display status, and any status other than
        // the two handled gets empty strings.
        when (subscriptionsItem.displayStatus) {
            BookingStatus.READY_TO_DRIVE -> {
                // A short package needs a non-zero charged price and a duration of three days, one
                // week or one month. A one-week package with chargedPrice 0.0 therefore takes the
                // cancel-fee branch.
                val isShortPackage = subscriptionsItem.chargedPrice != 0.0 && listOf(
                    CarPackagePrice.THREE_DAY.duration,
                    CarPackagePrice.ONE_WEEK.duration,
                    CarPackagePrice.ONE_MONTH.duration
                ).contains(subscriptionsItem.packagePrice.durationDay)
                if (isShortPackage) {
                    amountText = summaryCancelCharge.refund.currencyFormat()
                    amountLabel = packageRefundLabelText
                    // priceText is a template, and the placeholder string from resources is
                    // replaced with the formatted amount.
                    totalText = priceText.replace(
                        nonNullContext.getString(R.string.replace_price),
                        summaryCancelCharge.refund.currencyFormat()
                    )
                    // For short packages the refund is both the line item and the total, so the
                    // same label is used for both.
                    totalLabel = amountLabel
                    monthlyPackageText = ""
                } else {
                    amountText = summaryCancelCharge.cancelFee.currencyFormat()
                    amountLabel = cancelFeeLabelText
                    totalLabel = summaryLabelText
                    // The monthly package line stays empty when monthlyPackagePrice is exactly
                    // 0.0.
                    monthlyPackageText = if (summaryCancelCharge.monthlyPackagePrice != 0.0) {
                        priceText.replace(
                            nonNullContext.getString(R.string.replace_price),
                            summaryCancelCharge.monthlyPackagePrice.currencyFormat()
                        )
                    } else {
                        ""
                    }
                    // The total adds the monthly price to the cancel fee. For example, 1000.0 plus
                    // 500.0 fills the template with 1500.0 formatted.
                    totalText = priceText.replace(
                        nonNullContext.getString(R.string.replace_price),
                        (summaryCancelCharge.monthlyPackagePrice + summaryCancelCharge.cancelFee).currencyFormat()
                    )
                }
            }
            // Bookings not yet delivered show the refund as both the line amount and the total.
            BookingStatus.ARRIVING_SOON -> {
                amountText = summaryCancelCharge.refund.currencyFormat()
                amountLabel = refundLabelText
                totalLabel = summaryLabelText
                totalText = priceText.replace(
                    nonNullContext.getString(R.string.replace_price),
                    summaryCancelCharge.refund.currencyFormat()
                )
                monthlyPackageText = ""
            }
            else -> {
                amountText = ""
                amountLabel = ""
                totalText = ""
                totalLabel = ""
                monthlyPackageText = ""
            }
        }
        val carModel = subscriptionsItem.carModel
        // A missing exterior or light-on image gives an empty URL instead of null.
        val exteriorImageUrl = subscriptionsItem.carModel.images.firstOrNull { it.type == ImageType.EXTERIOR }?.url ?: ""
        val exteriorLightOnImageUrl = subscriptionsItem.carModel.images.firstOrNull { it.type == ImageType.EXTERIOR_LIGHTON }?.url ?: ""
        // For statuses with no amount, the placeholder is replaced by an empty string and the
        // template's other text remains.
        val amountPriceText = priceText.replace(nonNullContext.getString(R.string.replace_price), amountText)
        modelState = BookingCancellationConfirmModelState(
            carModel,
            exteriorImageUrl,
            exteriorLightOnImageUrl,
            amountPriceText,
            amountLabel,
            totalText,
            chargeTitleText,
            totalText,
            chargeDetailText,
            totalLabel,
            conditionText,
            null,
            descriptionText,
            packagePriceLabelText,
            monthlyPackageText,
            packagePriceNoteText
        )
        // Return address, remark, time window and date appear only for bookings ready to drive.
        // The time is shown as start and end joined by a dash, and a missing return task gives
        // empty fields.
        if (subscriptionsItem.displayStatus == BookingStatus.READY_TO_DRIVE) {
            val selectedReturnDate = summaryCancelCharge.selectedReturnDate
            modelState.cancellationDetail = BookingCancellationConfirmAddressModel(
                returnDetailTitleText,
                returnAddressLabelText,
                subscriptionsItem.returnTask?.fullAddress ?: "",
                returnRemarkLabelText,
                subscriptionsItem.returnTask?.remark ?: "",
                returnTimeLabelText,
                subscriptionsItem.returnTask?.let { "${it.startTime} - ${it.endTime}" } ?: "",
                returnDateLabelText,
                selectedReturnDate?.displayDMMMYY(identityUtil.languageCode) ?: "",
                lsViewModel.textSelfReturn.value ?: "",
                selfPickup
            )
        } else if (subscriptionsItem.displayStatus == BookingStatus.ARRIVING_SOON && args.voucherCode != null) {
            // The voucher block is filled only for arriving-soon bookings that came with a voucher
            // code.
            modelState.voucherCode = args.voucherCode.toString()
            modelState.copyThisVoucherText = lsViewModel.textCancellationBookingCopyVoucherCode.value.toString()
        }
        // The finished state goes to the controller, which builds the list rows from it.
        mController.setData(modelState)
    }

    /**
     * Ready-to-drive bookings also need a non-empty lastDigit from user preferences, while
     * arriving-soon bookings need only the consent flag. Every other status keeps the button
     * disabled.
     */
    private fun updateConfirmButton() {
        binding!!.confirmButton.isEnabled = when (subscriptionsItem.displayStatus) {
            BookingStatus.READY_TO_DRIVE -> confirmViewModel.isAcceptConfirmCancellation && identityUtil.lastDigit.isNotEmpty()
            BookingStatus.ARRIVING_SOON -> confirmViewModel.isAcceptConfirmCancellation
            else -> false
        }
    }

    /**
     * The first call inflates the binding and keeps its root. Later calls return the same root and
     * clear isNewView, so init skips one-time view setup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            binding = FragmentBookingCancellationConfirmBinding.inflate(inflater, container, false)
            rootView = binding!!.root
            isNewView = true
        } else {
            isNewView = false
        }
        return rootView
    }
}
