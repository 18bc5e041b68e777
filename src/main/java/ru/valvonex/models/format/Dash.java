/*
 * Registers a single DASH format named "DASH-4KHDR", whose suffix ContentQuality.fromSuffix maps
 * to ULTRA_HD_4K_HDR. Its constructor is protected, so subclasses can add further DASH formats.
 */
package ru.valvonex.models.format;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Dash extends BaseDash {

    private static final Set<Dash> instances = new HashSet<>();
    private static final Map<String, Dash> byName = new HashMap<>();

    static {
        Collections.unmodifiableSet(instances);
        new Dash("4KHDR");
    }

    protected Dash(String suffix) {
        super(ContentType.DASH, suffix, false);
        instances.add(this);
        byName.put(Name, this);
    }
}
