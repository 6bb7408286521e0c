/*
 * Connects form item models to their field views. check validates a view's current input against
 * its item, getValueForItem and getValuesForItem read single or list values out of the view, and
 * setValueFromItem writes values from a FormItemValueProvider back into the view. Each function
 * branches exhaustively on the FormItem subtype and casts the receiver to the view class tied to
 * that subtype. Most branches use safe casts that fall back to null or do nothing, while the Phone
 * check and both list readers use hard casts.
 */
package com.ixrevan.sns.core.presentation.form

import com.ixrevan.sns.core.presentation.form.model.FormItem
import com.ixrevan.sns.core.presentation.form.model.check
import com.ixrevan.sns.core.presentation.form.model.getFieldFormat
import com.ixrevan.sns.core.presentation.form.viewutils.check
import com.ixrevan.sns.core.presentation.form.viewutils.getValueForItem
import com.ixrevan.sns.core.presentation.form.viewutils.isRequired
import com.ixrevan.sns.core.presentation.form.viewutils.setValueFromItem
import com.ixrevan.sns.core.presentation.form.viewutils.setValuesFromQuestionnaire
import com.ixrevan.sns.core.presentation.util.checkField
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataCalendarFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDateTimeFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView

/**
 * Returns true when the view's content is acceptable for the item; layout-only items (Hidden,
 * Title, Subtitle, Description, Section) always pass.
 */
internal fun SNSApplicantDataBaseFieldView.check(item: FormItem): Boolean {
    return when(item) {
        is FormItem.Text,
        is FormItem.TextArea,
        is FormItem.Bool,
        is FormItem.Date,
        is FormItem.DateTime,
        is FormItem.CountrySelect,
        is FormItem.SelectDropdown -> {
            // item.item.check returns an error or null, so a null result means the value read from
            // the view is valid.
            item.item.check(getValueForItem(item)) == null
        }
        is FormItem.Phone -> {
            // Phone validation is delegated to the viewutils check overload, which receives the
            // receiver cast to the phone view.
            check(this as SNSApplicantDataPhoneFieldView, item)
        }
        is FormItem.Select -> {
            // Blank text is already turned into null by getValueForItem, so a whitespace-only
            // selection counts as empty here.
            val isEmpty = getValueForItem(item).isNullOrEmpty()
            // A null required() is treated as optional, so the item passes whatever was chosen.
            item.item.required() != true || !isEmpty
        }
        is FormItem.MultiSelect -> {
            // The MultiSelect reader returns a list that may be empty but not null, so
            // isNullOrEmpty is what detects "nothing selected".
            val isEmpty = getValuesForItem(item).isNullOrEmpty()
            item.item.required() != true || !isEmpty
        }
        is FormItem.FileAttachment -> {
            val value = getValueForItem(item)
            // The value is the first attached file's id, so a single file is enough to satisfy a
            // required attachment.
            item.item.required() != true || value != null
        }
        is FormItem.MultiFileAttachments -> {
            val files = getValuesForItem(item).orEmpty()
            // When the item is required, the file count is checked as a string against the item's
            // field format; for example, three files are checked as "3".
            !isRequired(item) || item.item.getFieldFormat().checkField(files.size.toString())
        }
        is FormItem.Hidden,
        is FormItem.Title,
        is FormItem.Subtitle,
        is FormItem.Description,
        is FormItem.Section -> true
    }
}

/**
 * Reads one string value from the view. Items that hold lists and layout-only items yield null.
 */
internal fun SNSApplicantDataBaseFieldView.getValueForItem(item: FormItem): String? {
    return when(item) {
        is FormItem.Text, is FormItem.TextArea, is FormItem.Select -> {
            // Normalizes blank input to null, so "   " reads as no value.
            value.takeIf { it.isNotBlank() }
        }
        is FormItem.Phone -> {
            (this as? SNSApplicantDataPhoneFieldView)?.let {
                // Inside let, this call resolves to the overload that takes the phone view.
                getValueForItem(it)
            }
        }
        is FormItem.SelectDropdown -> {
            (this as? SNSApplicantDataSelectionFieldView)?.selectedItem?.code()
        }
        is FormItem.MultiSelect,
        is FormItem.MultiFileAttachments,
        is FormItem.Title,
        is FormItem.Subtitle,
        is FormItem.Description,
        is FormItem.Section -> null
        // Yields the string "null" when the view is not a bool field
        is FormItem.Bool -> (this as? SNSApplicantDataBoolFieldView)?.isChecked
            .toString()
        is FormItem.Date -> {
            (this as? SNSApplicantDataCalendarFieldView)?.let {
                // Date and DateTime parsing and formatting are delegated to the viewutils
                // overloads for the calendar and date-time views.
                getValueForItem(it)
            }
        }
        is FormItem.DateTime -> {
            (this as? SNSApplicantDataDateTimeFieldView)?.let {
                getValueForItem(it)
            }
        }
        is FormItem.Hidden -> null
        is FormItem.CountrySelect -> {
            (this as? SNSApplicantDataSelectionCountryFieldView)?.selectedCountry?.code
        }
        is FormItem.FileAttachment -> {
            (this as? SNSApplicantDataFileFieldView)?.files?.firstOrNull()?.id
        }
    }
}

/**
 * Reads list values, and only for MultiSelect and MultiFileAttachments; every other item yields
 * null.
 */
internal fun SNSApplicantDataBaseFieldView.getValuesForItem(item: FormItem): List<String>? {
    return when (item) {
        is FormItem.MultiSelect -> {
            val mutilselect = this as SNSApplicantDataMutilselectFieldView
            // An empty selection gives an empty list, not null.
            mutilselect.selectedItems.map { it.code() }
        }
        is FormItem.MultiFileAttachments -> {
            val files = this as SNSApplicantDataFileFieldView
            // An empty file list becomes null, unlike the MultiSelect branch.
            files.files.map { it.id }.takeIf { it.isNotEmpty() }
        }
        is FormItem.Bool,
        is FormItem.CountrySelect,
        is FormItem.Date,
        is FormItem.DateTime,
        is FormItem.FileAttachment,
        is FormItem.Phone,
        is FormItem.Select,
        is FormItem.SelectDropdown,
        is FormItem.Text,
        is FormItem.TextArea,
        is FormItem.Hidden,
        is FormItem.Description,
        is FormItem.Section,
        is FormItem.Title,
        is FormItem.Subtitle -> null
    }
}

/**
 * Pushes values from the provider into the view; a view of a different type than the item expects
 * is left untouched.
 */
internal fun SNSApplicantDataBaseFieldView.setValueFromItem(item: FormItem, valueProvider: FormItemValueProvider) {
    when(item) {
        is FormItem.Text,
        is FormItem.TextArea -> {
            // If editText is null, the assignment is skipped.
            editText?.text = valueProvider.getValue(item)
        }
        is FormItem.Bool -> {
            (this as? SNSApplicantDataBoolFieldView)?.let {
                // String.toBoolean is true only for "true" in any letter case; a missing value or
                // any other string leaves the box unchecked.
                it.isChecked = valueProvider.getValue(item)?.toBoolean() ?: false
            }
        }
        is FormItem.Date -> {
            (this as? SNSApplicantDataCalendarFieldView)?.let {
                setValueFromItem(it, valueProvider.getValue(item))
            }
        }
        is FormItem.DateTime -> {
            (this as? SNSApplicantDataDateTimeFieldView)?.let {
                setValueFromItem(it, valueProvider.getValue(item))
            }
        }
        is FormItem.Select -> {
            (this as? SNSApplicantDataRadioGroupView)?.let {
                setValueFromItem(it, valueProvider.getValue(item))
            }
        }
        is FormItem.SelectDropdown -> {
            (this as? SNSApplicantDataSelectionFieldView)?.let {
                setValueFromItem(it, valueProvider.getValue(item))
            }
        }
        is FormItem.CountrySelect -> {
            (this as? SNSApplicantDataSelectionCountryFieldView)?.let {
                // Country, phone and file views also receive the item itself, not just its value.
                setValueFromItem(it, item, valueProvider.getValue(item))
            }
        }
        is FormItem.Phone -> {
            (this as? SNSApplicantDataPhoneFieldView)?.let {
                // Phone gets the whole provider so the overload can fetch the values it needs.
                setValueFromItem(it, item, valueProvider)
            }
        }
        is FormItem.FileAttachment -> {
            (this as? SNSApplicantDataFileFieldView)?.let {
                setValueFromItem(it, item, valueProvider.getValue(item))
            }
        }
        is FormItem.MultiSelect -> {
            (this as? SNSApplicantDataMutilselectFieldView)?.let {
                // List items are filled from provider.getValues rather than getValue.
                setValuesFromQuestionnaire(it, item, valueProvider.getValues(item))
            }
        }
        is FormItem.MultiFileAttachments -> {
            (this as? SNSApplicantDataFileFieldView)?.let {
                setValuesFromQuestionnaire(it, item, valueProvider.getValues(item))
            }
        }
        is FormItem.Title,
        is FormItem.Subtitle,
        is FormItem.Description,
        is FormItem.Section,
        is FormItem.Hidden -> Unit
    }
}
