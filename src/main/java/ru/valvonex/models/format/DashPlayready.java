/*
 * Registers seven DASH formats under the DASH_PLAYREADY type, from "DASH-PR-4KHDR" down to
 * "DASH-PR-lo", each passing true to BaseDash.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DashPlayready extends BaseDash {

    private static final Set<DashPlayready> instances = new HashSet<>();
    private static final Map<String, DashPlayready> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new DashPlayready("4KHDR");
        new DashPlayready("UHD");
        new DashPlayready("HD1080");
        new DashPlayready("HD720");
        new DashPlayready("SHQ");
        new DashPlayready("hi");
        new DashPlayready("lo");
    }

    private DashPlayready(String suffix) {
        super(ContentType.DASH_PLAYREADY, suffix, true);
        instances.add(this);
        byName.put(Name, this);
    }

    /**
     * Keyed by full name, such as "DASH-PR-UHD"; MediaFormat.isPlayready returns true only for
     * these seven names.
     */
    public static DashPlayready getByName(String name) {
        return byName.get(name);
    }
}
