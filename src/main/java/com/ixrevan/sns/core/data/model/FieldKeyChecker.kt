package com.ixrevan.sns.core.data.model

/**
 * Tells the applicant's own fields (e-mail, phone), which are set on the applicant, from the
 * fields of its fixed info.
 */
object FieldKeyChecker {
    fun isCoreFieldKey(key: String): Boolean = key == FieldName.email.value || key == FieldName.phone.value
}
