/*
 * Builds the home screen's Epoxy model list from a HomePageSectionsState. buildModels walks the
 * configured sections in map order and hands each recommend, promotion or buy entry to its render
 * helper, then calls the services footer helper last. Each helper adds a header model and a
 * carousel, and passes this controller's relays into those models so taps come out as relay
 * emissions that outside code subscribes to. Labels come from localizedStringViewModel, which must
 * be set before the first build. The language comes from the injected UserPreferences.
 */
package com.garteren.android.base.presentation.scene.home.controller

import app.home.cards.BuyCarCardModel
import app.home.cards.BuyCarCatalogCardModel
import app.home.cards.homeFooter
import app.home.cards.carRecommendedCarousel
import app.home.cards.buyPrivilege
import app.home.cards.homeMenuHeader
import app.home.cards.promotionCarousel
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.carousel
import com.garteren.android.base.data.model.CarRecommended
import com.garteren.android.base.data.model.HomePageOurServicesSection
import com.garteren.android.base.data.model.HomePageSection
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.base.presentation.scene.home.model.CarRecommendedModel
import com.garteren.android.base.presentation.scene.home.model.HomePageSectionsState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.owner.data.model.SubModelsItem
import com.pttplc.EVme.R
import app.datetime.text
import app.model.ConfigType
import app.model.LocationType
import app.model.TagType
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import app.util4.UserPreferences

/**
 * As a TypedEpoxyController, each setData call runs buildModels with that state, and Epoxy diffs
 * the new models against the previous build.
 */
class HomePageEpoxyController constructor(private val identityUtil: UserPreferences) :
    TypedEpoxyController<HomePageSectionsState>() {

    /**
     * Overwritten at the start of every build, so it always holds the latest state passed in,
     * including null.
     */
    var homePageSectionsState: HomePageSectionsState? = null
    /**
     * It is lateinit, so reading it before setLsViewModel or a direct assignment throws; the buy
     * and recommend render paths read it on every build.
     */
    lateinit var localizedStringViewModel: LocalizedStringViewModel

    //region Service Callbacks
    val clickNavigateToServices: Relay<Int> by lazy { PublishRelay.create<Int>() }
    //endregion

    //region Recommend Callbacks
    val clickNavigateToCarDetails: Relay<CarRecommended> by lazy { PublishRelay.create<CarRecommended>() }
    val clickForceLogin: Relay<Unit> by lazy { PublishRelay.create<Unit>() }
    //endregion

    //region Promotion Callbacks
    val clickHomeBanner: Relay<HomeBannerClickedEvent> by lazy { PublishRelay.create<HomeBannerClickedEvent>() }
    /**
     * Passed to the promotion carousel together with data.currentPosition and
     * shouldBannerAutoScroll; what it emits is up to that model.
     */
    val callbackBannerPosition: Relay<Int> by lazy { PublishRelay.create<Int>() }
    //endregion

    //region Recommend View All Callbacks
    val clickViewAll: Relay<Unit> by lazy { PublishRelay.create<Unit>() }
    //endregion

    //region Carousel models - item callbacks
    val clickBrowseAll: Relay<Unit> by lazy { PublishRelay.create<Unit>() }
    //endregion

    //region Buy Callbacks
    val clickBuySectionViewAll: Relay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * All buy cards share these relay instances, so subscribers tell the tapped card apart by the
     * SubModelsItem it carries.
     */
    val clickBuyCarCard: Relay<SubModelsItem> by lazy { PublishRelay.create<SubModelsItem>() }
    val clickBuyTestDriveCarCard: Relay<SubModelsItem> by lazy { PublishRelay.create<SubModelsItem>() }
    val clickBuyViewDetailCarCard: Relay<SubModelsItem> by lazy { PublishRelay.create<SubModelsItem>() }
    //endregion


    //region Buy Render
    private fun handleShowBuy(
        it: HomePageSection,
        data: HomePageSectionsState,
        topPaddingForSection: Boolean
    ) {
        val buyLists = data.buySectionCarList
        // The local copy is what the mapIndexed lambda below reads; it throws here, before any
        // model is added, if the property was never set.
        val localizedStringViewModel = this.localizedStringViewModel
        // The whole section, header included, is skipped when hidden or when there are no cars, so
        // a header never shows without its carousel.
        if (!it.isHidden && buyLists.isNotEmpty()) {

            homeMenuHeader {
                id("HEADER_BUYS")
                headerText(it.title.getLocalizedText(identityUtil.languageCode))
                descText(it.description.getLocalizedText(identityUtil.languageCode))
                elementId(R.id.home__buy_title_txt)
                descTextElementId(R.id.home__buy_desc_txt)
                moreText(this@HomePageEpoxyController.localizedStringViewModel.textHomeRecommendsViewAll.text())
                clickViewAll(this@HomePageEpoxyController.clickBuySectionViewAll)
                // True only for the section whose priority is 1, so that first section drops its
                // top padding.
                removeTopPadding(topPaddingForSection)
            }
            buyPrivilege {
                id("BENEFIT_LIST")
                // A null benefit section passes null straight through to the model.
                benefitLists(data.sections.benefit?.benefits)
                identityUtil(this@HomePageEpoxyController.identityUtil)
            }

            carousel {
                id("BUY_CAR_LIST")
                hasFixedSize(false)
                // Epoxy's Padding.dp takes left, top, right and bottom padding, then item spacing,
                // all in dp: 24/16/24/20 with 20dp between cards.
                padding(
                    Carousel.Padding.dp(
                        24,
                        16,
                        24,
                        20,
                        20
                    )
                )
                // Ids come from the list index, so an item that moves to a new position gets a new
                // id and Epoxy treats it as a different model.
                models(buyLists.mapIndexed { index, buyData ->

                    // Dealer cars show the contract label, all others fall back to the buy label
                    var buyBtn: String? = localizedStringViewModel.textHomeBuySectionContractBtn.text()
                    // A null item also fails this check, so it gets the buy label; for example,
                    // DEALER gives the contract label, and any other booking type or null gives
                    // the buy label.
                    if (buyData?.bookingType != LocationType.DEALER) {
                        buyBtn = null
                    }
                    val buyBtnLabel = buyBtn ?: localizedStringViewModel.textHomeBuySectionBuyBtn.text()

                    // An item whose code equals this literal takes its slot as a catalog card,
                    // wired to the same view-all relay as the section header, instead of a car
                    // card.
                    if (buyData?.code == "last_card") {
                        BuyCarCatalogCardModel()
                            .idFromKeys("BUY_CAR_CATLOG", index.toString())
                            .textDescription(localizedStringViewModel.textHomeBuySectionClosingCardDesc.text())
                            .textViewAllBtn(localizedStringViewModel.textHomeBuySectionViewAllBtn.text())
                            .clickViewAllCatalog(this@HomePageEpoxyController.clickBuySectionViewAll)
                    } else {
                        // The card gets the possibly null item itself, and its three buttons feed
                        // the shared buy relays.
                        BuyCarCardModel()
                            .idFromKeys("BUY_CAR", index.toString())
                            .clickBuyBtn(this@HomePageEpoxyController.clickBuyCarCard)
                            .clickTestDriveBtn(this@HomePageEpoxyController.clickBuyTestDriveCarCard)
                            .clickDetailBtn(this@HomePageEpoxyController.clickBuyViewDetailCarCard)
                            .textBuyBtn(buyBtnLabel)
                            .textTestDriveBtn(localizedStringViewModel.textHomeBuySectionTestDriveBtn.text())
                            .textViewDetailBtn(localizedStringViewModel.textHomeBuySectionViewDetailBtn.text())
                            .textTHB(localizedStringViewModel.commonThb.text())
                            .carModelData(buyData)
                    }
                })
            }
        }
    }
    //endregion

    //region Service Render
    private fun handleShowOurServices(config: HomePageOurServicesSection, bottomInsetPx: Int, identityUtil: UserPreferences) {
        // A hidden services config adds nothing, but the call still happens on every non-null
        // build.
        if (!config.isHidden) {
            homeFooter {
                id("OUR_SERVICES_SECTION")
                headerText(config.title.getLocalizedText(identityUtil.languageCode))
                elementId(R.id.home__our_service_title_txt)
                data(config.footerData)
                // The inset comes straight from the state, so the footer, as the last model, can
                // pad itself by that many pixels.
                bottomInsetPx(bottomInsetPx)
                clickNavigateToService(this@HomePageEpoxyController.clickNavigateToServices)
            }
        }
    }
    //endregion

    //region Promotion Render
    private fun handleShowPromotion(data: HomePageSectionsState, topPaddingForSection: Boolean) {
        // Visibility depends only on isHidden; the banner list is passed as it is, even when
        // empty.
        val promotionSection = data.sections.promotions

        if (!promotionSection.isHidden) {
            homeMenuHeader {
                id("HEADER_PROMOTIONS")
                headerText(promotionSection.title.getLocalizedText(identityUtil.languageCode))
                elementId(R.id.home__promotion_title_txt)
                removeTopPadding(topPaddingForSection)
            }

            promotionCarousel {
                id("CAROUSEL_PROMOTION_PANEL")
                // sortedBy returns a new list in ascending priority and keeps the original order
                // for ties; priorities 3, 1, 2 become 1, 2, 3.
                banners(data.sections.promotionList.sortedBy { it.priority })
                clickHomeBanner(this@HomePageEpoxyController.clickHomeBanner)
                shouldBannerAutoScroll(data.shouldBannerAutoScroll)
                callbackBannerPosition(this@HomePageEpoxyController.callbackBannerPosition)
                currentPosition(data.currentPosition)
            }
        }
    }
    //endregion

    //region Recommend Render
    private fun handleShowRecommend(data: HomePageSectionsState, topPaddingForSection: Boolean) {
        val recommendSection = data.sections.recommends
        // The header appears whenever the section isn't hidden, while the carousel below needs a
        // non-empty list.
        if (!recommendSection.isHidden) {
            homeMenuHeader {
                id("HEADER_RECOMMEND")
                headerText(recommendSection.title.getLocalizedText(identityUtil.languageCode))
                moreText(localizedStringViewModel.textHomeRecommendsViewAll.text())
                clickViewAll(this@HomePageEpoxyController.clickViewAll)
                removeTopPadding(topPaddingForSection)
            }
            renderRecommendItem(data.sections.recommendList)
        }
    }

    /**
     * Writes localized labels into each CarRecommended in place, so the section's own items carry
     * them after the build.
     */
    private fun renderRecommendItem(dataList: List<CarRecommended>) {
        if (dataList.isNotEmpty()) {
            val thaiLanguage = identityUtil.isThaiLanguage
            // Runs only for the per-item writes; the mapped result is not kept.
            dataList.map {
                it.localizedBookingTitle =
                    localizedStringViewModel.textBookingBookNow.text()
                // Tags other than these three leave tagResourceId and localizedTagTitle as they
                // were.
                when (it.tag) {
                    TagType.HOT -> {
                        it.tagResourceId = TagType.HOT.shapeRes
                        it.localizedTagTitle =
                            localizedStringViewModel.textHomeHotTitle.text()
                    }
                    TagType.RECOMMENDED -> {
                        it.tagResourceId = TagType.RECOMMENDED.shapeRes
                        it.localizedTagTitle =
                            localizedStringViewModel.textHomeRecommendTitle.text()
                    }
                    TagType.New -> {
                        it.tagResourceId = TagType.New.shapeRes
                        it.localizedTagTitle =
                            localizedStringViewModel.textHomeNewTitle.text()
                    }
                    else -> {}
                }

                // Thai picks th and falls back to en when th is null; any other language always
                // gets en. For example, Thai with th = null yields the en text.
                val pricePerDuration = if (thaiLanguage) {
                    it.pricePerDuration.th
                } else {
                    null
                }
                it.localizedPricePerDuration =
                    pricePerDuration ?: it.pricePerDuration.en

                val packageDescription = if (thaiLanguage) {
                    it.packageDescription.th
                } else {
                    null
                }
                it.localizedForPackage =
                    packageDescription ?: it.packageDescription.en
            }

            // The carousel model gets a new list of copy() results rather than the section's own
            // list.
            val carousel = dataList.map { it.copy() }
            // These two read the raw value with a cast instead of text(), so a value that isn't a
            // String, null included, throws during the build.
            val browserAllTitle = localizedStringViewModel.textHomeRecommendsBrowseAllTitle.value as String
            val browseAllCtaText = localizedStringViewModel.textHomeRecommendsBrowseAllButtonText.value as String
            val data = CarRecommendedModel(carousel, browserAllTitle, browseAllCtaText)

            carRecommendedCarousel {
                id("CAR_RECOMMENDED_CAROUSEL_PANEL")
                carRecommendedModel(data)
                clickNavigateToCarDetails(this@HomePageEpoxyController.clickNavigateToCarDetails)
                onClickBrowseAll(this@HomePageEpoxyController.clickBrowseAll)
            }
        }
    }
    //endregion



    public override fun buildModels(data: HomePageSectionsState?) {
        // Stored before the null check, so a null state is recorded too.
        homePageSectionsState = data
        // A null state adds no models, so the list ends up empty.
        data?.run {
            sections.sectionList.onEach {
                // Priority 1 marks the first section, which gets removeTopPadding(true); every
                // other priority passes false.
                val firstItem = it.value.priority == 1

                // Sections whose dataKey matches none of the three types add nothing; the rest
                // render in the order sectionList iterates.
                if (it.value.dataKey == ConfigType.RECOMMEND.type)
                    handleShowRecommend(data, firstItem)
                else if (it.value.dataKey == ConfigType.PROMOTION.type)
                    handleShowPromotion(data, firstItem)
                else if (it.value.dataKey == ConfigType.BUY.type)
                    handleShowBuy(it.value, data, firstItem)
            }
            // Outside the loop, so the services footer follows all configured sections whatever
            // their priorities.
            handleShowOurServices(this.ourServices, this.bottomInsetPx, identityUtil)
        }
    }

    /**
     * Must run before the first setData, because both render paths read the lateinit property
     * during the build.
     */
    fun setLsViewModel(viewModel: LocalizedStringViewModel) {
        localizedStringViewModel = viewModel
    }
}
