package com.kwad.sdk.commercial;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Kuaishou ad SDK's commercial-event builder (obfuscated names, SDK not served),
 * as app.flow.EncoderUtils chains it: a new event, its category, its sampling ratio and one named
 * value.
 */
public final class c_2 {
    public String category;
    public double ratio;
    public final Map<String, String> values = new LinkedHashMap<>();

    /** A new, empty event. */
    public static c_2 AJ() {
        return new c_2();
    }

    public c_2 cu(String category) {
        this.category = category;
        return this;
    }

    public c_2 i(double ratio) {
        this.ratio = ratio;
        return this;
    }

    public c_2 N(String key, String value) {
        values.put(key, value);
        return this;
    }
}
