/*
 * GoogleApi client that sends TelemetryData to the "ClientTelemetry.API" service. log builds a
 * TaskApiCall whose remote body is a TelemetryWriteCallback, submits it as a best-effort write and
 * returns the resulting Task. The static API links this client to TelemetryClientFactory, which
 * builds the connected service client.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi implements TelemetryLoggingClient {
    public static final Api API;

    public TelemetryClient(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task<Void> log(TelemetryData data) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(zaf.zaa);
        // With auto-resolution off, a service that lacks the zaf.zaa features fails the call
        // instead of trying to resolve them.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryWriteCallback(data));
        return doBestEffortWrite(builder.build());
    }

    static {
        // Runs when the class loads, so API is set before any constructor passes it to super.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        TelemetryClientFactory clientFactory = new TelemetryClientFactory();
        API = new Api<>("ClientTelemetry.API", clientFactory, clientKey);
    }
}
