/*
 * Shows the details of one EV charging session: provider and station, the car, the time and energy
 * used, how that energy was priced, and the total fee. init styles the toolbar and fills every
 * static label from the activity-wide LocalizedStringViewModel. It then wires the
 * transaction-details button and observes viewModel.chargingInfo through a ChargingInfoUpdater
 * built around this fragment. The public setters (car, usage, payment, station) write values into
 * the views, so they rely on the binding that exists while the view is alive. setChargingUsageInfo
 * picks exactly one pricing layout from the usage list, and showOnlyEnergyUsage is its fallback.
 */
package com.garteren.android.ev_charging_station.presentation.scene.quabenex

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.QuabeNexBinding2
import com.pttplc.EVme.R
import quabenex.EvChargingStationQuabeNexFragmentArgs
import quabenex.ChargingInfoUpdater
import quabenex.NavigateToTransactionDetailAction
import quabenex.ToolbarBackListener
import app.datetime.currencyFormat
import app.datetime.loadImage
import app.datetime.onClickThrottle
import app.datetime.text
import app.datetime.usingStringFormat
import app.util4.UserPreferences
import javax.inject.Inject
import app.charging.model.AccountType
import app.charging.model.PriceDetail
import app.charging.model.PriceType
import org.threeten.bp.Duration
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * The layout id is handed to the base class, and QuabeNexBinding2 binds to the view that the base
 * creates from it.
 */
class EvChargingStationQuabeNexFragment :
    EvChargingStationQuabeNexFragmentBase(R.layout.fragment_ev_charging_station_charging_detail) {
    @Inject
    lateinit var identityUtil: UserPreferences
    private val binding by viewBinding(QuabeNexBinding2::bind)

    /**
     * This view model is scoped to the activity, so all fragments in the same activity share one
     * instance and one set of localized strings.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    /**
     * ownerProducer returns this fragment, so the view model lives and dies with this fragment and
     * is not shared with any parent or activity.
     */
    val viewModel by viewModels<EvChargingStationQuabeNexViewModel>(
        ownerProducer = { this },
    )

    /**
     * Copies the base list into a mutable list before adding, so the list returned by super is
     * never changed in place.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(viewModel)
        }
    }

    @Inject lateinit var featureToggleManager: FeatureToggleManager

    /**
     * Filled from the navigation arguments, and read here only for isShowCloseButton.
     */
    private val args: EvChargingStationQuabeNexFragmentArgs by navArgs()

    override fun init() {
        shouldChangeStatusBarTintToDark = true
        setStatusBarColor(R.color.white)
        binding.toolbar.apply {
            setBackgroundTransparent()
            // isShowCloseButton selects the close or back icon, and the BLACK style is passed by
            // its enum ordinal, as an int.
            setIconBackButton(args.isShowCloseButton, EvmeToolbar.BackButtonType.BLACK.ordinal)
            setBackButtonColor(R.color.magnetic_grey)
            setTitleTextColor(R.color.magnetic_grey)
            // The title is read once from the current LiveData value and is not observed, so a
            // string that has not loaded yet leaves an empty title.
            setMessageTitle(lsViewModel.textEvChargingStationDetailTitle.value ?: "")
            setListener(
                ToolbarBackListener(this@EvChargingStationQuabeNexFragment)
            )
        }

        // The disposable returned by the throttled click handler is added to subscriptions, so it
        // is released together with the fragment's other subscriptions.
        subscriptions += binding.transactionDetailsButton.onClickThrottle(
            NavigateToTransactionDetailAction(this@EvChargingStationQuabeNexFragment)
        )

        binding.quabeNexHeader.apply {
            iconImage.setImageResource(R.drawable.ic_charging_details)
            labelText.text = lsViewModel.textEvChargingStationDetailTitle.text()
        }
        binding.tvProviderTitle.text =
            lsViewModel.textEvChargingStationDetailProvideTitle.text()
        binding.tvChargerIdTitle.text =
            lsViewModel.textEvChargingStationDetailChargerIdTitle.text()
        binding.tvConnectorTypeTitle.text =
            lsViewModel.textEvChargingStationDetailConnectorTypeTitle.text()
        binding.tvConnectorIdTitle.text =
            lsViewModel.textEvChargingStationDetailConnectorIdTitle.text()
        binding.tvStartChargingTitle.text =
            lsViewModel.textEvChargingStationDetailStartChargingDateTimeTitle.text()
        binding.tvEndChargingTitle.text =
            lsViewModel.textEvChargingStationDetailEndChargingDateTimeTitle.text()
        binding.tvChargingTimeTitle.text =
            lsViewModel.textEvChargingStationDetailChargingTimeTitle.text()
        binding.tvOnPeakChargingEnergyUsageTitle.text =
            lsViewModel.textEvChargingStationDetailOnPeakEnergyUsageTitle.text()
        binding.tvOffPeakChargingEnergyUsageTitle.text =
            lsViewModel.textEvChargingStationDetailOffPeakEnergyUsageTitle.text()
        binding.tvTotalChargingEnergyUsageTitle.text =
            lsViewModel.textEvChargingStationDetailTotalEnergyUsageTitle.text()
        binding.tvEnergyUsageFixRateTitle.text =
            lsViewModel.textEvChargingStationDetailOnlyEnergyUsageTitle.text()
        binding.tvTotalChargingFeeTitle.text =
            lsViewModel.textEvChargingStationDetailTotalChargingFeeTitle.text()
        binding.tvPaidMethodTitle.text =
            lsViewModel.textEvChargingStationDetailPaidMethodTitle.text()
        binding.tvStationTitle.text =
            lsViewModel.textEvChargingStationDetailStationNameTitle.text()
        binding.tvEvInfoTitle.text =
            lsViewModel.textEvChargingStationDetailEvInformationTitle.text()
        // This label takes the raw LiveData value with an empty fallback, rather than using the
        // text() helper like the other labels.
        binding.tvCarBadge.text =
            lsViewModel.textEvChargingStationSelectEVEVmeRentalTitle.value ?: ""
        binding.transactionDetailsButton.text =
            lsViewModel.textEvChargingStationDetailTransactionDetailsBtn.text()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updates only arrive while binding is valid.
        viewModel.chargingInfo.observe(
            viewLifecycleOwner,
            ChargingInfoUpdater(this@EvChargingStationQuabeNexFragment)
        )
    }

    /**
     * Null strings are shown as empty text instead of the text "null".
     */
    fun setCarInfo(
        carName: String?,
        carModel: String?,
        licensePlate: String?,
        carImageUrl: String?,
        carType: AccountType?,
    ) {
        binding.apply {
            tvCarTitle.text = carName ?: ""
            tvCarModelTitle.text = carModel ?: ""
            tvCarPlateNumber.text = licensePlate ?: ""
            // The same placeholder drawable is passed to both of loadImage's drawable parameters.
            imgVehicle.loadImage(
                carImageUrl,
                R.drawable.ic_inspection_placeholder,
                R.drawable.ic_inspection_placeholder
            )
            // The rental badge is only shown for EVme cars
            tvCarBadge.isVisible = carType == AccountType.EVME
        }
    }

    fun setChargingUsageInfo(
        startChargingDateTime: String,
        endChargingDateTime: String,
        chargingTime: Duration,
        totalEnergyUsage: Double?,
        usages: List<PriceDetail>?,
    ) {
        binding.apply {
            tvStartChargingTime.text = startChargingDateTime
            tvEndChargingTime.text = endChargingDateTime

            // toHoursPart gives 0–23 and toMinutesPart gives 0–59, and zero parts are dropped. For
            // 1 h 5 min the text reads "1 <hour> 5 <minute>", for 45 min only "45 <minute>", and
            // under one minute it is empty. The trailing space after the hour part separates it
            // from the minutes.
            val hours = chargingTime.toHoursPart().takeIf { it > 0 }?.toString()?.let {
                "$it ${lsViewModel.textCommonHourUnit.text()} "
            } ?: ""
            val minutes = chargingTime.toMinutesPart().takeIf { it > 0 }?.toString()?.let {
                "$it ${lsViewModel.textCommonMiniuteUnit.text()}"
            } ?: ""
            tvChargingTime.text = hours + minutes
        }

        // Each price type takes the first matching entry, so duplicates after it are ignored. A
        // null list makes all four values null and falls through to the final else.
        val onPeak = usages?.firstOrNull { it.type == PriceType.ON_PEAK_KWH }
        val offPeak = usages?.firstOrNull { it.type == PriceType.OFF_PEAK_KWH }
        val fixRate = usages?.firstOrNull { it.type == PriceType.FIX_RATE_KWH }
        val timeRate = usages?.firstOrNull { it.type == PriceType.TIME_HR }

        // On/off-peak pricing wins over a fixed rate, which wins over a time-based rate
        if (onPeak != null && offPeak != null) {
            // This branch runs only when both on-peak and off-peak entries exist. If just one of
            // them is present, the fixed-rate or time-rate branch is tried next.
            binding.apply {
                containerChargingEnergyUsageOnOffPeak.isVisible = true

                // The amount, formatted with usingStringFormat(4), replaces the {energy_usage}
                // placeholder, and a null amount leaves it empty.
                tvOnPeakChargingEnergyUsage.text =
                    lsViewModel.textEvChargingStationDetailTotalOnPeakEnergyUsage.text().replace(
                        "{energy_usage}",
                        onPeak.amount?.usingStringFormat(4) ?: ""
                    )
                // The rate string fills the same {energy_usage} placeholder, but it is formatted
                // as currency.
                tvOnPeakChargingEnergyUsageRate.text =
                    lsViewModel.textEvChargingStationDetailOnPeakEnergyUsage.text().replace(
                        "{energy_usage}",
                        onPeak.rate?.currencyFormat(true) ?: ""
                    )
                tvOnPeakChargingEnergyUsageRate.isVisible = true

                tvOffPeakChargingEnergyUsage.text =
                    lsViewModel.textEvChargingStationDetailTotalOffPeakEnergyUsage.text().replace(
                        "{energy_usage}",
                        offPeak.amount?.usingStringFormat(4) ?: ""
                    )
                tvOffPeakChargingEnergyUsageRate.text =
                    lsViewModel.textEvChargingStationDetailOffPeakEnergyUsage.text().replace(
                        "{energy_usage}",
                        offPeak.rate?.currencyFormat(true) ?: ""
                    )
                tvOffPeakChargingEnergyUsageRate.isVisible = true

                // The total comes from the totalEnergyUsage argument and is not summed from the
                // on-peak and off-peak amounts.
                tvTotalChargingEnergyUsage.text =
                    lsViewModel.textEvChargingStationDetailTotalEnergyUsage.text().replace(
                        "{energy_usage}",
                        totalEnergyUsage?.usingStringFormat(4) ?: ""
                    )
            }
        } else if (fixRate != null) {
            // Uses the same container as showOnlyEnergyUsage, but here the rate line is made
            // visible instead of being hidden.
            binding.apply {
                containerChargingEnergyUsageFixRate.isVisible = true

                tvEnergyUsageFixRateUsage.text =
                    lsViewModel.textEvChargingStationDetailOnlyTotalEnergyUsage.text().replace(
                        "{energy_usage}",
                        fixRate.amount?.usingStringFormat(4) ?: ""
                    )
                tvEnergyUsageFixRate.text =
                    lsViewModel.textEvChargingStationDetailOnlyEnergyUsage.text().replace(
                        "{energy_usage}",
                        fixRate.rate?.currencyFormat(true) ?: ""
                    )
                tvEnergyUsageFixRate.isVisible = true
            }
        } else if (timeRate != null) {
            // Time-based pricing fills a {time_usage} placeholder with the hourly rate. The energy
            // total is then shown separately, with no per-kWh rate.
            binding.tvChargingTimeRate.apply {
                text = lsViewModel.textEvChargingStationDetailChargingTimeUsage.text().replace(
                    "{time_usage}",
                    timeRate.rate?.currencyFormat(true) ?: ""
                )
                isVisible = true
            }
            showOnlyEnergyUsage(totalEnergyUsage)
        } else {
            // Reached for a null or empty list, or one with no recognised price type. Only the
            // total energy is shown.
            showOnlyEnergyUsage(totalEnergyUsage)
        }
    }

    /**
     * With a null fee, the text starts with a space before the currency label. The paid method
     * always shows the credit-card text, whatever was actually used.
     */
    fun setPaymentInfo(totalChargingFee: Double?) {
        binding.apply {
            tvTotalChargingFee.text =
                "${totalChargingFee?.currencyFormat(true) ?: ""} ${lsViewModel.commonThb.value ?: ""}"
            tvPaidMethod.text = lsViewModel.textEvChargingStationDetailCreditCard.text()
        }
    }

    /**
     * The provider and connector fields may be null and show as empty, while stationName and
     * stationAddress are non-null and set directly.
     */
    fun setStationInfo(
        providerName: String?,
        providerImageUrl: String?,
        chargerId: String?,
        connectorType: String?,
        connectorId: String?,
        stationName: String,
        stationAddress: String,
    ) {
        binding.apply {
            tvProviderName.text = providerName ?: ""
            imgProvider.loadImage(
                providerImageUrl,
                R.drawable.ic_inspection_placeholder,
                R.drawable.ic_inspection_placeholder
            )
            tvChargerId.text = chargerId ?: ""
            tvConnectorType.text = connectorType ?: ""
            tvConnectorId.text = connectorId ?: ""
            tvStationName.text = stationName
            tvFullAddress.text = stationAddress
        }
    }

    /**
     * Reuses the fixed-rate container to show only the total energy. isGone hides the rate line
     * without leaving any space for it.
     */
    private fun showOnlyEnergyUsage(energyUsage: Double?) {
        binding.containerChargingEnergyUsageFixRate.isVisible = true

        val onlyEnergySummary =
            lsViewModel.textEvChargingStationDetailOnlyTotalEnergyUsage.text().replace(
                "{energy_usage}",
                energyUsage?.usingStringFormat(4) ?: ""
            )

        binding.tvEnergyUsageFixRateUsage.text = onlyEnergySummary
        binding.tvEnergyUsageFixRate.isGone = true
    }
}
