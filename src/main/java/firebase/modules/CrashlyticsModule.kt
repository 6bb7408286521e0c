/*
 * Hands out the Firebase Crashlytics instance obtained through the Firebase Kotlin extension
 * property.
 */
package firebase.modules

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashlyticsModule {

    fun provideCrashlytics(): FirebaseCrashlytics {
        return Firebase.crashlytics
    }
}
