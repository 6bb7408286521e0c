/*
 * Event value with final name, origin, params and timestamp, converted to a zzbd by zza() and back
 * by the static zza(zzbd).
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbd;

import unnamed.StringConcat;

public final class EventRecord {
    @NonNull
    public final String name;

    @NonNull
    public final String origin;

    @NonNull
    public final Bundle params;

    public final long timestamp;

    public EventRecord(@NonNull String name, @NonNull String origin, long timestamp, Bundle params) {
        this.name = name;
        this.origin = origin;
        Bundle bundle = params;
        // A null params becomes an empty Bundle, so params is never null for toString or zza().
        if (params == null)
            bundle = new Bundle();
        this.params = bundle;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // Gives, for example, "origin=app,name=open,params=" followed by the Bundle's own string
        // form.
        String str = String.valueOf(params);
        StringBuilder stringBuilder = new StringBuilder("origin=");
        str = StringConcat.appendThreeStrings(stringBuilder.append(origin).append(",name="),
                name, ",params=", str);
        return str;
    }

    public final zzbd zza() {
        // Wraps a shallow copy of params, so adding or removing keys through the zzbd does not
        // reach this record's Bundle.
        return new zzbd(name, new zzbc(new Bundle(params)), origin, timestamp);
    }

    public static EventRecord zza(zzbd eventData) {
        String name = eventData.a;
        String origin = eventData.c;
        Bundle bundle = eventData.b.zzb();
        return new EventRecord(name, origin, eventData.d, bundle);
    }
}
