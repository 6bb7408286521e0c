/*
 * Suspends to load the config from the view model's data repository.
 */
package com.ixrevan.sns.core.presentation.base

internal suspend fun SNSViewModel<*>.fetchConfig() = dataRepository.getConfig()
