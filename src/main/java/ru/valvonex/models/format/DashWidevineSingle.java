/*
 * Registers five single-bitrate formats under SINGLE_BITRATE_WIDEVINE, "VODDASH-MDRM-HD1080"
 * through "VODDASH-MDRM-lo", each passing true to BaseDash.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DashWidevineSingle extends BaseDash {

    private static final Set<DashWidevineSingle> instances = new HashSet<>();
    private static final Map<String, DashWidevineSingle> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new DashWidevineSingle("HD1080");
        new DashWidevineSingle("HD720");
        new DashWidevineSingle("SHQ");
        new DashWidevineSingle("hi");
        new DashWidevineSingle("lo");
    }

    private DashWidevineSingle(String suffix) {
        super(ContentType.SINGLE_BITRATE_WIDEVINE, suffix, true);
        instances.add(this);
        byName.put(Name, this);
    }

    /**
     * The lookup is exact, so an adaptive name such as "VODDASH-MDRM-ABRSHQ" is not found here
     * despite sharing the "VODDASH-MDRM-" start.
     */
    public static DashWidevineSingle getByName(String name) {
        return byName.get(name);
    }
}
