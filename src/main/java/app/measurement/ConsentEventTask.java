/*
 * Runnable that applies the given consent params at the task's timestamp only when the service has
 * no Google app id; otherwise it logs that only developer consent is used.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class ConsentEventTask implements Runnable {
    public final AppMeasurementService owner;

    public final Bundle params;

    public final long timestamp;

    public ConsentEventTask(AppMeasurementService owner, Bundle params, long timestamp) {
        this.owner = owner;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AppMeasurementService appMeasurementService = owner;
        if (TextUtils.isEmpty(appMeasurementService.zzg().getGoogleAppId())) {
            // A null app id and an empty one both count as absent here.
            appMeasurementService.applyConsent(params, 0, timestamp);
            return;
        }
        appMeasurementService.zzj().zzv().zza("Using developer consent only; google app id found");
    }
}
