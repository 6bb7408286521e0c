/*
 * Api builder that creates the TelemetryServiceClient for TelemetryClient.API, passing the
 * context, looper, settings, callbacks and options through unchanged.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The cast expects TelemetryLoggingOptions, which holds for options passed in through
        // TelemetryClient's constructor; any other type throws ClassCastException.
        TelemetryLoggingOptions telemetryOptions = (TelemetryLoggingOptions) options;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, connectionCallbacks,
                connectionFailedListener);
    }
}
