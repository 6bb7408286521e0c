/*
 * Shows one inbox notification in full: title, HTML body with tappable links, send time, an
 * optional banner and an optional deep-link button. On the first init it binds a notification
 * passed in the navigation arguments, marking it read if it is unread, or else asks the view model
 * to fetch it by id. Observers registered in init hand fetched details, not-found errors and
 * rental-agreement navigation to helper objects that receive this fragment. notificationDetail
 * keeps the bound model so later init calls rebind the view from memory.
 */
package com.garteren.android.base.presentation.scene.inbox_notification

import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.home.callbacks.ScrollChangeListener
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.base.presentation.scene.home.HomeFragmentDirections
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import app.datetime.displayDateWithTime
import app.datetime.ViewUtils
import app.datetime.fromHtmlListFormat
import app.inboxnotification.handleUrlHttpsClicks
import app.datetime.text
import app.binding.FragmentInboxNotificationDetailBinding
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkHandlerModel
import app.analytics.AnalyticsEvent
import app.view.setPaddingTop
import app.inboxnotification.AgreementDocumentNavigator
import app.inboxnotification.DetailModelUpdater
import app.inboxnotification.ErrorDialogLauncher
import app.inboxnotification.InboxNotificationDetailFragmentArgs
import app.inboxnotification.WindowInsetsListener
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.util4.DeviceUtils
import app.util4.UserPreferences

/**
 * Inflates its own binding in onCreateView; init, called by the base class, does the data loading
 * and wiring.
 */
class InboxNotificationDetailFragment: InboxNotificationDetailHiltFragment(
    R.layout.fragment_inbox_notification_detail
) {
    
    @Inject
    lateinit var firebaseRemoteConfigManager: RemoteConfigAccessor
    @Inject
    lateinit var featureToggleManager: FeatureToggleManager
    
    /**
     * Set in init from the navigation arguments; whenever it is non-null, every init call rebinds
     * the view from it.
     */
    var notificationDetail: InboxNotificationModel? = null
    val viewModel: InboxNotificationDetailViewModel by viewModels()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * Appends the localized-string and detail view models after whatever the base class already
     * lists.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            this.add(lsViewModel)
            this.add(viewModel)
        }
    override var shouldChangeStatusBarTintToDark: Boolean = true
    
    val notificationArgs: InboxNotificationDetailFragmentArgs by navArgs()
    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var toolUtil: DeviceUtils

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    lateinit var binding: FragmentInboxNotificationDetailBinding


    /**
     * Created on first use and reused; a toolbar back press pops one entry off the back stack.
     */
    private val toolbarListener by lazy {
        object: EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Limits reading the arguments, marking read and fetching to the first init on this instance,
     * so a recreated view does not repeat them.
     */
    private var isFirstLoad: Boolean = true

    /**
     * Built with this fragment and a constant for this screen; attached to the scroll view in
     * onCreateView.
     */
    private val scrollChangeListener = ScrollChangeListener(ScrollChangeListener.INBOX_DETAILS_NOTIFICATION, this)

    /**
     * The user's language picks the Thai or English field for the title, body, banner and button
     * label, so both sets must be filled for each language to display.
     */
    fun bindNotification(
        notification: InboxNotificationModel,
        logPageView: Boolean
    ) {
        val isThaiLanguage = identityUtil.isThaiLanguage
        binding.titleText.text = if (isThaiLanguage) notification.titleTh else notification.titleEn
        binding.bodyText.text = fromHtmlListFormat(if (isThaiLanguage) notification.bodyTh else notification.bodyEn) {link ->
            if (link.startsWith("evme:")) {
                // Parse the query parameter "resellerServiceAreaId"
                val uri = Uri.parse(link)
                val resellerServiceAreaId = uri.getQueryParameter("resellerServiceAreaId")
                resellerServiceAreaId?.let { viewModel.getRentalAgreement(it) }
            } else {
                val action =
                    HomeFragmentDirections.actionGlobalWebviewFragment(
                        isShowToolbar = false,
                        webUrl = link
                    )
                navigateModal(action)
            }
        }
        // Repeats the same routing through handleUrlHttpsClicks, so a change to one block must be
        // copied to the other.
        binding.bodyText.handleUrlHttpsClicks { link ->
            if (link.startsWith("evme:")) {
                // Parse the query parameter "resellerServiceAreaId"
                val uri = Uri.parse(link)
                val resellerServiceAreaId = uri.getQueryParameter("resellerServiceAreaId")
                resellerServiceAreaId?.let { viewModel.getRentalAgreement(it) }
            } else {
                val action =
                    HomeFragmentDirections.actionGlobalWebviewFragment(
                        isShowToolbar = false,
                        webUrl = link
                    )
                navigateModal(action)
            }
        }
        // Fills the "{date}" placeholder of the localized template with the send time formatted
        // for the user's language code.
        binding.sendDateTimeText.text = lsViewModel.textCommonDateTime.text().replace("{date}", displayDateWithTime(notification.sendDatetime, identityUtil.languageCode))

        val bannerUrl = if (isThaiLanguage) notification.bannerUrlTh else notification.bannerUrlEn
        // The banner is hidden when its URL is null or blank.
        binding.headerBannerImage.isVisible = !bannerUrl.isNullOrBlank()
        val screenWidthPixels = toolUtil.getScreenWidthPixels(nonNullActivity)
        bannerUrl?.let {
            // Height equals the screen width, giving a square slot; e.g. a 1080 px wide screen
            // makes it 1080 px tall.
            binding.headerBannerImage.layoutParams.height = screenWidthPixels
            binding.headerBannerImage.requestLayout()

            // The placeholder drawable shows while loading and also replaces a failed load.
            Glide.with(nonNullContext)
                .load(it)
                .placeholder(R.drawable.notification_banner_placeholder)
                .error(R.drawable.notification_banner_placeholder)
                .into(binding.headerBannerImage)
        }

        // The bottom button section exists only for notifications carrying a deep link.
        binding.linkBottomSection.isVisible = notification.deepLink != null
        notification.deepLink?.let {link ->
            binding.openDeeplinkButton.text = if (isThaiLanguage) link.buttonNameTh else link.buttonNameEn
            // throttleLast emits only the last tap in each 500 ms window, so rapid taps trigger at
            // most one deep-link handling per window; handling runs on the UI scheduler and errors
            // are only logged.
            subscriptions.plusAssign(binding.openDeeplinkButton.clicks()

                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { e -> Timber.e(e) },
                    onNext = {
                        DeepLinkHandler.handleDeepLink(
                            DeepLinkHandlerModel(
                                deepLink = link.url,
                                navController = findNavController(),
                                navOptions = navOptionsModal.get(),
                                identityUtil = identityUtil,
                                firebaseRemoteConfigManager = firebaseRemoteConfigManager,
                                featureToggleManager = featureToggleManager
                            )
                        )
                        analyticManager.logInboxNotificationAnalytic(
                            event = AnalyticsEvent.INBOX_NOTIFICATION_DETAIL_BUTTON_CLICKED,
                            notificationTitle = notification.titleEn,
                            deeplink = notification.deepLink
                        )
                    }
                ))
        }
        // Callers pass true only when this bind should count as a page view.
        if (logPageView) {
            analyticManager.logInboxNotificationAnalytic(
                event = AnalyticsEvent.INBOX_NOTIFICATION_DETAIL_PAGE_VIEWED,
                notificationTitle = notification.titleEn
            )
        }
    }

    // Pops back to the previous destination, or to home when there is none
    fun backToPreviousPage() {
        val navController = findNavController()
        val destinationId = navController.previousBackStackEntry?.destination?.id ?: R.id.homeFragment
        // inclusive is false, so the target destination stays on the stack and becomes the visible
        // screen.
        navController.popBackStack(destinationId, false)
    }

    override fun init() {
        // When the arguments carry no notification model, the detail is requested by
        // notificationId instead and arrives later through notificationEvent.
        if (isFirstLoad) {
            // Set notification item information given from the other screen or get it from api
            notificationArgs.notificationDetail?.let { notif ->
                notificationDetail = notif
                
                bindNotification(notif, true)
                if(!notif.isRead) {
                    // Only unread notifications are reported as read.
                    viewModel.readNotification(notif.id)
                }
            } ?: viewModel.getNotificationDetail(notificationArgs.notificationId)
        }

        // Pads the toolbar by the status bar height so it sits below the status bar.
        binding.toolbar.setPaddingTop(ViewUtils.getStatusBarHeight(nonNullContext))
        ViewCompat.setOnApplyWindowInsetsListener(binding.coordinatorLayout, WindowInsetsListener(this))
        binding.toolbar.listener = toolbarListener
        
        setEvmeToolbarListener(binding.toolbar)
        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and must be added again on every init.
        observe(viewModel.notificationEvent, viewLifecycleOwner, DetailModelUpdater(this))
        observe(viewModel.notificationNotFoundEvent, viewLifecycleOwner, ErrorDialogLauncher(this))
        viewModel.navigateRentalAgreement.observe(viewLifecycleOwner, AgreementDocumentNavigator(this))
        // On the first init with arguments this binds a second time without logging; on later
        // inits it rebinds and logs a page view.
        notificationDetail?.let {
            bindNotification(notification = it, logPageView = !isFirstLoad)
        }
        
        if (isFirstLoad) {
            isFirstLoad = false
        }
    }

    companion object {
        const val defaultInt = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager attaches the returned root.
        binding = FragmentInboxNotificationDetailBinding.inflate(inflater, container, false)
        binding.scrollView.setOnScrollChangeListener(scrollChangeListener)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Opened by id alone, without a model in the arguments, the toolbar shows the black back
        // button, passed by its enum ordinal.
        if (notificationArgs.notificationDetail == null) {
            binding.toolbar.setIconBackButton(true, EvmeToolbar.BackButtonType.BLACK.ordinal)
        }
    }
    
}
