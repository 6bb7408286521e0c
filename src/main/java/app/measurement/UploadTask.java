/*
 * Runnable that, when run, gets an UploadManager from service.a.zzt() and passes it the request
 * together with the boolean from service.a.zzab().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzdg;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class UploadTask implements Runnable {
    public final zzdg request;

    public final AppMeasurementDynamiteService service;

    public UploadTask(AppMeasurementDynamiteService service, zzdg request) {
        this.request = request;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = service;
        UploadManager uploadManager = appMeasurementDynamiteService.a.zzt();
        // Read when the task runs, not when it is built, so it reflects the value at that moment.
        boolean enabled = appMeasurementDynamiteService.a.zzab();
        uploadManager.zza(request, enabled);
    }
}
