/*
 * Describes the navigation action from the KYC verification screen to KYC onboarding and packs its
 * two required arguments into a Bundle. The companion factory builds the action object, and the
 * navigation library reads actionId and arguments from it. The keys navigationType and origin are
 * the ones KycOnBoardingFragmentArgs.fromBundle reads back.
 */
package app.kyc.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.enum_.amplitude.AmplitudeKycOrigin
import com.garteren.android.base.common.model.NavigationType
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means the class only serves as a namespace for the action type and its
 * companion factory.
 */
class VerifyKycFragmentDirections private constructor() {
    data class ActionVerifyKycFragmentToKycOnBoardingFragment(
            val navigationType: NavigationType,
            val origin: AmplitudeKycOrigin) : NavDirections {
        override val actionId: Int = R.id.action_verifyKycFragment_to_kycOnBoardingFragment

        /**
         * A new Bundle is built on each read, so changes to a returned Bundle do not reach the
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is preferred when a type is both Parcelable and Serializable; a type
                // that is neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationType::class.java.name + " must " +
                            "implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AmplitudeKycOrigin::class.java)) {
                    result.putSerializable("origin", this.origin as Serializable)
                } else {
                    throw UnsupportedOperationException(AmplitudeKycOrigin::class.java.name + " must " +
                            "implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface so callers need not name the concrete action class.
         */
        fun actionVerifyKycFragmentToKycOnBoardingFragment(navigationType: NavigationType,
                                                           origin: AmplitudeKycOrigin):
                NavDirections =
                ActionVerifyKycFragmentToKycOnBoardingFragment(navigationType, origin)
    }
}
