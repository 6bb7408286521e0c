/*
 * Suspends to load the feature flags from the view model's data repository.
 */
package com.ixrevan.sns.core.presentation.base

internal suspend fun SNSViewModel<*>.fetchFeatureFlags() = dataRepository.getFeatureFlags()
