package app.subscription.ui

import com.airbnb.epoxy.ModelCollector

/*
 * Kotlin builders for the subscription Epoxy models, as Epoxy's processor writes them: each adds
 * one model, set up by the block, to the controller.
 */

inline fun ModelCollector.recommendedPackageItem(modelInitializer: RecommendedPackageModelBuilder.() -> Unit) {
    add(RecommendedPackageModel().apply { modelInitializer() })
}

inline fun ModelCollector.subscriptionConfirmItem(modelInitializer: SubscriptionConfirmModelBuilder.() -> Unit) {
    add(SubscriptionConfirmModel().apply { modelInitializer() })
}
