/*
 * Shows the car rental list: it builds a header from the current filter (date, package, location,
 * voucher), asks the activity-scoped CarListViewModel for car availability and shows the result in
 * a CarListAdapter, fetching later pages through loadMore. onCreateView inflates the layout once
 * and returns the same root on later calls. onViewCreated therefore does the one-time setup
 * (initial filter, first request, adapter, refresh listener) only after a fresh inflate, and
 * otherwise only re-registers the touch and scroll listeners. The observers and click handlers it
 * registers are given this fragment and call back into its public methods and fields, such as
 * updateAdapter, updateFilterViews and the text fields.
 */
package com.garteren.android.car_rental.presentation.scene.carList

import car.list.adapter.CarListAdapter
import app.analytics.AnalyticsEvent
import app.analytics.ParamValue
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarListBinding
import app.profile.payment.ConfigCompleteListener
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentPDPAModal
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.common.CarPackagePrice
import com.garteren.android.car_rental.common.VoucherOrigin
import com.garteren.android.car_rental.data.model.BookingButtonTitleCarModel
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.DiscountPriceResponse
import com.garteren.android.car_rental.data.model.DiscountType
import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.data.model.PackagePriceResponse
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel
import com.garteren.android.car_rental.presentation.scene.carList.model.CarItemModel
import com.garteren.android.car_rental.presentation.scene.carList.model.HeaderFilterModel
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet.model.ContactUsBottomSheetAnalyticModel
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragmentDirections
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import carrental.contactus.injection.CarRentalContactUsBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import filter.CarRentalFilterUtil
import app.carlist.ApplyVoucherHandler
import app.carlist.CarAvailabilityHandler
import app.carlist.CarDetailNavHandler

import app.carlist.CarItemClickHandler
import app.carlist.CarListStringBinder
import app.carlist.CarModelsObserver
import app.carlist.mapModelColorsCoroutine
import app.carlist.ContactTextBinder
import app.carlist.ContactUsClickHandler
import handler.FilterToolbarClickHandler
import app.carlist.GeneralErrorHandler
import app.carlist.KycBannerClickHandler
import app.carlist.BackToVoucherAfterRemoveHandler
import app.carlist.BackToVoucherAfterLoginHandler
import app.carlist.FilterDateClickHandler
import app.carlist.RefreshingHandler
import app.carlist.ResellerAreaHandler
import app.carlist.VerificationBannerHandler
import app.carlist.VoucherClickHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.inject.profile.FragmentLayoutListener
import app.analytics2.AnalyticsTracker
import app.util4.UserPreferences
import app.analytics2.RemoteConfigAccessor
import app.navigation.result.SavedStateResultObserver
import org.threeten.bp.ZonedDateTime
import app.home.callbacks.ScrollChangeListener
import carlist.CarListState
import timber.log.Timber
import app.datetime.currencyFormat
import app.datetime.displayDateFormatByPackage
import app.carrental.util.isEqualDate
import app.datetime.replaceMultipleWords
import app.datetime.toDoubleFromCurrency
import app.datetime.toDoubleFromCurrencyOrBlank
import app.binding2.ViewBindings
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.round

@AndroidEntryPoint
class CarListFragment : HiltCarListFragment() {

    /**
     * Scoped to the activity, so its filter, pagination and brand filter state outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    val mViewModel: CarListViewModel by activityViewModels()

    /**
     * Source of the luxury and coming-soon model lists, the multi-location switch, the van package
     * list and the default package duration read below.
     */
    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    /**
     * Taken through a Provider, so the layout manager is only requested when onViewCreated builds
     * the list.
     */
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Dispatcher that mappingModelColor launches its color mapping on.
     */
    @Inject
    lateinit var dispatcherIO: CoroutineDispatcher

    /**
     * Supplies login state, the applied voucher code and language settings to the header, the
     * voucher flow and the analytics calls.
     */
    @Inject
    lateinit var identityUtil: UserPreferences

    override var shouldChangeStatusBarTintToDark = true
    /**
     * Its verifiedStatusLiveData drives both the verification banner and the step chosen by
     * navigateToVerified.
     */
    val userVerifiedViewModel: SharedUserVerifiedViewModel by activityViewModels()

    /**
     * Carries back navigation, the voucher events observed in onViewCreated and the van filter
     * state read at its end.
     */
    private val shareCarRentalViewModel: ShareCarRentalViewModel by activityViewModels()

    // stringData
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * Assigned only when onCreateView inflates, and kept together with rootLayout for later view
     * creations.
     */
    lateinit var binding: CarListBinding
    private var carListState = CarListState()
    /**
     * updateFilterViews reads its texts; setHeaderFilterData fills the date, package name and
     * location before calling it.
     */
    val headerFilterModel = HeaderFilterModel()
    /**
     * Assigned in the first onViewCreated setup. Any price, navigation or header method called
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var filterData: FendaVanData
    /**
     * Created once in the first setup; touchListener and updateAdapter both use it, so neither may
     * run earlier.
     */
    private lateinit var carListAdapter: CarListAdapter

    var carInformationItems: List<CarInformationItemModel>? = null

    /**
     * loadMore sets it before asking for the next page, and updateAdapter reads it to choose
     * between updating the list and replacing it, then clears it.
     */
    private var isLoadingMore = false
    var isLoading = false
    /**
     * Non-null once the layout has been inflated; onCreateView then returns this same view instead
     * of inflating again.
     */
    private var rootLayout: ConstraintLayout? = null

    /**
     * True only when the latest onCreateView inflated the layout. onViewCreated uses it to choose
     * full setup or listener re-registration.
     */
    private var isViewCreated = false
    /**
     * Holds the last shown sheet so onDestroyView can dismiss it.
     */
    private var contactUsBottomSheet: CarRentalContactUsBottomSheetFragment? = null
    var loadMoreListener: FragmentLayoutListener? = null

    // ── extracted string fields ──────────────────────────────────────────────
    var carSelectionText: String = ""
    var priceText: String = ""
    var dateText: String = ""
    var seatText: String = ""
    var fuelText: String = ""
    var transmissionText: String = ""
    var passengerText: String = ""
    var bookingButtonText: String = ""
    /**
     * This key field and the next two, plus contactUsKey, are filled from ParamValue keys in the
     * first setup of onViewCreated, not from localized text.
     */
    var bookNowKey: String = ""
    var fullyBookKey: String = ""
    var availableOnKey: String = ""
    var locationPrefix: String = ""
    var unavailableText: String = ""
    var contactUsKey: String = ""
    var pricePerDayText: String = ""
    var pricePerDayTemplate: String = ""
    /**
     * getTotalPriceForPackageText replaces {price} and {package} in this template; while it is
     * still empty, that text is empty too.
     */
    var totalPriceTemplate: String = ""
    var originalPriceText: String = ""
    var textBookingPricePerMonth: String = ""
    var textBookingPricePerOneDay: String = ""
    var textBookingPricePerThreeDays: String = ""
    var textBookingPricePerWeek: String = ""
    var textTalnoTorThbPerMonthly: String = ""
    /**
     * Coming-soon entries from remote config, reloaded on every onViewCreated;
     * findComingSoonCarModel searches it.
     */
    private var bookingButtonTitles: List<BookingButtonTitleCarModel> = emptyList()
    /**
     * Lazy, so the same instance is removed and added again when the view is reused. It marks the
     * row under the touch as the adapter's selected index.
     */
    private val touchListener by lazy {
        object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val childView = rv.findChildViewUnder(e.x, e.y)
                if (childView != null) {
                    val position = rv.getChildAdapterPosition(childView)
                    carListAdapter.setSelectedIndex(position)
                }
                // Returning false never takes over the gesture, so scrolling and row clicks still
                // reach the list.
                return false
            }
        }
    }
    /**
     * Single lazy instance, so onViewCreated can replace it on the reused scroll view without
     * stacking listeners.
     */
    private val scrollListener by lazy {
        ScrollChangeListener(this, 6)
    }
    /**
     * Adds this screen's two view models to the base fragment's list.
     */
    override fun getViewModelList(): List<ViewModel>
        {
            val viewModels = super.getViewModelList().toMutableList()
            viewModels.add(mViewModel)
            viewModels.add(lsViewModel)
            return viewModels
        }

    /**
     * Chooses the localized template by discount type and puts the formatted discountTotal in its
     * placeholder. A null discount or an unknown type gives "", as does a template that has not
     * loaded.
     */
    fun getDisCountText(discountPrice: DiscountPriceResponse?): String {
        val discountType = discountPrice?.discountType
        var text = ""
        if (discountPrice != null && discountType == DiscountType.THB.value) {
            text = (lsViewModel.textBookingDiscountThb.value ?: "")
                .replace("{baht}", discountPrice.discountTotal.currencyFormat())
        } else if (discountPrice != null && discountType == DiscountType.PERCENT.value) {
            text = (lsViewModel.textBookingDiscountPercent.value ?: "")
                .replace("{percent}", discountPrice.discountTotal.currencyFormat())
        }
        return text
    }

    /**
     * A coming-soon model is always disabled. Otherwise the button is disabled only when the color
     * is unavailable and the model is not luxury, so an unavailable color of a luxury model stays
     * enabled.
     */
    fun getIsDisableBookingButton(
        carModel: CarModelResponse,
        modelColor: ModelColorResponse,
    ): Boolean {
        if (findComingSoonCarModel(carModel.id) == null) {
            return !modelColor.available && !isLuxuryCarModel(carModel.id)
        }
        return true
    }

    // Packages of 30 days or longer are shown as a price per 30 days
    fun getPrice(price: Double, discountPrice: DiscountPriceResponse?): String {
        val totalPrice = calculateDiscountedPrice(price, discountPrice)
        val duration = if (filterData.selectedPackage.duration >= 30) {
            30
        } else {
            filterData.selectedPackage.duration
        }
        // Rounds to two decimals before formatting: price 1000 for a 3-day package gives 333.333…,
        // times 100 is 33333.33, rounded 33333, so 333.33. A 90-day price of 9000 is divided by
        // 30, giving 300.0.
        return (round(totalPrice / duration * 100.0).toInt() / 100.0).currencyFormat()
    }

    /**
     * Uses the discounted package total, not the per-day price, together with the localized unit
     * of the selected package.
     */
    fun getTotalPriceForPackageText(price: Double, discountPrice: DiscountPriceResponse?): String {
        val totalPrice = calculateDiscountedPrice(price, discountPrice)
        val words = mapOf(
            "{price}" to totalPrice.currencyFormat(),
            "{package}" to getPackageUnit(filterData.selectedPackage)
        )
        return replaceMultipleWords(totalPriceTemplate, words)
    }

    fun isLuxuryCarModel(carModelId: String): Boolean {
        // The luxury list comes from remote config, so a model's status can change without an app
        // update.
        return firebaseRemoteConfigManager.luxuryCarModels.contains(carModelId)
    }

    fun isShowBookingButtonText(startDate: ZonedDateTime, availableDate: ZonedDateTime): Boolean {
        // The same calendar date also counts, through isEqualDate, even if the time of day is
        // earlier.
        return startDate.isAfter(availableDate) || startDate.isEqualDate(availableDate)
    }

    /**
     * Does nothing until a pagination response exists. Below the last page it asks for page + 1
     * with the current filter; the area id is sent only when multi-location is enabled.
     */
    internal fun loadMore() {
        val paginationResponse = mViewModel.paginationResponse ?: return
        if (paginationResponse.page < paginationResponse.totalPage) {
            isLoadingMore = true
            mViewModel.updateCarAvailabilityRequest(
                page = paginationResponse.page + 1,
                startDate = filterData.getStartDateZonedDateTime(),
                duration = filterData.selectedPackage,
                locationServiceAreaId = if (firebaseRemoteConfigManager.isEnableMultiLocationFeature) {
                    filterData.resellerServiceArea.id ?: ""
                } else {
                    ""
                }
            )
        }
        // Compares the page from before the request, so the padding appears on the call made while
        // the last page is shown. On page 2 of 3 it requests page 3 without padding; the next call
        // (3 of 3) only adds padding.
        if (paginationResponse.page == paginationResponse.totalPage) {
            val recyclerView = binding.recyclerView
            // 80dp converted to pixels, for example 160 px at density 2.0, so the last card is not
            // covered at the bottom.
            val bottomPadding = recyclerView.resources.displayMetrics.density * 80f
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                bottomPadding.toInt()
            )
        }
    }

    fun logAmplitudeKycBannerClick() {
        analyticManager.logKYCBannerClicked(AnalyticsEvent.CAR_RENTAL_KYC_BANNER_CLICKED)
    }

    /**
     * Returns the first discount whose durationDay maps through CarPackagePrice.getDuration to the
     * given duration. If several match, the first one wins; null when none does.
     */
    fun mappingCarDiscountPackagePrice(
        duration: Int,
        discountPrices: List<DiscountPriceResponse>,
    ): DiscountPriceResponse? {
        return discountPrices.firstOrNull {
            CarPackagePrice.getDuration(it.durationDay).duration == duration
        }
    }

    /**
     * One CarItemModel per color, holding that color's exterior images. A null list gives null;
     * the index is not used.
     */
    fun mappingCarModel(modelColors: List<ModelColorResponse>?): List<CarItemModel>? {
        return modelColors?.mapIndexed { _, modelColor ->
            CarItemModel(modelColor.exteriorImages)
        }
    }

    /**
     * Same lookup as for discounts, except that entries with a null durationDay are skipped.
     */
    fun mappingCarPackagePrice(
        duration: Int,
        packagePrices: List<PackagePriceResponse>,
    ): PackagePriceResponse? {
        return packagePrices.firstOrNull {
            val durationDay = it.durationDay
            durationDay != null && CarPackagePrice.getDuration(durationDay).duration == duration
        }
    }

    // Position across all loaded pages, 10 items per page
    fun mappingIndex(position: Int): Int {
        val paginationResponse = mViewModel.paginationResponse
        // Page 3 with position 4 gives 2 * 10 + 4 = 24. Without a pagination response the result
        // is 0.
        return if (paginationResponse != null) (paginationResponse.page - 1) * 10 + position else 0
    }

    /**
     * The list is returned at once, before the coroutine started on dispatcherIO has run.
     * mapModelColorsCoroutine receives this same list, and the coroutine lives in lsViewModel's
     * scope rather than the view's.
     */
    fun mappingModelColor(carModel: CarModelResponse): List<ModelOfCarColorModel> {
        val modelColors = ArrayList<ModelOfCarColorModel>()
        lsViewModel.viewModelScope.launch(dispatcherIO) {
            mapModelColorsCoroutine(this@CarListFragment, carModel, modelColors)
        }
        return modelColors
    }

    /**
     * Passes the tapped item's display values together with the current package, start date and
     * area to the car detail destination.
     */
    fun navigateToCarDetailsScreen(item: CarInformationItemModel) {
        navigateSelf(
            CarRentalFragmentDirections.actionGlobalToNavCarDetail(
                item.modelName,
                filterData.selectedPackage,
                item.carModelResponse,
                item.selectedModelColor,
                item.price,
                item.discountPrice,
                selectedStartDate = filterData.selectedStartDate,
                resellerServiceArea = filterData.resellerServiceArea
            )
        )
    }

    /**
     * Does nothing until a verification status has arrived. It checks phone, ID consent and KYC in
     * that order and opens only the first step that is not done. The phone route passes a copy
     * already marked as phone-verified, and the consent step is skipped when no consent document
     * is present.
     */
    fun navigateToVerified() {
        val verification = userVerifiedViewModel.verifiedStatusLiveData.value ?: return
        if (!verification.isVerifiedPhone) {
            navigateSelf(
                CarRentalFragmentDirections.actionCarRentalFragmentToVerifyPhoneFragment(
                    true,
                    verification.copy(isVerifiedPhone = true),
                    NavigationType.CarListVerified
                )
            )
        } else if (!verification.isVerifiedIdConsent) {
            val idCardConsentDoc = verification.idCardConsentDoc
            if (idCardConsentDoc != null) {
                navigateSelf(
                    CarRentalFragmentDirections.actionCarRentalFragmentToNavConsentDocument(
                        ConsentDocumentPDPAModal(idCardConsentDoc, true, false, false),
                        NavigationType.CarListVerified,
                        verification
                    )
                )
            }
        } else if (!verification.isVerifiedKYC) {
            navigateSelf(
                CarRentalFragmentDirections.actionCarRentalFragmentToBaseNavKYC(
                    NavigationType.CarListVerified,
                    AmplitudeKycOrigin.CAR_LIST
                )
            )
        }
    }

    /**
     * The click is logged before the login check. A guest is sent to the login portal with
     * ForceLogin and the Voucher navigation type instead of the voucher screen.
     */
    fun onClickCarListVoucher() {
        analyticManager.logEventPageViewed(AnalyticsEvent.CAR_RENTAL_VOUCHER_CLICK)
        if (identityUtil.isLoginUser()) {
            navigateToVoucher(false)
        } else {
            navigateSelf(
                CarRentalFragmentDirections.actionGlobalToLoginPortal(
                    LoginState.ForceLogin,
                    NavigationType.Voucher
                )
            )
        }
    }

    /**
     * The price is parsed back from its display text and formatted again for the analytics model.
     * The sheet is kept in contactUsBottomSheet and shown through the activity's fragment manager.
     */
    fun showContactUsBottomSheetDialog(item: CarInformationItemModel) {
        val fragmentManager = nonNullActivity.supportFragmentManager
        val analyticModel = ContactUsBottomSheetAnalyticModel(
            item.branchName,
            item.modelName,
            item.selectedModelColor?.color ?: "",
            toDoubleFromCurrency(item.price).currencyFormat(),
            filterData.selectedPackage.duration,
            fromPage = ParamValue.CAR_LIST_PAGE.key
        )
        contactUsBottomSheet = CarRentalContactUsBottomSheetFragment.newInstance(
            analyticModel,
            firebaseRemoteConfigManager,
            analyticManager
        )
        contactUsBottomSheet?.show(fragmentManager, "ContactUsBottomSheetFragment")
    }

    /**
     * Only stops a running refresh indicator; it never starts one.
     */
    fun toggleRefreshing() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * A page loaded by loadMore goes through updateList and keeps the current selection. A fresh
     * load clears the adapter, resets the selection and scrolls back to the top. Either way
     * isLoading is cleared.
     */
    fun updateAdapter(items: ArrayList<CarInformationItemModel>) {
        if (isLoadingMore) {
            carListAdapter.updateList(items)
            carListAdapter.notifyDataSetChanged()
            isLoadingMore = false
        } else {
            carListAdapter.clear()
            carListAdapter.setSelectedIndex(null)
            carListAdapter.addAllList(items)
            carListAdapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(0)
        }
        isLoading = false
    }

    /**
     * Price and discount are parsed from display text. With price 1000 and discount text 800, the
     * event gets 1000, a saving of 200 and a final price of 800. Missing values are sent as the
     * string "null".
     */
    fun writeAmplitudeLog(item: CarInformationItemModel) {
        val price = toDoubleFromCurrency(item.price)
        val discountPrice = toDoubleFromCurrencyOrBlank(item.discountPrice)
        val areaNameEn = filterData.resellerServiceArea.areaNameEn
        analyticManager.logCarRental(
            AnalyticsEvent.CAR_RENTAL_CAR_CLICKED,
            item.carModelResponse?.brandName ?: "null",
            item.modelName,
            item.selectedModelColor?.color ?: "null",
            price.currencyFormat(),
            discountPrice?.let { (price - it).currencyFormat() } ?: "null",
            discountPrice?.currencyFormat() ?: price.currencyFormat(),
            filterData.selectedPackage.duration,
            item.selectedModelColor?.textButtonKey ?: "null",
            identityUtil.voucherCode?.code ?: "null",
            null,
            areaNameEn
        )
    }

    // A THB discount never takes the price below zero
    private fun calculateDiscountedPrice(price: Double, discountPrice: DiscountPriceResponse?): Double {
        val discountType = discountPrice?.discountType
        var result = price
        if (discountPrice != null && discountType == DiscountType.PERCENT.value) {
            result = discountPrice.discountedPrice
        } else if (discountPrice != null && discountType == DiscountType.THB.value) {
            result = if (price <= discountPrice.discountAmount) {
                0.0
            } else {
                price - discountPrice.discountAmount
            }
        }
        return result
    }

    /**
     * A non-null result marks the model as coming soon; if ids repeat, the first entry wins.
     */
    fun findComingSoonCarModel(carModelId: String): BookingButtonTitleCarModel? {
        return bookingButtonTitles.firstOrNull { it.carModelId == carModelId }
    }

    /**
     * With the package toggle available, the packages come from the remote config value; otherwise
     * every CarPackagePrice is used. The same choice is made twice: as a list for the copied
     * filter and as an array for the navigation argument.
     */
    fun showFendaVan() {
        val packageList = CarPackagePrice.from(firebaseRemoteConfigManager.fendaVanPackage)
            .takeIf { featureToggleManager.isAvailable(FeatureToggle.REMOVE_CAR_RENTAL_PACKAGE_FEATURE) }
        val filter = filterData.copy(carPackages = packageList ?: CarPackagePrice.values().toList())
        val origin = filterData.origin
        val packages = CarPackagePrice.from(firebaseRemoteConfigManager.fendaVanPackage)
            .toTypedArray()
            .takeIf { featureToggleManager.isAvailable(FeatureToggle.REMOVE_CAR_RENTAL_PACKAGE_FEATURE) }
            ?: CarPackagePrice.values()
        navigateSelf(
            CarRentalFragmentDirections.actionCarRentalFragmentToNavFendaVanFragment(
                filter,
                origin,
                packages,
                resellerServiceAreaId = filterData.resellerServiceArea.id
            )
        )
    }

    /**
     * Without an applied voucher it opens voucher input, passing isRemovedVoucher; with one it
     * opens that voucher's details, and the flag is not used.
     */
    fun navigateToVoucher(isRemovedVoucher: Boolean) {
        val voucherCode = identityUtil.voucherCode
        if (voucherCode == null) {
            navigateSelf(
                CarRentalFragmentDirections.actionCarRentalFragmentToVoucherFragment(
                    VoucherOrigin.CAR_LIST,
                    fromVoucherDetails = isRemovedVoucher
                )
            )
        } else {
            navigateSelf(
                CarRentalFragmentDirections.actionCarRentalFragmentToVoucherDetailsFragment(
                    voucherCode,
                    VoucherOrigin.CAR_LIST
                )
            )
        }
    }

    /**
     * Fills the date, package and location in headerFilterModel and then redraws the header
     * through updateFilterViews.
     */
    fun setHeaderFilterData() {
        // The Thai area name is used only for Thai users and when it is not blank
        val locationName = "$locationPrefix ${filterData.resellerServiceArea.areaNameTh}".takeIf {
            val areaNameTh = filterData.resellerServiceArea.areaNameTh
            !areaNameTh.isNullOrBlank() && identityUtil.isThaiLanguage
        } ?: "$locationPrefix ${filterData.resellerServiceArea.areaNameEn}"
        val date = displayDateFormatByPackage(
            filterData.selectedStartDate.localDateTime,
            filterData.selectedPackage.duration,
            identityUtil.languageCode
        )
        headerFilterModel.date = date
        headerFilterModel.packageName = filterData.getCarRentalPackageLocalizedText(filterData.selectedPackage)
        headerFilterModel.locationName = locationName
        updateFilterViews()
    }

    /**
     * Redraws the header from identityUtil, headerFilterModel and filterData, so it must run after
     * filterData is assigned.
     */
    fun updateFilterViews() {
        val voucherCode = identityUtil.voucherCode
        // An applied voucher switches the coupon shape, shows its discount and the "applied" text,
        // hides the code prompt and turns the button into a details link.
        if (voucherCode != null) {
            binding.discountShape.setBackgroundResource(R.drawable.shape_coupon_applied)
            binding.discountText.text = when (voucherCode.discountType) {
                DiscountType.THB.value -> (lsViewModel.textBookingVoucherOffThb.value ?: "")
                    .replace("{baht}", voucherCode.discountAmount.currencyFormat())
                DiscountType.PERCENT.value -> (lsViewModel.textBookingVoucherOff.value ?: "")
                    .replace("{percent}", voucherCode.discountAmount.currencyFormat())
                else -> ""
            }
            binding.voucherText.visibility = View.VISIBLE
            binding.voucherText.text = lsViewModel.textBookingVoucherIsApplied.value ?: ""
            binding.voucherCodeText.visibility = View.GONE
            val voucherButton = binding.voucherButton
            voucherButton.text = lsViewModel.textBookingVoucherDetail.value ?: ""
            voucherButton.paintFlags = voucherButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            binding.discountShape.setBackgroundResource(R.drawable.shape_coupon)
            binding.discountText.text = headerFilterModel.textDiscount
            binding.voucherText.visibility = View.GONE
            binding.voucherCodeText.visibility = View.VISIBLE
            binding.voucherCodeText.text = headerFilterModel.textHaveVoucherCode
            val voucherButton = binding.voucherButton
            voucherButton.text = headerFilterModel.textClickHere
            voucherButton.paintFlags = voucherButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Renders as "date (package)" from the values set by setHeaderFilterData.
        binding.filterDateText.text = "${headerFilterModel.date} (${headerFilterModel.packageName})"
        val isBrandFilterEmpty = mViewModel.previousBrandFilter.isEmpty()
        val isDefaultLocationServiceArea =
            mViewModel.isDefaultLocationServiceArea(filterData.resellerServiceArea.id)
        val defaultRentalPackageDuration = firebaseRemoteConfigManager.defaultRentalPackageDuration
        val selectedPackage = filterData.selectedPackage
        val defaultPackagePrice = CarRentalFilterUtil.getDefaultPackagePrice(defaultRentalPackageDuration)
        // The filter counts as default only when package and start date match the default package
        // duration from remote config and the cut-off time.
        val isDefaultFilter = CarRentalFilterUtil.isDefaultFilter(
            selectedPackage,
            filterData.selectedStartDate.localDateTime.toLocalDate(),
            filterData.cutOffTime,
            defaultPackagePrice
        )
        // The dotted icon marks a filter that differs from the default one
        if (isDefaultFilter && isBrandFilterEmpty && isDefaultLocationServiceArea) {
            binding.imgFilter.setImageResource(R.drawable.ic_filter_dark)
            // The view's id itself changes with the dot state, so anything looking up this view
            // must use whichever of the two ids is current.
            binding.imgFilter.id = R.id.car_list__filter_no_dot
        } else {
            binding.imgFilter.setImageResource(R.drawable.ic_filter_dark_dot)
            binding.imgFilter.id = R.id.car_list__filter_have_dot
        }
        val locationName = headerFilterModel.locationName
        // A blank location shows the prefix followed by " -".
        binding.filterLocationText.text = if (locationName.isBlank()) "$locationPrefix -" else locationName
        val isEnableMultiLocationFeature = firebaseRemoteConfigManager.isEnableMultiLocationFeature
        binding.filterLocationText.visibility = if (!isEnableMultiLocationFeature) View.GONE else View.VISIBLE
        // Unlike imgFilter, the toolbar icon ignores the location area and reacts only to the
        // package/date and brand filters.
        binding.imgFilterToolbar.setImageResource(
            if (!isDefaultFilter || !isBrandFilterEmpty) R.drawable.ic_filter_dark_dot else R.drawable.ic_filter_dark
        )
    }

    override fun onBackPressed() {
        // The shared view model is told before the base class handles the back press.
        shareCarRentalViewModel.backToCarRental(false)
        super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated only once; later calls return the kept root and clear
        // isViewCreated, so onViewCreated skips its one-time setup.
        if (rootLayout == null) {
            binding = CarListBinding.inflate(inflater, container, false)
            rootLayout = binding.root
            isViewCreated = true
        } else {
            isViewCreated = false
        }

        return rootLayout
    }

    override fun onDestroyView() {
        // The bottom sheet is dismissed together with the view, so it does not outlive the screen
        // that opened it; one the activity has already destroyed (a rotation) has nothing to dismiss.
        contactUsBottomSheet?.takeIf { it.isAdded }?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The banner is hidden on each resume. VerificationBannerHandler can show it again once a
        // new status arrives, which is only requested when the KYC toggle is on.
        binding.verifiedBannerContainer.visibility = View.GONE
        if (featureToggleManager.isAvailable(FeatureToggle.KYC_RENT_VERIFICATION_FEATURE)) {
            userVerifiedViewModel.getUserVerified()
        }
        analyticManager.logEventPageViewed(AnalyticsEvent.CAR_RENTAL_PAGE_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMoreListener = FragmentLayoutListener(this, 1)
        // Transparent at the top of the scroll, white once scrolled, based on the retained scroll
        // position.
        setStatusBarColor(
            if (binding.nestedScrollView.scrollY == 0) android.R.color.transparent
            else R.color.white
        )
        // Reloaded on every view creation, so a new remote config value is picked up when the view
        // is reused.
        bookingButtonTitles = firebaseRemoteConfigManager.comingSoonCarModel
        if (isViewCreated) {
            // First creation only: the initial filter is read, and its date, package and area are
            // sent as the first availability request.
            filterData = mViewModel.getCarRentalInitialFilter()
            val date = filterData.getStartDateZonedDateTime()
            val areaId =
                if (firebaseRemoteConfigManager.isEnableMultiLocationFeature) {
                    filterData.resellerServiceArea.id ?: ""
                } else {
                    ""
                }
            mViewModel.updateCarAvailabilityRequest(
                startDate = date,
                duration = filterData.selectedPackage,
                locationServiceAreaId = areaId
            )
            carListAdapter = CarListAdapter(
                this.nonNullContext,
                CarItemClickHandler(this),
                ContactUsClickHandler(this)
            )
            val epoxyRecyclerView = binding.recyclerView
            epoxyRecyclerView.layoutManager = linearLayoutManager.get()
            epoxyRecyclerView.adapter = carListAdapter
            // Tells RecyclerView its size does not depend on the adapter contents.
            epoxyRecyclerView.setHasFixedSize(true)
            updateFilterViews()
            setEvmeToolbarListener(binding.toolbar)
            carListState = CarListState()
            binding.refreshLayout.setOnRefreshListener(
                ConfigCompleteListener(this, 3)
            )
            // update tracking key
            bookNowKey = ParamValue.BOOK_NOW.key
            availableOnKey = ParamValue.AVAILABLE_ON.key
            fullyBookKey = ParamValue.FULLY_BOOK.key
            contactUsKey = ParamValue.CONTACT_US.key
        } else {
            // On a reused view the old listeners are removed first, so adding them below does not
            // register them twice.
            binding.recyclerView.removeOnItemTouchListener(touchListener)
            binding.nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        }

        binding.recyclerView.addOnItemTouchListener(touchListener)
        binding.nestedScrollView.setOnScrollChangeListener(scrollListener)

        // These observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered once per view creation.
        observe(
            mViewModel.carListEvent,
            viewLifecycleOwner,
            CarModelsObserver(this)
        )

        observe(
            mViewModel.carAvailabilityRequestEvent,
            viewLifecycleOwner,
            CarAvailabilityHandler(this)
        )

        userVerifiedViewModel.verifiedStatusLiveData.observe(
            viewLifecycleOwner,
            VerificationBannerHandler(this)
        )

        // throttleLast passes only the last click in each 200 ms window, so rapid taps act once.
        // Handlers run on the UI scheduler, errors are logged through Timber, and each
        // subscription is added to subscriptions.
        subscriptions += binding.filterDateButton
            .clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = FilterDateClickHandler(this),
                onError = Timber.Forest::e
            )

        subscriptions += binding.imgFilterToolbar
            .clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = FilterToolbarClickHandler(this),
                onError = Timber.Forest::e
            )

        subscriptions += binding.voucherButton
            .clicks()
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = VoucherClickHandler(this),
                onError = Timber.Forest::e
            )

        // The banner uses a longer 500 ms window than the other buttons.
        subscriptions += binding.verifiedBannerContainer
            .clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = KycBannerClickHandler(this),
                onError = Timber.Forest::e
            )

        observe(mViewModel.navToCarDetailEvent, viewLifecycleOwner, CarDetailNavHandler(this))

        observe(
            shareCarRentalViewModel.backToVoucherAfterLoginEvent,
            viewLifecycleOwner,
            BackToVoucherAfterLoginHandler(this)
        )

        observe(
            shareCarRentalViewModel.backToVoucherInputAfterRemoveVoucherEvent,
            viewLifecycleOwner,
            BackToVoucherAfterRemoveHandler(this)
        )

        observe(
            shareCarRentalViewModel.applyVoucherEvent,
            viewLifecycleOwner,
            ApplyVoucherHandler(this)
        )

        observe(mViewModel.displayGeneralError, viewLifecycleOwner, GeneralErrorHandler(this))

        observe(
            mViewModel.resellerServiceAreasEvent,
            viewLifecycleOwner,
            ResellerAreaHandler(this)
        )

        observe(mViewModel.refreshLayoutEvent, viewLifecycleOwner, RefreshingHandler(this))

        observe(mViewModel.displayContactUsDialog, viewLifecycleOwner, CarItemClickHandler(this))

        // The observer is attached to the carRentalFragment back stack entry and removed when this
        // view is destroyed, so each view holds one. getBackStackEntry throws
        // IllegalArgumentException if that destination is not on the back stack.
        findNavController().getBackStackEntry(R.id.carRentalFragment).run {
            val observer = SavedStateResultObserver(9, this, this@CarListFragment)
            lifecycle.addObserver(observer)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(observer)
                }
            })
        }

        lsViewModel.localizedStringStateLiveData.observe(
            viewLifecycleOwner,
            CarListStringBinder(this)
        )

        lsViewModel.localizedCarRentalStringStateLiveData.observe(
            viewLifecycleOwner,
            ContactTextBinder(this)
        )

        val stateRef = shareCarRentalViewModel.fendaVanState
        // The brands saved by the filter are the ones the list asks for from now on (its result,
        // handled on resume, reloads the list).
        if (stateRef != null) {
            // ALL_BRANDS is removed, so choosing all brands leaves an empty list, which
            // updateFilterViews counts as no brand filter.
            mViewModel.previousBrandFilter = stateRef.brandFilterData.selectedBrand.filter { it != FendaVanFragment.ALL_BRANDS }
        }
        ViewBindings.setViewNamingId(
            binding.verifiedBannerContainer,
            R.id.car_list__verified_banner_btn
        )
        ViewBindings.setViewNamingId(
            binding.verifiedBanner.textViewVerified,
            R.id.car_list__verified_banner_txt
        )
    }

    /**
     * The three-day unit is read from the string state object, while week and month units come
     * from their own LiveData. Any other package, or text that has not loaded, gives "".
     */
    fun getPackageUnit(rentalPackage: CarPackagePrice): String {
        return when (rentalPackage) {
            CarPackagePrice.THREE_DAY ->
                lsViewModel.localizedStringStateLiveData.value?.textBookingThreeDay ?: ""
            CarPackagePrice.ONE_WEEK -> lsViewModel.textBookingWeek.value ?: ""
            CarPackagePrice.ONE_MONTH,
            CarPackagePrice.THREE_MONTH, CarPackagePrice.SIX_MONTH, CarPackagePrice.TWELVE_MONTH ->
                lsViewModel.textBookingMonth.value ?: ""
            else -> ""
        }
    }
}
