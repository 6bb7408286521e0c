// Stand-in for Amplitude Analytics-Android (com.amplitude:analytics-android, not served): Identify,
// the user-property operations (only set).
package com.amplitude.android.events;

import java.util.LinkedHashMap;
import java.util.Map;

public class Identify {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public Identify set(String property, Object value) {
        properties.put(property, value);
        return this;
    }
}
