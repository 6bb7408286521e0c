/*
 * Remote body of TelemetryClient.log: with the client connected, it sends telemetryData through
 * the TelemetryService interface via zae and then completes the Task with a null result.
 */
package app.telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryWriteCallback implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryWriteCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        BaseGmsClient serviceClient = (TelemetryServiceClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        Api api = TelemetryClient.API;
        ((TelemetryService) serviceClient.getService()).zae(telemetryData);
        source.setResult(null);
    }
}
