// Stand-in for Amplitude Analytics-Android (com.amplitude:analytics-android, not served): Configuration,
// only the API key and context the app passes.
package com.amplitude.android;

import android.content.Context;

public class Configuration {
    public final String apiKey;
    public final Context context;

    public Configuration(String apiKey, Context context) {
        this.apiKey = apiKey;
        this.context = context;
    }
}
