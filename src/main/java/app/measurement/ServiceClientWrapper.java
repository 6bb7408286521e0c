/*
 * Client-side base that forwards each accessor to the inherited serviceContext; zzs always throws
 * IllegalStateException, and zzt delegates to serviceContext.zzl().zzt().
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class ServiceClientWrapper extends MeasurementBaseClient {
    public ServiceClientWrapper(ServiceContext context) {
        super(context);
        // Runs after super(context), so the superclass constructor sees context before this null
        // check does.
        Preconditions.checkNotNull(context);
    }

    public VisibilityTracker zzc() {
        return serviceContext.zze();
    }

    public ServiceBridge zzg() {
        return serviceContext.zzh();
    }

    public AdMeasurement zzh() {
        return serviceContext.zzi();
    }

    public AppMeasurementService zzm() {
        return serviceContext.zzp();
    }

    public EventBundleStore zzn() {
        return serviceContext.zzq();
    }

    public AdStorage zzo() {
        return serviceContext.zzr();
    }

    public ListenerStore zzp() {
        return serviceContext.zzs();
    }

    public void zzs() {
        // Any subclass that does not override zzs fails on every call.
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public void zzt() {
        serviceContext.zzl().zzt();
    }
}
