/*
 * Refreshes the cached automatic-event-setup setting for codeless events. When the feature flag
 * and the fetched app settings both allow codeless events and an advertiser id is available, it
 * sends a blocking Graph request for the app's auto_event_setup_enabled field. The answer is saved
 * together with the task's timestamp. Any gate that fails skips ahead to clearing the in-progress
 * flag.
 */
package thirdparty.glue;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;

import org.json.JSONObject;

import fensatix.CrashReporter;
import fbinternal.AttributionIdentifiers;
import fbinternal.FetchedAppSettings;
import fbinternal.FetchedAppSettingsManager;

public final class CodelessEventSetupTask implements Runnable {

    /**
     * Recorded on the saved setting as its last update time; the value comes from whoever creates
     * the task.
     */
    public final long timestamp;

    public CodelessEventSetupTask(long j) {
        this.timestamp = j;
    }

    @Override
    public final void run() {
        String advertiserId;
        long j2 = this.timestamp;
        // If the crash reporter has flagged CodelessManager, the whole task is skipped, including
        // clearing the in-progress flag.
        if (!CrashReporter.isObjectCrashing(CodelessManager.class)) {
            try {
                if (CodelessManager.codelessEventsFeature.getBooleanValue()) {
                    FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.INSTANCE;
                    FetchedAppSettings queryAppSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                    if (queryAppSettings != null) {
                        if (queryAppSettings.getCodelessEventsEnabled()) {
                            Context applicationContext = FacebookSdk.getApplicationContext();
                            AttributionIdentifiers attributionIdentifiers = AttributionIdentifiers.Companion.getAttributionIdentifiers(applicationContext);
                            // A missing identifiers object and a missing advertiser id both end as
                            // null, and null skips the request.
                            if (attributionIdentifiers == null || (advertiserId = attributionIdentifiers.getAndroidAdvertiserId()) == null) {
                                advertiserId = null;
                            }
                            if (advertiserId != null) {
                                Bundle p = new Bundle();
                                p.putString("advertiser_id", advertiserId);
                                p.putString("fields", "auto_event_setup_enabled");
                                GraphRequest newGraphPathRequest = GraphRequest.Companion.newGraphPathRequest(null, "app", null);
                                newGraphPathRequest.setParameters(p);
                                // executeAndWait runs the request synchronously on the calling
                                // thread, so this task must not run on the main thread.
                                JSONObject jSONObject = newGraphPathRequest.executeAndWait().getJSONObject();
                                if (jSONObject != null) {
                                    CodelessManager.Settings settings = CodelessManager.settings;
                                    // A response without the field stores false.
                                    settings.setValue(jSONObject.optBoolean("auto_event_setup_enabled", false));
                                    settings.setLastTS(j2);
                                    CodelessManager.store.saveSetting(settings);
                                }
                            }
                        }
                    }
                }
                CodelessManager.setupInProgress.set(false);
            } catch (Throwable th) {
                // When a throwable occurs, the in-progress flag stays as it was and the error is
                // handed to the crash reporter.
                CrashReporter.handleThrowable(th, CodelessManager.class);
            }
        }
    }

}
