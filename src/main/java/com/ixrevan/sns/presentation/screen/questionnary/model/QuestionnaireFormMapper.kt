/*
 * Turns a questionnaire response into form pages: each non-break item becomes a section header
 * followed by one form item per field, and page-break items close the page being collected.
 * buildPages walks the items in order and keeps a single open list that is emitted as a page on
 * each break and once more at the end. buildFormItem picks the item kind from the field's type and
 * pre-fills it with values already stored for this questionnaire, read through QuestionnaireValues
 * by section id and field id.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.sns.core.data.model.FieldFormat
import com.ixrevan.sns.core.data.model.FieldType
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantDataRequest2
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireField
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireRequest
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import com.ixrevan.sns.core.presentation.form.HostViewModel
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.core.presentation.form.model.fieldFormat
import com.ixrevan.sns.core.presentation.form.model.typeEnum

/**
 * Maps [QuestionnaireResponse] into a list of [HostViewModel.Page].
 *
 * "Page Break" items split the questionnaire into separate pages.
 */
object QuestionnaireFormMapper {

    /**
     * Example: items [A, B, break, C, break] give page 0 with the sections and fields of A and B,
     * and page 1 with those of C; the trailing break leaves nothing open, so no empty page
     * follows. A null items list yields an empty list.
     */
    fun buildPages(
        response: QuestionnaireResponse,
        countriesData: CountriesData,
        initialValues: ApplicantDataRequest2?,
        strings: Map<String, String>
    ): List<HostViewModel.Page> {
        val result = mutableListOf<HostViewModel.Page>()
        // Null while no page is open; the first non-break item at the start or after a break opens
        // a new list, so leading or repeated breaks never emit empty pages.
        var currentItems: MutableList<FormItem>? = null

        // Stored answers for this questionnaire, matched by id; null when there are no initial
        // values or no match, and every field then starts with no value.
        val existingRequest = initialValues?.questionnaires?.find {
            it.id == response.questionnaireId
        }

        response.items?.forEach { item ->
            val isPageBreak = item.isPageBreak == true

            // Page identifiers come from result.size, so they run 0, 1, 2 in the order pages are
            // emitted.
            if (isPageBreak) {
                // Flush current form as a page. The PageBreak item itself is absorbed — no item in results.
                currentItems?.let { items ->
                    result.add(
                        HostViewModel.Page(
                            identifier = result.size,
                            title = response.title,
                            subtitle = response.subtitle,
                            items = ArrayList(items)
                        )
                    )
                }
                currentItems = null
                return@forEach
            }

            // Falls back to the literal "sectionId" when the item has no id.
            val sectionId = item.id ?: "sectionId"

            // Synthetic header field of type "section" carrying the item's title, subtitle and
            // condition; the condition is also set on the section item itself.
            val sectionItem = FormItem.Section(
                section = com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireField(
                    null,
                    item.title,
                    item.subtitle,
                    "section",
                    false,
                    null,
                    null,
                    item.condition
                ),
                sectionId = sectionId
            ).apply { condition = item.condition }

            // Reuses the open page list or opens one and stores it in currentItems, so later items
            // append to the same page until the next break.
            val items = currentItems ?: mutableListOf<FormItem>().also { currentItems = it }
            items.add(sectionItem)

            // Fields for which buildFormItem returns null, such as those whose type maps to no
            // FieldType, are left out of the page.
            item.fields?.forEach { field ->
                val formItem = buildFormItem(field, item.id.orEmpty(), countriesData, existingRequest, strings)
                if (formItem != null) {
                    items.add(formItem)
                }
            }
        }

        // Flush the remaining items as the last page
        currentItems?.let { items ->
            result.add(
                HostViewModel.Page(
                    identifier = result.size,
                    title = response.title,
                    subtitle = response.subtitle,
                    items = ArrayList(items.toList())
                )
            )
        }

        return result
    }

    /**
     * Builds one form item for a field, or returns null when its type is not recognised;
     * buildPages drops the nulls.
     */
    fun buildFormItem(
        field: QuestionnaireField,
        sectionId: String,
        countriesData: CountriesData,
        existingRequest: QuestionnaireRequest?,
        strings: Map<String, String>
    ): FormItem? {
        // Both the single value and the list are looked up: the scalar kinds use existingValue,
        // while multiSelect and multiFileAttachments use existingValues. Both are null when there
        // is no existing request.
        val existingValue = existingRequest?.let { QuestionnaireValues.getValue(it, sectionId, field.id) }
        val existingValues = existingRequest?.let { QuestionnaireValues.getValues(it, sectionId, field.id) }
        val type = field.typeEnum()

        val formItem: FormItem? = when (type) {
            null -> null

            FieldType.text -> {
                // A text field with phone format is built exactly like a phone-type field, with
                // country maps that default to empty when absent.
                if (field.fieldFormat is FieldFormat.PhoneFormat) {
                    FormItem.Phone(
                        sectionId = sectionId,
                        field = field,
                        countries = countriesData.countriesData.countries ?: emptyMap(),
                        countryCodes = countriesData.countriesData.countryCodes ?: emptyMap(),
                        defaultCountry = countriesData.countriesData.defaultCountry,
                        value = existingValue
                    )
                } else {
                    FormItem.Text(
                        field = field,
                        sectionId = sectionId,
                        value = existingValue,
                        isEnabled = true
                    )
                }
            }

            FieldType.textArea -> {
                FormItem.TextArea(field, sectionId, value = existingValue)
            }

            FieldType.phone -> {
                FormItem.Phone(
                    sectionId = sectionId,
                    field = field,
                    countries = countriesData.countriesData.countries ?: emptyMap(),
                    countryCodes = countriesData.countriesData.countryCodes ?: emptyMap(),
                    defaultCountry = countriesData.countriesData.defaultCountry,
                    value = existingValue
                )
            }

            FieldType.date -> FormItem.Date(field, sectionId, value = existingValue)

            FieldType.dateTime -> FormItem.DateTime(field, sectionId, value = existingValue)

            FieldType.bool -> FormItem.Bool(field, sectionId, value = existingValue)

            FieldType.select -> FormItem.Select(field, sectionId, value = existingValue)

            FieldType.selectDropdown -> FormItem.SelectDropdown(field, sectionId, value = existingValue)

            FieldType.multiSelect -> FormItem.MultiSelect(field, sectionId, value = existingValues)

            FieldType.countrySelect -> FormItem.CountrySelect(
                sectionId = sectionId,
                field = field,
                countries = countriesData.countriesData.countries ?: emptyMap(),
                value = existingValue,
                isEnabled = true
            )

            // The hint comes from the strings map and is null when that key is missing.
            FieldType.fileAttachment -> FormItem.FileAttachment(
                field = field,
                sectionId = sectionId,
                value = existingValue,
                hint = strings["sns_quiestionnaire_action_addFile"]
            )

            FieldType.multiFileAttachments -> FormItem.MultiFileAttachments(
                field = if (field.required == true && field.value.isNullOrEmpty()) {
                    field.copy(validation = "min_value:1")
                } else {
                    field
                },
                sectionId = sectionId,
                value = existingValues,
                hint = strings["sns_quiestionnaire_action_addFile"]
            )
        }
        // The field's condition is copied onto whichever item was built; when the result is null
        // this step does nothing.
        formItem?.condition = field.condition
        return formItem
    }
}
