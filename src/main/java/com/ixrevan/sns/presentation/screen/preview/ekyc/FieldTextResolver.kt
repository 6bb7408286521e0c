/*
 * Resolves the display text for a form field, chosen by text type and key, from flow labels,
 * section translations and dynamic data strings.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.common.CancelReturnDatePickerBinding
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import kotlin.text.t_2

internal class FieldTextResolver(
    private val fieldPath: String,
    private val viewModel: SNSEkycViewModel,
    private val sectionName: String,
    private val dynamicData: DynamicDataRepository.DynamicData
) : (String, String?) -> String? {

    /**
     * Example with key "email": type "field" gives the flow label, then the translation, then
     * "sns_data_field_email", then "email"; type "hint" checks only "sns_data_hint_email", else
     * null.
     */
    override fun invoke(type: String, key: String?): String? {
        // The flow key comes from the segments of fieldPath, so labels are looked up per flow.
        val flowKey = CancelReturnDatePickerBinding.fromSegments(t_2.q(fieldPath, charArrayOf('.')))
        val flowField = viewModel.resources()?.appConfig?.flows?.get(flowKey)?.labels?.get(key)
        val translation = if (type == "field") {
            viewModel.resources()?.appConfig?.translations?.get(sectionName)?.get(key)
        } else null
        // A null key is written into the template as "null".
        val dynamicDataString = dynamicData.string("sns_data_${type}_$key")

        // Flow labels win for fields, then translations, then dictionary texts, then the raw key for fields
        return when {
            flowField != null && type == "field" -> flowField
            else -> translation
                ?: dynamicDataString
                ?: key.takeIf { type == "field" }
        }
    }
}
