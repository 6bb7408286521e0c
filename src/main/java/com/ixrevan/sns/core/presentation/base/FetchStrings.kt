/*
 * Suspends to load the strings from the view model's data repository.
 */
package com.ixrevan.sns.core.presentation.base

internal suspend fun SNSViewModel<*>.fetchStrings() = dataRepository.getStrings()
