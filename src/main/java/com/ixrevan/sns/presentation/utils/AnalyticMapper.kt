/*
 * Maps a live fragment to the analytics screen it is reported as, checking its concrete type
 * against known camera, preview, agreement, picker, questionnaire, support and status screens and
 * falling back to Screen.Other for anything unlisted. No state is kept; each call only inspects
 * its argument. Several different fragment types share Screen.PreviewScreen, so that value alone
 * does not identify which fragment was shown.
 */
package com.ixrevan.sns.presentation.utils

import androidx.fragment.app.Fragment
import com.ixrevan.sns.camera.photo.presentation.selfie.SelfieCameraFragment
import com.ixrevan.sns.camera.photo.presentation.DocTypeSelectorFragment
import com.ixrevan.sns.camera.photo.presentation.document.DocumentCameraFragment
import com.ixrevan.sns.camera.video.presentation.VideoCameraFragment
import com.ixrevan.sns.core.analytics.Screen
import com.ixrevan.sns.core.presentation.screen.verification.ConfirmationContactFragment
import com.ixrevan.sns.core.presentation.support.SNSSupportFragment
import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSCountryPickerDialog
import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSPickerDialog
import com.ixrevan.sns.presentation.consent.AgreementSelectorFragment
import com.ixrevan.sns.presentation.dialogs.bottomsheet.AgreementBottomSheet
import com.ixrevan.sns.presentation.screen.intro.InstructionsFragment
import com.ixrevan.sns.presentation.screen.preview.applicantdata.ApplicantDataPreviewFragment
import com.ixrevan.sns.presentation.screen.preview.photo.common.CommonPhotoPreviewFragment
import com.ixrevan.sns.presentation.screen.preview.photo.identity.IdentityPreviewFragment
import com.ixrevan.sns.presentation.screen.preview.photo.mrtd.MrtdPreviewFragment
import com.ixrevan.sns.presentation.screen.preview.selfie.SelfiePreviewFragment
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import com.ixrevan.sns.presentation.screen.verification.ApplicantStatusFragment
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment

/**
 * Return analytics name defined in [Screen] by current [fragment]
 */
fun getScreenByFragment(fragment: Fragment): Screen {
    // Branches are tested top to bottom and the first type check that matches wins, so if a
    // fragment is an instance of more than one listed class, the earlier branch decides; a new
    // fragment must be added here or it is reported as Screen.Other. For example, a
    // SelfiePreviewFragment and a SelfieCameraFragment both yield Screen.PreviewScreen, while a
    // DocumentCameraFragment yields Screen.CameraScreen.
    return when (fragment) {
        is InstructionsFragment -> Screen.InstructionsScreen
        is ApplicantStatusFragment -> Screen.StatusScreen
        is AgreementBottomSheet -> Screen.AgreementScreen
        is SNSCountryPickerDialog -> Screen.CountriesScreen
        is IdentityPreviewFragment -> Screen.PreviewScreen
        is MrtdPreviewFragment -> Screen.MrtdScreen
        is SelfiePreviewFragment -> Screen.PreviewScreen
        is ApplicantDataPreviewFragment -> Screen.ApplicantDataScreen
        is CommonPhotoPreviewFragment -> Screen.PreviewScreen
        is SNSLiveness3dFaceFragment -> Screen.LivenessScreen
        is ConfirmationContactFragment -> Screen.ConfirmationContactScreen
        is SNSQuestionnaireFragment -> Screen.QuestionnaireScreen
        is SNSSupportFragment -> Screen.SupportScreen
        is SNSPickerDialog -> Screen.SystemImagePicker
        is DocTypeSelectorFragment -> Screen.DocTypeSelectorScreen
        is SelfieCameraFragment -> Screen.PreviewScreen
        is DocumentCameraFragment -> Screen.CameraScreen
        is VideoCameraFragment -> Screen.VideoScreen
        is AgreementSelectorFragment -> Screen.AgreementSelectorScreen
        else -> Screen.Other
    }
}
