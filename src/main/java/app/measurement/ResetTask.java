/*
 * Runnable that clears owner.adStorage.current and then calls its zzap, in that order.
 */
package app.measurement;

public final class ResetTask implements Runnable {
    public final MeasurementWrapper owner;

    public ResetTask(MeasurementWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdStorage adStorage = owner.adStorage;
        adStorage.current = null;
        adStorage.zzap();
    }
}
