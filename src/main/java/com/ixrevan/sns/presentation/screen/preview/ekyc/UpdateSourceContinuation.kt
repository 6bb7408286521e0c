/*
 * Refreshes the form for a new source, then sets its title, continue label, source name and form
 * items.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.presentation.form.model.FormItem

internal class UpdateSourceContinuation(
    private val viewModel: SNSEkycViewModel,
    private val source: String,
    private val items: ArrayList<FormItem>
) : SnsContinuation<EkycState> {

    override suspend fun invoke(state: EkycState): EkycState {
        // updateForm runs first, so these four fields override whatever values it returns.
        return viewModel.updateForm(state).copy(
            title = viewModel.sourceTitle(),
            buttonText = viewModel.localized("sns_ekyc_action_continue"),
            source = source,
            items = items
        )
    }
}
