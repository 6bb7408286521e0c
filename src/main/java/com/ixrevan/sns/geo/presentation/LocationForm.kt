/*
 * Turns a LocationItem into the form item the shared form renders, choosing the widget by the
 * field's name. toRemoteField builds the common field definition that most branches reuse, while
 * the state branch builds its own so it can attach dropdown options. Country, town and state flag
 * an error when the value is null or blank, and the other text fields pass only the error text.
 * Fields with any other name produce null.
 */
package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireField
import com.ixrevan.sns.core.data.source.applicant.remote.RemoteOption
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.core.presentation.form.model.FormItem.CountrySelect
import com.ixrevan.sns.core.presentation.form.model.FormItem.SelectDropdown
import com.ixrevan.sns.core.presentation.form.model.FormItem.Text

private fun LocationItem.toRemoteField(): QuestionnaireField {
    return QuestionnaireField(
        name = field.apiName(),
        title = title?.toString(),
        hint = hint?.toString(),
        required = field.isRequired(),
        forceKeyboard = "android_tetxt_cap_words"
    )
}

internal fun LocationItem.toFormItem(
    countriesData: CountriesData,
    countryStates: Map<String, Map<String, String>>
): FormItem? {
    val remoteField = toRemoteField()
    return when (field.fieldName()) {
        FieldName.country -> {
            // A missing country list becomes an empty one rather than null.
            val countries = countriesData.countriesData.countries().orEmpty()
            CountrySelect(
                sectionId = "geo+poa",
                definition = remoteField,
                countries = countries,
                value = value?.toString(),
                error = (value == null || value.isBlank()),
                errorText = this.error
            )
        }

        FieldName.street, FieldName.subStreet, FieldName.postCode,
        FieldName.flatNumber, FieldName.buildingNumber -> {
            Text(
                definition = remoteField,
                sectionId = "geo+poa",
                value = value?.toString(),
                errorText = this.error
            )
        }

        FieldName.town -> {
            Text(
                definition = remoteField,
                sectionId = "geo+poa",
                value = value?.toString(),
                error = (value == null || value.isBlank()),
                errorText = this.error
            )
        }

        FieldName.state -> {
            SelectDropdown(
                sectionId = "geo+poa",
                definition = QuestionnaireField(
                    name = field.fieldName().value,
                    title = this.title?.toString(),
                    hint = this.hint?.toString(),
                    required = field.isRequired(),
                    options = countryStates[countriesData.countriesData.countryCode().orEmpty()]?.map {
                        // Each map entry becomes one option built from its key and value, in the
                        // map's iteration order.
                        RemoteOption(it.key, it.value)
                    }
                ),
                value = value?.toString(),
                error = (value == null || value.isBlank()),
                errorText = this.error
            )
        }

        else -> null
    }
}
