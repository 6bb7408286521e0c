/*
 * Declares the factory a_2, whose newInstance builds a b0_2 from a Context, an object and a string
 * set, and may throw InitializationException.
 */
package androidx.camera.core.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.InitializationException;

import java.util.Set;

public interface b0_2 {

    public interface a_2 {
        @NonNull
        b0_2 newInstance(@NonNull Context context, Object obj, @NonNull Set<String> set) throws InitializationException;
    }
}
