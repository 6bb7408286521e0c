/*
 * Thin wrapper over android.util.Log that logs every message under one tag, prepends a bracketed
 * key list and formats arguments with Locale.US. The constructor works out once the lowest level
 * the system allows for the tag. Debug and verbose calls check that cached level, while info,
 * warn, error and wtf calls always reach Log.
 */
package app.log;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.g_2;

import java.util.Locale;

/**
 * Logger that adds a {@link #prefix} to each logged message.
 */
public final class TaggedLogger {

    public final int minLevel;
    public final String prefix;
    public final String tag;

    public TaggedLogger(@NonNull final String tag, @NonNull final String... key) {
        // With no keys the prefix is empty, so format() adds nothing in front of the message.
        this.prefix = key.length == 0 ? "" : tagKeys(key);
        this.tag = tag;
        new g_2(tag);
        // Lowest level from VERBOSE up to ASSERT that is loggable for this tag.
        int level = Log.VERBOSE;
        while ((level <= 7) && (!Log.isLoggable(this.tag, level)))
            level += 1;

        // If no level up to 7 is loggable, the loop ends at 8, so isLoggable() is false for every
        // standard level.
        this.minLevel = level;
    }

    private String tagKeys(@NonNull String[] key) {
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (String k : key) {
            // A length above 1 means a key already follows the bracket, so commas go only between
            // keys: ("a","b") gives "[a,b] ".
            if (sb.length() > 1) {
                sb.append(",");
            }
            sb.append(k);
        }
        sb.append("] ");
        return sb.toString();
    }

    public void d(@NonNull String msg, @NonNull final Object... args) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, format(msg, args));
        }
    }

    public void e(@NonNull String msg, @NonNull Throwable cause, @NonNull Object... args) {
        Log.e(tag, format(msg, args), cause);
    }

    @NonNull
    public String format(@NonNull String msg, @NonNull final Object... args) {
        // Without arguments the message skips String.format, so a literal % in it is kept as
        // written.
        if (args != null && args.length > 0) {
            msg = String.format(Locale.US, msg, args);
        }
        return prefix.concat(msg);
    }

    public void i(@NonNull String msg, @NonNull final Object... args) {
        Log.i(tag, format(msg, args));
    }

    public boolean isLoggable(final int level) {
        return minLevel <= level;
    }

    public void v(@NonNull String msg, @NonNull final Object... args) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, format(msg, args));
        }
    }

    public void w(@NonNull final String msg, @NonNull final Object... args) {
        Log.w(tag, format(msg, args));
    }

    public void wtf(@NonNull String msg, @NonNull Throwable cause, @NonNull Object... args) {
        Log.wtf(tag, format(msg, args), cause);
    }

    public void e(@NonNull final String msg, @NonNull final Object... args) {
        Log.e(tag, format(msg, args));
    }

    public void wtf(@NonNull Throwable cause) {
        Log.wtf(tag, cause);
    }
}
