/*
 * Builds the geolocation screen's states, each step method returning one SNSGeoState variant
 * (Idle, Loading, Form, Preview or Location) for the view to show. Every titled state takes its
 * title from a key built from getDocumentType(), for example "sns_step_X_title" when the type is
 * X. Subtitles and button labels come from fixed localization keys.
 */
package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.ApplicantDataField
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.presentation.form.model.FormItem

class SNSGeoViewModel : SNSBaseViewModel<SNSGeoState>() {
    /**
     * Ignores the given state and always returns Idle, as the Step1 methods do with Loading.
     */
    suspend fun handlePermissionResultsSuspend(state: SNSGeoState): SNSGeoState = SNSGeoState.Idle
    suspend fun onSendAddressDataClickStep1(state: SNSGeoState): SNSGeoState = SNSGeoState.Loading

    /**
     * Form takes the items as given; country ends up null when no field matches or the matching
     * value is null.
     */
    suspend fun onSendAddressDataClickStep3(items: List<FormItem>, fields: List<LocationItem>, cfg: AppConfig): SNSGeoState {
        val title = getLocalizedString("sns_step_${getDocumentType()}_title")
        val subtitle = getLocalizedString("sns_geolocation_form_subtitle")
        // Only plain applicant fields carry a field name; the country one supplies the preselected value
        val country = fields.firstOrNull { (it.field as? ApplicantDataField.Field)?.fieldId == FieldName.country }?.value?.toString()

        return SNSGeoState.Form(
            title,
            subtitle,
            items,
            country,
            cfg,
            getLocalizedString("sns_geolocation_action_continue"),
            getLocalizedString("sns_geolocation_action_uploadDocument")
        )
    }

    /**
     * A failed call does not stop the preview: getOrNull() turns the failure into a null address,
     * so Preview is still built, only without address data.
     */
    suspend fun onSendAddressDataClickStep4(callResult: Result<Applicant.ApplicantAddressData?>): SNSGeoState {
        val title = getLocalizedString("sns_step_${getDocumentType()}_title")
        val subtitle = getLocalizedString("sns_geolocation_preview_subtitle")
        val address = callResult.getOrNull()

        return SNSGeoState.Preview(
            title,
            subtitle,
            address,
            getLocalizedString("sns_geolocation_action_continue"),
            null
        )
    }

    suspend fun sendLocationStep1(state: SNSGeoState): SNSGeoState = SNSGeoState.Loading

    /**
     * Reports an invalid location with the location-off icon, offering a retry and a document
     * upload instead.
     */
    suspend fun sendLocationStep3(): SNSGeoState {
        val title = getLocalizedString("sns_step_${getDocumentType()}_title")
        val subtitle = getLocalizedString("sns_geolocation_detection_invalidLocation")
        val imageName = SNSIconHandler.SNSCommonIcons.LOCATION_OFF.imageName

        return SNSGeoState.Location(
            title,
            subtitle,
            imageName,
            getLocalizedString("sns_geolocation_action_tryAgain"),
            getLocalizedString("sns_geolocation_action_uploadDocument")
        )
    }

    /**
     * Same Preview as onSendAddressDataClickStep4, except the address is always null.
     */
    suspend fun sendLocationStep4(): SNSGeoState {
        val title = getLocalizedString("sns_step_${getDocumentType()}_title")
        val subtitle = getLocalizedString("sns_geolocation_preview_subtitle")

        return SNSGeoState.Preview(
            title,
            subtitle,
            null,
            getLocalizedString("sns_geolocation_action_continue"),
            null
        )
    }
}
