package app.home.cards

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin builders for the home page's Epoxy models, as the Epoxy processor writes them: each one
 * creates the model, lets the block set its attributes and adds it to the controller.
 */
inline fun ModelCollector.homeMenuHeader(modelInitializer: HomeMenuHeaderModel.() -> Unit) {
    add(HomeMenuHeaderModel().apply { modelInitializer() })
}

inline fun ModelCollector.buyPrivilege(modelInitializer: BuyPrivilegeModel.() -> Unit) {
    add(BuyPrivilegeModel().apply { modelInitializer() })
}

inline fun ModelCollector.homeFooter(modelInitializer: HomeFooterEpoxyModel.() -> Unit) {
    add(HomeFooterEpoxyModel().apply { modelInitializer() })
}

inline fun ModelCollector.promotionCarousel(modelInitializer: PromotionCarouselModel.() -> Unit) {
    add(PromotionCarouselModel().apply { modelInitializer() })
}

inline fun ModelCollector.carRecommendedCarousel(modelInitializer: CarRecommendedCarouselModel.() -> Unit) {
    add(CarRecommendedCarouselModel().apply { modelInitializer() })
}
