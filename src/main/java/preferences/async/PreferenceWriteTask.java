/*
 * Runnable that carries a key/value pair and, when run, routes it by kind. The pair goes either
 * into the shared preferences held by ClickStartButtonHandler or to EventPredictor.predict with an
 * empty float array.
 */
package preferences.async;

import android.content.SharedPreferences;

import crash.CrashReporter;
import prediction.EventPredictor;

public final class PreferenceWriteTask implements Runnable {
    // 0 stores the pair in the shared preferences, any other value hands it to the predictor.
    public final int kind;
    public final String key;
    public final String value;

    /**
     * The kind argument comes last, after key and value, unlike the field order; for example ("k",
     * "v", 0) schedules a preference write of k=v.
     */
    public PreferenceWriteTask(String key, String value, int i) {
        this.kind = i;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.value;
        String str2 = this.key;
        switch (i) {
            case 0:
                // The whole write is skipped while CrashReporter flags the handler class as
                // crashing, and any Throwable below is reported instead of escaping run.
                if (!CrashReporter.isObjectCrashing(ClickStartButtonHandler.class)) {
                    try {
                        if (!ClickStartButtonHandler.initialized.get()) {
                            ClickStartButtonHandler.INSTANCE.initialize();
                        }
                        SharedPreferences sharedPreferences = ClickStartButtonHandler.sharedPreferences;
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so run does not block on I/O.
                        sharedPreferences.edit().putString(str2, str).apply();
                    } catch (Throwable e) {
                        CrashReporter.handleThrowable(e, ClickStartButtonHandler.class);
                    }
                }
                return;
            default:
                EventPredictor.Companion.predict(str2, str, new float[0]);
                return;
        }
    }
}
