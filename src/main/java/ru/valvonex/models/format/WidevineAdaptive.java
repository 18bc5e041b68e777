/*
 * Registers two formats under the WIDEVINE type, named "WIDEVINE-HD" and "WIDEVINE-SD";
 * ContentQuality.fromSuffix maps "HD" to HD_720 and "SD" to SUPER_HIGH.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class WidevineAdaptive extends BaseWidevine {

    private static final Set<WidevineAdaptive> instances = new HashSet<>();
    private static final Map<String, WidevineAdaptive> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new WidevineAdaptive("HD");
        new WidevineAdaptive("SD");
    }

    private WidevineAdaptive(String suffix) {
        super(ContentType.WIDEVINE, suffix);
        instances.add(this);
        byName.put(Name, this);
    }
}
