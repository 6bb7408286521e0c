/*
 * Builds the two navigation actions that leave the login-with-email screen. One goes to the
 * email-and-password screen with an optional navigation type. The other goes to the terms and
 * privacy screen with a required register type and a navigation type. Each action pairs a fixed
 * destination id with a Bundle that is built afresh on every read of arguments. The companion
 * functions create the actions and return them typed as NavDirections.
 */
package app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeAuthProviderMenu
import com.garteren.android.base.common.model.NavigationType
import com.pttplc.EVme.R
import java.io.Serializable

class LoginWithEmailFragmentDirections {
    class ToLoginWithEmailAndPasswordAction(
        val navigationType: NavigationType? = null
    ) : NavDirections {

        /**
         * Fixed destination id from generated resources; the navigation controller reads it
         * together with arguments.
         */
        override val actionId: Int = R.id.action_loginWithEmailFragment_to_loginWithEmailAndPasswordFragment

        override val arguments: Bundle
            get() {
                val args = Bundle()
                // The navigation type goes under the key navigationType, as Parcelable if its
                // class allows and otherwise as Serializable, and a null value is still put; if
                // neither applies, the key is left out, and the args reader then treats it as
                // null.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    args.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                        args.putSerializable("navigationType", this.navigationType as Serializable?)
                    }
                }
                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToLoginWithEmailAndPasswordAction) return false
            if (navigationType != other.navigationType) return false
            return true
        }
        override fun hashCode(): Int {
            var result = navigationType?.hashCode() ?: 0
            return result
        }
        override fun toString(): String {
            return "ActionLoginWithEmailFragmentToLoginWithEmailAndPasswordFragment(navigationType=$navigationType)"
        }
    }

    class ToTermAndConditionAction(
        val registerType: AmplitudeAuthProviderMenu,
        val navigationType: NavigationType?
    ) : NavDirections {

        override val actionId: Int = R.id.action_loginWithEmailFragment_to_termAndConditionAndPrivacyPolicyFragment

        override val arguments: Bundle
            get() {
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    args.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else {
                    if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                        args.putSerializable("navigationType", this.navigationType as Serializable?)
                    }
                }
                // Unlike the optional navigation type, the required register type must be
                // storable: a class that is neither Parcelable nor Serializable makes every read
                // of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
                    args.putParcelable("registerType", this.registerType as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(AmplitudeAuthProviderMenu::class.java)) {
                        args.putSerializable("registerType", this.registerType as Serializable)
                    } else {
                        throw UnsupportedOperationException(AmplitudeAuthProviderMenu::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return args
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToTermAndConditionAction) return false
            if (registerType != other.registerType) return false
            if (navigationType != other.navigationType) return false
            return true
        }
        override fun hashCode(): Int {
            // The register type's hash is multiplied by 31 and the navigation type's hash is
            // added. A null navigation type adds 0, so the result is then 31 times the register
            // type's hash.
            var result = registerType.hashCode()
            result = 31 * result + (navigationType?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String {
            return "ActionLoginWithEmailFragmentToTermAndConditionAndPrivacyPolicyFragment(registerType=$registerType, navigationType=$navigationType)"
        }
    }

    companion object {
        /**
         * No default is given here, so callers must pass the navigation type explicitly, even when
         * it is null.
         */
        fun actionLoginWithEmailFragmentToLoginWithEmailAndPasswordFragment(
            navigationType: NavigationType?
        ): NavDirections = ToLoginWithEmailAndPasswordAction(navigationType)

        fun actionLoginWithEmailFragmentToTermAndConditionAndPrivacyPolicyFragment(
            registerType: AmplitudeAuthProviderMenu,
            navigationType: NavigationType?
        ): NavDirections = ToTermAndConditionAction(registerType,navigationType)
    }
}
