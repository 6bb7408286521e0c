/*
 * Shows one booking's details and lets the customer start its cancellation. init merges any return
 * task passed in the navigation arguments into the booking and stores the result in
 * subscriptionsItem. It fills the car, date and price rows straight from that booking, then
 * connects localized-string LiveData to binder objects that set the labels. The activity-scoped
 * MoreBookingDetailViewModel answers the voucher lookup and the cancel click with events, which
 * further binder objects handle. updateChargePaymentDate and updateVoucherViews read only
 * subscriptionsItem and voucherData, so those fields must be set before either is called.
 */
package com.garteren.android.car_rental.presentation.scene.moreBookingDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import app.analytics.ParamValue
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.binding.CarBookingMoreDetailBinding
import app.binding.FragmentMoreBookingDetailBinding
import app.datetime.currencyFormat
import app.datetime.displayDMMMYY
import app.injection.moreBookingDetail.BookingStateBinder
import app.injection.moreBookingDetail.CancelClickHandler
import app.injection.moreBookingDetail.CancelWarningShower
import app.injection.moreBookingDetail.CancellationStateBinder
import app.injection.moreBookingDetail.EighthLabelBinder
import app.injection.moreBookingDetail.ExtendWarningShower
import app.injection.moreBookingDetail.FifthLabelBinder
import app.injection.moreBookingDetail.FirstLabelBinder
import app.injection.moreBookingDetail.FourthLabelBinder
import app.injection.moreBookingDetail.MessageTitleBinder
import app.injection.moreBookingDetail.MoreBookingDetailArgs
import app.injection.moreBookingDetail.PhoneNumberBinder
import app.injection.moreBookingDetail.SecondLabelBinder
import app.injection.moreBookingDetail.SeventhLabelBinder
import app.injection.moreBookingDetail.SixthLabelBinder
import app.injection.moreBookingDetail.ThirdLabelBinder
import app.injection.moreBookingDetail.ToolbarBackListener
import app.injection.moreBookingDetail.VoucherDataBinder
import app.util4.UserPreferences
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber
import org.threeten.bp.LocalDateTime

/**
 * More detail of one car-rental booking (reached from the booking detail's slots): the car, the
 * package and its dates, the price paid, the voucher used, the monthly charge date and the
 * customer-support number; its cancel button starts the cancellation (or early return) when the
 * booking still allows it, else tells why not.
 */
class MoreBookingDetailFragment : MoreBookingDetailBaseFragment(R.layout.fragment_more_booking_detail) {

    /**
     * identityUtil must be set before init, because bindBooking and updateChargePaymentDate read
     * its languageCode to format dates.
     */
    lateinit var identityUtil: UserPreferences
    lateinit var analyticManager: AnalyticsTracker
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    val navArgs by navArgs<MoreBookingDetailArgs>()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    /**
     * Activity-scoped like lsViewModel, so its state and events belong to the activity and are not
     * reset when this fragment is recreated.
     */
    private val viewModel by activityViewModels<MoreBookingDetailViewModel>()

    lateinit var binding: FragmentMoreBookingDetailBinding

    /**
     * The booking shown, with any navigation return task already merged in; it is null until init
     * runs, and the cancel click and updateChargePaymentDate read it from here.
     */
    var subscriptionsItem: SubscriptionsItem? = null
    /**
     * The voucher the booking used; updateVoucherViews hides the voucher row while it is null.
     */
    var voucherData: VoucherData? = null

    // Texts kept for the dialogs and the analytics (set by the state binders).
    var serviceText: String = ""
    var textCancellationBookingConfirmFeeRefundPrice: String = ""
    var refundText: String = ""
    var cancellationText: String = ""
    var confirmText: String = ""
    /**
     * Analytics keys for the two service types, self pick-up and delivery.
     */
    val serviceTypeSelfPickUp: String = ParamValue.SERVICE_TYPE_SELF_PICK_UP.key
    val serviceTypeDelivery: String = ParamValue.SERVICE_TYPE_DELIVER_BY_EVME.key

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CarBookingMoreDetailBinding(null, inflater.inflate(R.layout.fragment_more_booking_detail, container, false))
        return binding.root
    }

    /**
     * Adds this screen's two view models, both activity-scoped, to the list the base class
     * returns.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(viewModel)
            add(lsViewModel)
        }

    override fun init() {
        // A return task in the navigation arguments replaces the booking's own one through copy,
        // so the return date and the view model both see it; without one the booking is used as
        // passed.
        val item = navArgs.returnTask?.let { navArgs.bookingDetail.copy(returnTask = it) } ?: navArgs.bookingDetail
        subscriptionsItem = item
        viewModel.setReturnTask(item.returnTask)

        binding.toolbar.setListener(ToolbarBackListener(this))
        // Runs before any observer is added, so the rows filled from the booking show even when no
        // localized strings have arrived yet.
        bindBooking(item)

        lsViewModel.textRentalTalnoTorMoreDetailPageTitle.observe(viewLifecycleOwner, MessageTitleBinder(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, BookingStateBinder(this))
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner, CancellationStateBinder(this))
        // One observer feeds three label binders, and the binders are created anew on each
        // emission of the state.
        lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) { state ->
            FirstLabelBinder(this)(state.textBookingPackages)
            SecondLabelBinder(this)(state.textTalnoTorPickUpDate)
            ThirdLabelBinder(this)(state.textTalnoTorReturnDate)
        }
        lsViewModel.textRentalTalnoTorMoreDetailTotalPrice.observe(viewLifecycleOwner, FourthLabelBinder(this))
        lsViewModel.textRentalTalnoTorMoreDetailPaidMethod.observe(viewLifecycleOwner, FifthLabelBinder(this))
        lsViewModel.textTalnoTorMoreDetailVoucher.observe(viewLifecycleOwner, SixthLabelBinder(this))
        lsViewModel.textRentalTalnoTorMoreDetailRefund.observe(viewLifecycleOwner, SeventhLabelBinder(this))
        lsViewModel.textRentalTalnoTorMoreDetailStatus.observe(viewLifecycleOwner, EighthLabelBinder(this))
        lsViewModel.textRentalTalnoTorDetailContactCustomerSupport.observe(viewLifecycleOwner, PhoneNumberBinder(this))
        lsViewModel.textRentalTalnoTorMoreDetailCancelBookingButtonTitle.observe(viewLifecycleOwner) {
            binding.hyperLink.setText(it)
        }

        viewModel.voucherEvent.observe(viewLifecycleOwner, VoucherDataBinder(this))
        viewModel.navigateToCancellationPageEvent.observe(viewLifecycleOwner, CancelClickHandler(this))
        viewModel.onShowErrorTimeoutDialogEvent.observe(viewLifecycleOwner, CancelWarningShower(this))
        viewModel.displayErrorCancellationHasExtendedDialog.observe(viewLifecycleOwner, ExtendWarningShower(this))
        // The voucher is fetched only for a non-blank id; a null or blank id leaves voucherData
        // null and the voucher row hidden.
        item.voucherId?.takeIf { it.isNotBlank() }?.let { viewModel.getVoucher(it) }
        // Applies whatever voucherData holds at this point; on a first start it is null, so the
        // voucher row starts hidden.
        updateVoucherViews()

        // Only a booking about to be delivered or being driven can be cancelled (or returned early).
        binding.hyperLink.isVisible = item.displayStatus == com.garteren.android.car_rental.common.BookingStatus.ARRIVING_SOON ||
            item.displayStatus == com.garteren.android.car_rental.common.BookingStatus.READY_TO_DRIVE
        // throttleLast emits only the last click of each 300 ms window, so a burst of taps starts
        // the cancellation once, up to 300 ms after the taps. It emits on another scheduler, which
        // is why observeOn moves the work back to the UI one.
        subscriptions += binding.hyperLink.clicks()
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e) {
                // Reads the field rather than item so that the merged booking is used; nothing
                // happens while the field is null.
                subscriptionsItem?.let { viewModel.navigateToCancellation(it) }
            }
    }

    private fun bindBooking(item: SubscriptionsItem) {
        val language = identityUtil.languageCode
        binding.titleText.text = item.carModel.brand.name
        binding.nameText.text = item.carModel.name
        binding.statusText.text = item.carModel.color
        // A missing colour hex is passed on as an empty string.
        viewModel.setColorHexImageView(binding.trailingIcon, item.carModel.colorHex ?: "", nonNullContext)
        binding.codeText.text = displayDMMMYY(item.startDate.localDateTime, language)
        // With a return task, the return row shows the return task's date instead of the package
        // end: a return recorded on Mar 3 shows Mar 3 even if the package ends on Mar 10.
        binding.modelText.text = displayDMMMYY(item.returnTask?.dateTime?.toLocalDateTime() ?: item.endDate.localDateTime, language)
        binding.durationText.text = item.chargedPrice.currencyFormat()
        binding.addressText.text = item.packagePrice.fullPrice.currencyFormat()
        // The full price shows only when it is above the charged price: 3000 against 2500 shows
        // it, and 2500 against 2500 hides it.
        binding.addressText.isVisible = item.packagePrice.fullPrice > item.chargedPrice
        // Reads the LiveData's current value once, without observing it, so a text that has not
        // loaded yet leaves this row empty.
        binding.noteText.text = lsViewModel.textRentalTalnoTorMoreDetailcreditCard.value
        // A null discount is shown as a formatted zero.
        binding.labelText.text = (item.discountPrice ?: 0.0).currencyFormat()
        binding.footerLabel.text = item.displayStatus.displayStatusForAnalytics
    }

    /** Package length as the customer reads it ("3 days", "1 month" ...). */
    fun mappingPackageTime(durationDay: Int): String? =
        when (durationDay) {
            // Each known duration maps to its localized text, which is null until that string has
            // loaded; any other count, such as 45, is returned as the plain string "45".
            CarPackagePrice.ONE_DAY.duration -> lsViewModel.textBookingOneDay.value
            CarPackagePrice.THREE_DAY.duration -> lsViewModel.textBookingThreeDay.value
            CarPackagePrice.ONE_WEEK.duration -> lsViewModel.textBookingOneWeek.value
            CarPackagePrice.ONE_MONTH.duration -> lsViewModel.textBookingOneMonth.value
            CarPackagePrice.THREE_MONTH.duration -> lsViewModel.textBookingThreeMonth.value
            CarPackagePrice.SIX_MONTH.duration -> lsViewModel.textBookingSixMonth.value
            CarPackagePrice.TWELVE_MONTH.duration -> lsViewModel.textBookingTwelveMonth.value
            else -> "$durationDay"
        }

    /**
     * Monthly packages (longer than one month) are charged each month: shows the next charge date,
     * the first monthly date from today on before the package ends; other packages hide the row.
     */
    fun updateChargePaymentDate() {
        // Without a booking nothing changes, and the row keeps its current visibility.
        val item = subscriptionsItem ?: return
        val start = item.startDate.localDateTime
        val end = item.endDate.localDateTime
        val today = LocalDateTime.now()
        var next: LocalDateTime? = null
        // Only packages longer than one month get a charge date; for any other package next stays
        // null and the row is hidden.
        if (item.packagePrice.durationDay > CarPackagePrice.ONE_MONTH.duration) {
            var month = 1L
            // Walks the monthly anniversaries of the start that fall strictly before the end,
            // stopping at the first one not before now. With start Jan 10, end Apr 10 and now Feb
            // 20, Feb 10 is past and Mar 10 is picked. With now Mar 15, Apr 10 is not before the
            // end, so nothing is found and the row is hidden.
            while (start.plusMonths(month).isBefore(end)) {
                // An anniversary at exactly the current moment counts as the next charge, because
                // isBefore is false for equal times.
                if (!start.plusMonths(month).isBefore(today)) {
                    next = start.plusMonths(month)
                    break
                }
                month++
            }
        }
        binding.rootLayout.isVisible = next != null
        binding.priceText.text = next?.let { displayDMMMYY(it, identityUtil.languageCode) } ?: ""
    }

    /** The voucher row shows the code of the voucher the booking used, when it used one. */
    fun updateVoucherViews() {
        // An empty string is set when voucherData is null, so no stale code stays in the row.
        binding.bottomContainer.isVisible = voucherData != null
        binding.totalText.text = voucherData?.code ?: ""
    }
}
