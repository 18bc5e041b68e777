/*
 * Registers one format under the DASH_HEVC_DD type, named "DASH-HEVC-DD-UHD". Its longer prefix
 * keeps it apart from "DASH-HEVC-UHD", and its suffix maps to ULTRA_HD_4K.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DashHevcDd extends BaseDash {

    private static final Set<DashHevcDd> instances = new HashSet<>();
    private static final Map<String, DashHevcDd> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new DashHevcDd("UHD");
    }

    private DashHevcDd(String suffix) {
        super(ContentType.DASH_HEVC_DD, suffix, false);
        instances.add(this);
        byName.put(Name, this);
    }
}
