package app.main.callbacks

import androidx.credentials.ClearCredentialStateRequest
import com.garteren.android.shared_ui.MainActivity
import timber.log.Timber

/** Clears Credential Manager state on logout and logs any failure. */
internal class LogoutCoroutine(private val activity: MainActivity) {
    suspend fun logout() {
        try {
            // Any exception is caught and only logged, so logout continues even when clearing
            // stored credentials fails.
            activity.credentialManager.clearCredentialState(ClearCredentialStateRequest())
        } catch (throwable: Exception) {
            Timber.e(throwable)
        }
    }
}
