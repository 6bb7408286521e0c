/*
 * Shows the home screen: a toolbar with greeting, avatar and notification bell, a four-column mini
 * app grid and a list of home sections. Each grid is drawn by an injected Epoxy controller from a
 * state object kept on the fragment. init wires the view by registering LiveData observers on the
 * home, shared and customer activity view models, each handled by a callback object given this
 * fragment, and by subscribing throttled Rx click streams into the navigation helpers below.
 * onResume then does the per-visit work in order: a stored deep link, deferred actions, the bell,
 * and at most one pop-up banner dialog. Navigation goes through deep links, the web view
 * destination, login or profile routes, or a system ACTION_VIEW intent.
 */
package com.garteren.android.base.presentation.scene.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.BackPressHandler
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.CarRecommended
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.HomeMiniAppItem
import com.garteren.android.base.data.model.HomePageConfigs
import com.garteren.android.base.data.model.WelcomePageOrigin
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.home.controller.HomePageEpoxyController
import com.garteren.android.base.presentation.scene.home.controller.HomePageMiniAppEpoxyController
import com.garteren.android.base.presentation.scene.home.model.HomePageMiniAppState
import com.garteren.android.base.presentation.scene.home.model.HomePageSectionsState
import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.ev_charging_station.presentation.view.CustomerActivityViewModel
import com.garteren.android.owner.data.model.SubModelsItem
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.model.LocationType
import javax.inject.Provider
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HomeFragmentBinding
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkHandlerModel
import app.dialog.AlertDialogModel
import app.datetime.onClickThrottle
import app.datetime.text
import app.datetime.toPx
import app.home.callbacks.ActivityDeeplinkObserver
import app.home.callbacks.BannerClickCallback
import app.home.callbacks.BannerClickErrorCallback
import app.home.callbacks.BannerLinkCallback
import app.home.callbacks.BuySectionCarListCallback
import app.home.callbacks.CustomerActivityObserver
import app.home.callbacks.HomeDeferredAction
import app.home.callbacks.HomeConfigsCallback
import app.home.callbacks.HomeRefreshAndInsetsListener
import app.home.callbacks.LinkOpenCallback
import app.home.callbacks.NotificationBadgeCallback
import app.home.callbacks.PopUpBannerComparator
import app.home.callbacks.PopUpBannerHandler
import app.home.callbacks.ProfileClickHandler
import app.home.callbacks.ScrollChangeListener
import app.home.callbacks.StatusBarThemeHandler
import app.home.callbacks.UnreadNotificationsCallback
import app.home.callbacks.VoltalityNavObserver
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.util3.GlobalNavDirections
import rental.CarRentalPage
import app.registration.MainState
import app.analytics.AnalyticsEvent
import app.analytics.ParamKey
import app.analytics.ParamValue
import app.util4.DeviceUtils
import app.util4.UserPreferences

/**
 * Several values are fields, so they outlive the view and are reused when the view is rebuilt: the
 * two section states, the scroll offset and the banner position. binding is replaced on each
 * onCreateView.
 */
@AndroidEntryPoint
class HomeFragment : HomeHiltFragment(R.layout.fragment_home), BackPressHandler {

  /**
   * Starts true, and init sets it to false each time it runs.
   */
  override var shouldChangeStatusBarTintToDark = true
  /**
   * No method shown here writes it. updateNotificationBell reads it to choose between the bell
   * with a dot and the plain bell.
   */
  var hasUnreadNotifications: Boolean = false

  @Inject
  lateinit var identityUtil: UserPreferences

  @Inject
  lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor

  @Inject
  lateinit var featureToggleManager: FeatureToggleManager

  /**
   * get() is called on each init, so each new RecyclerView asks for its own manager. A
   * LayoutManager can be attached to only one RecyclerView at a time.
   */
  @Inject
  lateinit var linearLayoutManager: Provider<LinearLayoutManager>

  @Inject
  lateinit var fourColumnGridLayoutManager: Provider<GridLayoutManager>

  @Inject
  lateinit var mainState: MainState

  @Inject
  lateinit var homePageEpoxyController: HomePageEpoxyController

  @Inject
  lateinit var homePageMiniAppEpoxyController: HomePageMiniAppEpoxyController

  @Inject
  lateinit var analyticManager: AnalyticsTracker

  @Inject
  lateinit var toolUtil: DeviceUtils

  /**
   * Created only on the first init and kept after that, so the mini app and section data survive
   * when the view is rebuilt.
   */
  lateinit var homePageMiniAppState: HomePageMiniAppState
  lateinit var homePageSectionsState: HomePageSectionsState
  /**
   * Written in onDestroyView and applied in init, so returning to home keeps the scroll offset the
   * page had when its view went away.
   */
  private var savedScrollY: Int = 0
  /**
   * Holds the bell's click subscription so updateNotificationBell can tell whether one is still
   * live before making another.
   */
  private var notificationClickDisposable: Disposable? = null
  /**
   * lateinit: set only by a home banner click. openWebLink reads it, so openWebLink must not run
   * before a banner click has set it.
   */
  lateinit var currentBannerEvent: HomeBannerClickedEvent
  /**
   * Last known carousel page. A click supplies it, or DEFAULT_POSITION when the click has none.
   */
  var bannerPosition: Int = DEFAULT_POSITION
  /**
   * The four view models below are activity scoped, so other fragments in the same activity get
   * the same instances.
   */
  val lsViewModel: LocalizedStringViewModel by activityViewModels()
  val homeViewModel: HomeViewModel by activityViewModels()
  private val shareHomeViewModel: ShareHomeViewModel by activityViewModels()
  private val shareRentalViewModel: ShareRentalViewModel by activityViewModels()

  /**
   * Fragment scoped, unlike the ones above, so it lives as long as this fragment.
   */
  val customerActivityViewModel: CustomerActivityViewModel by viewModels()
  lateinit var binding: HomeFragmentBinding
  private var isFirstInit = true
  /**
   * Holds the default HomePageConfigs until another value is assigned, so a greeting built before
   * then uses the defaults.
   */
  var homePageConfigs: HomePageConfigs = HomePageConfigs()
  /**
   * Built on first use and then reused, so each onResume attaches the same listener instance.
   */
  private val scrollChangeListener: NestedScrollView.OnScrollChangeListener by lazy {
    ScrollChangeListener(ScrollChangeListener.HOME, this)
  }

  /**
   * Adds the home, localized string, shared home and customer activity view models to the base
   * list. shareRentalViewModel is not added.
   */
  override fun getViewModelList(): List<ViewModel> {
    return super.getViewModelList().toMutableList().apply {

      add(homeViewModel)
      add(lsViewModel)
      add(shareHomeViewModel)
      add(customerActivityViewModel)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = HomeFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // binding still points at the old view here, so its last scroll offset can be saved before a
    // new view replaces it.
    savedScrollY = binding.homeNestedScrollView.scrollY
  }

  override fun init() {
    // Guards state creation. homePageMiniAppState is sized from the screen width in dp read on
    // that first call.
    if (isFirstInit) {
      homePageMiniAppState = HomePageMiniAppState(toolUtil.getScreenWidthDp(nonNullActivity))
      homePageSectionsState = HomePageSectionsState()
      isFirstInit = false
    }
    shouldChangeStatusBarTintToDark = false
    // The localized string view model is handed over before the config load, so the home view
    // model can use it while building its results. The config is loaded again whenever the texts
    // change (as after a language switch), so the sections read them again.
    homeViewModel.setLsViewModel(lsViewModel)
    lsViewModel.localizedStringStateLiveData.observe(viewLifecycleOwner) { homeViewModel.loadHomepageConfig() }
    homeViewModel.getBuyCarRecommend()
    customerActivityViewModel.run {
      navigateActivityDeeplink.observe(
        viewLifecycleOwner,
        ActivityDeeplinkObserver(this@HomeFragment)
      )
      navigateToVoltality.observe(
        viewLifecycleOwner,
        VoltalityNavObserver(this@HomeFragment)
      )
      customerActivity.observe(
        viewLifecycleOwner,
        CustomerActivityObserver(this@HomeFragment)
      )
    }

    // Every observer here is tied to viewLifecycleOwner. It is removed when the view is destroyed
    // and added again on the next init.
    homeViewModel.let { vm ->
      observe(vm.homePageConfigsEvent, viewLifecycleOwner, HomeConfigsCallback(this))
    }
    shareHomeViewModel.let { vm ->
      observe(vm.navCarRentalEvent, viewLifecycleOwner, MiniCarRentalNavigator(this))
      observe(vm.navigateToExternalLinkEvent, viewLifecycleOwner, BannerLinkCallback(this))
      observe(vm.refreshNotificationEvent, viewLifecycleOwner, NotificationBadgeCallback(this))
    }

    homeViewModel.let { vm ->
      observe(vm.referralBannerClickEvent, viewLifecycleOwner, BannerClickCallback(this))
      observe(vm.callLeadAuthorizeEvent, viewLifecycleOwner, LinkOpenCallback(this))
      observe(vm.bannerClickErrorEvent, viewLifecycleOwner, BannerClickErrorCallback(this))

      observe(vm.hasUnreadNotifications, viewLifecycleOwner, UnreadNotificationsCallback(this))
      observe(vm.homeBuySectionCarListEvent, viewLifecycleOwner, BuySectionCarListCallback(this))
    }

    shareHomeViewModel.let { vm ->
      observe(
        vm.navTransportEvent,
        viewLifecycleOwner,
        MiniNavTransportNavigator(this)
      )
    }
    updateToolbarGreeting()

    binding.homeToolbar.let { toolBinding ->

      subscriptions += toolBinding.settingButton.clicks()
        .throttleLast(500, TimeUnit.MILLISECONDS)
        .observeOn(schedulersFacade.ui)
        .subscribeBy(onError = Timber::e, onNext = SettingNavigator(this))

      subscriptions += toolBinding.avatarButton.clicks()
        .throttleLast(500, TimeUnit.MILLISECONDS)
        .observeOn(schedulersFacade.ui)
        .subscribeBy(onError = Timber::e, onNext = ProfileClickHandler(this))
    }

    // The same listener class also handles pull to refresh below. Each place gets its own
    // instance.
    ViewCompat.setOnApplyWindowInsetsListener(
      binding.nestedScrollContainer,
      HomeRefreshAndInsetsListener(this)
    )

    // The section controller gets the same localized strings as the home view model.
    homePageEpoxyController.setLsViewModel(lsViewModel)

    binding.miniAppCarousel.let { recyclerView ->
      recyclerView.layoutManager = fourColumnGridLayoutManager.get()
      recyclerView.adapter = homePageMiniAppEpoxyController.adapter
      // Zero makes the RecyclerView drop the adapter as soon as it is detached, rather than after
      // a delay. The controllers are fields and outlive this view.
      recyclerView.setDelayMsWhenRemovingAdapterOnDetach(0)
    }

    binding.rvHomePage.let { recyclerView ->
      recyclerView.layoutManager = linearLayoutManager.get()
      recyclerView.adapter = homePageEpoxyController.adapter
      recyclerView.setDelayMsWhenRemovingAdapterOnDetach(0)
    }

    // Restores the offset saved in onDestroyView. It is 0 on the first view.
    binding.homeNestedScrollView.scrollY = savedScrollY

    // Each emission is an item with its grid position, destructured here. The banner is stopped
    // before leaving the page.
    subscriptions += homePageMiniAppEpoxyController.clickNavigateMiniApp
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) { (item, position) ->
        stopBanner()
        navigateToMiniApp(item, position)
      }

    subscriptions += homePageEpoxyController.clickNavigateToCarDetails
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        stopBanner()
        openDeeplinkCarDetails(it.url.orEmpty(), it)
      }

    // This stream uses a shorter 200 ms window than the others.
    subscriptions += homePageEpoxyController.clickNavigateToServices
      .throttleLast(200, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        stopBanner()
        navigateToService(it)
      }

    subscriptions += homePageEpoxyController.clickForceLogin
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        onForceLogin()
      }

    subscriptions += homePageMiniAppEpoxyController.clickForceLogin
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        onForceLogin()
      }

    subscriptions += homePageEpoxyController.clickHomeBanner
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        // Both fields are set before the dispatch, because openWebLink later reads
        // currentBannerEvent.
        bannerPosition = it.bannerPosition ?: DEFAULT_POSITION
        currentBannerEvent = it
        // Chooses the route by banner type. Any unknown type only schedules hideOnError, with no
        // navigation.
        when (it.bannerType) {
          "referral_web_url" -> {
            navigateToExternalLink(it)
          }
          "lead_form_banner" -> {
            navigateToLeadForm(it)
          }
          "deeplink" -> handleDeepLink(it.bannerUrl)
          "web_url" -> {
            openWebLink(url = it.bannerUrl, isExternalLink = true)
          }
          else -> {
            hideOnError()
          }
        }
        // Logged for every banner type, including unknown ones.
        analyticManager.logHomeBannerClicked(it)
      }

    // The position goes into both the field and the section state, so the next setData on the
    // section controller carries the current page.
    subscriptions += homePageEpoxyController.callbackBannerPosition
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        bannerPosition = it
        homePageSectionsState.currentPosition = it
      }

    binding.refreshLayout.setOnRefreshListener(HomeRefreshAndInsetsListener(this))

    analyticManager.logEventHomePageViewed(true)

    subscriptions += homePageEpoxyController.clickViewAll
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        analyticManager.logEventPageViewed(AnalyticsEvent.HOME_RECOMMENDED_VIEW_ALL_BUTTON_CLICKED)
        navigateToCarRentalBookingPage()
      }

    subscriptions += homePageEpoxyController.clickBrowseAll
      .throttleLast(500, TimeUnit.MILLISECONDS)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        analyticManager.logEventPageViewed(AnalyticsEvent.HOME_RECOMMENDED_BROWSE_ALL_BUTTON_CLICKED)
        navigateToCarRentalBookingPage()
      }

    // This stream and the next three have no throttle, so each emitted click opens a page. The URL
    // is prefix, language code, then path. For example, prefix "P", code "th" and path "/all" give
    // "Pth/all". A missing benefit leaves both parts empty.
    subscriptions += homePageEpoxyController.clickBuySectionViewAll
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) {
        val benefit = homePageSectionsState.sections.benefit
        openExternalWeb("${benefit?.prefixUrl.orEmpty()}${identityUtil.languageCode}${benefit?.viewAllUrl.orEmpty()}")
        analyticManager.logEventPageViewed(AnalyticsEvent.HOMEPAGE_CAR_SELLING_VIEW_ALL_CLICK)
      }

    subscriptions += homePageEpoxyController.clickBuyCarCard
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) { model ->
        openExternalWeb(buildCarCommerceURLByBookingType(model))
        // A DEALER booking maps to null, and the elvis turns that into the contact-dealer event.
        // Every other type logs the buy event.
        analyticManager.logHomeCarSellingClicked(
          when (model.bookingType) {
            LocationType.DEALER -> null
            else -> AnalyticsEvent.HOMEPAGE_CAR_SELLING_BUY_CLICK
          }
            ?: AnalyticsEvent.HOMEPAGE_CAR_SELLING_CONTACT_DEALER_CLICK, model
        )
      }

    subscriptions += homePageEpoxyController.clickBuyTestDriveCarCard
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) { model ->
        openExternalWeb(
          "${homePageSectionsState.sections.benefit?.prefixUrl.orEmpty()}${identityUtil.languageCode}${model.testDriveUrl}"
        )
        analyticManager.logHomeCarSellingClicked(
          AnalyticsEvent.HOMEPAGE_CAR_SELLING_TEST_DRIVE_CLICK,
          model
        )
      }

    subscriptions += homePageEpoxyController.clickBuyViewDetailCarCard
      .observeOn(schedulersFacade.ui)
      .subscribeBy(Timber::e) { model ->
        openExternalWeb(
          "${homePageSectionsState.sections.benefit?.prefixUrl.orEmpty()}${identityUtil.languageCode}${model.detailUrl}"
        )
        analyticManager.logHomeCarSellingClicked(
          AnalyticsEvent.HOMEPAGE_CAR_SELLING_VIEW_DETAIL_CLICK,
          model
        )
      }

    // The throttled click helper returns a disposable, which is kept with the other subscriptions.
    subscriptions += onClickThrottle(binding.customerActivityContainer) {
      customerActivityViewModel.handleOnActivityClicked()
    }
    // A pending vehicle list clear reopens the rental flow and resets the flag, so it runs once.
    // The date-and-time flag also reopens the flow, but it is not reset here.
    val isOnGoingClearVehicleList =
      shareRentalViewModel.clearVehicleListLiveEvent.value == true
    if (isOnGoingClearVehicleList) {
      val action = HomeFragmentDirections.actionGlobalMiniNavRental()
      navigateModal(action)
      shareRentalViewModel.setClearVehicleList(false)
    } else if (shareRentalViewModel.navBackToVehicleListForResetDateAndTime.value == true) {
      val action = HomeFragmentDirections.actionGlobalMiniNavRental()
      navigateModal(action)
    }
  }

  /**
   * Runs HomeDeferredAction with code 1 after three seconds on the UI scheduler. The timer sits in
   * subscriptions, so it is dropped with them.
   */
  fun hideOnError() {
    subscriptions +=
      Completable.timer(
        3,
        TimeUnit.SECONDS,
        schedulersFacade.ui
      ).subscribe(HomeDeferredAction(this, 1))
  }

  /**
   * Redraws the section list from the current homePageSectionsState. Callers change the state
   * first and then call this.
   */
  fun refreshHomePageSections() {
    homePageEpoxyController.setData(homePageSectionsState)
  }

  /**
   * Redraws the mini app grid from homePageMiniAppState.
   */
  fun updateMiniAppController() {
    homePageMiniAppEpoxyController.setData(homePageMiniAppState)
  }

  // Puts back the home status bar after the pop-up banner, which tints it, has gone: the toolbar
  // colour while the page is scrolled, transparent at the top (as the scroll listener does).
  fun setUpStatusBarTheme() {
    setStatusBarColor(
      if (binding.homeNestedScrollView.scrollY > 0) R.color.magnetic_grey_800 else android.R.color.transparent
    )
  }

  override fun onResume() {
    super.onResume()
    // The stored value is a pair of a force-login flag and the link. It is cleared on both
    // branches, so a link is acted on at most once.
    val deeplinkData = identityUtil.deeplink
    if (deeplinkData != null) {
      val (isForceLogin, deeplink) = deeplinkData
      // A link that needs login is dropped when the user is a guest, not kept for later.
      if (isForceLogin && !identityUtil.isLoginUser) {
        identityUtil.clearDeeplink()
      } else {
        handleDeepLink(deeplink)
        identityUtil.clearDeeplink()
      }
    }
    hideOnError()
    updateNotificationBell()

    // Runs HomeDeferredAction with code 0 after 200 ms on the UI thread, on every resume.
    subscriptions += Completable.timer(200L, TimeUnit.MILLISECONDS, schedulersFacade.ui)
      .subscribe(HomeDeferredAction(this, 0))
    // The flag is cleared before anything is shown, so the pop-up appears at most once per flag.
    // It is skipped while a deep link is showing.
    if (mainState.shouldDisplayPopUpBanner && !mainState.isShowingDeepLink) {
      mainState.shouldDisplayPopUpBanner = false

      firebaseRemoteConfigManager.homePopUpBannersConfig?.let { config ->
        val doNotShowAgainList = identityUtil.homePopUpBannerDoNotShowAgainList
        // Items are sorted and cut to maxDisplayedItems before the do-not-show filter. For
        // example, with a max of 3, sorted A, B, C, D, and B dismissed, only A and C are shown.
        val bannerList = config.items.sortedWith(PopUpBannerComparator())
          .take(config.maxDisplayedItems).filter { bannerModel ->
            !doNotShowAgainList.contains(bannerModel.id)
          }
        if (bannerList.isNotEmpty()) {
          val dialogFragment = PopUpBannerFragment.newInstance(
            banners = bannerList,
            title = lsViewModel.bannerPopupNotShowAgain.text(),
            onBannerClicked = PopUpBannerHandler(this),
            onCloseClicked = StatusBarThemeHandler(this)
          )
          // The dialog cannot be dismissed by back or an outside tap, so it closes only through
          // its own buttons.
          dialogFragment.isCancelable = false
          // commitAllowingStateLoss lets the commit go through even if the activity has already
          // saved its state.
          nonNullActivity.supportFragmentManager
            .beginTransaction()
            .add(dialogFragment, "pop_up_banner")
            .commitAllowingStateLoss()
        }
      }
    }
    // Cleared on every resume, so the deep link guard above applies only to the resume right after
    // it was set.
    mainState.isShowingDeepLink = false
    // Attached again on each resume, always with the same lazy listener.
    binding.homeNestedScrollView.setOnScrollChangeListener(scrollChangeListener)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Both controllers write their own state into the same bundle.
    homePageEpoxyController.onSaveInstanceState(outState)
    homePageMiniAppEpoxyController.onSaveInstanceState(outState)
  }

  /**
   * Empty body: a back press handled here does nothing on the home screen.
   */
  override fun handleOnBackPressed() {
  }

  fun updateToolbarGreeting() {
    // Guests get the login prompt text and the plain avatar. Signed-in users get the configured
    // greeting in their language with {firstname} replaced.
    var nameLabel = lsViewModel.textHomeToolbarLogin.text()
    var avatarSrc = R.drawable.ic_home_avatar
    if (identityUtil.isLoginUser) {
      nameLabel = homePageConfigs.greetingText
        .getLocalizedText(identityUtil.languageCode).replace("{firstname}", identityUtil.firstName)
      if (identityUtil.isKycVerified) {
        avatarSrc = R.drawable.ic_home_avatar_kyc_verified
      }
    }
    binding.homeToolbar.nameText.let { view: TextView ->
      view.maxWidth = toPx(toolUtil.getScreenWidthDp(nonNullActivity) - 186)
      view.text = nameLabel
    }
    binding.homeToolbar.avatarImage.let { view: ImageView ->
      view.setImageDrawable(
        ContextCompat.getDrawable(
          nonNullContext,
          avatarSrc
        )
      )
    }
  }

  fun updateNotificationBell() {
    // The bell shows only for signed-in users with the inbox toggle on. Otherwise it is hidden and
    // its icon is left as is.
    val isShow = isNotificationInboxAvailable()
    binding.homeToolbar.notificationButton.let { button ->
      button.isVisible = isShow
      if (isShow) {
        val icon = ContextCompat.getDrawable(
          nonNullContext,
          if (hasUnreadNotifications) R.drawable.ic_notification_bell_with_dot else R.drawable.ic_notification_bell
        )
        button.setImageDrawable(icon)
        // One click subscription a view: later calls keep it (replacing it would drop a tap still
        // in the throttle window); subscriptions disposes it when the view is destroyed.
        if (notificationClickDisposable?.isDisposed != false) {
          // The check is true when the field is null or the old subscription is disposed. On the
          // first call the field is null, so a subscription is made.
          val clickDisposable = button.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) {
              navigateModal(HomeFragmentDirections.actionHomeFragmentToNavNotification())
              analyticManager.logEventPageViewed(AnalyticsEvent.HOME_INBOX_CLICKED)
            }
          notificationClickDisposable = clickDisposable
          subscriptions += clickDisposable
        }
      }
    }
  }

  fun isNotificationInboxAvailable(): Boolean {
    // Both conditions are needed, so guests never get the inbox, whatever the toggle says.
    return identityUtil.isLoginUser &&
      featureToggleManager.isAvailable(FeatureToggle.NOTIFICATION_INBOX_FEATURE)
  }

  fun openWebLink(url: String?, isExternalLink: Boolean) {
    // An invalid or null URL schedules hideOnError and shows the warning dialog. A valid one opens
    // the web view carrying currentBannerEvent.
    if (!url.openWebUrlIfValid(currentBannerEvent, isExternalLink)) {
      hideOnError()
      onShowGeneralWarningDialog(
        AlertDialogModel(
          image = R.drawable.ic_information_warning,
          title = lsViewModel.textUnableToFindThisPage.value,
          content = lsViewModel.textTimeOutValidation.value,
          titleButtonOk = lsViewModel.textOk.value,
        )
      )
    }
  }

  fun handleDeepLink(deeplink: String?) {
    // A null link is passed on as an empty string.
    DeepLinkHandler.handleDeepLink(
      DeepLinkHandlerModel(
        deepLink = deeplink.orEmpty(),
        navController = findNavController(),
        navOptions = navOptionsModal.get(),
        identityUtil = identityUtil,
        firebaseRemoteConfigManager = firebaseRemoteConfigManager,
        featureToggleManager = featureToggleManager,
      )
    )
  }

  fun navigateToLoginOrProfile(origin: WelcomePageOrigin, type: NavigationType?) {
    // Signed-in users open their profile as a modal. Guests go to the login portal in force-login
    // mode, carrying the origin and navigation type.
    if (identityUtil.isLoginUser) {
      val action = HomeFragmentDirections.actionHomeFragmentToBaseNavProfile()
      navigateModal(action)
    } else {
      val forceLoginMode = LoginState.ForceLogin
      val action = HomeFragmentDirections.actionHomeFragmentToBaseNavLoginPortal(
        loginState = forceLoginMode,
        navigationType = type,
        fromPage = origin
      )
      navigateNext(action)
    }
  }

  fun onClickPopUpBanner(model: PopUpBannerModel) {
    // Only deep link and web URL types act, and only when linkUrl is set. An invalid web URL is
    // ignored without a dialog.
    when (model.linkType) {
      "deeplink" -> model.linkUrl?.let { handleDeepLink(it) }
      "web_url" -> model.linkUrl?.let { it.openWebUrlIfValid() }
    }
  }

  private fun buildCarCommerceURLByBookingType(item: SubModelsItem): String {
    val benefit = homePageSectionsState.sections.benefit
    // INTERNAL and DEALER build prefix, language and path, while EXTERNAL uses the deposit URL as
    // is. Any other type gives an empty string.
    return when (item.bookingType) {
      LocationType.INTERNAL ->
        "${benefit?.prefixUrl.orEmpty()}${identityUtil.languageCode}${item.bookingUrl}"
      LocationType.EXTERNAL -> item.bookingDepositUrl.orEmpty()
      LocationType.DEALER ->
        "${benefit?.prefixUrl.orEmpty()}${identityUtil.languageCode}${item.dealerContactUrl}"
      else -> ""
    }
  }

  private fun navigateToCarRentalBookingPage() {
    // Opens the rental mini app at its booking page. Both view-all and browse-all use this.
    navigateModal(GlobalNavDirections.actionGlobalMiniNavCarRental(CarRentalPage.BOOKING.page))
  }

  fun navigateToExternalLink(event: HomeBannerClickedEvent) {
    // Three cases follow: guests go to login, signed-in users without a phone go to phone
    // verification, and signed-in users with a phone get the referral request or an error.
    if (!identityUtil.isLoginUser) {
      findNavController().navigate(
        HomeFragmentDirections.actionHomeFragmentToBaseNavLoginPortal(
          loginState = LoginState.ForceLogin,
          navigationType = NavigationType.HomeExternalLink
        ),
        navOptionsNext.get()
      )
    } else {
      if (identityUtil.isLoginUser && identityUtil.phoneNumber.isNullOrEmpty()) {
        navigateSelf(
          HomeFragmentDirections.actionHomeFragmentToBaseNavVerifyPhone(true, NavigationType.HomeExternalLink)
        )
        return
      }
      if (identityUtil.isLoginUser && !identityUtil.phoneNumber.isNullOrEmpty()) {
        if (URLUtil.isValidUrl(event.bannerUrl)) {
          // Hands the event to the view model. Its result is observed in init through
          // referralBannerClickEvent.
          homeViewModel.sendReferralBannerClickEvent(event)
        } else {
          hideOnError()
          onShowGeneralWarningDialog(
            AlertDialogModel(
              image = R.drawable.ic_information_warning,
              title = lsViewModel.textUnableToFindThisPage.value,
              content = lsViewModel.textTimeOutValidation.value,
              titleButtonOk = lsViewModel.textOk.value,
            )
          )
        }
      }
    }
  }

  private fun navigateToLeadForm(event: HomeBannerClickedEvent) {
    if (identityUtil.isLoginUser) {
      // Signed-in users get an authorize call, whose result arrives through
      // callLeadAuthorizeEvent. Guests open the URL in the web view with outside navigation turned
      // off.
      homeViewModel.callAuthorizeForLeadBanner(event.bannerUrl)
    } else {
      openWebLink(event.bannerUrl, false)
    }
  }

  private fun navigateToMiniApp(item: HomeMiniAppItem, index: Int) {
    when (item.type) {
      "external_url" -> {
        // {lang} becomes the user's language code, and the link opens outside the app through
        // ACTION_VIEW.
        val url = item.url.replace("{lang}", identityUtil.languageCode)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
      }
      "deeplink" -> handleDeepLink(item.url)
      "web_url" -> item.url.openWebUrlIfValid(quickLink = false)
    }
    // Logged for any type, including ones with no route. The index is one-based, so grid position
    // 0 is logged as 1.
    item.eventTrackingName?.let { eventTrackingName ->
      analyticManager.logMiniAppClick(eventTrackingName, mapOf(ParamKey.INDEX.id to index + 1))
    }
  }

  private fun navigateToService(viewId: Int) {
    // Routes on the id of the clicked view. Ids other than contact and FAQ do nothing.
    when (viewId) {
      R.id.home__our_service_contact_name_txt -> {
        analyticManager.sendToAmplitude(AnalyticsEvent.HOME_CONTACT_CLICKED)
        navigateModal(HomeFragmentDirections.actionHomeFragmentToNavCustomerCare())
      }
      R.id.home__our_service_faq_name_txt -> {
        analyticManager.sendToAmplitude(AnalyticsEvent.HOME_FAQ_CLICKED)
        navigateModal(HomeFragmentDirections.actionHomeFragmentToFAQsFragment(true))
      }
      else -> Unit
    }
  }

  private fun onForceLogin() {
    // Same path for the section and mini app streams: stop the banner, then go to profile or login
    // with the home origin.
    stopBanner()
    navigateToLoginOrProfile(WelcomePageOrigin.HOME_PAGE, null)
    analyticManager.logEventPageViewed(AnalyticsEvent.HOME_MY_EVME_CLICKED)
  }

  private fun openDeeplinkCarDetails(url: String, carRecommended: CarRecommended) {
    // The deep link gets the model name and colour as arguments. A null colour becomes an empty
    // string.
    val params = mapOf(
      "modelName" to carRecommended.modelName,
      "color" to carRecommended.color.orEmpty()
    )
    DeepLinkHandler.handleDeepLink(
      DeepLinkHandlerModel(
        deepLink = url,
        navController = findNavController(),
        navOptions = navOptionsModal.get(),
        identityUtil = identityUtil,
        args = params,
        firebaseRemoteConfigManager = firebaseRemoteConfigManager,
        featureToggleManager = featureToggleManager,
      )
    )
    analyticManager.logHomeRecommendedClicked(carRecommended, ParamValue.BOOK_NOW.key)
  }

  private fun openExternalWeb(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  // Stops the banner auto scroll and redraws the home sections.
  fun stopBanner() {
    homePageSectionsState.shouldBannerAutoScroll = false
    refreshHomePageSections()
  }

  private fun String?.openWebUrlIfValid(
    event: HomeBannerClickedEvent? = null,
    isExternalLink: Boolean = true,
    quickLink: Boolean = true
  ): Boolean {
    // Returns whether the URL is valid, and navigates only when it is. isValidUrl is false for
    // null, so the !! runs only on a non-null URL.
    return URLUtil.isValidUrl(this).also {
      if (it) {
        navigateModal(
          HomeFragmentDirections.actionGlobalWebviewFragment(
            isShowToolbar = true,
            isShowIconClose = true,
            allowToNavigateOutsideApp = isExternalLink,
            webUrl = this!!,
            bannerDetail = event,
          )
        )
      }
    }
  }

  companion object {
    /**
     * Fallback banner position when a click carries none.
     */
    const val DEFAULT_POSITION = 0
  }
}
