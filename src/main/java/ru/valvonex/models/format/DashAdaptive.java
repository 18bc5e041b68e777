/*
 * Registers three adaptive DASH formats. The prefix has no trailing dash, so the names read
 * "VODDASH-ABRHD1080", "VODDASH-ABRHD720" and "VODDASH-ABRSHQ".
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DashAdaptive extends BaseDash {

    private static final Set<DashAdaptive> instances = new HashSet<>();
    private static final Map<String, DashAdaptive> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new DashAdaptive("HD1080");
        new DashAdaptive("HD720");
        new DashAdaptive("SHQ");
    }

    private DashAdaptive(String suffix) {
        super(ContentType.ADAPTIVE, suffix, false);
        instances.add(this);
        byName.put(Name, this);
    }

    /**
     * Expects the full name, so getByName("HD1080") returns null; MediaFormat.isAdaptive relies on
     * this lookup.
     */
    public static DashAdaptive getByName(String name) {
        return byName.get(name);
    }
}
