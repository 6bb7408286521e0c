/*
 * Callback taking an optional Throwable that ignores the cause and, whenever invoked, logs a
 * verbose message and removes this field's entry from the view model's jobs.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.log.LogManager
import com.ixrevan.sns.core.presentation.form.FieldId

class JobCancelHandler(
    private val fieldId: FieldId,
    private val viewModel: SNSQuestionnaireViewModel,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        LogManager.v("Questionnaire", "stopped job for $fieldId")
        viewModel.jobs.remove(fieldId)
    }
}
