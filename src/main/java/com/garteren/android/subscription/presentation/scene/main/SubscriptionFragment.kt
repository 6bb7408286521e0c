/*
 * Runs the subscription screen. Guests and non-subscribers see the recommended main packages and
 * the first package's add-ons; a subscriber also sees their active package card and the add-on
 * tabs. init connects view-model events, throttled Rx click streams and two Epoxy controllers. On
 * its first call it starts loading and, for a deeplink, resolves the linked package before routing
 * to a detail page. The cart (addonPackages) and the current package detail live in
 * activity-scoped view models, so they outlast trips to the login, phone-verification and detail
 * screens. Any cart change first checks login and phone number, and coming back from those screens
 * reloads the packages.
 */
package com.garteren.android.subscription.presentation.scene.main

import adapter.ViewPagerAdapter
import app.analytics2.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.common.enum_.SubscriptionPackageType
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddonViewModel
import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnFragment
import com.garteren.android.subscription.presentation.scene.addOn.controller.BrowseAddOnEpoxyController
import subscription.addon2.BrowseAddOnData
import com.garteren.android.subscription.presentation.scene.main.controller.RecommendedPackageEpoxyController
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragmentDirections
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.binding.SubscriptionBinding
import app.dialog.AlertDialogModel
import app.datetime.currencyFormat
import app.datetime.displayDMMMYY
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.ZonedDateTime
import com.garteren.android.subscription.presentation.scene.main.model.FocusTab
import timber.log.Timber
import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics.ParamValue
import app.binding2.setViewNamingId
import app.home.callbacks.ScrollChangeListener
import app.subscription.handlers.ActivePackageLoadedHandler
import app.subscription.handlers.SubscriptionFragmentCallbacks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The root view and binding are kept for the life of the fragment instance, so fields such as the
 * pager adapter, the tab mediator and isFirstInit carry over when the view is shown again from the
 * back stack.
 */
class SubscriptionFragment : SubscriptionFragmentBase(R.layout.fragment_subscription) {

    companion object {
        /**
         * Rebuilt from localized strings on the first init and read through
         * getBuyLimitPackageAlertDialog. Because it sits in the companion, every instance shares
         * it and it keeps the last strings set; before that it is a default-constructed model.
         */
        private var buyLimitAlertDialog = AlertDialogModel()

        /**
         * get static buy limit alert dialogInfo
         */
        fun getBuyLimitPackageAlertDialog(): AlertDialogModel {
            return buyLimitAlertDialog
        }

    }

    /**
     * Its English name goes with the subscribed page-view event; when it is unset an empty name is
     * sent.
     */
    internal var subscribedPackage: SubscriptionPackage? = null
    /**
     * Set when the user comes back from login to a chosen package. It becomes the fromLogin flag
     * of detail navigation and is cleared once goToPackageDetailPageWhenPopBackFromLogin has
     * navigated.
     */
    private var isFromLogin = false
    /**
     * Null means no active package is known. Then main packages open the plain detail page instead
     * of the active one, and a cart with no main package is refused at purchase; the value is also
     * passed to the package detail page.
     */
    internal var activePackageResponse: CustomerActivePackageResponse? = null
    /**
     * Handed to the package detail page only when that package is an add-on; any other package
     * gets null.
     */
    private var addonSource: String? = null
    /**
     * True when the navigation args carry a packageId. It is decided on the first init, and
     * dispatchNavToDetailPage then skips packages unrelated to the linked one.
     */
    private var isDeeplink = false

    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var recommendedPackageEpoxyController: RecommendedPackageEpoxyController

    @Inject
    lateinit var browseAddOnEpoxyController: BrowseAddOnEpoxyController

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Inflated once in onCreateView and reused together with rootView.
     */
    internal lateinit var binding: SubscriptionBinding
    private var rootView: ConstraintLayout? = null
    private var addonTabMediator: TabLayoutMediator? = null

    /**
     * Guards the one-time work in init; on later calls init only redraws the bottom bar.
     */
    private var isFirstInit = true
    /**
     * These view models are scoped to the activity, so they are shared with other fragments of
     * that activity and outlive this fragment's view.
     */
    val localizedStringViewModel: LocalizedStringViewModel by activityViewModels()
    internal val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val browseAddonViewModel: BrowseAddonViewModel by activityViewModels()
    internal val shareSubscriptionViewModel: ShareSubscriptionViewModel by activityViewModels()
    private var pendingGoToDetail = true
    private val pageArgs: SubscriptionFragmentArgs by navArgs()
    /**
     * Holds the one package returned by the deeplink lookup for a guest; only its first entry is
     * read.
     */
    private var deeplinkPackages: MutableList<SubscriptionPackage> = ArrayList()
    /**
     * Set to true when the view model forces a reload of the screen; this class does not reset it.
     */
    internal var reloadEvent = false
    // Read by ScrollChangeListener at the top of the scroll: white history icon, title and back
    // button over a subscriber's dark panel (ActivePackageLoadedHandler turns it on); scrolled,
    // on the 90% white bar, they are dark.
    internal var useWhiteIcon = false

    /**
     * Created on first use and bound to this fragment, so init attaches the same listener instance
     * each time it runs.
     */
    private val scrollChangeListener: NestedScrollView.OnScrollChangeListener by lazy {
        ScrollChangeListener(ScrollChangeListener.SUBSCRIPTION, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation bar colour lasts for the fragment's whole life; onDestroy clears it with
        // null.
        setNavigationBarColor(R.color.magnetic_grey_700)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first inflated view is returned on later calls too, so views keep their state, such
        // as the ViewPager adapter, when the fragment returns from the back stack.
        if (rootView == null) {
            binding = SubscriptionBinding.inflate(inflater, container, false)
            rootView = binding.root
        }

        return rootView
    }

    /**
     * Extends the base class's list with the four activity-scoped view models this screen
     * observes.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(subscriptionViewModel)
            add(localizedStringViewModel)
            add(shareSubscriptionViewModel)
            add(browseAddonViewModel)
        }
    }

    /**
     * Connects insets, clicks and view-model events, and on the first call only starts loading.
     * Observers are registered before the first load starts so that its results reach them.
     */
    override fun init() {
        //<editor-fold desc="FixedStatusBar">
        var viewLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        // Pads the toolbar by the status bar height so it can sit under the status bar while its
        // title stays clear. The insets are returned unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentRoot) { _, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            binding.subscriptionToolbar.updatePadding(top = inset.top)
            insets
        }

        // After the toolbar's first layout, the scroll view is padded by the toolbar's measured
        // height so content starts below the overlaid toolbar. The listener removes itself so this
        // runs once, which is why it is a var that the lambda can refer to.
        viewLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.subscriptionToolbar.viewTreeObserver.removeOnGlobalLayoutListener(viewLayoutListener)
            binding.mainScroll.updatePadding(top = binding.subscriptionToolbar.height)
        }
        binding.subscriptionToolbar.viewTreeObserver.addOnGlobalLayoutListener(viewLayoutListener)
        //</editor-fold>

        setEvmeToolbarListener(binding.subscriptionToolbar)

        binding.subscriptionToolbar.setListener {
            findNavController().popBackStack()
        }

        shouldChangeStatusBarTintToDark = true
        binding.apply {
            subscriptionToolbar.setMessageTitle(localizedStringViewModel.textMySubscriptionTitle.value)
            setViewNamingId(historyButton, R.id.evme_club__history_btn)
        }

        binding.toastText.text = localizedStringViewModel.texMySubscriptionAddonSelectWarning.value

        // Guests get only the non-subscriber UI, with the subscriber panel, add-on tabs and
        // history button hidden.
        if (!identityUtil.isLoginUser) {
            binding.apply {
                loginWithSubPanel.visibility = View.GONE
                addonPane.visibility = View.GONE
                historyButton.visibility = View.GONE
            }
            showNonSubscribeUi()
        }

        // Opens the chosen package's detail on a successful package load, but only when the user
        // is returning from login.
        subscriptionViewModel.getSubscriptionPackageSuccessEvent.observe(viewLifecycleOwner) {
            goToPackageDetailPageWhenPopBackFromLogin()
        }

        // throttleLast emits only the last click of each 500 ms window, at the window's end. For
        // example, taps at 10 ms and 300 ms give one emission at 500 ms, so a burst of taps opens
        // one screen. observeOn moves the event to the UI thread for navigation.
        subscriptions += binding.historyButton.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = NavigateToRedeemHistoryLambda(this))

        // Opens the active package detail with whatever response activePackageResponse holds at
        // the time of the tap.
        subscriptions += binding.mySubscriptionCard.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = {
                navigateToActivePackageDetail(activePackageResponse)
            })

        subscriptions += binding.closeToastIcon.clicks()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = {
                binding.errorToast.visibility = View.GONE
            })

        // A logged-in user with no active package gets the non-subscriber UI and a page-view event
        // marked as not subscribed.
        subscriptionViewModel.customerInactivePackageEvent.observe(viewLifecycleOwner) {
            showNonSubscribeUi()
            logAnalyticNotSubscribe()
        }

        subscriptionViewModel.customerActivePackageEvent.observe(viewLifecycleOwner, ActivePackageLoadedHandler(this))

        // isFromLogin is set before the reload, so the later package-load success can route to the
        // chosen package's detail.
        shareSubscriptionViewModel.navigateToSelectedPackageAfterLoginEvent.observe(viewLifecycleOwner) {
            isFromLogin = true
            processNextActionAfterLogin()
        }

        // After a purchase, the cart and current main package are cleared, an add-on purchase
        // switches to the My Add-on tab, and packages are reloaded with force.
        shareSubscriptionViewModel.reloadScreenOnSubscribeSuccessEvent.observe(viewLifecycleOwner) { result ->
            flushViewModel()
            setFocusTab(result)
            getPackages(true)
        }

        shareSubscriptionViewModel.navigateToSubscriptionPageAfterLoginEvent.observe(viewLifecycleOwner) {
            processNextActionAfterLogin()
        }

        // After phone verification, packages are reloaded with force; for a logged-in user this
        // also fetches the active package.
        shareSubscriptionViewModel.navigateToSubscriptionPageAfterVerifyPhoneEvent.observe(viewLifecycleOwner) {
            getPackages(true)
        }

        subscriptionViewModel.forceReloadOnSubscriptionPageEvent.observe(viewLifecycleOwner) {
            reloadEvent = true
            getPackages(true)
        }

        // Found in the cart means the package was just added, missing means taken out; a main
        // package redraws the recommended list, an add-on the main package's add-on list.
        subscriptionViewModel.updateAddonCartEvent.observe(viewLifecycleOwner) { subscriptionPackage ->
            val hasAddedToCart = subscriptionViewModel.isSelectedItem(subscriptionPackage)
            if (hasAddedToCart) analyticManager.logAddToCartEvent(subscriptionPackage) else analyticManager.logRemoveFromCartEvent(subscriptionPackage)
            val packages = subscriptionViewModel.packagesEvent.value
            if (subscriptionPackage.isMainPackage()) {
                recommendedPackageEpoxyController.setSelectedMainPackage(hasAddedToCart)
                packages?.let { recommendedPackageEpoxyController.setData(it) }
            } else packages?.firstOrNull()?.addOnPackages?.let { addOnPackages ->
                browseAddOnEpoxyController.setData(BrowseAddOnData(addOnPackages, subscriptionViewModel.addonPackages))
            }
            // The total and buy bar are recomputed after every cart change.
            showBottomBar()
        }

        // For a guest deeplink, the looked-up package becomes the only entry of deeplinkPackages
        // before routing.
        subscriptionViewModel.getPackagesForValidateDeeplinkEvent.observe(viewLifecycleOwner) { packages ->
            deeplinkPackages = mutableListOf(packages)
            dispatchNavToDetailPage()
        }

        // Each new package list rebuilds the recommended list. The add-on list is given the
        // current cart too, so packages already selected show as selected.
        subscriptionViewModel.packagesEvent.observe(viewLifecycleOwner) { packages ->
            binding.recommendTitle.text = localizedStringViewModel.txtMySubscriptionRecommendMainTitle.value
            recommendedPackageEpoxyController.setLsViewModel(localizedStringViewModel)
            recommendedPackageEpoxyController.setData(packages)
            binding.recommendedPackageList.setController(recommendedPackageEpoxyController)
            // The heading and the first package's add-ons, under the packages (shown to a non-subscriber)
            bindingAddonText()
            packages.firstOrNull()?.addOnPackages?.let { addOnPackages ->
                browseAddOnEpoxyController.setLocalizedViewModel(localizedStringViewModel)
                browseAddOnEpoxyController.setData(BrowseAddOnData(addOnPackages, subscriptionViewModel.addonPackages))
                binding.addOnPackageList.setController(browseAddOnEpoxyController)
            }
        }

        subscriptionViewModel.goToActivePackageDetailEvent.observe(viewLifecycleOwner) {
            handleLoginActionActivePackage()
        }

        subscriptionViewModel.goToPackageDetailEvent.observe(viewLifecycleOwner) {
            dispatchNavToDetailPage()
        }

        // Choosing a recommended package or an add-on goes through addToCart, which may first send
        // the user to login or phone verification.
        subscriptions += recommendedPackageEpoxyController.clickSelectedItem
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = {
                addToCart(it)
            })

        subscriptions += browseAddOnEpoxyController.clickSelectBtn
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = {
                addToCart(it)
            })

        // Tapping an add-on card opens its detail page without the login flag.
        subscriptions += browseAddOnEpoxyController.addOnPackageClicked
            .subscribeBy(onNext = {
                navigateToPackageDetail(it, false)
            })

        subscriptions += recommendedPackageEpoxyController.clickPackageDetail
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = {
                navigateToPackageDetail(it, false)
            })

        // Runs once per fragment instance. For a deeplink the linked package is then resolved: a
        // logged-in user through getActivePackageFromDeeplink, a guest through
        // getPackagesForValidateDeeplink, whose result fills deeplinkPackages.
        if (isFirstInit) {
            isDeeplink = pageArgs.packageId != null
            // Example: with packageId set, isDeeplink is true and getPackages(false) is called;
            // without it, getPackages(true).
            getPackages(!isDeeplink)
            updateToolbarForScroll()
            if (isDeeplink) {
                if (identityUtil.isLoginUser) {
                    // The ?: "" fallback only satisfies the non-null parameter; packageId cannot
                    // be null here because isDeeplink was derived from it.
                    subscriptionViewModel.getActivePackageFromDeeplink(pageArgs.packageId ?: "")
                } else {
                    subscriptionViewModel.getPackagesForValidateDeeplink(pageArgs.packageId ?: "")
                }
            }
            isFirstInit = false

            // Starts with an empty cart, because the activity-scoped view model may still hold
            // selections from an earlier visit.
            subscriptionViewModel.addonPackages.clear()

            // Fills the shared buy-limit dialog from localized strings so that readers of
            // getBuyLimitPackageAlertDialog get the purchase-limit text.
            buyLimitAlertDialog = AlertDialogModel(
                title = localizedStringViewModel.textMySubscriptionAddonDetailPurchaseLimitTitle.value,
                content = localizedStringViewModel.textMySubscriptionAddonDetailPurchaseLimitDetail.value,
                titleButtonOk = localizedStringViewModel.textMySubscriptionAddonDetailPurchaseLimitButton.value
            )
        } else {
            // On later inits, redraws the bottom bar so the cart kept in the view model shows
            // again.
            showBottomBar()
        }

        binding.mainScroll.setOnScrollChangeListener(scrollChangeListener)

    }

    /**
     * Guards cart changes. A guest is sent to a forced login that returns to the subscription
     * home, and a logged-in user with an empty phone number is sent to phone verification. Only a
     * user with both a login and a phone number has the package toggled in the cart.
     */
    internal fun addToCart(subscriptionPackage: SubscriptionPackage) {
        if (!identityUtil.isLoginUser) {
            findNavController().navigate(
                SubscriptionFragmentDirections.actionGlobalLoginPortalFragment(
                    LoginState.ForceLogin,
                    NavigationType.HomeSubscription
                )
            )
        } else if (identityUtil.isLoginUser && identityUtil.phoneNumber.isEmpty()) {
            navigateSelf(
                PackageDetailFragmentDirections.actionGlobalVerifyPhone(true, NavigationType.HomeSubscription)
            )
        } else {
            subscriptionViewModel.updateSelectedAddonPackageItemInCart(subscriptionPackage)
        }
    }

    /**
     * Sets the no-subscription add-on heading, description and sub-description. setupAddonTabs
     * posts this to the tab layout's queue so it runs after the tabs are attached.
     */
    internal fun bindingAddonText() {
        binding.apply {
            addonPackageTitle.text = localizedStringViewModel.txtMySubscriptionAddonTabBrowseNoSubTitle.value
            addonPackageDescription.text = localizedStringViewModel.txtMySubscriptionAddonTabBrowseNoSubDetail.value
            addonPackageSubDescription.text =
                localizedStringViewModel.textMySubscriptionAddonTabsBrowseNoSubSubDetail.value
        }
    }

    /**
     * Routes to the detail of shareSubscriptionViewModel.currentPackageDetail. For a deeplink: if
     * package A has add-ons B and C, a current detail of C passes but D returns early; with no
     * deeplink package yet, or no current detail, the check passes.
     */
    internal fun dispatchNavToDetailPage() {
        val currentPackageDetail = shareSubscriptionViewModel.currentPackageDetail
        val deeplinkPackage = deeplinkPackages.firstOrNull()
        if (isDeeplink) {
            // a deeplink that points to neither the current package nor one of its add-ons is ignored
            val isOtherPackage = deeplinkPackage != null && currentPackageDetail != null &&
                    deeplinkPackage.id != currentPackageDetail.id &&
                    (deeplinkPackage.addOnPackages?.none { it.id == currentPackageDetail.id } ?: true)
            if (isOtherPackage) return
        }
        val selectedPackage = shareSubscriptionViewModel.currentPackageDetail
        // Example: a MAIN package with activePackageResponse set goes to navigateToActivePackage.
        // The same package with it null, an add-on, or a null package opens the plain detail page.
        if (selectedPackage?.packageType != SubscriptionPackageType.MAIN.code || activePackageResponse == null) {
            navigateToPackageDetail(shareSubscriptionViewModel.currentPackageDetail, isFromLogin)
        } else {
            navigateToActivePackage()
        }
    }

    /**
     * Empties the cart and forgets the selected main package in the shared view model, so the
     * reload after a purchase starts fresh.
     */
    internal fun flushViewModel() {
        subscriptionViewModel.apply {
            currentMainPackage = null
            addonPackages.clear()
        }
    }

    /**
     * isFromLogin is cleared after use so a later load success does not navigate a second time.
     */
    internal fun goToPackageDetailPageWhenPopBackFromLogin() {
        if (isFromLogin) {
            navigateToPackageDetail(shareSubscriptionViewModel.currentPackageDetail, true)
            isFromLogin = false
        }
    }

    /**
     * Called when the active package arrives for a chosen package. Main packages go to
     * navigateToActivePackage, which may stop without navigating; all others open plain detail
     * with the current login flag.
     */
    internal fun handleLoginActionActivePackage() {
        if (shareSubscriptionViewModel.currentPackageDetail?.packageType == SubscriptionPackageType.MAIN.code) {
            navigateToActivePackage()
        } else {
            navigateToPackageDetail(shareSubscriptionViewModel.currentPackageDetail, isFromLogin)
        }
    }

    /**
     * For freemium, only the freemium label shows. Otherwise that label is hidden and the end-date
     * caption and date are shown, the date formatted in the user's language; a null endDate leaves
     * the date text null while the view stays visible.
     */
    internal fun handleMainPackageCardSubTitleState(isFreemium: Boolean, endDate: ZonedDateTime?) {
        if (isFreemium) {
            binding.mySubscriptionExpired.apply {
                text = localizedStringViewModel.textMySubscriptionEndDateFreemium.value
                visibility = View.VISIBLE
            }
            binding.activePackageSubTitle.visibility = View.GONE
            binding.endDate.visibility = View.GONE
        } else {
            binding.mySubscriptionExpired.visibility = View.GONE
            binding.activePackageSubTitle.apply {
                text = localizedStringViewModel.textMySubscriptionSubscriptionEndDate.value
                visibility = View.VISIBLE
            }
            binding.endDate.apply {
                text = endDate?.let { it.displayDMMMYY(identityUtil.languageCode) }
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Logs the membership page-view event to Amplitude with only the not-subscribed status.
     */
    internal fun logAnalyticNotSubscribe() {
        analyticManager.sendToAmplitude(
            AnalyticsEvent.MEMBERSHIP_PAGE_VIEWED,
            mapOf(ParamKey.SUBSCRIPTION_USER_SUBSCRIBED_STATUS.id to ParamValue.NON_SUBSCRIBE_PACKAGE.key)
        )
    }

    /**
     * Logs the same page-view event as the non-subscriber case, with the subscribed status and the
     * package's English name, which is empty when subscribedPackage is null.
     */
    internal fun logAnalyticSubscribe() {
        analyticManager.sendToAmplitude(
            AnalyticsEvent.MEMBERSHIP_PAGE_VIEWED,
            mapOf(
                ParamKey.SUBSCRIPTION_PACKAGE_NAME.id to (subscribedPackage?.nameEn ?: ""),
                ParamKey.SUBSCRIPTION_USER_SUBSCRIBED_STATUS.id to ParamValue.SUBSCRIBED_PACKAGE.key
            )
        )
    }

    /**
     * Phone verification comes before reloading. A logged-in user with an empty phone number is
     * sent there, and packages load on the verify-phone event; otherwise packages reload with
     * force at once.
     */
    internal fun processNextActionAfterLogin() {
        if (identityUtil.isLoginUser && identityUtil.phoneNumber.isEmpty()) {
            navigateSelf(
                PackageDetailFragmentDirections.actionGlobalVerifyPhone(true, NavigationType.HomeSubscription)
            )
        } else {
            getPackages(true)
        }
    }

    /**
     * Only an add-on purchase moves the pager to index 1, the My Add-on tab; any other result
     * leaves the current tab.
     */
    internal fun setFocusTab(result: FocusTab) {
        if (result.isAddonPurchase) {
            setCurrentFocusTab(1)
        }
    }

    /**
     * Shows the add-on pane for a subscriber and loads the add-ons that can be browsed for their
     * active package. response.activePackage must be non-null, because the !! throws otherwise.
     */
    internal fun setupAddonTabs(response: CustomerActivePackageResponse) {
        val activePackageId = response.activePackage!!.id
        binding.addonPane.visibility = View.VISIBLE
        // The adapter is built only once; since the view is reused, later responses keep the same
        // child fragments, and the package id given to MyAddOnFragment stays the first one seen.
        if (binding.addonViewPager.adapter == null) {
            val myAddonFragment = MyAddOnFragment().apply {
                packageId = activePackageId
            }
            binding.addonViewPager.adapter = ViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                listOf<BaseFragment>(BrowseAddOnFragment(), myAddonFragment)
            )
        }
        binding.addonTab.post { bindingAddonText() }
        binding.addonViewPager.apply {
            // Swiping is off, so only tab taps and setCurrentFocusTab change pages. Saving state
            // is off, and with two pages an offscreen limit of 1 keeps both built.
            isUserInputEnabled = false
            isSaveEnabled = false
            offscreenPageLimit = 1
        }
        // The previous mediator is detached and a new one attached on each active package response;
        // SubscriptionFragmentCallbacks gives each tab its id and caption.
        addonTabMediator?.detach()
        addonTabMediator = TabLayoutMediator(binding.addonTab, binding.addonViewPager, SubscriptionFragmentCallbacks(this))
        addonTabMediator?.attach()
        // Index 1 is MyAddOnFragment, the second entry in the adapter list.
        if (pageArgs.screen == "myAddOn") {
            setCurrentFocusTab(1)
        }
        browseAddonViewModel.getPackages(response.activePackage!!.id)
    }

    /**
     * With a known active package, this returns without navigating unless the current package
     * detail is that active package. Otherwise it passes null, which navigateToActivePackageDetail
     * replaces with activePackageResponse.
     */
    private fun navigateToActivePackage() {
        if (activePackageResponse != null) {
            val currentPackageId = shareSubscriptionViewModel.currentPackageDetail?.id
            if (currentPackageId != activePackageResponse?.activePackage?.id) return
        }
        navigateToActivePackageDetail(null)
    }

    /**
     * A null argument falls back to the stored activePackageResponse, which may itself be null.
     */
    private fun navigateToActivePackageDetail(response: CustomerActivePackageResponse?) {
        navigateNext(
            SubscriptionFragmentDirections.actionSubscriptionFragmentToActivePackageDetailFragment(
                response ?: activePackageResponse
            )
        )
    }

    /**
     * Opens package detail with the active package response and the login flag. Example: an ADDON
     * package also passes addonSource, while a MAIN package or a null package passes null.
     */
    internal fun navigateToPackageDetail(subscriptionPackage: SubscriptionPackage?, fromLogin: Boolean) {
        val isAddon = subscriptionPackage != null &&
                subscriptionPackage.packageType == SubscriptionPackageType.ADDON.code
        navigateNext(
            SubscriptionFragmentDirections.actionSubscriptionFragmentToPackageDetailFragment(
                subscriptionPackage,
                activePackageResponse,
                fromLogin,
                if (isAddon) addonSource else null
            )
        )
    }

    /**
     * Index 0 is BrowseAddOnFragment and index 1 is MyAddOnFragment; by default the page changes
     * without animation.
     */
    fun setCurrentFocusTab(index: Int, smoothScroll: Boolean = false) {
        binding.addonViewPager.setCurrentItem(index, smoothScroll)
    }

    /**
     * When the screen resumes while scrolled down, this restores the scrolled look: a white status
     * bar, a 90% white toolbar, a dark title and back button, and the dark history icon.
     */
    override fun onResume() {
        super.onResume()
        if (binding.mainScroll.scrollY > 0) {
            binding.apply {
                setStatusBarColor(R.color.white)
                subscriptionToolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                subscriptionToolbar.setTitleTextColor(R.color.magnetic_grey_800)
                subscriptionToolbar.setBackButtonColor(R.color.magnetic_grey_800)
                historyButton.setImageResource(R.drawable.ic_history)
            }
        }
    }

    override fun onDestroy() {
        // Clears the navigation bar colour set in onCreate before the base class tears down.
        setNavigationBarColor(null)
        super.onDestroy()
    }

    /**
     * Loads the package list and, for a logged-in user, the active package too, both with the same
     * force flag; guests never request an active package.
     */
    internal fun getPackages(isForceUpdate: Boolean) {
        subscriptionViewModel.getPackages(isForceUpdate)
        if (identityUtil.isLoginUser) {
            subscriptionViewModel.getCustomerActivePackage(isForceUpdate)
        }
    }

    private fun updateToolbarForScroll() {
        if (pendingGoToDetail) return
        binding.subscriptionToolbar.setBackgroundColor(
            ContextCompat.getColor(
                nonNullContext,
                android.R.color.transparent
            )
        )
        binding.subscriptionToolbar.apply {
            setTitleTextColor(R.color.magnetic_grey_800)
            setBackButtonColor(R.color.magnetic_grey_800)
        }
    }

    /**
     * Shows the no-subscription block with its localized title and description.
     */
    private fun showNonSubscribeUi() {
        binding.apply {
            nonSubscribeUser.visibility = View.VISIBLE
            noSubscriptionTitle.text = localizedStringViewModel.textMySubscriptionNoSubTitle.value
            noSubscriptionDescription.text =
                localizedStringViewModel.textMySubscriptionNoSubDesc.value
        }
    }

    /**
     * Sums the cart prices into the bar and shows it only when the cart holds at least one
     * package. Example: items priced 199.0 and 49.0 give totalPrice 248.0, formatted by
     * currencyFormat; an empty cart gives 0.0 and the bar is hidden.
     */
    private fun showBottomBar() {
        var totalPrice = 0.0

        subscriptionViewModel.addonPackages.forEach {
            totalPrice += it.price
        }

        binding.apply {
            price.text = currencyFormat(totalPrice)
            priceUnit.text = localizedStringViewModel.textTalnoTorThb.value
            addonBuyButton.text =
                localizedStringViewModel.textMySubscriptionDetailBottomButton.value
            totalText.text = localizedStringViewModel.textMySubscriptionDetailBottomTotal.value
            // addonPackageDescription is also set by bindingAddonText, so it shows whichever text
            // was written last.
            addonPackageDescription.text = localizedStringViewModel.textSubscriptionVat.value
            clBuyAddonSection.isVisible = subscriptionViewModel.addonPackages.size > 0
            subscriptions += addonBuyButton.clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(Timber::e, onNext = {
                    handleClickBuyMultiplePackage()
                })
        }
    }

    /**
     * Refuses to buy add-ons alone. With no active package and a non-empty cart that has no MAIN
     * package, the error toast shows; otherwise the toast is hidden and the confirm page opens for
     * the cart. Example: no active package and cart [ADDON] shows the toast, while [ADDON, MAIN],
     * or any cart with an active package, goes to confirm.
     */
    private fun handleClickBuyMultiplePackage() {
        var zeroMainPackage = activePackageResponse == null && subscriptionViewModel.addonPackages.size != 0
        for (it in subscriptionViewModel.addonPackages) {
            if (it.packageType == SubscriptionPackageType.MAIN.code) {
                zeroMainPackage = false
                break
            }
        }
        if (zeroMainPackage) {
            binding.errorToast.isVisible = true
        } else {
            binding.errorToast.isGone = true

            navigateNext(
                SubscriptionFragmentDirections.actionSubscriptionFragmentToSubscriptionConfirmFragment(
                    isPurchaseAddOn = true
                )
            )
        }
    }

}
