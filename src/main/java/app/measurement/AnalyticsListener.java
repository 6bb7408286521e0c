/*
 * Forwards each event to the owner with origin "auto", passing appId along only when it is
 * non-empty.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class AnalyticsListener implements EventListener {
    public final AppMeasurementService owner;

    public AnalyticsListener(AppMeasurementService owner) {
        this.owner = owner;
    }

    @Override
    public final void zza(String appId, String name, Bundle params) {
        // TextUtils.isEmpty is true for null as well as "", so both cases go to zzb without an
        // appId.
        if (!TextUtils.isEmpty(appId)) {
            owner.zza("auto", name, params, appId);
            return;
        }
        owner.zzb("auto", name, params);
    }
}
