/*
 * Hilt bindings for app-wide helpers: preferences, date formatting, Google sign-in options,
 * logging, dispatchers and UI helpers. Preference data flows in layers: an encrypted
 * SharedPreferences feeds the singleton PreferenceStore, which in turn feeds DeviceUtils and the
 * singleton UserPreferences together with analytics, auth and Gson. Providers without @Singleton
 * return a fresh object for every injection.
 */
package app.di.modules

import app.analytics2.AnalyticsTracker
import app.analytics2.AuthRepository
import app.analytics2.RemoteConfigAccessor
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import app.cache.CacheConfig
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.garteren.android.base.data.model.FeatureToggleManager
import com.google.gson.Gson
import com.pttplc.EVme.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.credentials.CredentialManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import app.datetime.DateUtils
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber
import org.threeten.bp.format.DateTimeFormatter
import app.registration.MainState
import app.logging2.CrashReportingTree
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.util4.DeviceUtils
import app.util4.PreferenceStore
import app.util4.UserPreferences

@Module
class AppProvidersModule {

    @Provides
    fun provideChuckerCollector(context: Context) = CacheConfig(context)

    @Provides
    fun provideToolUtil(preferenceStore: PreferenceStore): DeviceUtils =
        DeviceUtils(preferenceStore)

    /**
     * The default format is pinned to a fixed zone, so anything formatted or parsed through it,
     * including the Gson date adapters in NetworkModule, uses that zone rather than the device
     * zone.
     */
    @Provides
    fun provideDateTimeFormatter(): DateTimeFormatter =
        DateUtils.FORMAT_DATE_DEFAULT.withZone(DateUtils.BANGKOK_ZONE_ID)

    /**
     * Exposes only the XML resource id, not parsed defaults; consumers must ask for it by this
     * name.
     */
    @Provides
    @Named("RemoteConfigDefaultXml")
    fun provideRemoteConfigDefault(): Int = R.xml.remote_config_defaults

    /**
     * Offers any Google account on the device, not only those that authorized the app before; both
     * options read the same server client id from resources.
     */
    @Provides
    @Named("NoAuthorizedGoogleIdOption")
    fun provideNoAuthorizedGoogleIdOption(context: Context): GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(context.getString(R.string.default_web_client_id))
            .build()

    /**
     * Limits the choice to accounts that authorized the app before, and allows sign-in to pick an
     * account without a prompt when only one qualifies.
     */
    @Provides
    @Named("AuthorizedGoogleIdOption")
    fun provideAuthorizedGoogleIdOption(context: Context): GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
            .setServerClientId(context.getString(R.string.default_web_client_id))
            .setAutoSelectEnabled(true)
            .build()

    /**
     * Unscoped, so every injection point receives its own MainState and no state is shared through
     * this binding.
     */
    @Provides
    fun provideMainState() = MainState()

    @Provides
    fun provideCoroutineDispatcherIO(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun provideTree(
        cacheConfig: CacheConfig,
        crashReporter: FirebaseCrashlytics
    ): Timber.Tree =
        CrashReportingTree(crashReporter)

    @Provides
    @Singleton
    fun provideEvmeSharedPreferences(sharedPreferences: SharedPreferences): PreferenceStore =
        PreferenceStore(sharedPreferences)

    @Provides
    @Singleton
    fun provideFeatureToggleManager(
        remoteConfigAccessor: RemoteConfigAccessor,
        gson: Gson
    ): FeatureToggleManager =
        FeatureToggleManager(remoteConfigAccessor, gson)

    @Provides
    @Singleton
    fun provideIdentityUtil(
        preferenceStore: PreferenceStore,
        evAnalytic: AnalyticsTracker,
        authRepo: AuthRepository,
        gson: Gson
    ): UserPreferences = UserPreferences(preferenceStore, evAnalytic, authRepo, gson)

    /**
     * Within these modules only the singleton PreferenceStore consumes this, so one store wraps
     * it. The master key uses AES-256-GCM. Key names are encrypted deterministically with
     * AES-256-SIV so lookups by name still match, and values are encrypted with AES-256-GCM.
     */
    @Provides
    fun provideEncryptedSharePreference(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            "EvmeSharedPreferences",
            MasterKey.Builder(context, "_androidx_security_master_key_")
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    @Provides
    @Singleton
    fun provideEpoxyAsyncBackgroundHandler(): Handler {
        return EpoxyAsyncUtil.getAsyncBackgroundHandler()
    }

    @Provides
    @Singleton
    fun provideCredentialManager(@ApplicationContext context: Context): CredentialManager {
        return CredentialManager.create(context)
    }
}
