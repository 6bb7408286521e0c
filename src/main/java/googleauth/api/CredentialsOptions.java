/*
 * Wraps a Bundle as options for the proxy Api, with equality decided by comparing bundle contents.
 * EMPTY holds a shared instance over an empty bundle. copyBundle returns a new Bundle built from
 * the held one, so adding or removing keys on the copy leaves this object's bundle as it was.
 */
package googleauth.api;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class CredentialsOptions implements Api.ApiOptions {
    @NonNull
    public static final CredentialsOptions EMPTY;

    static {
        EMPTY = new CredentialsOptions(new Bundle());
    }

    public final Bundle bundle;

    public CredentialsOptions(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CredentialsOptions)) {
            return false;
        }
        // Any non-null object reaching this line is a CredentialsOptions, so the cast cannot fail.
        return Objects.checkBundlesEquality(this.bundle, ((CredentialsOptions) obj).bundle);
    }

    @Override
    public final int hashCode() {
        // Hashes the bundle's keys, so options that are equal by content also hash equally.
        return this.bundle == null ? 0 : this.bundle.keySet().hashCode();
    }
}
