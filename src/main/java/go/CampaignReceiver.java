/*
 * Caches whether the campaign tracking receiver is enabled in the app. zzfs.zzi is passed that
 * receiver's class name and true, and its answer is kept in a static field for reuse. onReceive
 * ignores every broadcast.
 */
package go;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.gtm.zzfs;

@VisibleForTesting
public final class CampaignReceiver extends BroadcastReceiver {
    /**
     * Null means not yet looked up. The first lookup stores its boolean here, and later calls
     * return it unchanged.
     */
    public static Boolean campaignReceiverEnabled = null;

    @Override
    public void onReceive(Context context, Intent intent) {

    }

    /**
     * Looks up the campaign tracking receiver once and caches the result.
     */
    public static boolean isCampaignReceiverEnabled(@RecentlyNonNull Context context) {
        Preconditions.checkNotNull(context);
        if (campaignReceiverEnabled != null) {
            return campaignReceiverEnabled;
        }
        // The result is read before it is cached, so a failing lookup leaves the field null.
        boolean enabled = zzfs.zzi(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);
        campaignReceiverEnabled = enabled;
        return enabled;
    }
}
