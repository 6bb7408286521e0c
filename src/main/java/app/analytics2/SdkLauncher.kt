/*
 * Builds and launches an SNSMobileSDK session for the stored user. The config takes the profile
 * email and the phone number with its spaces removed. The locale comes from the profile language
 * code. State and event loggers are attached, and SnsCompletionHandler receives this launcher
 * itself. The caller supplies the access token on each launch.
 */
package app.analytics2

import android.app.Activity
import android.content.Context
import app.util4.UserPreferences
import com.garteren.android.base.data.model.ModelHelpers
import timber.log.Timber
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import java.util.Locale

class SdkLauncher(
    private val activity: Activity,
    context: Context,
    val handler: SdkCompletionHandler,
    private val profile: UserPreferences
) {

    private val tokenHandler = SdkTokenHandler()

    class SdkTokenHandler : TokenExpirationHandler {
        override fun onTokenExpired(): String {
            return ""
        }
    }

    fun startSdkAction(accessToken: String) {
        // Every space is stripped from the phone number, so "12 34" is sent as "1234".
        val sdkCheck = SNSInitConfig(
            profile.userEmail, profile.phoneNumber.replace(" ", "")
        )

        // Any exception thrown while building or launching is logged and not rethrown, so the
        // caller gets no failure signal.
        try {
            SNSMobileSDK.Builder(activity)
                .withDebug(false)
                .withAccessToken(accessToken, tokenHandler)
                .withStateChangedHandler(SnsStateLogger())
                .withCompleteHandler(SnsCompletionHandler(this))
                .withConf(sdkCheck)
                .withEventHandler(SnsEventLogger())
                .withLocale(Locale(profile.languageCode))
                .withAutoCloseOnApprove(0)
                .build()
                .launch()
        } catch (e: Exception) {
            Timber.e(ModelHelpers.joinStrings("startSdkAction: ", "", e))
        }
    }
}
