/*
 * Defines navigation directions for three global actions. Each is a data class that pairs a fixed
 * destination action id with the values it carries. The navigation library reads actionId and
 * arguments from a NavDirections. Here arguments builds a fresh Bundle on every read: strings and
 * booleans go in directly, and the model types go in as Parcelable or Serializable, depending on
 * which interface they implement at runtime. ActionFactory offers named builder methods that
 * return these objects typed as plain NavDirections, and the companion holds one shared factory.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.pttplc.EVme.R
import java.io.Serializable

class NavGraphDirections {
    /**
     * Carries the arguments for the document detail destination. The Bundle keys below match the
     * property names, so the receiving destination must read them with the same spellings.
     */
    data class DocumentDetailAction(
        val title: String,
        val documentGroupType: String,
        val documentCodeName: String,
        val withBackButton: Boolean,
        val agreementId: String?,
        val agreement: AgreementResponse?
    ) : androidx.navigation.NavDirections {

        override val actionId = R.id.action_global_to_documentDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("documentGroupType", documentGroupType)
                result.putString("documentCodeName", documentCodeName)
                result.putBoolean("withBackButton", withBackButton)
                // A null agreementId is still written, so the key is present in the Bundle with a
                // null value.
                result.putString("agreementId", agreementId)
                // Parcelable is tested first, so a type implementing both interfaces goes in as
                // Parcelable. If AgreementResponse implements neither, no agreement key is written
                // at all. A null agreement casts to null and is stored as a null entry.
                if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putParcelable("agreement", this.agreement as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    result.putSerializable("agreement", this.agreement as Serializable?)
                }
                return result
            }

        /**
         * Replaces the generated data class text and names the action by its navigation id rather
         * than by this class name.
         */
        override fun toString(): String =
            "ActionGlobalToDocumentDetailFragment(title=$title, documentGroupType=$documentGroupType, " +
                "documentCodeName=$documentCodeName, withBackButton=$withBackButton, " +
                "agreementId=$agreementId, agreement=$agreement)"
    }

    /**
     * Both values default to null, so LoginPortalAction() still writes both keys, with null
     * values, whenever the types are Parcelable or Serializable.
     */
    data class LoginPortalAction(
        val loginState: LoginState? = null,
        val navigationType: NavigationType? = null
    ) : androidx.navigation.NavDirections {
        override val actionId = R.id.action_global_to_login_portal

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putParcelable("loginState", this.loginState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putSerializable("loginState", this.loginState as Serializable?)
                }
                // The interface check is repeated for each type on its own, so one key can be
                // written as Parcelable while the other is Serializable.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable(
                        "navigationType",
                        this.navigationType as Serializable?
                    )
                }
                return result
            }

        override fun toString(): String =
            "ActionGlobalToLoginPortal(loginState=$loginState, navigationType=$navigationType)"
    }

    data class VerifyPhoneAction(
        val isUpdateNumber: Boolean = false,
        val navigationType: NavigationType? = null
    ) : androidx.navigation.NavDirections {
        override val actionId = R.id.action_global_verify_phone

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isUpdateNumber", this.isUpdateNumber)
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable(
                        "navigationType",
                        this.navigationType as Serializable?
                    )
                }
                return result
            }

        override fun toString(): String =
            "ActionGlobalVerifyPhone(isUpdateNumber=$isUpdateNumber, navigationType=$navigationType)"
    }

    /**
     * Each method only forwards its arguments to the matching constructor. Unlike the
     * constructors, these methods have no defaults, so callers must pass every value, nulls
     * included.
     */
    class ActionFactory {

        fun actionGlobalToDocumentDetailFragment(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean,
            agreementId: String?,
            agreement: AgreementResponse?
        ): androidx.navigation.NavDirections = DocumentDetailAction(title, documentGroupType, documentCodeName, withBackButton, agreementId, agreement)

        fun actionGlobalToLoginPortal(
            loginState: LoginState?,
            navigationType: NavigationType?
        ): androidx.navigation.NavDirections = LoginPortalAction(loginState, navigationType)

        fun actionGlobalVerifyPhone(
            isUpdateNumber: Boolean,
            navigationType: NavigationType?
        ): androidx.navigation.NavDirections = VerifyPhoneAction(isUpdateNumber, navigationType)
    }

    companion object {
        /**
         * Created once with the companion and shared by all callers, which works because the
         * factory holds no state.
         */
        val factory = ActionFactory()
    }
}
