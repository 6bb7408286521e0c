/*
 * Runnable that readies owner's store and then hands one zzo to the store's saveApp followed by
 * handleApp.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzo;

public final class ConditionalPropertyRemover implements Runnable {
    public final zzo property;

    public final ConditionalPropertyHolder owner;

    public ConditionalPropertyRemover(ConditionalPropertyHolder owner, zzo property) {
        this.property = property;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConditionalPropertyHolder holder = owner;
        holder.store.beginWork();
        ConditionalPropertyStore conditionalPropertyStore = holder.store;
        conditionalPropertyStore.zzl().zzt();
        // Runs after beginWork and zzl().zzt() and before the property is checked, so its effects
        // come before both store calls.
        conditionalPropertyStore.checkReady();
        zzo zzo1 = property;
        // Throws for a null or empty a before saveApp, so such a property reaches neither store
        // call.
        Preconditions.checkNotEmpty(zzo1.a);
        conditionalPropertyStore.saveApp(zzo1);
        conditionalPropertyStore.handleApp(zzo1);
    }
}
