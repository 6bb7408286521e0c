// Stand-in for Amplitude Analytics-Android (com.amplitude:analytics-android, not served): Amplitude,
// the product-analytics client. Events and identifies are kept in memory (nothing is sent).
package com.amplitude.android;

import com.amplitude.android.events.Identify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Amplitude {
    public final Configuration configuration;
    private String userId;
    private String deviceId;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public Amplitude(Configuration configuration) {
        this.configuration = configuration;
    }

    public Amplitude track(String eventType, Map<String, ?> eventProperties) {
        events.add(eventType);
        return this;
    }

    public Amplitude identify(Identify identify) {
        return this;
    }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getDeviceId() { return deviceId; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    /** The event types tracked so far. */
    public List<String> trackedEvents() { return new ArrayList<>(events); }
}
