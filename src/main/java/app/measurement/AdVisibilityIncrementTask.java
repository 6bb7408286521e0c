/*
 * Counts visibility reports per ad name in owner.visibleCounts. A name's first report also records
 * the task timestamp in owner.visibleSince, and a report arriving while the map is empty sets
 * owner.firstVisibleTime too.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public final class AdVisibilityIncrementTask implements Runnable {
    public final String name;

    public final long timestamp;

    public final VisibilityTracker owner;

    public AdVisibilityIncrementTask(VisibilityTracker owner, String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.zzt();
        String str = name;
        Preconditions.checkNotEmpty(str);
        Map map = owner.visibleCounts;
        boolean empty = map.isEmpty();
        long time = timestamp;
        // Checked before any insert, so it fires for the report that turns an empty map into a
        // non-empty one.
        if (empty)
            owner.firstVisibleTime = time;
        Integer integer = (Integer) map.get(str);
        // Known names only count up: their visibleSince keeps the first time, and the size limit
        // below never blocks them.
        if (integer != null) {
            map.put(str, Integer.valueOf(integer.intValue() + 1));
            return;
        }
        // At most 100 ads are tracked at once
        if (map.size() >= 100) {
            owner.zzj().zzu().zza("Too many ads visible");
            return;
        }
        map.put(str, Integer.valueOf(1));
        owner.visibleSince.put(str, Long.valueOf(time));
    }
}
