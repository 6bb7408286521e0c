/*
 * Deprecated logging contract with a level getter plus verbose, warn and error methods, each
 * taking a non-null message.
 */
package go;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.VisibleForTesting;

@Deprecated
@VisibleForTesting
public interface Logger {
    @Deprecated
    int getLogLevel();
    @Deprecated
    void verbose(@RecentlyNonNull String message);
    @Deprecated
    void warn(@RecentlyNonNull String message);
    @Deprecated
    void error(@RecentlyNonNull String message);
}
