/*
 * Registers five HLS formats under the HLS_VCAS type, "HLS-VCAS-HD1080" through "HLS-VCAS-lo",
 * each passing true to BaseHls. This class offers no lookup of its own, so its names are found
 * through ContentFormat.findByName.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class HlsVcas extends BaseHls {

    private static final Set<HlsVcas> instances = new HashSet<>();
    private static final Map<String, HlsVcas> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new HlsVcas("HD1080");
        new HlsVcas("HD720");
        new HlsVcas("SHQ");
        new HlsVcas("hi");
        new HlsVcas("lo");
    }

    private HlsVcas(String suffix) {
        super(ContentType.HLS_VCAS, suffix, true);
        instances.add(this);
        byName.put(Name, this);
    }
}
