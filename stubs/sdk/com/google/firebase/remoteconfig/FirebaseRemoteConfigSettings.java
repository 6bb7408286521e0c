// Stand-in for firebase-config (not served): FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;
    private final long fetchTimeoutInSeconds;

    FirebaseRemoteConfigSettings(Builder b) {
        minimumFetchIntervalInSeconds = b.minimumFetchIntervalInSeconds;
        fetchTimeoutInSeconds = b.fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200L;
        private long fetchTimeoutInSeconds = 60L;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public long getFetchTimeoutInSeconds() {
            return fetchTimeoutInSeconds;
        }

        @NonNull
        public Builder setFetchTimeoutInSeconds(long seconds) {
            // A negative timeout is taken here, unlike the library, whose setter throws
            // IllegalArgumentException for it.
            this.fetchTimeoutInSeconds = seconds;
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
