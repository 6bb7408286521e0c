// Stand-in for AppsFlyer's Play licence-verification add-on (com.appsflyer:lvl, not served), which
// the AppsFlyer SDK calls when it logs an event. As a licence server's stand-in it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence not verified"));
    }
}
