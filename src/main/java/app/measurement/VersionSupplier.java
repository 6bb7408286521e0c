/*
 * Supplies zzmz.zzh(), narrowed to int by the cast and boxed as an Integer.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzmz;

public final class VersionSupplier implements Supplier {
    @Override
    public final Object zza() {
        return Integer.valueOf((int) zzmz.zzh());
    }
}
