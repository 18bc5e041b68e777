/*
 * Registers five single-bitrate DASH formats, "VODDASH-HD1080" through "VODDASH-lo".
 * ContentQuality.fromSuffix maps their suffixes to HD_1080, HD_720, SUPER_HIGH, HIGH and LOW.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DashSingle extends BaseDash {

    private static final Set<DashSingle> instances = new HashSet<>();
    private static final Map<String, DashSingle> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new DashSingle("HD1080");
        new DashSingle("HD720");
        new DashSingle("SHQ");
        new DashSingle("hi");
        new DashSingle("lo");
    }

    private DashSingle(String suffix) {
        super(ContentType.SINGLE_BITRATE, suffix, false);
        instances.add(this);
        byName.put(Name, this);
    }
}
