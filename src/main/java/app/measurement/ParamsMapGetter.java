/*
 * Reads name from the map that owner.mapsByKey stores under key, looking that map up again on
 * every call.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzo;

import java.util.Map;

public final class ParamsMapGetter implements zzo {
    public final String key;

    public final EventParamsStore owner;

    public ParamsMapGetter(EventParamsStore owner, String key) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final String zza(String name) {
        Map map = (Map) owner.mapsByKey.get(key);
        // Returns null when no map exists for key, when name is absent, or when name maps to null.
        if (map != null && map.containsKey(name))
            return (String) map.get(name);
        return null;
    }
}
