/*
 * Returns the dictionary text for a key, or an empty string when it is absent.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class LocalizedStringLookup(
    private val viewModel: SNSEkycViewModel
) : (String) -> String {

    override fun invoke(key: String): String = viewModel.dictionary()[key].orEmpty()
}
