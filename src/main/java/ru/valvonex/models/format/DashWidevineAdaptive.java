/*
 * Registers three adaptive formats under ADAPTIVE_WIDEVINE. The prefix has no trailing dash,
 * giving "VODDASH-MDRM-ABRHD1080", "VODDASH-MDRM-ABRHD720" and "VODDASH-MDRM-ABRSHQ".
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DashWidevineAdaptive extends BaseDash {

    private static final Set<DashWidevineAdaptive> instances = new HashSet<>();
    private static final Map<String, DashWidevineAdaptive> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new DashWidevineAdaptive("HD1080");
        new DashWidevineAdaptive("HD720");
        new DashWidevineAdaptive("SHQ");
    }

    private DashWidevineAdaptive(String suffix) {
        super(ContentType.ADAPTIVE_WIDEVINE, suffix, true);
        instances.add(this);
        byName.put(Name, this);
    }

    /**
     * Consulted by both MediaFormat.isAdaptive and MediaFormat.isWidevine, so these names count as
     * both.
     */
    public static DashWidevineAdaptive getByName(String name) {
        return byName.get(name);
    }
}
