/*
 * Runs one background job chosen by an integer id. The jobs flush or persist buffered app events,
 * refresh app settings and rules, log purchases, send automatic events, restore cached session
 * info, load prediction models, enable event processing, fetch profile versions and check process
 * errors. Most branches first ask FensaTixHandler whether the class involved is flagged as
 * crashing and do nothing if it is. Those branches pass any throwable from the job to
 * FensaTixHandler.handleThrowable, so it does not leave run. State is shared only through the
 * singletons and shared preferences the branches touch, such as the events buffer, the flush timer
 * and the started and fetching flags. Ids 0 to 2 and any id outside 0 to 19 do nothing.
 */
package app.camera.dispatch

import aam.AamManager
import aam.AamRules
import android.app.ActivityManager
import android.content.Context
import appevents.AppEventCollection
import preferences.async.AppEventsLogger
import appevents.AppEventsTasks
import appevents.EventStore
import appevents.FlushReason
import appevents.FlushSettings
import codeless.CodelessManager
import com.appsflyer.internal.AFj1vSDK
import core.FacebookSdk
import fensatix.FensaTixHandler
import errorcheck.ProcessErrorChecker
import iap.AutoLogging
import iap.PurchaseLogger
import iap.PurchaseQuery
import internals.FeatureManager
import internals.FetchedAppSettingsManager
import internals.LimitedTrackingChecker
import internals.ProfileRequirements
import ml.ModelManager
import org.json.JSONObject
import prediction.EventProcessor
import session.SessionInfoCache
import session.SessionInfoStore

/**
 * The id is fixed at construction, so the same instance repeats the same job each time it runs.
 */
class SdkInitTask(val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0, 1, 2 -> {}
            3 -> AFj1vSDK.d()
            4 -> AppEventsTasks.runPending()
            5 -> {
                if (FensaTixHandler.isObjectCrashing(AppEventsLogger::class.java)) return
                try {
                    // The flush timer reference is cleared before flushing, and the flush is then
                    // skipped only when the flush behavior is EXPLICIT_ONLY.
                    AppEventsLogger.flushTimer = null

                    if (FlushSettings.getFlushBehavior() !=
                            FlushSettings.FlushBehavior.EXPLICIT_ONLY) {
                        AppEventsLogger.flushAndWait(FlushReason.TIMER)
                    }
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, AppEventsLogger::class.java)
                }
            }
            6 -> {
                if (FensaTixHandler.isObjectCrashing(AppEventsLogger::class.java)) return
                try {
                    // The buffer is replaced only after persistEvents returns. If persisting
                    // throws, the old buffer stays in memory with its events.
                    EventStore.persistEvents(AppEventsLogger.eventsBuffer)
                    AppEventsLogger.eventsBuffer = AppEventCollection()
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, AppEventsLogger::class.java)
                }
            }
            7 -> {
                // Collecting into a set means each application id is queried once. For example,
                // keys for (A, t1), (A, t2) and (B, t3) lead to two queries, one for A and one for
                // B.
                val seenAppIdSet = HashSet<String>()
                for (accessTokenAppId in AppEventsLogger.getKeySet()) {
                    seenAppIdSet.add(accessTokenAppId.applicationId)
                }
                for (appIdString in seenAppIdSet) {
                    FetchedAppSettingsManager.queryAppSettings(appIdString, true)
                }
            }
            8 -> if (FensaTixHandler.isObjectCrashing(AamManager::class.java)) {} else {
                try {
                    // With limited tracking the branch returns before initialized is set.
                    // Otherwise initialized is set even when the inner settings fetch failed,
                    // because that failure is caught inside.
                    if (LimitedTrackingChecker.checker.isTrackingLimited(FacebookSdk.getApplicationContext())) {
                        return
                    }
                    if (!FensaTixHandler.isObjectCrashing(AamManager)) {
                        try {
                            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                            if (settings != null) {
                                val rawAamRules = settings.rawAamRules
                                if (rawAamRules != null) {
                                    // Rules are updated only when both the settings and their raw
                                    // rules are non-null; otherwise the existing rules are kept.
                                    AamRules.rulesManager.updateRules(rawAamRules)
                                }
                            }
                        } catch (t: Throwable) {
                            FensaTixHandler.handleThrowable(t, AamManager)
                        }
                    }
                    AamManager.initialized = true
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, AamManager::class.java)
                }
            }
            9 -> {
                val context = FacebookSdk.getApplicationContext()
                val purchasesInapp = PurchaseQuery.getPurchasesInapp(context, PurchaseLogger.storeKey)

                // In-app purchases are logged with false and subscriptions with true, each queried
                // with the same store key.
                PurchaseLogger.logPurchase(context, purchasesInapp, false)
                PurchaseLogger.logPurchase(context,
                        PurchaseQuery.getPurchasesSubs(context, PurchaseLogger.storeKey),
                        true
                )
            }
            10 -> {
                val context2 = FacebookSdk.getApplicationContext()
                var purchases = PurchaseQuery.getPurchasesInapp(context2, PurchaseLogger.storeKey)
                // Purchase history is read only when there are no current in-app purchases, and
                // whichever list results is logged as non-subscription.
                if (purchases.isEmpty()) {
                    purchases = PurchaseQuery.getPurchaseHistoryInapp(context2, PurchaseLogger.storeKey)
                }
                PurchaseLogger.logPurchase(context2, purchases, false)
            }
            11 -> if (FensaTixHandler.isObjectCrashing(AutoLogging::class.java)) {} else {
                try {
                    AutoLogging.sendAutoEvents()
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, AutoLogging::class.java)
                }
            }
            12 -> if (FensaTixHandler.isObjectCrashing(AutoLogging::class.java)) {} else {
                try {
                    AutoLogging.sendAutoEvents()
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, AutoLogging::class.java)
                }
            }
            13 -> {
                // Stored session info is loaded only when nothing is cached yet, so a session that
                // is already set is never replaced.
                if (SessionInfoCache.sessionInfo == null) {
                    SessionInfoCache.sessionInfo = SessionInfoStore.store.storedSessionInfo
                }
            }
            // ModelManager
            14 -> if (FensaTixHandler.isObjectCrashing(ModelManager::class.java)) {} else {
                var modelInfo: JSONObject?
                try {
                    val sharedPrefs = FacebookSdk.getApplicationContext().getSharedPreferences(
                            "com.facebook.internal.MODEL_STORE",
                            Context.MODE_PRIVATE)
                    val value = sharedPrefs.getString("models", null)
                    // A missing or empty stored string yields an empty JSONObject, which skips the
                    // cache and forces a fetch.
                    modelInfo = if (value == null || value.length == 0) {
                        JSONObject()
                    } else {
                        JSONObject(value)
                    }
                    val lastTimestamp = sharedPrefs.getLong("model_request_timestamp", 0)
                    val enabled = FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest)
                    try {
                        var cacheExist = false
                        // The cache is used only when model requests are enabled, the stored
                        // models are non-empty and the timestamp is non-zero and recent. For
                        // example, a timestamp 48 hours old gives 172,800,000 < 259,200,000, so
                        // the stored models are set up and no fetch happens. When the feature is
                        // disabled, the models are always fetched.
                        if (enabled && modelInfo.length() != 0) {
                            // stored models are reused for up to three days
                            cacheExist = !FensaTixHandler.isObjectCrashing(ModelManager) && lastTimestamp != 0L &&
                                    System.currentTimeMillis() - lastTimestamp < 259200000L
                            if (cacheExist) {
                                ModelManager.setupModels(modelInfo)
                                ModelManager.finishSetup()
                                return
                            }
                        }
                        // The models and the current time are saved before setup, so the next run
                        // can reuse them. When the fetch returns null, neither the preferences nor
                        // the models change.
                        modelInfo = ModelManager.fetchModels()
                        if (modelInfo != null) {
                            sharedPrefs.edit()
                                    .putString("models", modelInfo.toString())
                                    .putLong("model_request_timestamp", System.currentTimeMillis())
                                    .apply()
                            ModelManager.setupModels(modelInfo)
                            ModelManager.finishSetup()
                        }
                    } catch (e: Exception) {
                        // ignore
                    } catch (t: Throwable) {
                        FensaTixHandler.handleThrowable(t, ModelManager::class.java)
                    }
                } catch (e: Exception) {
                    // ignore
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, ModelManager::class.java)
                }
            }
            // EventProcessor
            15 -> if (FensaTixHandler.isObjectCrashing(ModelManager::class.java)) {} else {
                try {
                    // Both this branch and the next one check and report against ModelManager's
                    // crash flag, not against the class they enable.
                    EventProcessor.enable()
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, ModelManager::class.java)
                }
            }
            // CodelessManager
            16 -> if (FensaTixHandler.isObjectCrashing(ModelManager::class.java)) {} else {
                try {
                    CodelessManager.enable()
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, ModelManager::class.java)
                }
            }
            17 -> if (FensaTixHandler.isObjectCrashing(EventProcessor::class.java)) {} else {
                try {
                    val started = EventProcessor.started
                    // The flag is set before startProcessing is called, so later runs of this task
                    // see true and skip starting again.
                    if (!started.get()) {
                        started.set(true)
                        EventProcessor.startProcessing()
                    }
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, EventProcessor::class.java)
                }
            }
            // ProfileRequirements
            18 -> {
                val fetching = ProfileRequirements.fetching
                if (FensaTixHandler.isObjectCrashing(ProfileRequirements::class.java)) {} else {
                    try {
                        // Each fetcher is cast to VersionFetcher, and a non-matching element
                        // throws into the catch below.
                        for (fetcher in ProfileRequirements.fetchers) {
                            (fetcher as ProfileRequirements.VersionFetcher).fetchAvailableVersions(true)
                        }
                    } catch (t: Throwable) {
                        fetching.set(false)
                        FensaTixHandler.handleThrowable(t, ProfileRequirements::class.java)
                    }
                    // The fetching flag is set to false whether or not the loop threw, so a new
                    // fetch can begin afterwards.
                    fetching.set(false)
                }
            }
            19 -> if (FensaTixHandler.isObjectCrashing(ProcessErrorChecker::class.java)) {} else {
                try {
                    // The activity manager from the application context is handed to the process
                    // error check; Exceptions from it are ignored.
                    val myProcess = FacebookSdk.getApplicationContext().getSystemService(
                            Context.ACTIVITY_SERVICE) as ActivityManager
                    ProcessErrorChecker.checkProcessError(myProcess)
                } catch (e: Exception) {
                    // ignore
                } catch (t: Throwable) {
                    FensaTixHandler.handleThrowable(t, ProcessErrorChecker::class.java)
                }
            }
            else -> {
            }
        }
    }
}
