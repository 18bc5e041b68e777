/*
 * Registers one HEVC DASH format named "DASH-HEVC-UHD", whose suffix fromSuffix maps to
 * ULTRA_HD_4K.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DashHevc extends BaseDash {

    private static final Set<DashHevc> instances = new HashSet<>();
    private static final Map<String, DashHevc> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        // Static fields initialize in textual order, so instances and byName already exist when
        // this call adds to them.
        new DashHevc("UHD");
    }

    private DashHevc(String suffix) {
        super(ContentType.DASH_HEVC, suffix, false);
        instances.add(this);
        byName.put(Name, this);
    }
}
