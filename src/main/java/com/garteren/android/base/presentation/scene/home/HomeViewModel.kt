/*
 * Drives the home screen by loading remote home config, the notification badge, recommended cars
 * and banner-click results, and publishing each result to the fragment as a one-shot
 * SingleLiveEvent. Each Rx call subscribes on the io scheduler, delivers on ui, and is added to
 * the inherited disposables so it is cleared with the ViewModel. setLsViewModel must run before
 * loadHomepageConfig or reloadRemoteConfig, because footer text is read from the lateinit
 * localizedStringViewModel. Banner flows toggle the inherited loading indicator and send failures
 * to bannerClickErrorEvent, while badge and car-list failures are only logged.
 */
package com.garteren.android.base.presentation.scene.home

import app.analytics2.RemoteConfigAccessor
import app.auth.clientconfig.ClientAuthConfig
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.FooterData
import com.garteren.android.base.data.model.HomePageConfigs
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.owner.data.model.HomeBuyCarResponse
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import event.SingleLiveEvent
import app.datetime.text
import app.usecase.GetNotificationReadStatusUseCase
import timber.log.Timber
import app.auth.api.AuthorizeTokenUseCase
import app.auth.api.BannerClickUseCase
import app.auth.api.CarRecommendUseCase
import app.util4.PkceUtils
import app.util4.Schedulers
import app.util4.UserPreferences
import java.net.URLEncoder

class HomeViewModel(
    private val firebaseRemoteConfigManager: RemoteConfigAccessor,
    private val bannerClickReconcileUseCase: BannerClickUseCase,
    private val getAuthorizeUseCase: AuthorizeTokenUseCase,
    private val getNotificationReadStatusUseCase: GetNotificationReadStatusUseCase,
    private val getBuyCarRecommendUseCase: CarRecommendUseCase,
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences,

) : BaseErrorEventViewModel() {

    /**
     * Reading this before setLsViewModel throws UninitializedPropertyAccessException, which is
     * what loadHomepageConfig would hit when building footer text.
     */
    lateinit var localizedStringViewModel: LocalizedStringViewModel

    /**
     * Each event below is created on first access, so the observing fragment and the emitting
     * methods share that single instance.
     */
    val homePageConfigsEvent: SingleLiveEvent<HomePageConfigs> by lazy {
        SingleLiveEvent()
    }

    val referralBannerClickEvent: SingleLiveEvent<HomeBannerClickedEvent> by lazy {
        SingleLiveEvent()
    }

    val callLeadAuthorizeEvent: SingleLiveEvent<String> by lazy {
        SingleLiveEvent()
    }

    val bannerClickErrorEvent: SingleLiveEvent<String> by lazy {
        SingleLiveEvent()
    }

    val hasUnreadNotifications: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent()
    }

    val homeBuySectionCarListEvent: SingleLiveEvent<HomeBuyCarResponse> by lazy {
        SingleLiveEvent()
    }

    /**
     * Requests an auth code for the lead-form client. On success it emits the lead page URL with
     * language, code and PKCE verifier appended, for the fragment to open.
     */
    fun callAuthorizeForLeadBanner(leadFormUrl: String) {
        // Encoded as UTF-8 so characters such as ? and & in the form URL stay inside the single
        // redirectUri value. The raw URL is still used when building the final page URL.
        val encodeUrl = URLEncoder.encode(leadFormUrl, "utf-8")
        // PKCE: the verifier is passed on to the lead page together with the auth code
        val codeVerifier = PkceUtils.generateCodeVerifier()
        val codeChallenge = PkceUtils.generateCodeChallange(codeVerifier)
        disposables += getAuthorizeUseCase.execute(
            serviceConfig = ClientAuthConfig.MicroSiteLeadFormConfig,
            responseType = "code",
            redirectUri = encodeUrl,
            codeChallenge = codeChallenge
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // The indicator is shown before the request starts. doOnEvent hides it on both
                // success and error, so it never stays on screen after a failure.
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(onSuccess = {
                val authCodeResult = it.data?.authCode ?: ""
                if (authCodeResult.isEmpty()) {
                    // A successful response with null data or an empty code counts as a failure
                    // and shows the server's message instead.
                    bannerClickErrorEvent.emit(it.message)
                } else {
                    val lang = identityUtil.languageCode
                    val newPageUrl =
                        "$leadFormUrl&lang=$lang&authCode=$authCodeResult&codeVerifier=${codeVerifier?:""}"
                    callLeadAuthorizeEvent.emit(newPageUrl)
                }
            },
                onError = {
                    bannerClickErrorEvent.emit(it.message ?: "error")
                })
    }

    /**
     * Fetches the first page of six cars, sorted by priority ascending. A response without data
     * emits nothing, and errors are only logged, so the buy section just stays unchanged.
     */
    fun getBuyCarRecommend() {
        disposables += getBuyCarRecommendUseCase.execute(
            accessToken = "5cde1aa4-d086-11ee-a42f-325096b39f47",
            tenPercent = true,
            page = 1,
            size = 6,
            sortColumn = "priority",
            sortOrder = "ASC"
        ).subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onSuccess = {
                it.data?.let { carListData ->
                    homeBuySectionCarListEvent.emit(carListData)
                }
            }, onError = Timber::e)

    }

    fun loadHomepageConfig() {
        // Returns without emitting when no home config is available.
        val homePageConfigs = firebaseRemoteConfigManager.homePageConfigs ?: return
        // Overwrites any remote footer with two fixed entries, FAQ and contact, each pairing view
        // ids with localized title and detail text and a background drawable.
        homePageConfigs.ourServices.footerData = listOf(
            FooterData(
                R.id.home__our_service_faq_name_txt,
                R.id.home__our_service_faq_decs_txt,
                localizedStringViewModel.textCustomerCareFaqs.text(),
                localizedStringViewModel.textHomeFaqsDetails.text(),
                R.drawable.bg_home_faq
            ), FooterData(
                R.id.home__our_service_contact_name_txt,
                R.id.home__our_service_contact_decs_txt,
                localizedStringViewModel.textHomeContactHeader.text(),
                localizedStringViewModel.textHomeContactsDetails.text(),
                R.drawable.bg_home_cuscare
            )
        )
        // Each section carries a dataKey naming the remote entry that holds its list. The three
        // lookups fill the config object in place before it is emitted.
        homePageConfigs.sections.recommendList =
            firebaseRemoteConfigManager.getHomeRecommendedList(homePageConfigs.sections.recommends.dataKey)
        homePageConfigs.sections.promotionList =
            firebaseRemoteConfigManager.getHomePromotionList(homePageConfigs.sections.promotions.dataKey)
        homePageConfigs.sections.benefit =
            firebaseRemoteConfigManager.getHomeBuyBenefit(homePageConfigs.sections.buys.dataKey)
        homePageConfigsEvent.emit(homePageConfigs)
    }

    /**
     * Emits hasBadge only when the response has data. Errors are logged and the badge keeps its
     * last state.
     */
    fun refreshNotificationBadge() {
        disposables += getNotificationReadStatusUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onSuccess = {
                it.data?.let {
                    hasUnreadNotifications.emit(it.hasBadge)
                }
            }, onError = Timber::e)
    }

    fun reloadRemoteConfig(onReloaded: () -> Unit) {
        // The config is rebuilt and emitted inside the reload callback, before onReloaded runs, so
        // the caller acts after the fresh config event is queued.
        firebaseRemoteConfigManager.reloadFirebaseManager {
            loadHomepageConfig()
            onReloaded()
        }
    }

    /**
     * Records the banner click first, then re-emits the same event on success, so the fragment
     * acts on the click only after it has been reported. A null banner name is sent as an empty
     * string.
     */
    fun sendReferralBannerClickEvent(event: HomeBannerClickedEvent) {
        disposables += bannerClickReconcileUseCase.execute(
            bannerName = event.bannerName.orEmpty(),
            bannerUrl = event.bannerUrl
        ).subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(onSuccess = {
                referralBannerClickEvent.emit(event)
            }, onError = {
                bannerClickErrorEvent.emit(it.message ?: "error")
            })
    }

    /**
     * Must be called before loadHomepageConfig or reloadRemoteConfig. It replaces any previously
     * set instance.
     */
    fun setLsViewModel(localizedStringViewModel: LocalizedStringViewModel) {
        this.localizedStringViewModel = localizedStringViewModel
    }
}
