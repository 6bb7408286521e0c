/*
 * Returns a copy of the document state where every form item sharing the given item's key has its
 * error cleared, and all other items are kept as they are.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.core.presentation.form.model.copyWithError
import com.ixrevan.sns.presentation.screen.questionnary.model.key

internal fun SNSApplicantDataDocumentViewModel.DocumentState.resetFieldError(item: FormItem) = copy(
    items = items.map { if (it.key != item.key) it else it.copyWithError(null) }
)
