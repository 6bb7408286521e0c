/*
 * Shows the detail screen for one subscription package taken from the navigation arguments: its
 * name, description, prices, period, banner, privilege list and a register button. init reads the
 * package once, caches it in subscriptionPackage, fills every view and wires the click streams;
 * the navigation helpers act on that cached package and return without action while it is null.
 * Cart state lives in activity-scoped view models, so a selection made here is still there after
 * the screen pops back. Clicking register checks login, then the phone number, then whether an
 * add-on needs validating; the validation result comes back through the PackageDetailViewModel
 * events observed in init.
 */
package com.garteren.android.subscription.presentation.scene.packageDetail

import app.analytics2.AnalyticsTracker
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.callbacks.ScrollChangeListener
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.main.ShareSubscriptionViewModel
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel
import com.garteren.android.subscription.presentation.scene.privilegeDetail.controller.PrivilegeEpoxyController
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.binding.PackageDetailBinding
import app.datetime.currencyFormat
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import app.bluecard2.ViewLayoutListener
import subscription.packagedetail.BuyErrorHandlerLambda as AddonValidationErrorObserver
import subscription.packagedetail.AddonExpiryCheckLambda as AddonValidationObserver
import subscription.packagedetail.PackageDetailClickListener
import subscription.packagedetail.PackageDetailFragmentArgs
import app.util4.UserPreferences
import timber.log.Timber

class PackageDetailFragment : PackageDetailFragmentBase(R.layout.fragment_package_detail) {

    /**
     * These come from activityViewModels, so they are shared with the activity and its other
     * fragments. That is why a cart change made just before popBackStack is still visible on the
     * previous screen.
     */
    private val shareViewModel : ShareSubscriptionViewModel by activityViewModels()
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    private val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()
    private val packageDetailViewModel by activityViewModels<PackageDetailViewModel>()
    @Inject
    lateinit var privilegeEpoxyController: PrivilegeEpoxyController

    /**
     * Copies the base class list with toMutableList and adds the two view models this screen
     * drives. The base list itself is not changed.
     */
    override fun getViewModelList() = super.getViewModelList().toMutableList().apply {
        add(subscriptionViewModel)
        add(packageDetailViewModel)
    }

    internal val binding by viewBinding(PackageDetailBinding::bind)
    internal val argsNav: PackageDetailFragmentArgs by navArgs()
    @Inject
    lateinit var analyticManager: AnalyticsTracker

    internal var isEnabled = false
    internal var selectedIndex = 0

    internal val columnCount = 3
    /**
     * Starts true and is cleared after the first force-login check in init. A later init on the
     * same fragment instance therefore does not repeat the phone redirect.
     */
    private var forceLoginPending = true

    /**
     * Null until init copies it from the navigation arguments. It stays null if the arguments
     * carry no package, and both navigation helpers then skip the cart update.
     */
    internal var subscriptionPackage: SubscriptionPackage? = null

    internal var globalLayoutListener: ViewLayoutListener? = null
    @Inject
    lateinit var identityUtil: UserPreferences
    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    private val scrollChangeListener: NestedScrollView.OnScrollChangeListener by lazy { ScrollChangeListener(this, 16) }

    /**
     * Puts the cached package into the cart and pops, with none of the login, phone or add-on
     * checks that navigateToSubscriptionConfirmPage runs.
     */
    internal fun navigateToPageAfterClickConfirmButton() {
        subscriptionPackage?.let { subscriptionViewModel.updateSelectedAddonPackageItemInCart(it) }
        findNavController().popBackStack()
    }

    /**
     * Picks one outcome in order. A guest goes to the login portal with ForceLogin. A logged-in
     * user with an empty phone number goes to phone verification. An unselected add-on opened with
     * a main package is sent for validation. Any other case updates the cart and pops.
     */
    internal fun navigateToSubscriptionConfirmPage() {
        if (!identityUtil.isLoginUser()) {
            findNavController().navigate(
                PackageDetailFragmentDirections.actionGlobalLoginPortalFragment(LoginState.ForceLogin, NavigationType.Subscription),
                navOptionsNext.get()
            )
        } else if (identityUtil.isLoginUser() && identityUtil.phoneNumber.isEmpty()) {
            navigateSelf(PackageDetailFragmentDirections.actionGlobalVerifyPhone(true, NavigationType.Subscription))
        } else {
            // This local copy shadows the field and ends the call when no package was loaded.
            val subscriptionPackage = subscriptionPackage ?: return
            // an add-on picked alongside a main package has to be validated first
            if (!subscriptionViewModel.isSelectedItem(subscriptionPackage) && !subscriptionPackage.isMainPackage() && argsNav.mainPackage != null) {
                // A null main package id is passed as an empty string. The method returns without
                // popping, because the result arrives through validationAddonPackageEvent or
                // errorValidationAddonPackageEvent, which init observes.
                packageDetailViewModel.getValidateAddonPackage(argsNav.mainPackageId.orEmpty(), subscriptionPackage.id)
                return
            }
            // Reached by main packages, by add-ons that are already selected, and by add-ons
            // opened without a main package argument.
            subscriptionViewModel.updateSelectedAddonPackageItemInCart(subscriptionPackage)
            findNavController().popBackStack()
        }
    }

    override fun init() {

        // Uses white when the scroll view is already scrolled, for example on a restored view, and
        // transparent when it is at the top. Later changes go through scrollChangeListener.
        val resColorForStatusBar = R.color.white.takeIf { binding.mainScrollView.scrollY != 0 } ?: android.R.color.transparent
        setStatusBarColor(resColorForStatusBar)
        binding.mainScrollView.setOnScrollChangeListener(scrollChangeListener)
        shouldChangeStatusBarTintToDark = true
        // throttleFirst takes the first click and drops the rest for 500 ms, so repeated taps
        // cannot pop the back stack twice.
        subscriptions += binding.evmeClubPackageDetailBackBtn.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = { findNavController().popBackStack() })

        //----Setup Header and Description Text----
        val subscriptionPackage = argsNav.subscriptionPackage.also { this.subscriptionPackage = it }
        // With no package in the arguments, this whole block is skipped, including the register
        // click stream. Only the privilege clicks, the validation observers and the force-login
        // check still run.
        if (subscriptionPackage != null) {
            val locViewModel = lsViewModel
            val binding = binding
            val identityUtil = identityUtil
            val isEng = identityUtil.isEngLanguage
            // Only a main package priced exactly 0.0 counts. A free add-on keeps its period row
            // and the normal privilege title.
            val isFreeMainPackage = subscriptionPackage.price == 0.0 && subscriptionPackage.isMainPackage()

            //Setup Header and Description Text
            binding.evmeClubPackageDetailNameTxt.text = (subscriptionPackage.nameEn.takeIf { isEng } ?: subscriptionPackage.nameTh).uppercase()
            val descriptionText = subscriptionPackage.descriptionEn.takeIf { isEng } ?: subscriptionPackage.descriptionTh
            binding.evmeClubPackageDetailDesTxt.text = descriptionText
            binding.evmeClubPackageDetailDesTxt.ellipsize = TextUtils.TruncateAt.END
            // The flag is OR-ed into the existing paint flags so the underline adds to them rather
            // than replacing them.
            binding.btnResizePackageDetail.paintFlags = binding.btnResizePackageDetail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            globalLayoutListener = ViewLayoutListener(3, binding, this)
            // The listener is created and attached only after the description text and END
            // ellipsizing are set.
            binding.evmeClubPackageDetailDesTxt.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            binding.evmeClubPackageDetailExpandBtn.setOnClickListener(PackageDetailClickListener(this, 0))
            //package detail header
            binding.evmeClubPackageDetailPriceTitleTxt.text = locViewModel.textMySubscriptionDetailHeaderPrice.value
            binding.evmeClubPackageDetailPriceValueTxt.text = currencyFormat(subscriptionPackage.price)
            binding.tvPriceUnit.text = locViewModel.textMySubscriptionRecommendedTHB.value
            binding.evmeClubPackageDetailTotalPriceValueTxt.text = currencyFormat(subscriptionPackage.price)
            binding.evmeClubPackageDetailTotalFullpriceValueTxt.text = currencyFormat(subscriptionPackage.fullPrice)
            binding.evmeClubPackageDetailTotalFullpriceValueTxt.setPaintFlags(binding.evmeClubPackageDetailFullpriceValueTxt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            // The struck-through full price is shown only when fullPrice is above zero; a zero
            // full price hides the row.
            binding.evmeClubPackageDetailTotalFullpriceValueTxt.visibility = if (subscriptionPackage.fullPrice > 0) View.VISIBLE else View.GONE

            //Support strike-through text
            val fullThb = locViewModel.textMySubscriptionRecommendedTHB.value
            // Joins the formatted full price, a space and the localized currency unit into one
            // struck-through label.
            val fullPriceStr = currencyFormat(subscriptionPackage.fullPrice) + " ${fullThb}"
            binding.evmeClubPackageDetailFullpriceValueTxt.text = fullPriceStr
            binding.evmeClubPackageDetailFullpriceValueTxt.setPaintFlags(binding.evmeClubPackageDetailFullpriceValueTxt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            binding.evmeClubPackageDetailFullpriceValueTxt.visibility = if (subscriptionPackage.fullPrice > 0) View.VISIBLE else View.GONE

            val mainTitle = locViewModel.textMySubscriptionDetailHeaderPeriod.value as CharSequence?
            binding.evmeClubPackageDetailPeriodTitleTxt.text = mainTitle
            val periodInt = subscriptionPackage.period.toString()
            binding.evmeClubPackageDetailPeriodValueTxt.text = periodInt
            //if period > 1: display string multiple month, falling back to the single month string
            val periodTitle = locViewModel.textMySubscriptionMonths.value.takeIf { subscriptionPackage.period > 1 } ?: locViewModel.textMySubscriptionMonth.value as CharSequence?
            binding.tvDetailPackagePeriodMonths.text = periodTitle

            //show period section in case of not free package
            binding.evmeClubPackageDetailPeriodTitleTxt.visibility = if (isFreeMainPackage) View.GONE else View.VISIBLE
            binding.evmeClubPackageDetailPeriodValueTxt.visibility = if (isFreeMainPackage) View.GONE else View.VISIBLE
            binding.tvDetailPackagePeriodMonths.visibility = if (isFreeMainPackage) View.GONE else View.VISIBLE

            // A free main package gets the members-only title in place of the package-contents
            // title.
            val privilegeTitle = if (isFreeMainPackage) locViewModel.textMySubscriptionDetailExclusiveForMembers.value else locViewModel.textMySubscriptionDetailWhatYourPackage.value
            binding.evmeClubPackageDetailPrivilegeTitleTxt.text = privilegeTitle
            binding.evmeClubPackageDetailPrivilegeTypeTxt0.text = locViewModel.textMySubscriptionDetailCouponBenefitType.value
            binding.evmeClubPackageDetailPrivilegeTypeTxt0.setChecked(true)
            // Checked and not clickable, so the coupon/benefit type chip shows as a fixed label.
            binding.evmeClubPackageDetailPrivilegeTypeTxt0.setClickable(false)
            binding.chip.text = locViewModel.textMySubscriptionDetailGiftCode.value
            // The gift-code chip is given its text but kept hidden.
            binding.chip.visibility = View.GONE

            val isFree = subscriptionPackage.price == 0.0
            // The bottom panel stays hidden, although its texts are still filled in below.
            binding.bottomPricePanel.visibility = View.GONE
            val selectedItem = subscriptionViewModel.isSelectedItem(subscriptionPackage)
            // A selected package gets the outline background, white text and the unselect label.
            // An unselected one gets the free label at price 0.0; otherwise it gets the select
            // label with {price} replaced, so 299.0 becomes currencyFormat(299.0) inside the text.
            val buttonTitle = if (selectedItem) {
                binding.evmeClubPackageDetailRegisterBtn.background = ContextCompat.getDrawable(binding.evmeClubPackageDetailRegisterBtn.context, R.drawable.base_button_outline_white_ripple)
                binding.evmeClubPackageDetailRegisterBtn.setTextColor(ContextCompat.getColor(binding.evmeClubPackageDetailRegisterBtn.context, R.color.white))
                locViewModel.textMySubscriptionDetailUnselectButton.value.toString()
            }
            else {
                if (isFree) locViewModel.textMySubscriptionAddonGetFreeButton.value.toString()
                else {
                    locViewModel.textMySubscriptionDetailSelectButton.value.toString()
                        .replace("{price}", currencyFormat(subscriptionPackage.price))
                }
            }
            binding.evmeClubPackageDetailRegisterBtn.text = buttonTitle

            // The placeholder is also the error image, so a failed or missing banner URL leaves
            // the placeholder showing.
            Glide.with(nonNullContext)
                .load(subscriptionPackage.detailBanner)
                .placeholder(R.drawable.package_detailbanner_placeholder)
                .error(R.drawable.package_detailbanner_placeholder)
                .into(binding.ivDetailBanner)

            //bottom panel
            var bottomTitle = locViewModel.textMySubscriptionDetailBottomPeriodValue.value.toString()
            // For a six-month package, {months} becomes 6.
            bottomTitle = bottomTitle.replace("{months}", subscriptionPackage.period.toString())
            binding.evmeClubPackageDetailPricePerPeriodTxt.text = bottomTitle
            binding.tvTotalPeriodMonths.text = locViewModel.textMySubscriptionMonths.value
            binding.tvTerm.text = locViewModel.textMySubscriptionDetailTerms.value
            binding.tvTerm.setOnClickListener(PackageDetailClickListener(this, 1))
            binding.evmeClubPackageDetailTotalVatTxt.text = locViewModel.textMySubscriptionDetailBottomVat.value
            binding.tvTotalLabel.text = locViewModel.textMySubscriptionDetailBottomTotal.value

            privilegeEpoxyController.setLocalizedViewModel(locViewModel)
            // The controller is set up with the localized texts and the add-on flag before setData
            // gives it rows.
            privilegeEpoxyController.setIsAddonPackage(subscriptionPackage.isAddOnPackage())

            // Keeps only benefit or coupon privileges that have an endDate. Null privileges give a
            // null list, which the elvis below turns into an empty list.
            val list = subscriptionPackage.privileges?.filter { it.isBenefit() || it.isCoupon()}?.filter { it.endDate != null }
            //Calculate privilege
            val listPrivileges = list?.run {
                //active privileges first, expired ones after
                    val (activePrivileges, expiredPrivileges) = partition { !it.isExpired() }
                    val mutableListPrivileges = mutableListOf<PackagePrivilege>()
                    mutableListPrivileges.addAll(activePrivileges)
                    mutableListPrivileges.addAll(expiredPrivileges)
                    mutableListPrivileges
                } ?: emptyList()
            //update Layout
            //if has privilege, draw recyclerview
                if (listPrivileges.isNotEmpty()) {
                    binding.rcPrivilegeRecycleView.adapter = privilegeEpoxyController.adapter
                    binding.rcPrivilegeRecycleView.layoutManager = linearLayoutManager.get()
                    privilegeEpoxyController.setData(listPrivileges)
                }
                else {
                    // if doesn't have privilege group
                    binding.rcPrivilegeRecycleView.visibility = View.GONE
                    //show no-privilege panel
                    binding.noPrivilegePanel.visibility = View.VISIBLE
                    binding.evmeClubPackageDetailPrivilegeEmptyTitleTxt.text = locViewModel.textMySubscriptionDetailYourPackageEmptyTitle.value
                    binding.evmeClubPackageDetailPrivilegeEmptyDesTxt.text = locViewModel.textMySubscriptionDetailYourPackageEmptyDetail.value
                }

            // throttleLast emits the last click of each 500 ms window when the window ends. Bursts
            // of taps therefore lead to one navigation, after a short delay.
            subscriptions += binding.evmeClubPackageDetailRegisterBtn.clicks()
                .throttleLast(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = Timber::e,
                    onNext = { navigateToSubscriptionConfirmPage() })
        }

        // Subscribed even when no package was loaded; in that case the controller never receives
        // data to click.
        subscriptions += privilegeEpoxyController.clickPrivilege
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e,
                onNext = PackageDetailPrivilegeHandler(this))

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed. These handle
        // the outcome of the getValidateAddonPackage call made in
        // navigateToSubscriptionConfirmPage.
        with (packageDetailViewModel) {
            validationAddonPackageEvent.observe(viewLifecycleOwner, AddonValidationObserver(this@PackageDetailFragment))
            errorValidationAddonPackageEvent.observe(viewLifecycleOwner, AddonValidationErrorObserver(this@PackageDetailFragment))
        }

        this.subscriptionPackage?.let { analyticManager.logUserViewPackageDetail(it, false)}

        // When the screen was opened after a forced login, a user without a phone number is sent
        // to verification. The pending flag is cleared whether or not that redirect happens.
        if (argsNav.isForceLogin && forceLoginPending) {
            val phoneNumber = identityUtil.phoneNumber
            if (phoneNumber.isEmpty())
                navigateSelf(PackageDetailFragmentDirections.actionGlobalVerifyPhone(true, NavigationType.Subscription))
            forceLoginPending = false
        }
    }
}
