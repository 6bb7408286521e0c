/*
 * Gives form components access to their host view model.
 */
package com.ixrevan.sns.core.presentation.form

internal interface FormViewModelProvider {
    val hostViewModel: HostViewModel
}
