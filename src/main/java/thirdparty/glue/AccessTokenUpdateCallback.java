/*
 * When a refresh batch finishes, builds a replacement access token from the refresh result and the
 * token the refresh started from. It installs that token in the shared token store only if the
 * store's current token still belongs to the same user. Values the refresh did not return fall
 * back to the old token's values. The refresher's in-progress flag is cleared in a finally block,
 * so it resets whether a token was written, skipped or an exception was thrown.
 */
package thirdparty.glue;

import com.facebook.AccessToken;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Updates the current access token when a refresh batch completes.
 */
public final class AccessTokenUpdateCallback implements RequestBatch.Callback {
    public final TokenRefresher.RefreshResult refreshResult;
    public final AccessToken accessToken;
    /**
     * Flag passed in by the caller; while it is true, the three permission sets below replace the
     * old token's permissions.
     */
    public final AtomicBoolean refreshing;
    public final Set grantedPermissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;
    public final TokenRefresher tokenRefresher;

    public AccessTokenUpdateCallback(TokenRefresher.RefreshResult refreshResult, AccessToken accessToken, AtomicBoolean atomicBoolean, HashSet hashSet, HashSet hashSet2, HashSet hashSet3, TokenRefresher tokenRefresher) {
        this.refreshResult = refreshResult;
        this.accessToken = accessToken;
        this.refreshing = atomicBoolean;
        this.grantedPermissions = hashSet;
        this.declinedPermissions = hashSet2;
        this.expiredPermissions = hashSet3;
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final void onBatchCompleted(RequestBatch batch) {
        String userId;
        String graphDomain;
        Set set;
        Set set2;
        Set set3;
        Date date3;
        boolean z = false;
        AccessToken accessToken = this.accessToken;
        TokenRefresher tokenRefresher = this.tokenRefresher;
        TokenRefresher.RefreshResult refreshResult = this.refreshResult;
        String accessToken2 = refreshResult.getAccessToken();
        int expiresAt = refreshResult.getExpiresAt();
        Long dataAccessExpirationTime = refreshResult.getDataAccessExpirationTime();
        String graphDomain2 = refreshResult.getGraphDomain();
        try {
            // If the store holds no current token, or holds one for a different user, the result
            // is dropped and only the finally block runs.
            if (TokenRefresher.tokenStore.getInstance().getCurrentAccessToken() != null) {
                AccessToken currentAccessToken = TokenRefresher.tokenStore.getInstance().getCurrentAccessToken();
                if (currentAccessToken != null) {
                    userId = currentAccessToken.getUserId();
                } else {
                    userId = null;
                }
                if (Objects.equals(userId, accessToken.getUserId())) {
                    // A new token is written only when there is something to apply: the flag is
                    // set, a new token string arrived, or an absolute expiry was returned. An
                    // expiresIn value on its own does not pass this test.
                    if (this.refreshing.get() || accessToken2 != null || expiresAt != 0) {
                        z = true;
                    }
                    if (z) {
                        Date expires = accessToken.getExpires();
                        // Expiry is taken from the absolute expiresAt in seconds, else from
                        // expiresIn seconds counted from now, else from the old token. For
                        // example, expiresIn 3600 gives now plus 3,600,000 ms. Casting to long
                        // before multiplying by 1000 keeps values above about 2.1 million seconds
                        // from overflowing int.
                        if (refreshResult.getExpiresAt() != 0) {
                            expires = new Date(((long) refreshResult.getExpiresAt()) * 1000);
                        } else if (refreshResult.getExpiresIn() != 0) {
                            expires = new Date((((long) refreshResult.getExpiresIn()) * 1000) + new Date().getTime());
                        }
                        Date date = expires;
                        Object tokenCompanion = AccessToken.l;
                        if (accessToken2 == null) {
                            accessToken2 = accessToken.getToken();
                        }
                        String str = accessToken2;
                        String applicationId = accessToken.getApplicationId();
                        String userId2 = accessToken.getUserId();
                        // The permission sets come from the collected sets only while the flag is
                        // set; otherwise the old token's sets are kept.
                        if (this.refreshing.get()) {
                            set = this.grantedPermissions;
                        } else {
                            set = accessToken.getPermissions();
                        }
                        if (this.refreshing.get()) {
                            set3 = this.declinedPermissions;
                        } else {
                            set3 = accessToken.getDeclinedPermissions();
                        }
                        if (this.refreshing.get()) {
                            set2 = this.expiredPermissions;
                        } else {
                            set2 = accessToken.getExpiredPermissions();
                        }
                        TokenSource source = accessToken.getSource();
                        // The new token's refresh time is the moment it is built.
                        Date date2 = new Date();
                        // The data access expiry arrives in seconds and is converted to
                        // milliseconds; null keeps the old value.
                        if (dataAccessExpirationTime != null) {
                            date3 = new Date(1000 * dataAccessExpirationTime.longValue());
                        } else {
                            date3 = accessToken.getDataAccessExpirationTime();
                        }
                        if (graphDomain2 == null) {
                            graphDomain = accessToken.getGraphDomain();
                        } else {
                            graphDomain = graphDomain2;
                        }
                        TokenRefresher.tokenStore.getInstance().setCurrentAccessToken(new AccessToken(str, applicationId, userId2, set, set3, set2, source, date, date2, date3, graphDomain));
                    }
                }
            }
        } finally {
            // Runs on every path, including a failed user check or a throw while building the
            // token, so this callback never leaves the refresher marked as in progress.
            tokenRefresher.refreshing.set(false);
        }
    }
}
