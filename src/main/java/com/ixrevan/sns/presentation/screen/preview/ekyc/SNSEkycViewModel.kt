/*
 * Rebuilds the eKYC form whenever a source is chosen. A coroutine reads the per-country sources
 * from the app config and stacks up form items in order: a country field, a source picker,
 * optional instruction text, then the chosen source's own fields. Each item's initial value is
 * collected into one map keyed by form id. The map and the item list are then pushed to the field
 * values and the view state.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import androidx.lifecycle.viewModelScope
import com.ixrevan.log.LogManager
import com.ixrevan.sns.core.data.model.ApplicantDataField
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.domain.ApplicantDataError
import com.ixrevan.sns.presentation.utils.asFormItem
import com.ixrevan.sns.presentation.utils.toFormItem
import kotlinx.coroutines.launch

internal class SNSEkycViewModel(
) {

    private fun updateSource(
        sourceId: String?,
        errors: List<ApplicantDataError>?,
    ) {
        viewModelScope.launch {
            LogManager.i("EKyc", "Update source, sourceId=$sourceId")

            val ekycConfig = appConfig?.sourcesByCountry ?: return@launch
            val sources = ekycConfig[country]

            LogManager.i(
                "EKyc", "Update source, country=$country, sources=$sources, ekycConfig=$ekycConfig,"
            )

            setSourceId(sourceId)

            val items = mutableListOf<FormItem>()

            val dynamicSource = loadDynamicSource()
            // Collects the initial value of each item, keyed by form id, for updateFieldValues at
            // the end; a later item with the same key overwrites an earlier value.
            val values = hashMapOf<String, String?>()

            // Stored under "source_id", the same id the picker below gets from asFormItem.
            if (sourceId != null) {
                values["source_id"] = sourceId
            }

            ApplicantDataField.FieldId2(
                FieldName.country,
                true,
                placeholder = getStringResource(
                    "sns_ekyc_country_placeholder"
                )
            ).also {
                // The country item gets a state holder only when sourceId is non-null; its value
                // is stored under the "" key if the item has no id.
                items.add(
                    it.toFormItem(
                        country = country,
                        appConfig = appConfig,
                        resources = checkNotNull(resources),
                        dynamicSource = dynamicSource,
                        stateHolder = sourceId?.let {
                            stateHolder(dynamicSource, country, it)
                        },
                        error = findError(errors, FieldName.country)?.text
                    ).also { item ->
                        item.value?.let { v -> values[item.item.id ?: ""] = v }
                    }
                )
            }

            // The picker appears only when more than one source exists. selected is -1 when
            // sourceId is null or matches no source, and each option label falls back to the raw
            // id, or to "" when the id is null.
            if (sources != null && sources.size > 1) {
                // The key resolves to "sns_ekyc_source_title".
                val inputTitle = getStringResource("sns_ekyc_%s_title".format("source"))
                items.add(
                    ApplicantDataField.Custom.Source(
                        title = inputTitle,
                        selected = sources.indexOfFirst { it.id == sourceId },
                        options = sources.map {
                            ApplicantDataField.Custom.Source.Option(
                                it.id.orEmpty(),
                                getSourceStringResource("name", it.id) ?: it.id.orEmpty()
                            )
                        },
                    ).asFormItem("source_id")
                )
            }

            // Instructions are added only when the resource exists and the parsed markdown is not
            // blank; a null or blank parse result adds nothing.
            getSourceStringResource("instructions", sourceId)?.let {
                markdown.parse(it)?.let {
                    if (it.isBlank()) {
                        null
                    } else {
                        it
                    }
                }?.let {
                    items.add(ApplicantDataField.Custom.Text(it).asFormItem())
                }
            }

            // Fields come only from the source whose id equals sourceId, so nothing is added when
            // no source matches. Their state holder is keyed by selectedState rather than
            // sourceId, and lookup lets each field read current values from fieldValues by name.
            sources?.firstOrNull { it.id == sourceId }
                ?.fields?.let { fields ->
                    val lookup: (FieldName) -> String? = { fieldName ->
                        fieldValues[fieldName.value]
                    }
                    items.addAll(
                        fields.map { field ->
                            val error = findError(errors, field.name)?.text
                            field.toFormItem(
                                country = country,
                                appConfig = appConfig,
                                resources = checkNotNull(resources),
                                dynamicSource = dynamicSource,
                                stateHolder = selectedState?.let {
                                    stateHolder(dynamicSource, country, it)
                                },
                                error = error,
                                onFetchValue = lookup,
                            ).also { item ->
                                item.value?.let { v -> values[item.formItemId] = v }
                            }
                        }
                    )
                }

            // Values are written before the state update that publishes the new items and
            // selectedSourceId.
            updateFieldValues(values)
            updateState {
                currentState.copy(
                    fields = items,
                    selectedSourceId = sourceId,
                )
            }
        }
    }

}
