/*
 * Registers five DASH formats under the DASH_WIDEVINE type, "DASH-MDRM-HD1080" through
 * "DASH-MDRM-lo", each passing true to BaseDash.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DashWidevine extends BaseDash {

    private static final Set<DashWidevine> instances = new HashSet<>();
    private static final Map<String, DashWidevine> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new DashWidevine("HD1080");
        new DashWidevine("HD720");
        new DashWidevine("SHQ");
        new DashWidevine("hi");
        new DashWidevine("lo");
    }

    private DashWidevine(String suffix) {
        super(ContentType.DASH_WIDEVINE, suffix, true);
        instances.add(this);
        byName.put(Name, this);
    }

    /**
     * Exact full-name lookup used by MediaFormat.isWidevine; a bare suffix such as "HD720" finds
     * nothing.
     */
    public static DashWidevine getByName(String name) {
        return byName.get(name);
    }
}
