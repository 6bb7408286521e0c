/*
 * Holds data gathered across user registration steps; every field has a default, and only
 * phoneModel and emailVerified can be reassigned.
 */
package app.registration

import com.garteren.android.base.data.model.DocumentConsentModel
import com.garteren.android.base.presentation.model.PhoneModel

data class UserRegistrationStepModel(
        val firebaseId: String = "",
        val email: String? = "",
        val document: List<DocumentConsentModel>? = null,
        val userRegistrationInfo: UserRegistrationInfo? = UserRegistrationInfo(),
        var phoneModel: PhoneModel? = null,
        var emailVerified: Boolean = false
)
